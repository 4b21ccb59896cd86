// Library names: foundation-layout's window-insets padding under the invented holder
// app.layout.SpacerLayout: h(modifier) Modifier.navigationBarsPadding() (as x.c_2.h; the edit
// form's save bar in app/ui2/ConcertEventContentLambda).
package app.layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object SpacerLayout {
    @JvmStatic fun h(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
