package app.firebase

import android.content.Context
import android.content.Intent
import com.lanroria.promusica.models.ConcertEvent

/**
 * Builds the share intent of a concert: its title and link, plus the concert image when it can be
 * downloaded. Downloads the image: run it off the main thread.
 */
class ShareConcertLambda(
    private val event: ConcertEvent,
    private val context: Context
) {
    suspend operator fun invoke(): Intent {
        val text = "${event.title}\nhttps://concert-app.example/koncerty/${event.id}"
        val imageUri = ServiceLocator.prepareShareImage(context, event.imageURL, event.id)
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            // Without an image the concert is shared as plain text.
            if (imageUri != null) {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = "text/plain"
            }
        }
    }
}
