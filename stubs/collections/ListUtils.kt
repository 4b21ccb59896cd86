// Library names: the R8-merged kotlin.collections helpers under the name collections.ListUtils, in the
// calling form the decompiled files use (joinToString with joinToString$default's mask: bit 1 prefix,
// 2 postfix, 3 limit, 4 truncated, 5 transform left out), and the one icon merged into the same class:
// unselectedIcon, the outlined star of an unselected rating step (the selected one is the filled star).
package collections

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.ui.graphics.vector.ImageVector

object ListUtils {
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
    @JvmStatic fun <T> toMutableSet(items: Iterable<T>): MutableSet<T> = items.toMutableSet()
    @JvmStatic fun <T> toMutableList(items: Collection<T>): ArrayList<T> = ArrayList(items)
    @JvmStatic fun <T> concat(first: Iterable<T>?, second: Iterable<T>?): List<T> = first!! + second!!
    @JvmStatic fun <T> drop(items: Iterable<T>, n: Int): List<T> = items.drop(n)
    @JvmStatic fun <T> asList(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    /**
     * limit is ignored here; the stdlib stops after limit items and appends "...".
     */
    @JvmStatic fun joinToString(
        items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, limit: Any?, defaults: Int,
    ): String = items.joinToString(
        separator,
        if (defaults and 2 != 0 || prefix == null) "" else prefix,
        if (defaults and 4 != 0 || postfix == null) "" else postfix,
    )

    @JvmStatic fun unselectedIcon(): ImageVector = Icons.Filled.StarBorder
}
