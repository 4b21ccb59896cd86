package app.passport

import android.content.Context
import app.firebase.BadgeImageLambda
import venue.Motifs

/** The shareable image of a passport badge. */
object PassportWidget {
    /**
     * Renders the badge of an achievement ([icon] is its motif, [label] its category or epoch,
     * [title] its name, [footer] when it was earned, [tint] the ARGB accent of the footer, [id]
     * names the file) and hands the image to Instagram Stories. Does file work: call it off the
     * main thread.
     */
    @JvmStatic
    fun renderBadge(context: Context, icon: Int, label: String, title: String, footer: String, tint: Int, id: String) {
        // The trailing () runs the lambda at once, so the render and the hand-off both happen on
        // the calling thread before this returns.
        BadgeImageLambda(context, Motifs.drawableFor(icon), label, title, footer, tint, id)()
    }
}
