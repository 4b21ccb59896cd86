package app.ui.screens

import androidx.compose.runtime.Composer

/**
 * Content of three of ComposableSingletons' shared lambdas (kinds 6 to 8). No file of the tree
 * shows what they draw and none of the three is used, so it draws nothing.
 */
class CommentActionsContent(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Draws nothing for every kind and ignores the changed flags.
     */
    override fun invoke(composer: Composer, changed: Int) {}
}
