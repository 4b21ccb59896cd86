package reports

import androidx.lifecycle.ViewModel
import app.firebase.ServiceLocator
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus

/** The admin's handling of reports: a report is resolved or dismissed (ReportingService.setStatus). */
class ReportViewModel : ViewModel() {
    /**
     * The store is looked up on every call. The call suspends until setStatus returns, and
     * failures reach the caller.
     */
    suspend fun resolve(report: Report) = ServiceLocator.getFirestoreStore().setStatus(report, ReportStatus.RESOLVED)

    suspend fun dismiss(report: Report) = ServiceLocator.getFirestoreStore().setStatus(report, ReportStatus.DISMISSED)
}
