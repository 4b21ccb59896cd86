/*
 * Gathers one achievement's colour, icon and text, then hands them to PassportWidget.renderBadge
 * on the IO dispatcher.
 */
package app.passport

import android.content.Context
import androidx.compose.ui.graphics.toArgb
import app.firebase.Achievement
import app.firebase.AchievementCatalog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libnames.toColor
import venue.Motifs

class WidgetUpdateAction(
    val context: Context,
    val entry: Achievement,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Being a suspend (CoroutineScope) -> Unit lets the action be passed straight to a coroutine
     * builder; it just delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The catalog colour is turned into a packed ARGB Int.
        val tint = AchievementCatalog.colorFor(entry).toColor().toArgb()
        val icon = Motifs.motifIcon(entry)
        // The epoch tint's name wins, and the category name is the fallback only when epochTint is
        // null.
        val label = entry.epochTint?.displayName
            ?: entry.category.displayName
        val title = entry.name
        val footer = Motifs.motifLabel(entry)
        val id = entry.id
        // Render the badge on the IO dispatcher.
        withContext(Dispatchers.IO) {
            PassportWidget.renderBadge(
                context, icon, label, title, footer, tint, id)
        }
    }
}
