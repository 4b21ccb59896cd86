/*
 * Starts a ReportSubmitJob in the captured scope with the reporting service, the report and the
 * completion callback. Kind 0 passes mode 0, and every other kind passes mode 1.
 */
package app.ui2;

import com.lanroria.promusica.models.Report;

import app.firebase.ReportingService;
import coroutines.CoroutineLaunch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SyncLaunchAction implements Function0 {
    public CoroutineScope scope;
    public ReportingService repository;
    public Report report;
    public Function0 onDone;
    public final int kind;

    public SyncLaunchAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The null is passed through as the job's fourth argument, ahead of the mode.
                CoroutineLaunch.launch(this.scope, null, new ReportSubmitJob(this.repository, this.report, this.onDone, null, 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineLaunch.launch(this.scope, null, new ReportSubmitJob(this.repository, this.report, this.onDone, null, 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
