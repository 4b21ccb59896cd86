package viewmodel

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The coroutine EventActionLambda kind 5 launches after a toggle to [enabled] has set [visible]:
 * it hides [visible] again after two seconds.
 */
@Suppress("UNCHECKED_CAST")
class ToggleCoroutine(
    @Suppress("unused") private val enabled: Boolean,
    private val visible: r0.x0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The block waits two seconds, then hides visible. enabled and kind do not change what it
     * does.
     */
    private val block: suspend () -> Unit = {
        delay(2000)
        visible.value = false
    }

    /**
     * The block is started with the caller's continuation. The scope is not used.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function1<Any?, Any?>).invoke(continuation)
}
