// Library names: Kotlin's string functions (kotlin.text.StringsKt) under R8's merged name ic.j_2:
// c0 startsWith(prefix, ignoreCase).
package ic

object j_2 {
    @JvmStatic fun c0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
