/*
 * Hides a piece of UI by writing false into the visible state, then launches a ConcertEventTask on
 * the captured coroutine scope with the captured event, view model and status state. The variant
 * only changes the last number given to the task: 1 for variant 0, and 0 for any other value.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import androidx.compose.runtime.MutableState;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.EventViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConcertDismissLambda implements Function0 {
    /**
     * All five fields are assigned by the creator after construction. invoke reads them without
     * null checks, so each one must be set before the callback runs.
     */
    public CoroutineScope scope;
    public MutableState visible;
    public ConcertEvent event;
    public EventViewModel viewModel;
    public MutableState status;
    public final int variant;

    public ConcertDismissLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CoroutineScope scope = this.scope;
                    MutableState visible = this.visible;
                    ConcertEvent event = this.event;
                    EventViewModel viewModel = this.viewModel;
                    MutableState status = this.status;
                    // Hiding happens synchronously, so the visible state is already false by the
                    // time launch is called.
                    visible.setValue(Boolean.FALSE);
                    BuildersKt.launch(scope, null, new ConcertEventTask(event, viewModel, status, null, 1), 3);
                    break;
                }
            default:
                {
                    CoroutineScope scope = this.scope;
                    MutableState visible = this.visible;
                    ConcertEvent event = this.event;
                    EventViewModel viewModel = this.viewModel;
                    MutableState status = this.status;
                    visible.setValue(Boolean.FALSE);
                    BuildersKt.launch(scope, null, new ConcertEventTask(event, viewModel, status, null, 0), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
