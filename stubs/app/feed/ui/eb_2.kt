// Library names: the key lambda that LazyListScope.items(items: List<T>, key, ...) (LazyDsl) passes
// on, { index -> key(items[index]) }, under the obfuscated name app.feed.ui.eb_2 that the first
// commit's Java files construct (R8 merged the copies of each call site into one class with a kind
// number, which makes no difference to the result).
package app.feed.ui

@Suppress("UNCHECKED_CAST")
class eb_2(@Suppress("unused") private val kind: Int, private val key: Function1<*, *>, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (key as (Any?) -> Any).invoke(items[index])
}
