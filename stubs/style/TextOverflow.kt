// Library names: the boxed TextAlign passed in the textAlign position, under the invented holder
// style.TextOverflow (as text.TextOverflow): of(n) is TextAlign by its value.
package style

object TextOverflow {
    @JvmStatic fun of(value: Int): Any = v2.i_2.a(value)
}
