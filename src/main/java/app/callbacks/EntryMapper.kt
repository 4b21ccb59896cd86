/*
 * Maps a list to a PageState when caseIndex is 0, using an Int and a Float from its first two
 * elements and a TaskLambda that reads its third; any other caseIndex returns Unit.
 */
package app.callbacks

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EntryMapper(
    arity: Int,
    val caseIndex: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val item = p1 as List<Any>
            PageState.Companion
            PageState(
                item[0] as Int,
                item[1] as Float,
                TaskLambda(item, 0)
            )
        }
        else -> Unit
    }

    companion object {
        @JvmField
        val MAPPER = EntryMapper(1, 0)

        @JvmField
        val CONSUMER = EntryMapper(1, 1)
    }
}
