package lazylist

import kotlin.jvm.internal.Lambda

// Kind 0 yields a span of one cell, any other kind the values saved for a grid state.
class LambdaFactory(arity: Int, val size: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val result = when (size) {
            0 -> AchievementCategory(1)

            else -> {
                // Casts the second argument, so a value that is not a GridState throws.
                val state = second as GridState
                // Saved as [first visible index, scroll offset], e.g. [12, 40].
                listOf(state.firstVisibleIndex, state.scrollPosition.scrollOffsetState.intValue)
            }
        }
        return result
    }

    companion object {
        @JvmField
        val DefaultSpan = LambdaFactory(2, 0)

        @JvmField
        val SaveState = LambdaFactory(2, 1)
    }
}
