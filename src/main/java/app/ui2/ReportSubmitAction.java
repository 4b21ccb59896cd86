/*
 * Submits a report by reading the chosen type and the current user id. When both exist, it marks
 * sending, clears any error and launches an ActionLambda in scope that carries the report details
 * and states.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import app.firebase.ReportingService;
import com.lanroria.promusica.models.ReportTargetType;
import com.lanroria.promusica.models.ReportType;
import viewmodel.ActionLambda;
import viewmodel.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportSubmitAction implements Function0 {

    @Override
    public final Object invoke() {
        ReportType reportType = (ReportType) reportTypeState.getValue();
        // With no type chosen or no current user id, the click does nothing and no state changes.
        if (reportType != null) {
            String uid = ticketState.getRepository().getCurrentUserId();
            if (uid != null) {
                // Sending is set and the error cleared before the launch, so both changes are
                // already in place whenever the coroutine starts.
                sendingState.setValue(true);
                errorState.setValue(null);
                // The launched lambda gets the reporting service, user id, target type, text and
                // chosen type, along with the success, sending, reason and error states.
                BuildersKt.o(scope, null, new ActionLambda(repository, uid, targetType, reportText, reportType, successState, sendingState, reasonState, errorState, null), 3);
            }
        }
        return Unit.INSTANCE;
    }

    public UserViewModel ticketState;
    public CoroutineScope scope;
    public MutableState reportTypeState;
    public MutableState sendingState;
    public MutableState errorState;
    public ReportingService repository;
    public ReportTargetType targetType;
    public String reportText;
    public MutableState successState;
    public MutableState reasonState;
}
