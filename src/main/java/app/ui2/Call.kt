package app.ui2

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The statistics' load (FirestoreLoadAction's coroutine): the dashboard's figures counted from
 * [firestore] into [stats], [isLoading] set while it runs, [error] set when it fails. The filter,
 * sort, dialog and deletion states are handed to it but not touched by the load; the variant (1 to
 * 6, after FirestoreLoadAction's kind) is not read.
 */
class Call(
    private val firestore: FirebaseFirestore,
    private val isLoading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val stats: MutableState<UserStats>,
    @Suppress("UNUSED_PARAMETER") filter: MutableState<UserFilter>,
    @Suppress("UNUSED_PARAMETER") sort: MutableState<UserSort>,
    @Suppress("UNUSED_PARAMETER") dialogState: MutableState<UserDialogState>,
    @Suppress("UNUSED_PARAMETER") confirmDelete: MutableState<User?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isLoading.value = true
        try {
            // Stats are replaced only when the load succeeds. After a failure the previous figures
            // stay on screen next to the error.
            stats.value = AdminDataLoader.loadDashboardStats(firestore)
            // The error is cleared only here, on success.
            error.value = null
        } catch (e: Exception) {
            error.value = "Statistiky se nepodařilo načíst: ${e.localizedMessage}"
        }
        // Reached after either branch, so the loading flag never stays set once the load returns
        // or fails.
        isLoading.value = false
    }
}
