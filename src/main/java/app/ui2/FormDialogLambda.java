/*
 * Renders ConcertComposablesKt.FollowingSection when flags is 0, or MemoriesScreenKt.ShowMemories
 * for any other value, using the Composer from the first argument. Both receive the same view
 * models and callbacks, which must be set before invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormDialogLambda implements Function2 {

    public FormDialogLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (flags) {
            case 0: {
                Composer $this$Button = (Composer) p0;
                // Both cases pass the four fields in the same order and the fixed 73 through
                // ComposeUtils.N; only the target composable differs.
                ConcertComposablesKt.FollowingSection(this.viewModel, this.ticketState, this.onDismiss, this.onSelect, $this$Button, ComposeUtils.N(73));
                break;
            }
            default: {
                Composer $this$Button = (Composer) p0;
                MemoriesScreenKt.ShowMemories(this.viewModel, this.ticketState, this.onDismiss, this.onSelect, $this$Button, ComposeUtils.N(73));
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public EventViewModel viewModel;
    public UserViewModel ticketState;
    public Function0 onDismiss;
    public Function1 onSelect;
    public final int flags;
}
