// Library names: R8's outlined string concatenation under the obfuscated name q.j0 that the first
// commit's files use (a data class's toString), and its outlined end of three groups (s).
package q

object j0 {
    /** a + b + c */
    @JvmStatic fun f(a: String?, b: Any?, c: String?): String = StringBuilder().append(a).append(b).append(c).toString()
    /** a + b + c + d + e */
    @JvmStatic fun g(a: String?, b: Any?, c: String?, d: Any?, e: String?): String =
        StringBuilder().append(a).append(b).append(c).append(d).append(e).toString()
    /** A StringBuilder holding prefix, first, middle, second, suffix in order. */
    @JvmStatic fun j(first: Int, second: Int, prefix: String?, middle: String?, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)
    /** Appends first, middle, second, suffix to [builder]. */
    @JvmStatic fun p(builder: StringBuilder, first: Int, middle: String?, second: Int, suffix: String?) {
        builder.append(first).append(middle).append(second).append(suffix)
    }
    /** Ends three groups in order: a node for true (Composer.endNode), a replace group for false. */
    @JvmStatic fun s(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (node in booleanArrayOf(first, second, third)) if (node) composer.endNode() else composer.endReplaceGroup()
    }
}
