package users

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.VerificationRequest

/*
 * Items of the lazy lists in app/feed2/LazyItemContent2.kt, written from those callers.
 */

/** A found user: the user's row, marked "Sledujete" when [isFollowing]. */
@Composable
fun UserRow(user: User, isFollowing: Boolean) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { app.ui2.UserRow(user) }
        if (isFollowing) Text("Sledujete", color = AppColors.textSecondary, fontSize = 12.sp)
    }
}

/** A verification request: its method, evidence and status; a tap reaches [onClick]. */
@Composable
fun VerificationRequestCard(request: VerificationRequest, onClick: () -> Unit) {
    Surface(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.surface
    ) {
        Column(Modifier.padding(12.dp)) {
            Text(request.method.displayName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            listOfNotNull(request.evidenceURL, request.evidenceText).forEach { Text(it, fontSize = 13.sp, color = AppColors.textSecondary) }
            Text(request.status.value, fontSize = 12.sp, color = AppColors.textMuted)
        }
    }
}
