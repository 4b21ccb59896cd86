// Library names: the boxed TextAlign that the decompiled Text calls pass in the textAlign position,
// under the invented name text.TextOverflow: of(n) is TextAlign by its value (v2.i_2.a: 3 Center).
package text

object TextOverflow {
    @JvmStatic fun of(value: Int): Any = v2.i_2.a(value)
}
