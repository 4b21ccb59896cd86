/*
 * Renders user entries as Compose rows built from the same pieces: a circle holding the first
 * letter of the display name, followed by the name and the primary role. UserAvatar is the compact
 * form. UserRow adds a badge icon when the user's flag allows it, a colored status dot and label
 * for every role except listener, and a trailing icon when the user has received any reports.
 * verificationColor maps each verification status to one color, and both the dot and its label use
 * it, so the two always match.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.editorial.Primary
import app.editorial.TextPrimary
import app.editorial.TextSecondary
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationStatus

/** Compact user line: initial in a circle, then the display name and the primary role. */
@Composable
fun UserAvatar(user: User) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            // take(1) gives an empty string for an empty display name, so the circle then shows no
            // letter instead of throwing.
            Text(
                text = user.displayName.take(1).uppercase(),
                color = Primary,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Spacer(Modifier.width(12.dp))

        // Without a weight this column takes only the width its text needs.
        Column {
            Text(text = user.displayName)
            Text(
                text = user.primaryRole.displayName,
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** User line with verification badge, verification status (not for listeners) and a report marker. */
@Composable
fun UserRow(user: User) {
    // Vertical padding spaces out consecutive rows when they are stacked in a list.
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // At 44dp this circle is a little larger than the 40dp one in UserAvatar.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(Primary.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = user.displayName.take(1).uppercase(),
                color = Primary,
                style = MaterialTheme.typography.titleMedium
            )
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives this column all leftover width, which pushes the report icon to the end
        // of the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = user.displayName,
                    color = TextPrimary,
                    style = MaterialTheme.typography.titleSmall
                )
                // The badge follows its own flag on the user, separate from the verificationStatus
                // shown below.
                if (user.showVerificationBadge) {
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        imageVector = i9.c_2.v(),
                        contentDescription = "Ověřený",
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFF2196F3)
                    )
                }
            }

            Text(
                text = user.primaryRole.displayName,
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )

            // Listeners get no status line, so their rows show only the name and the role.
            if (user.primaryRole != UserRole.LISTENER) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Status dot
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(verificationColor(user.verificationStatus))
                    )

                    Spacer(Modifier.width(4.dp))

                    // The label takes the same color as the dot because both call
                    // verificationColor with the same status.
                    Text(
                        text = user.verificationStatus.displayName,
                        color = verificationColor(user.verificationStatus),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }

        // Any count above zero shows the icon; the count itself is never displayed.
        if (user.trustMetrics.receivedReportsCount > 0) {
            Icon(
                imageVector = e7.b_2.v(),
                contentDescription = "Nahlášení",
                tint = Color(0xFFFF9800)
            )
        }
    }
}

/**
 * The when has no else branch, so it compiles only while its cases cover every VerificationStatus
 * value; a new status must be mapped here.
 */
private fun verificationColor(status: VerificationStatus): Color = when (status) {
    // VERIFIED and TRUSTED share one color, so only the label text tells them apart.
    VerificationStatus.VERIFIED, VerificationStatus.TRUSTED -> Color(0xFF4CAF50)
    // PENDING uses the same color value as the report icon in UserRow.
    VerificationStatus.PENDING -> Color(0xFFFF9800)
    VerificationStatus.UNVERIFIED -> Color.Gray
}
