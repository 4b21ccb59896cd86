/*
 * Draws a compact, centered label for one event type: a circle in the background color holding the
 * type's icon, then the type's short label in bold headline color and its helper description in
 * smaller muted text. The instance only holds the three inputs, and calling it as a composable
 * function emits the column.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.EventType
import app.editorial.AppColors.textPrimary as editorialHeadline
import app.editorial.AppColors.textMuted as editorialMetaText

class EventLabelContent(
    private val eventType: com.lanroria.promusica.models.EventType,
    private val backgroundColor: Color,
    private val iconColor: Color,
) {
    @Composable
    operator fun invoke() {
        val eventType = eventType
        val backgroundColor = backgroundColor
        val iconColor = iconColor
        // The 6 dp spacing separates the badge and both text lines, and the 8 dp horizontal
        // padding narrows the width the centered text wraps within.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 38 dp circle around a 20 dp icon leaves 9 dp of background on each side.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .background(
                        color = backgroundColor,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // With no content description, accessibility services skip the icon and rely on
                // the two texts below it.
                Icon(
                    imageVector = eventType.materialIcon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconColor,
                )
            }

            // Line heights of 14 sp and 12 sp sit just above the 12 sp and 10 sp font sizes, which
            // keeps wrapped lines tight.
            Text(
                text = eventType.shortLabel,
                color = editorialHeadline,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            )
            Text(
                text = eventType.helperDescription,
                color = editorialMetaText,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
            )
        }
    }
}
