package app.menu

import android.content.Context
import android.content.Intent
import app.firebase.ServiceLocator
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A menu item's action; kind 2 (FeedPostActions, every post's first item) closes the menu through
 * [callback] and shares [item]: its text and link, with its first photo when that downloads, as
 * the concerts are shared (ShareConcertLambda). Written from that one caller.
 */
class MenuActionRunner(@Suppress("unused") private val kind: Int) : () -> Unit {
    @JvmField var callback: ((Boolean) -> Unit)? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var context: Context? = null
    @JvmField var item: Any? = null

    override fun invoke() {
        // callback, scope, context and item must all be set before invoke. An item that is not a
        // FeedPost throws ClassCastException.
        val post = item as FeedPost
        val context = context!!
        // The menu closes first, so it does not stay open while the photo downloads.
        callback!!(false)
        scope!!.launch {
            // listOfNotNull drops a null post text, which leaves only the link.
            val text = listOfNotNull(post.text, "https://concert-app.example/svet-komunity/${post.id}").joinToString("\n")
            val image = ServiceLocator.prepareShareImage(context, post.imageURLs.firstOrNull(), post.id)
            val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text)
            // With a photo, the share goes as image/jpeg with a read grant on its uri. Without one
            // it is plain text.
            if (image != null) {
                send.setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, image).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                send.setType("text/plain")
            }
            context.startActivity(Intent.createChooser(send, "Sdílet příspěvek"))
        }
    }
}
