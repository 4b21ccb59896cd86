package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r0.compose

/**
 * The decompiled form of a composable that ComposableContentLambda [kind] restarts: draws [content]
 * in a restart group whose scope reruns that lambda with the same captures.
 */
internal fun restartable(kind: Int, capturedA: Any?, capturedB: Any?, changedBits: Int, composer: Composer, content: @Composable () -> Unit) {
    // Each kind gets its own group key, offset from one base, so the restart groups of different
    // kinds stay apart.
    val restart = composer.startRestartGroup(-1327530400 + kind)
    restart.compose(content)
    // No scope comes back when the content read no state, and then no restart lambda is made. The
    // captures must be the values the content was drawn with, or a restart draws other values.
    restart.endRestartGroup()?.updateScope(ComposableContentLambda(kind).also { it.capturedA = capturedA; it.capturedB = capturedB; it.changedBits = changedBits })
}

/** Decompiled form of SettingsSection (the profile's "Více" menu), restarted by ComposableContentLambda 0. */
@Suppress("UNUSED_PARAMETER")
fun SettingsSection(user: com.lanroria.promusica.models.User, count: Int, actions: SecondaryMenuActions, composer: Composer, changed: Int) =
    restartable(0, user, actions, count, composer) { SettingsSection(user, count, actions) }

/** The media of FullScreenMediaViewer (ComposableContentLambda 13): an event's photos. */
typealias ArticleEntry = com.lanroria.promusica.models.EventPhotosCollection
