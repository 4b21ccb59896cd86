// Library names: Kotlin's empty list (kotlin.collections.EmptyList, R8's rb.f_2 with its INSTANCE
// field a), the value a list state is reset to.
package rb

object f_2 {
    @JvmField val a: List<Nothing> = emptyList()
}
