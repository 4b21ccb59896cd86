// Library names: kotlin.text's take under the invented holder name strings.Texts, in the calling form
// the decompiled files use (takeFirst(n, text)).
package strings

object Texts {
    @JvmStatic fun takeFirst(n: Int, text: String): String = text.take(n)
}
