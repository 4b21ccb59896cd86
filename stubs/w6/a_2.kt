// Library names: R8's outlined string concatenation under the obfuscated name w6.a_2 that the first
// commit's files use (the end of a data class's toString).
package w6

object a_2 {
    /** The four parts appended to [builder], as a String. */
    @JvmStatic fun p(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
        builder.append(a).append(b).append(c).append(d).toString()
}
