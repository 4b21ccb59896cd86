// Library names: Kotlin's intrinsics throw helpers under the R8 name u4.f_2: b() the exhausted
// `when` (NoWhenBranchMatchedException), n(message) IllegalStateException (a coroutine resumed
// before invoke).
package u4

object f_2 {
    @JvmStatic fun b(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun n(message: String): Nothing = throw IllegalStateException(message)
}
