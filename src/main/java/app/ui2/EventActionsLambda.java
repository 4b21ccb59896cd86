/*
 * Defers one of two composables until the composer calls invoke. The mode fixed at construction
 * picks MediaUploadPanel or ConcertEventCardBody, and the public fields supply its arguments. The
 * fields are typed loosely, as Object, so that one class can carry either argument set. The caller
 * must fill them to match the mode.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import parcel.creators.ConcertEventCardBodyKt;

public final class EventActionsLambda implements Function2 {
    /**
     * Only 0 selects MediaUploadPanel; every other value takes the default branch.
     */
    public final int mode;

    public EventActionsLambda(int mode) {
        this.mode = mode;
    }

    public int flags;
    public boolean isEnabled;
    public boolean isSelected;
    public Object event;
    public boolean isVisible;
    public Function0 onClick;
    public Object onLongClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Mode 0 expects event as a String and onLongClick as a Function0; any other mode expects
        // a ConcertEvent and a androidx.compose.ui.Modifier, and a mismatch fails with ClassCastException.
        switch (this.mode) {
            case 0: {
                boolean isEnabled = this.isEnabled;
                boolean isSelected = this.isSelected;
                boolean isVisible = this.isVisible;
                String event = (String) this.event;
                Function0 onClick = this.onClick;
                Function0 onLongClick = (Function0) this.onLongClick;
                int flags = this.flags;
                // The stored flags are ORed with 1 and passed through r0.e_2.N. The changed
                // argument is only null-checked, so it never feeds into what is forwarded.
                int changedLoad = r0.e_2.N(flags | 1);
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                EventComposables.MediaUploadPanel(isEnabled, isSelected, isVisible, event, onClick, onLongClick, composer2, changedLoad);
                break;
            }
            default: {
                // This branch forwards event first, and passes onLongClick, which holds a
                // Modifier, just before the composer. Mode 0 passes event fourth.
                ConcertEvent event2 = (ConcertEvent) this.event;
                boolean isEnabled2 = this.isEnabled;
                boolean isSelected2 = this.isSelected;
                boolean isVisible2 = this.isVisible;
                Function0 onClick2 = this.onClick;
                androidx.compose.ui.Modifier onLongClick2 = (androidx.compose.ui.Modifier) this.onLongClick;
                int flags2 = this.flags;
                int changedLoad2 = r0.e_2.N(flags2 | 1);
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                ConcertEventCardBodyKt.ConcertEventCardBody(event2, isEnabled2, isSelected2, isVisible2, onClick2, onLongClick2, composer3, changedLoad2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
