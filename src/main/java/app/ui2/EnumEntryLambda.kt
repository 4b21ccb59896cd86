package app.ui2

import kotlin.enums.EnumEntries
import kotlin.jvm.functions.Function1

/**
 * The selector picks a branch, but every branch performs the same lookup on entries.
 */
class EnumEntryLambda(@JvmField val entries: EnumEntries<*>, @JvmField val selector: Int) :
    Function1<Any?, Any?> {
    // Looks up the entry at the given index; the entry itself is not returned.
    override operator fun invoke(obj: Any?): Any? {
        when (selector) {
            0 -> {
                // obj must be a Number. Its toInt value must be a valid index into entries, or the
                // lookup throws.
                this.entries.get((obj as Number).toInt())
            }
            1 -> {
                this.entries.get((obj as Number).toInt())
            }
            else -> {
                this.entries.get((obj as Number).toInt())
            }
        }
        return null
    }
}
