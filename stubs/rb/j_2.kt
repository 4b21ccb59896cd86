// Library names: Kotlin's set functions (kotlin.collections.SetsKt) under R8's merged name rb.j_2 that
// the first commit's files call: M set minus element, P set plus element (each a new set).
package rb

object j_2 {
    @JvmStatic fun M(set: Set<Any?>, element: Any?): Set<Any?> = set.minus(element)
    @JvmStatic fun P(set: Set<Any?>, element: Any?): Set<Any?> = set.plus(element)
}
