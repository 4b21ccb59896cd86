/*
 * Re-runs one of two card composables with arguments captured in its fields, chosen by kind: 0
 * renders a feed post card and any other value renders a user card. The untyped fields are cast
 * differently per branch. For example, items is a callback for posts but a list for users, and
 * onAction is a Function0 for one and a Function1 for the other.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedPost;
import com.lanroria.promusica.models.User;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui2.EventComposables;

public final class ParamForwardLambda implements Function2 {
    public boolean isEnabled;
    public boolean isSelected;
    public Function1 onSelect;
    public Function0 onDismiss;
    /**
     * The caller's changed mask. Both branches OR it with 1 and pass it through updateChangedFlags
     * for the restarted call.
     */
    public int changed;
    public Object item;
    public Object items;
    public Object label;
    public Function onAction;
    public final int kind;

    public ParamForwardLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                FeedComposables.FeedPostCard((FeedPost) this.item, this.isEnabled, this.isSelected, this.onSelect,
                        this.onDismiss, (Function0) this.items, (Function0) this.label, (Function0) this.onAction,
                        (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                EventComposables.UserCard((User) this.item, this.isEnabled, (List) this.items, (String) this.label,
                        this.isSelected, this.onSelect, this.onDismiss, (Function1) this.onAction, (Composer) o,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
