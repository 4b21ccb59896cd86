// Library names: Kotlin's collection functions (kotlin.collections.CollectionsKt) under R8's merged
// name rb.e_2 that the first commit's files call; each member is the one stdlib call it stands for.
package rb

object e_2 {
    /** collection + element */
    @JvmStatic fun r0(collection: Collection<Any?>, element: Any?): List<Any?> = collection.plus(element)
    /** iterable + elements */
    @JvmStatic fun q0(iterable: Iterable<Any?>, elements: Collection<Any?>): List<Any?> = iterable.plus(elements)
    /** iterable.take(n) */
    @JvmStatic fun v0(iterable: Iterable<Any?>, n: Int): List<Any?> = iterable.take(n)
    /** iterable.contains(element) */
    @JvmStatic fun a0(iterable: Iterable<Any?>, element: Any?): Boolean = iterable.contains(element)
    /** list.first() */
    @JvmStatic fun e0(list: List<Any?>): Any? = list.first()
    /** iterable.toSet() */
    @JvmStatic fun E0(iterable: Iterable<Any?>): Set<Any?> = iterable.toSet()
}
