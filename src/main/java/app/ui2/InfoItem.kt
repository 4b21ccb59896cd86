package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** An explanatory list item (icon and text) in decompiled form: ComposeCommon.iconText under the name VerificationContent2 calls. */
fun infoItem(changed: Int, text: String, icon: ImageVector, composer: Composer) = ComposeCommon.iconText(changed, text, icon, composer)
