// Library names: foundation's Canvas under the invented name app.common.IconFactory.canvas that
// app/ui2/GoogleSignInButton.kt calls with a drawer lambda (a Function1 taking the DrawScope).
package app.common

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object IconFactory {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun canvas(modifier: Modifier, onDraw: Function1<*, *>) = Canvas(modifier, onDraw as DrawScope.() -> Unit)
}
