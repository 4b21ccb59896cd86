package app.feed.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

/**
 * A section's upper-case title in the accent colour (the update download's "STAHUJI
 * AKTUALIZACI"), centred when [centered]. The name is the one its caller, app.feed2.ComposeBlock2,
 * imports; the object of the same name is material3's Icon under its library name.
 */
@Composable
fun IconComposable(text: String, modifier: Modifier, centered: Boolean) {
    // Case is kept as given, so titles must arrive upper-case. A letter spacing of 2sp widens the
    // 11sp capitals.
    Text(
        text,
        modifier = modifier,
        color = AppColors.accent,
        fontSize = 11.sp,
        fontWeight = FontWeight.ExtraBold,
        letterSpacing = 2.sp,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start
    )
}
