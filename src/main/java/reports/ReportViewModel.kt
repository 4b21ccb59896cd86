package reports

import androidx.lifecycle.ViewModel
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus
import kotlinx.coroutines.tasks.await

/** The admin's handling of reports: a report is resolved or dismissed, and its review time kept. */
class ReportViewModel : ViewModel() {
    private val reports = FirebaseFirestore.getInstance().collection("reports")

    suspend fun resolve(report: Report) = setStatus(report, ReportStatus.RESOLVED)

    suspend fun dismiss(report: Report) = setStatus(report, ReportStatus.DISMISSED)

    private suspend fun setStatus(report: Report, status: ReportStatus) {
        reports.document(report.id).update(mapOf("status" to status.value, "reviewedAt" to Timestamp.now())).await()
    }
}
