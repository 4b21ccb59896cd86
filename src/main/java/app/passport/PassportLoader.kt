/*
 * Loads passport data into Compose states: the stamp list from the view model, and a profile image
 * URL looked up by auth id through FirebaseManager.
 */
package app.passport

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.User
import viewmodel.UserViewModel
import app.firebase.FirebaseManager

class PassportLoader(
    private val source: UserViewModel,
    private val currentState: MutableState<List<PassportStamp>?>,
    private val loadingState: MutableState<Boolean>
) {

    /**
     * Sets the stamps before clearing the loading flag, so the list is already in place when
     * loading reads false.
     */
    suspend fun loadStamps() {
        val stamps = source.loadStamps()
        currentState.value = stamps
        loadingState.value = false
    }

    suspend fun loadProfileImage(entry: FollowedEntry, imageState: MutableState<String?>) {
        val id = entry.id
        // Returns without a lookup when a URL is already held or the id is empty.
        if (!imageState.value.isNullOrEmpty() || id.isEmpty()) return
        // Any exception becomes null, which is stored the same way as a user with no image.
        val url = try {
            val user: User? = FirebaseManager.getInstance().findUserByAuthId(id)
            user?.profileImageURL
        } catch (e: Exception) {
            null
        }
        imageState.value = url
    }
}
