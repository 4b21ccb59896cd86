/*
 * Recomposition callback that copies six fields into locals and passes them to showPhotoGallery
 * with the composer. The caller must fill every field before the call. The incoming flags are only
 * unboxed, and fixed flags from updateChangedFlags(1) are sent instead. Both kinds do the same
 * work.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public List items;
    /**
     * Passed to showPhotoGallery as given; this class does no range check against items.
     */
    public int index;
    public String title;
    public boolean enabled;
    public Function0 onClick;
    public Function1 onChange;

    public ListContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                List items = this.items;
                int index = this.index;
                String title = this.title;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Function1 onChange = this.onChange;
                // The composer cast fails with ClassCastException for any other object type.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags argument of this call does not depend on obj2; only its unboxing above
                // can fail.
                EventComposables.showPhotoGallery(items, index, title, enabled, onClick, onChange, $composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                List items = this.items;
                int index = this.index;
                String title = this.title;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Function1 onChange = this.onChange;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same call as kind 0, so changing one branch without the other would split their
                // behaviour.
                EventComposables.showPhotoGallery(items, index, title, enabled, onClick, onChange, $composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
