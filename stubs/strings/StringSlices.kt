// Library names: kotlin.text's take under the invented holder strings.StringSlices, in the calling
// form leading(n, text).
package strings

object StringSlices {
    @JvmStatic fun leading(n: Int, text: String): String = text.take(n)
}
