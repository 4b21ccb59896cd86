/*
 * Draws a full-screen loading view with the app name above a progress spinner, centred on the
 * background colour. It takes no parameters and holds no state, so it shows the same thing until
 * its caller stops composing it.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.GoldColor
import app.editorial.PrimaryTextColor
import app.editorial.SmallSpacing

/** Shown by MainFeedScreen while the session, the user and the first events load. */
@Composable
fun SplashScreen() {
    // fillMaxSize combined with Center alignment puts the column in the middle of the screen
    // whatever the screen's size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background),
        contentAlignment = Alignment.Center
    ) {
        // A gap of SmallSpacing separates the name from the spinner.
        Column(
            verticalArrangement = Arrangement.spacedBy(SmallSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The name in the two-part style of the tab labels: ink prefix, gold suffix
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = PrimaryTextColor)) { append("Pro") }
                    withStyle(SpanStyle(color = GoldColor)) { append("Musica") }
                },
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold
            )
            // With no progress value the indicator is indeterminate and keeps spinning; nothing
            // here stops it.
            CircularProgressIndicator(color = GoldColor)
        }
    }
}
