package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The detail item of RouteBuilderLambda kind 1's list, made with a scope and three states. No
 * file of the tree shows what it draws and nothing creates kind 1, so it draws nothing.
 */
class DetailItemContent(@JvmField val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var firstState: MutableState<*>? = null
    @JvmField var secondState: MutableState<*>? = null
    @JvmField var thirdState: MutableState<*>? = null

    /**
     * The captured scope and states are assigned but never read, so invoking this renders nothing
     * whatever they hold.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {}
}
