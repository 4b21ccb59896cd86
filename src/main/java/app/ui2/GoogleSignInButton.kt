/*
 * Draws a centered sign-in row. A 24dp white square shows a canvas icon painted by a
 * ClockArcDrawer set up with four colors. Beside it, text switches between an in-progress label
 * and a call to continue with Google, driven by isLoggingIn. The drawer's colors come from the
 * parameters on first composition only, while the label follows every recomposition.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.IconFactory

///////////////////////////////////////
// Google Sign-In Button Composable
///////////////////////////////////////

@Composable
fun GoogleSignInButton(
    isLoggingIn: Boolean,
    colorStart: Color,
    colorCenter: Color,
    colorEnd: Color,
    colorOutline: Color
) {
    Row(
        Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(24.dp).background(Color.White, RectangleShape), contentAlignment = Alignment.Center) {
            // remember has no keys, so the drawer and its colors are built once for this slot;
            // later color arguments are not copied into it.
            val drawer = remember {
                ClockArcDrawer().apply {
                    // Color.value is a packed 64-bit ULong; toLong keeps the same bits as a signed
                    // Long.
                    firstColor = colorStart.value.toLong()
                    secondColor = colorCenter.value.toLong()
                    thirdColor = colorEnd.value.toLong()
                    fourthColor = colorOutline.value.toLong()
                }
            }
            // The canvas has the same 24dp size as its box, so it fills the white square exactly.
            IconFactory.canvas(Modifier.size(24.dp), drawer)
        }
        Spacer(Modifier.width(16.dp))
        // Only isLoggingIn picks the label, and a recomposition swaps it immediately.
        val text = if (isLoggingIn) "Přihlašování..." else "Pokračovat přes Google"
        Text(text = text, color = Color(0xFF1F1F1F), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    }
}
