// Library names: an R8-merged class under the name android.support.v4.media.session.g (material
// icon getters among others), read off what the icons mark: k Icons.Filled.CheckCircle (a concert
// attended, on the passport map), i Icons.Filled.AddCircle (a comment field's add button), l Icons.AutoMirrored.Filled.KeyboardArrowRight (the "Dalsi" arrow
// and the chevron at a row's end), m Icons.Filled.Lock (a password field), p Icons.Filled.Schedule (the event form's time row); the field k is the cache of the Outlined.Edit vector, built on
// first use by its caller (app/ui2/Refresher), l that of Outlined.Visibility (text/ComposeLambda). The other members are not written yet.
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

object g {
    @JvmField var k: ImageVector? = null
    @JvmField var l: ImageVector? = null
    @JvmStatic fun i(): ImageVector = Icons.Filled.AddCircle
    @JvmStatic fun k(): ImageVector = Icons.Filled.CheckCircle
    @JvmStatic fun l(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    @JvmStatic fun m(): ImageVector = Icons.Filled.Lock
    @JvmStatic fun p(): ImageVector = Icons.Filled.Schedule
}
