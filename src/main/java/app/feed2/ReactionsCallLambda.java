/*
 * Replays a ReactionSheet call with the stored name, index, two item lists, flag, reaction and the
 * select and dismiss callbacks, taking the Composer from the first invoke argument. changedBits is
 * ORed with 1 before being passed as changed flags, so 4 becomes 5.
 */
package app.feed2;

import com.lanroria.promusica.models.ReactionType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ReactionsCallLambda implements Function2 {
    public String name;
    public int index;
    public List items;
    public List otherItems;
    public boolean flag;
    public int changedBits;
    public Function0 onDismiss;
    public Function1 onSelect;
    public ReactionType reaction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        String str = this.name;
        int i = this.index;
        int i2 = this.changedBits;
        ReactionComposablesKt.ReactionSheet(str, i, this.items, this.otherItems, this.flag, this.reaction, this.onSelect, this.onDismiss, (Composer) obj, ComposeUtils.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    public ReactionsCallLambda() {
    }
}
