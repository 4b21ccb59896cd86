/*
 * Renders a stamp-award dialog as a centred column and hands the share action to a launched block.
 * PassportStampDialog takes everything its content needs at construction: the accent colour, the
 * awarded Achievement, a code string, the holder used for launching, an Android Context and a
 * close callback. Content shows fixed Czech labels, the motif chip, the category, the name and the
 * code, then two tappable elements. Tapping the share row calls shareStampToStories, which
 * launches WidgetUpdateAction on the holder; tapping the close text only invokes onClose. No state
 * is kept beyond the constructor values, so every recomposition draws the same content.
 */
package app.passport

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import app.firebase.Achievement
import kotlinx.coroutines.launch
import venue.MotifChip
import venue.motifIcon

class PassportStampDialog(
    private val accentColor: Color,
    private val stamp: Achievement,
    private val code: String,
    private val passportHolder: pc.f_2,
    private val context: Context,
    private val onClose: () -> Unit
) {
    /**
     * The outer Column fills the width and puts 16 dp between every child, so the 4 dp Spacer
     * below leaves a 36 dp gap (16 + 4 + 16) between the code text and the share row.
     */
    @Composable
    fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 24.dp).padding(top = 8.dp, bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "NOVÝ ODZNAK",
                color = accentColor, fontSize = 11.sp, fontWeight = FontWeight.Bold,
                fontFamily = TypographyDefaults.interFamily, letterSpacing = 2.2.sp
            )

            // The chip has a fixed size of 124 by 152 dp and is drawn selected with its label
            // hidden, so only the icon that motifIcon picks for this stamp appears.
            MotifChip(
                motifIcon(stamp),
                selected = true,
                showLabel = false,
                modifier = Modifier.size(124.dp, 152.dp)
            )

            // The category name is upper-cased when drawn and tinted with the accent at 80% alpha,
            // a lighter tone than the heading above it.
            Text(
                stamp.category.displayName.uppercase(), color = accentColor.copy(alpha = 0.8f),
                fontSize = 10.sp, fontWeight = FontWeight.Bold,
                fontFamily = TypographyDefaults.interFamily, letterSpacing = 1.6.sp
            )
            Text(
                stamp.name, color = AppColors.Primary, fontSize = 26.sp,
                fontWeight = FontWeight.Normal, fontFamily = TypographyDefaults.playfairFamily,
                textAlign = TextAlign.Center
            )
            // The code string is shown as given, centred and in italics; the 20 sp line height
            // keeps wrapped lines evenly spaced when the text runs long.
            Text(
                code, color = AppColors.Secondary, fontSize = 14.sp,
                fontStyle = FontStyle.Italic, fontFamily = TypographyDefaults.playfairFamily,
                textAlign = TextAlign.Center, lineHeight = 20.sp
            )

            Spacer(Modifier.height(4.dp))

            // Share button
            Row(
                modifier = Modifier.fillMaxWidth(1f)
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppColors.ButtonBackground)
                    .clickable { shareStampToStories(passportHolder, context, stamp) }
                    .padding(vertical = 15.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon comes from i9.c_2.z() and has no content description, so accessibility
                // services read only the label text beside it.
                Icon(
                    i9.c_2.z(),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "Sdílet do Stories",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = TypographyDefaults.interFamily
                )
            }
            // Closing is left to the caller, because the click only runs onClose. The clip placed
            // before clickable rounds the ripple to 10 dp corners, and the padding placed after it
            // widens the touch area.
            Text(
                "Zavřít",
                color = AppColors.Secondary,
                fontSize = 15.sp, fontWeight = FontWeight.Medium,
                fontFamily = TypographyDefaults.interFamily,
                modifier = Modifier.clip(RoundedCornerShape(10.dp)).clickable { onClose() }
                    .padding(horizontal = 24.dp, vertical = 10.dp)
            )
        }
    }
}

/** Shares the badge of [stamp] to Instagram Stories, rendering it off the main thread in [scope]. */
private fun shareStampToStories(scope: pc.f_2, context: Context, stamp: Achievement) {
    // Passes a new WidgetUpdateAction, built from the context and stamp with null and 0 as its
    // last two arguments, as the block to launch. Each tap calls launch again, so repeated taps
    // start separate launches.
    scope.launch(block = WidgetUpdateAction(context, stamp, null, 0))
}
