// Library names: androidx.compose.ui.graphics.Color's companion constants and helpers under the
// obfuscated name k1.u_2 that the first commit's files use. A colour is its packed Long value.
package k1

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val e: Long = Color.White.value.toLong()
}
