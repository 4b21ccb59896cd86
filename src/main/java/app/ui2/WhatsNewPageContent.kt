/*
 * Draws a single stateless list row whose icon, texts and both colours all come from the caller.
 * The tint sets the icon colour and, at 10% alpha, the badge fill. The title uses titleColor at 15
 * sp semibold. The body and the trailing icon use AppColors.secondaryText. Horizontal arrangement
 * keeps 14 dp between the three children, and the whole row is padded 14 dp horizontally and 12 dp
 * vertically.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

@Composable
internal fun WhatsNewPageContent(
    tint: Color,
    icon: ImageVector,
    title: String,
    titleColor: Color,
    body: String?,
) {
    // Row: tinted icon badge, title with optional body, trailing icon.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background, so the faint tint fills only the rounded 10 dp shape and
        // not the square corners.
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(tint.copy(alpha = 0.10f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                null,
                modifier = Modifier.size(18.dp),
                tint = tint
            )
        }

        // weight(1f) gives the column whatever width the 38 dp badge, the 18 dp trailing icon and
        // the two 14 dp gaps leave. This keeps the trailing icon at the end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // isNullOrEmpty skips both null and empty bodies, so no blank line is reserved and the
            // row shrinks to the title alone.
            if (!body.isNullOrEmpty()) {
                // The body is capped at two lines. No overflow is set, so longer text is clipped
                // without an ellipsis.
                Text(
                    text = body,
                    color = AppColors.secondaryText,
                    fontSize = 12.sp,
                    maxLines = 2
                )
            }
        }

        // The trailing icon takes neither the tint nor a parameter. It always uses the secondary
        // text colour at 18 dp.
        Icon(
            android.support.v4.media.session.g.l(),
            null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.secondaryText
        )
    }
}
