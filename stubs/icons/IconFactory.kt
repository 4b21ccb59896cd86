// Library names: Offset(x, y) as its packed Long (x in the high half, y in the low half), under the
// invented holder name icons.IconFactory that the first commit's Java files call; compareInts is
// Intrinsics.compare(Int, Int); infoIcon Icons.Outlined.Info (as factory.IconFactory), addPhotoIcon
// Icons.Filled.AddAPhoto (the photo picker).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

object IconFactory {
    @JvmStatic fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFFL)
    @JvmStatic fun compareInts(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun infoIcon(): ImageVector = Icons.Outlined.Info
    @JvmStatic fun addPhotoIcon(): ImageVector = Icons.Filled.AddAPhoto

    /** Caches of icons the first commit builds itself (NotificationSettingsContent: Message, Cancel, WrongLocation). */
    @JvmField var messageIcon: ImageVector? = null
    @JvmField var cancelIcon: ImageVector? = null
    @JvmField var wrongLocationIcon: ImageVector? = null
}
