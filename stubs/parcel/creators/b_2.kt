// Library names: an R8-merged class under the name parcel.creators.b_2 (material icon getters
// among others), read off what the icon marks: v Icons.Outlined.Info (a notice line, in
// app/ui/screens/ScreenContentLambda kind 8). The other members are not written.
package parcel.creators

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun v(): ImageVector = Icons.Outlined.Info
}
