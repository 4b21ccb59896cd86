package app.ui2

import androidx.compose.runtime.MutableState
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus
import com.lanroria.promusica.models.ReportTargetType
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationStatus
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The admin panel's load, which its launch block (LoadStoriesLambda) runs on every reload. */
object AdminScreen {

    /**
     * Decompiled calling form (continuation last): loads the users (by name), all events, the feed
     * posts and their comments, the comment reports, the co-creator requests and the open reports
     * into the seven states.
     */
    @JvmStatic
    fun loadAdminData(
        db: FirebaseFirestore,
        users: MutableState<Any?>,
        allEvents: MutableState<Any?>,
        posts: MutableState<Any?>,
        feedComments: MutableState<Any?>,
        commentReports: MutableState<Any?>,
        coCreatorRequests: MutableState<Any?>,
        reports: MutableState<Any?>,
        continuation: Continuation<Any?>,
    ): Any? {
        val load: suspend () -> Unit = {
            users.value = db.collection("users").get().await().documents.map { doc ->
                User(
                    id = doc.id, displayName = doc.getString("displayName").orEmpty(), email = doc.getString("email"),
                    primaryRole = UserRole.fromString(doc.getString("primaryRole")),
                    verificationStatus = VerificationStatus.entries.find { it.value == doc.getString("verificationStatus") } ?: VerificationStatus.UNVERIFIED,
                )
            }.sortedBy { it.displayName }
            allEvents.value = db.collection("events").get().await().documents.mapNotNull { doc -> doc.data?.let { FirebaseManager.getInstance().parseEvent(it) } }
            val postDocuments = db.collection("posts").get().await().documents
            posts.value = postDocuments
            feedComments.value = postDocuments.flatMap { it.reference.collection("comments").get().await().documents }
            commentReports.value = db.collection("commentReports").get().await().documents
            coCreatorRequests.value = db.collection("coCreatorRequests").get().await().documents.mapNotNull { doc -> doc.data?.let { CoCreatorService.parseRequest(it) } }
            reports.value = db.collection("reports").whereEqualTo("status", ReportStatus.PENDING.value).get().await().documents.map { doc: DocumentSnapshot ->
                Report(
                    id = doc.id, reporterID = doc.getString("reporterID").orEmpty(),
                    targetType = ReportTargetType.fromString(doc.getString("targetType")), targetID = doc.getString("targetID").orEmpty(),
                    reportType = ReportType.fromString(doc.getString("reportType")), description = doc.getString("description"),
                    status = ReportStatus.fromString(doc.getString("status")),
                )
            }
        }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }
}
