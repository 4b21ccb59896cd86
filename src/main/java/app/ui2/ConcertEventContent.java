/*
 * Adapts ComposeCommon.ConcertEventContent to a two-argument callback: the caller fills the six
 * public fields and changedFlags, then each invoke receives the Composer and an Integer and
 * forwards the stored values.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConcertEventContent implements Function2 {
    public ConcertEvent event;
    public EventViewModel eventViewModel;
    public UserViewModel userViewModel;
    public Function0 onPrimaryAction;
    public Function0 onSecondaryAction;
    public Function0 onTertiaryAction;
    public int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedFlags are ORed with 1 before going through r0.e_2.N, so a stored 4 is
        // passed on as N(5) and a stored 5 stays N(5).
        ComposeCommon.ConcertEventContent(this.event, this.eventViewModel, this.userViewModel, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, composer, r0.e_2.N(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
