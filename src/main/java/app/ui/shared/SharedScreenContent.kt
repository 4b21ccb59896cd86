package app.ui.shared

import androidx.compose.runtime.Composer

/**
 * Content of two of ComposableSingletons' shared lambdas (kinds 1 and 2). No file of the tree
 * shows what they draw and neither is used, so it draws nothing.
 */
class SharedScreenContent(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Every kind shares this empty body; kind is stored but not read here.
     */
    override fun invoke(composer: Composer, changed: Int) {}
}
