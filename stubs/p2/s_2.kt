// Library names: androidx.compose.ui.text.font.FontWeight's constants under the R8 name p2.s_2, in
// the class's declaration order after its instance field (a): b W100 ... j W900, k Thin,
// l ExtraLight, m Light, n Normal, o Medium, p SemiBold, q Bold, r ExtraBold, s Black.
package p2

import androidx.compose.ui.text.font.FontWeight

object s_2 {
    @JvmField val f: FontWeight = FontWeight.W500
    @JvmField val n: FontWeight = FontWeight.Normal
    @JvmField val o: FontWeight = FontWeight.Medium
    @JvmField val p: FontWeight = FontWeight.SemiBold
    @JvmField val q: FontWeight = FontWeight.Bold
    @JvmField val r: FontWeight = FontWeight.ExtraBold
    @JvmField val s: FontWeight = FontWeight.Black
}
