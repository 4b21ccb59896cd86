package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus
import com.lanroria.promusica.models.ReportTargetType
import com.lanroria.promusica.models.ReportType
import java.util.Date
import kotlinx.coroutines.tasks.await

/**
 * Reports of users and events, stored in "reports". A user can't report themself, can report the
 * same target once a day, and can send at most [DAILY_LIMIT] reports a day. The report carries the
 * reporter's weight (from their verification status); a reported event gets the report id and its
 * trust flags raised.
 */
class ReportingService {

    companion object {
        const val DAILY_LIMIT = 5
        private const val DAY_MS = 24 * 60 * 60 * 1000L

        @Volatile var instance: ReportingService? = null
    }

    private val db = FirebaseFirestore.getInstance()
    private val reports get() = db.collection("reports")

    /** Throws [CannotReportSelf], [AlreadyReported] or [ReportLimitReached] before anything is written. */
    suspend fun submitReport(
        reporterID: String,
        targetType: ReportTargetType,
        targetID: String,
        reportType: ReportType,
        description: String?,
        evidenceURLs: List<String>
    ): Report {
        if (targetType == ReportTargetType.USER && reporterID == targetID) throw CannotReportSelf.instance

        val since = Timestamp(Date(System.currentTimeMillis() - DAY_MS))
        val recent = reports.whereEqualTo("reporterID", reporterID).get().await().documents
            .filter { (it.get("createdAt") as? Timestamp)?.let { t -> t > since } == true }
        if (recent.any { it.getString("targetID") == targetID && it.getString("targetType") == targetType.value }) {
            throw AlreadyReported.instance
        }
        if (recent.size >= DAILY_LIMIT) throw ReportLimitReached.instance

        val weight = FirebaseManager.getInstance().findUserByAuthId(reporterID)?.reportingWeight ?: 1.0
        val report = Report(
            reporterID = reporterID,
            targetType = targetType,
            targetID = targetID,
            reportType = reportType,
            description = description,
            evidenceURLs = evidenceURLs,
            reporterTrustWeight = weight
        )
        reports.document(report.id).set(mapOf(
            "id" to report.id,
            "reporterID" to report.reporterID,
            "targetType" to report.targetType.value,
            "targetID" to report.targetID,
            "reportType" to report.reportType.value,
            "description" to report.description,
            "evidenceURLs" to report.evidenceURLs,
            "status" to report.status.value,
            "reporterTrustWeight" to report.reporterTrustWeight,
            "createdAt" to Timestamp(report.createdAt)
        )).await()

        if (targetType == ReportTargetType.EVENT) {
            try {
                db.collection("events").document(targetID).update(mapOf(
                    "reportIDs" to FieldValue.arrayUnion(report.id),
                    "trustFlags.hasReports" to true,
                    "trustFlags.reportCount" to FieldValue.increment(1),
                    "trustFlags.weightedReportScore" to FieldValue.increment(weight)
                )).await()
            } catch (e: Exception) {
                Log.w("ReportingService", "Nepodarilo se oznacit event $targetID", e)
            }
        }
        Log.d("ReportingService", "Nahlaseni ${report.id}: ${targetType.value}/$targetID (${reportType.value})")
        return report
    }

    /** The admin's review: the report is resolved or dismissed, and its review time kept. */
    suspend fun setStatus(report: Report, status: ReportStatus) {
        reports.document(report.id).update(mapOf("status" to status.value, "reviewedAt" to Timestamp.now())).await()
    }
}
