// Library names: foundation-layout pieces under the invented holder name layout.SpacerLayout:
// Spacer/spacer(modifier, composer) the content-less Spacer, wrapModifier(m) Modifier.navigationBarsPadding()
// (the bottom bars' inset).
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r0.compose

object SpacerLayout {
    @JvmStatic fun Spacer(modifier: Modifier, composer: Composer) = composer.compose { Spacer(modifier) }
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = composer.compose { Spacer(modifier) }
    @JvmStatic fun wrapModifier(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
