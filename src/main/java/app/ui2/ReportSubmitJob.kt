package app.ui2

import app.firebase.ReportingService
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SyncLaunchAction's job: the admin's review of [report] through [repository], kind 0 resolves it,
 * kind 1 dismisses it; then [onDone] runs. The completion argument of the decompiled coroutine is unused.
 */
class ReportSubmitJob(
    private val repository: ReportingService,
    private val report: Report,
    private val onDone: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 0 dismisses the report. If setStatus throws, onDone is skipped and the
     * exception goes to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.setStatus(report, if (kind == 0) ReportStatus.RESOLVED else ReportStatus.DISMISSED)
        onDone()
    }
}
