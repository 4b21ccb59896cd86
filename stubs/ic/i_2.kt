// Library names: Kotlin's number parsing (kotlin.text.StringsKt) under R8's merged name ic.i_2:
// U toLongOrNull.
package ic

object i_2 {
    @JvmStatic fun U(text: String): Long? = text.toLongOrNull()
}
