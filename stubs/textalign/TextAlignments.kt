// Library names: TextAlign's constructor under the invented holder name textalign.TextAlignments
// (of(value) = v2.i_2.a, boxed).
package textalign

object TextAlignments {
    @JvmStatic fun of(value: Int): Any = v2.i_2.a(value)
}
