// Library names: the invented holder fonts.FontFamilyDefaults; mailOutlineIcon is the cache field of an
// icon the first commit builds itself (NotificationSettingsContent: Filled.MailOutline).
package fonts

import androidx.compose.ui.graphics.vector.ImageVector

object FontFamilyDefaults {
    @JvmField var mailOutlineIcon: ImageVector? = null
}
