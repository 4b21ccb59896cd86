package users

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.ui2.UserAvatar
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.VerificationRequest

/** A user of a list (LazyItemContent2.UserAt): avatar and name, with a red heart when [marked]. */
@Composable
fun UserRow(user: User, marked: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.weight(1f)) { UserAvatar(user) }
        if (marked) Icon(Icons.Filled.Favorite, "Líbí se", Modifier.size(16.dp), tint = Color(0xFFE0213F))
    }
}

/** A verification request of a list (LazyItemContent2.VerificationRequestAt): method, status, evidence; a tap calls [onClick]. */
@Composable
fun VerificationRequestCard(request: VerificationRequest, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Text("${request.method.value} · ${request.status.value}", color = AppColors.textPrimary)
            Spacer(Modifier.size(4.dp))
            Text(request.evidenceURL ?: request.evidenceText.orEmpty(), color = AppColors.textSecondary)
        }
    }
}
