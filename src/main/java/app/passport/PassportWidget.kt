package app.passport

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.firebase.BadgeImageLambda
import venue.Motifs

/** The shareable image of a passport badge. */
object PassportWidget {
    /**
     * Renders the badge of an achievement ([icon] is its motif, [label] its category or epoch,
     * [title] its name, [footer] when it was earned, [tint] the ARGB accent, [id] names the file)
     * and offers the image to share. Does file work: call it off the main thread.
     */
    @JvmStatic
    fun renderBadge(context: Context, icon: Int, label: String, title: String, footer: String, tint: Int, id: String) {
        val image = BadgeImageLambda(context, Motifs.drawableFor(icon), label, title, footer, tint, id)()
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(image))
            .putExtra(Intent.EXTRA_TEXT, "$title – můj nový odznak v Pro Musica passportu")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, "Sdílet odznak").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
