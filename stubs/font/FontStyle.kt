// Library names: androidx.compose.ui.text.font.FontStyle's constructor under the invented holder
// font.FontStyle (Java callers): of(0) Normal, of(1) Italic, boxed; the same as p2.o_2.a.
package font

object FontStyle {
    @JvmStatic fun of(value: Int): Any = p2.o_2.a(value)
}
