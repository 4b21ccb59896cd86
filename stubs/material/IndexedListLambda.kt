// Library names: the key and content-type lambdas that LazyListScope.items(items: List<T>, key,
// contentType, ...) (LazyDsl) passes on, { index -> selector(items[index]) }, under the invented name
// material.IndexedListLambda (R8 merged the copies of each call site into one class with a kind
// number, which makes no difference to the result); as app.feed.ui.eb_2.
package material

@Suppress("UNCHECKED_CAST")
class IndexedListLambda(@Suppress("unused") private val kind: Int, private val selector: Function1<*, *>, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any).invoke(items[index])
}
