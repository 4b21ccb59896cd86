package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors

// The pieces of the co-creator info sheet (CollaboratorInfoLambda): its sections, and the list,
// tip and button contents that ConcertScreenContent (6, 7, 8) and ActionButtonContent (0) draw.

/** What a co-creator may do: the bullet list of ConcertScreenContent(6). */
@Suppress("UNCHECKED_CAST")
val coCreatorAllowedContent = ConcertScreenContent(6) as @Composable () -> Unit

/** What a co-creator may not do: the bullet list of ConcertScreenContent(7). */
@Suppress("UNCHECKED_CAST")
val coCreatorForbiddenContent = ConcertScreenContent(7) as @Composable () -> Unit

/** The tip on the sheet's card: ConcertScreenContent(8). */
@Suppress("UNCHECKED_CAST")
val infoCardContent = ConcertScreenContent(8) as @Composable () -> Unit

/** The confirm button's "Rozumím" label: ActionButtonContent(0). */
@Suppress("UNCHECKED_CAST")
val confirmButtonContent = ActionButtonContent(0) as @Composable RowScope.() -> Unit

/** A titled section of the sheet, with an optional icon, then its text or its content. */
@Composable
fun CollaboratorSection(
    title: String,
    icon: ImageVector? = null,
    iconColor: Color = AppColors.accent,
    body: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // The 6.dp gaps come only between the children that are present. With no body and no content,
    // only the header row is drawn.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // With no icon, the title starts at the row's edge; the 8.dp gap applies only when
            // both children are present.
            if (icon != null) Icon(icon, contentDescription = null, tint = iconColor, modifier = Modifier.size(20.dp))
            Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
        // Body and content may both be given; the body text is drawn above the content.
        if (body != null) Text(body, color = AppColors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        content?.invoke()
    }
}
