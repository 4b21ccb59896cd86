// Library names: the contentType lambda that LazyListScope.items(items: List<T>, ...) (LazyDsl) passes
// on, { index -> contentType(items[index]) } with the default contentType { null }, under the
// invented name keys.ItemKeyFunction (R8 merged the copies of each call site into one class with a
// kind number, which makes no difference to the result). Java files importing it from b1, itemkeys
// or app.lists are pointed at this one.
package keys

class ItemKeyFunction(private val items: List<*>, @Suppress("unused") private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
