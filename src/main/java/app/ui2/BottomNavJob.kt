package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.firebase.DeepLinkKind
import app.firebase.ImageUploader
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.FeedViewModel

/**
 * The publish of the new-post dialog (PostEditorLambda kind 0, through FeedPostShareAction): [text]
 * as a post of the user in [userState], the photos of [photosState] uploaded first (a failed upload
 * is left out), sharing [sharedPost] when there is one. [loadingState] brackets it; once stored the
 * feed reloads, a haptic tick and [onDone], else [errorState] holds the message; [otherState] is
 * handed over with them. Written from its one caller, whose creator (PostDialogLambda) nothing
 * creates: the states' roles follow PostComposer, the written copy of this dialog.
 */
class BottomNavJob(
    private val text: String,
    private val sharedPost: FeedPost?,
    private val viewModel: FeedViewModel,
    private val context: Context,
    private val photosState: MutableState<List<Uri>>,
    private val userState: MutableState<User?>,
    private val loadingState: MutableState<Boolean>,
    private val haptic: HapticFeedback,
    private val onDone: () -> Unit,
    private val errorState: MutableState<String?>,
    @Suppress("unused") private val otherState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a signed-in user nothing happens at all: no loading flag, no error and no
        // callback.
        val author = userState.value ?: return
        loadingState.value = true
        errorState.value = null
        // Photos upload one after another, in order, each under a fresh random UUID. A failed
        // upload is dropped, so the post can go out with fewer photos than were picked, or with
        // none.
        val urls = photosState.value.mapNotNull { uri ->
            runCatching { ImageUploader.getUploadStore(context).uploadPhoto(uri, DeepLinkKind.FEED, UUID.randomUUID().toString()) }.getOrNull()
        }
        // Only the trimmed text is stored, and the shared post goes along when it isn't null.
        if (viewModel.createPost(newPost(author, text.trim(), urls, sharedPost))) {
            // The feed is reloaded before onDone, so the new post is already in the list the
            // caller returns to.
            viewModel.refreshPosts()
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onDone()
        } else {
            errorState.value = "Příspěvek se nepodařilo zveřejnit."
        }
        // This runs after both the success and the failure branch.
        loadingState.value = false
    }
}
