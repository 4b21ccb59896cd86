package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.firebase.DeepLinkKind
import app.firebase.ImageUploader
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.PostViewModel
import viewmodel.updateFeedPost

// The post composer's action bar and submit button that ConcertJoinSection lays out, written from
// that caller.

/**
 * The composer's actions: tag a concert ([onPicker]), add a link ([onDialog]), add photos
 * ([onSheet]) and, while [canSwitch], switch the identity the post goes out under ([onSwitch]);
 * the icons take the accent once there is text ([hasText]).
 */
@Composable
fun ComposerActionBar(hasText: Boolean, canSwitch: Boolean, onPicker: () -> Unit, onDialog: () -> Unit, onSheet: () -> Unit, onSwitch: () -> Unit) {
    val tint = if (hasText) AppColors.accent else AppColors.textSecondary
    Row {
        IconButton(onClick = onPicker) { Icon(Icons.Filled.Event, contentDescription = "Označit koncert", tint = tint) }
        IconButton(onClick = onDialog) { Icon(Icons.Filled.Link, contentDescription = "Přidat odkaz", tint = tint) }
        IconButton(onClick = onSheet) { Icon(Icons.Filled.Image, contentDescription = "Přidat fotky", tint = tint) }
        if (canSwitch) IconButton(onClick = onSwitch) { Icon(Icons.Filled.SwapHoriz, contentDescription = "Přepnout", tint = tint) }
    }
}

/** The composer's send button; a spinner while [isSubmitting]. */
@Composable
fun SubmitButton(isSubmitting: Boolean, onSubmit: () -> Unit) {
    FloatingActionButton(onClick = { if (!isSubmitting) onSubmit() }, containerColor = AppColors.accent, contentColor = Color.White) {
        if (isSubmitting) CircularProgressIndicator(Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
        else Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Odeslat")
    }
}

/**
 * Sends the composer's post: the photos of [attachmentsState] uploaded one by one ([progressState]
 * their share done), then the text of [textState] posted as [user] through [viewModel], or, while
 * [editing], the post held in [resultState] changed. [submittingState] holds meanwhile; a failure
 * goes to [errorState], success to [onDone]. The player, mentions and options are only handed on.
 */
@Suppress("UNCHECKED_CAST")
class SubmitAction : () -> Unit {
    var editing: Boolean = false
    var navController: t4.z_2? = null
    lateinit var viewModel: PostViewModel
    lateinit var context: Context
    lateinit var user: User
    lateinit var onDone: () -> Unit
    lateinit var scope: CoroutineScope
    lateinit var submittingState: MutableState<Boolean>
    lateinit var textState: MutableState<String>
    var attachmentsState: MutableState<*>? = null
    var mentionsState: MutableState<*>? = null
    var errorState: MutableState<*>? = null
    var optionsState: MutableState<List<String>>? = null
    var progressState: MutableFloatState? = null
    var resultState: MutableState<*>? = null

    override fun invoke() {
        val text = textState.value.trim()
        val photos = attachmentsState?.value as List<Uri>? ?: emptyList()
        if (submittingState.value || (text.isEmpty() && photos.isEmpty())) return
        val error = errorState as MutableState<Any?>?
        submittingState.value = true
        error?.value = null
        scope.launch {
            try {
                val urls = ArrayList<String>()
                photos.forEachIndexed { index, uri ->
                    urls += ImageUploader.getUploadStore(context).uploadPhoto(uri, DeepLinkKind.FEED, UUID.randomUUID().toString())
                    progressState?.floatValue = (index + 1f) / photos.size
                }
                val edited = resultState?.value as FeedPost?
                val saved = if (editing && edited != null) {
                    var ok = false
                    updateFeedPost(viewModel, urls, text, edited.id) { ok = it }
                    ok
                } else viewModel.createPost(newPost(user, text, urls, null).also { (resultState as MutableState<Any?>?)?.value = it })
                if (saved) {
                    viewModel.refreshPosts()
                    textState.value = ""
                    onDone()
                } else error?.value = "Příspěvek se nepodařilo zveřejnit."
            } catch (e: Exception) {
                error?.value = e.localizedMessage
            } finally {
                submittingState.value = false
            }
        }
    }
}
