// Library names: kotlin.collections' contains under the R8-merged name util.ListUtils, in the calling
// form the decompiled files use (containsItem(items, element)).
package util

object ListUtils {
    @JvmStatic fun <T> containsItem(items: Iterable<T>, element: T): Boolean = items.contains(element)
}
