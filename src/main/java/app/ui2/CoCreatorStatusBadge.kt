/*
 * Two pill-shaped status badges. CoCreatorStatusBadge maps each request status to a colour and
 * shows its displayName on a 15% tint of that colour. VerificationBadge fills a
 * VerifiedNameLabel's icon, tint and status first, then hands that object to a rounded Surface as
 * its content, on a 10% tint of the status colour.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import com.lanroria.promusica.models.CoCreatorRequestStatus
import com.lanroria.promusica.models.VerificationStatus
import libnames.packed

/** The state of a co-creator request as a small pill: waiting (gold), approved (green), rejected (red). */
@Composable
fun CoCreatorStatusBadge(status: CoCreatorRequestStatus) {
    // The when covers all three statuses with no else branch, so a new enum constant will not
    // compile until it gets a colour here.
    val color = when (status) {
        CoCreatorRequestStatus.PENDING -> AppColors.gold
        CoCreatorRequestStatus.APPROVED -> AppColors.success
        CoCreatorRequestStatus.REJECTED -> AppColors.danger
    }
    Text(
        status.displayName,
        modifier = Modifier.clip(RoundedCornerShape(50)).background(color.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 3.dp),
        color = color,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** A user's verification status as a pill: the status's icon and name (VerifiedNameLabel) in its colour. */
@Composable
fun VerificationBadge(status: VerificationStatus) {
    val label = VerifiedNameLabel()
    // Only "clock", "verified" and "star" pick a specific icon; any other icon string falls back
    // to the person icon.
    label.painter = when (status.icon) {
        "clock" -> Icons.Filled.Schedule
        "verified" -> Icons.Filled.Verified
        "star" -> Icons.Filled.Star
        else -> Icons.Filled.Person
    }
    // The tint comes from the same Color(status.color) as the surface, converted with packed().
    label.tint = Color(status.color).packed()
    label.verificationStatus = status
    // The cast works only if VerifiedNameLabel implements the composable function type; all its
    // fields are set above, before Surface composes it.
    @Suppress("UNCHECKED_CAST")
    Surface(shape = RoundedCornerShape(50), color = Color(status.color).copy(alpha = 0.1f), content = label as @Composable () -> Unit)
}
