package app.ui.article

import kotlin.jvm.internal.Lambda

// Reads the item at the given index and reports no content type for it.
class ListGetter(
    val items: List<*>,
    val size: Int
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every branch reads the item, so an index out of range throws.
        when (size) {
            0 -> items[index]
            1 -> items[index]
            else -> items[index]
        }
        return null
    }
}
