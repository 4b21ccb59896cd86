// Library names: material icons under the holder name android.support.v4.media.session.MediaIcons,
// read off what they mark in app/ui2/ConcertScreenContent: imageIcon Icons.Filled.AddPhotoAlternate
// (the "Vybrat obrázek" picker), noticeIcon Icons.Filled.Lock (a step locked until the performers
// and programme are filled in).
package android.support.v4.media.session

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

object MediaIcons {
    @JvmStatic fun imageIcon(): ImageVector = Icons.Filled.AddPhotoAlternate
    @JvmStatic fun noticeIcon(): ImageVector = Icons.Filled.Lock
}
