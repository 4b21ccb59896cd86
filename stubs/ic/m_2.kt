// Library names: Kotlin's string functions (kotlin.text.StringsKt) under R8's merged name ic.m_2:
// m0 isBlank, y0 trim (of a CharSequence, whitespace at both ends).
package ic

object m_2 {
    /**
     * Null gives true here; the library's isBlank takes no null.
     */
    @JvmStatic fun m0(text: CharSequence?): Boolean = text.isNullOrBlank()
    @JvmStatic fun y0(text: CharSequence): CharSequence = text.trim()
}
