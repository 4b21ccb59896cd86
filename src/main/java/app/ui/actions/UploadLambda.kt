package app.ui.actions

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.firebase.DeepLinkKind
import app.firebase.FirebaseManager
import app.firebase.ImageUploader
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.EventViewModel

/**
 * Kind 4, the detail's upload dialog "Nahrát": the picked image held in [textState] (its only input;
 * a Uri or its string) is uploaded as the signed-in user's photo of [event] and added to it; the
 * dialog's state is cleared after. [flagState] is true while it uploads.
 */
class UploadLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var textState: MutableState<*>? = null
    @JvmField var imageUploader: ImageUploader? = null
    @JvmField var event: ConcertEvent? = null
    @JvmField var eventViewModel: EventViewModel? = null
    @JvmField var flagState: MutableState<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Nothing is picked, so there is nothing to upload and the flag is never set.
        val picked = textState!!.value ?: return
        // A Uri is used as it is. Any other value is parsed from its string form.
        val uri = picked as? Uri ?: Uri.parse(picked.toString())
        // Without a signed-in user, the upload never starts and the dialog keeps its picked image.
        val userId = FirebaseManager.getInstance().getCurrentUserId() ?: return
        val event = event!!
        (flagState as MutableState<Any?>).value = true
        scope!!.launch {
            try {
                val url = imageUploader!!.uploadPhoto(uri, DeepLinkKind.EVENT_PHOTO, event.id, userId)
                // The photo id joins the event, the user and the current millis, e.g. "e1_u7_123".
                // The picked image is cleared only after the upload and the add both succeed.
                eventViewModel!!.addPhoto(event.id, EventPhoto("${event.id}_${userId}_${System.currentTimeMillis()}", event.id, userId, "", url))
                (textState as MutableState<Any?>).value = null
            } catch (e: Exception) {
                // On failure the picked image stays, so the dialog can try again. The flag is
                // cleared after success or failure.
                android.util.Log.e("EventDetail", "Photo upload failed", e)
            }
            (flagState as MutableState<Any?>).value = false
        }
    }
}
