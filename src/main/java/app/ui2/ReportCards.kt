package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus
import com.lanroria.promusica.models.ReportTargetType
import r0.compose

/** The admin's report cards. */
object ReportCards {
    /**
     * Decompiled form (report, primary action, danger action, composer, changed): a report's type
     * and status, its target and description, and while it is pending the two actions.
     */
    @JvmStatic
    fun reportCard(report: Report, onPrimary: Function0<*>, onDanger: Function0<*>, composer: Composer, changed: Int) = composer.compose {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(report.reportType.displayName, modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text(report.status.value, fontSize = 11.sp, color = if (report.status == ReportStatus.PENDING) AppColors.accent else AppColors.textSecondary)
            }
            Text("Cíl: ${if (report.targetType == ReportTargetType.USER) "Uživatel" else "Koncert"} ${report.targetID.take(8)}...", fontSize = 12.sp, color = AppColors.textSecondary)
            report.description?.let { Text(it, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis) }
            if (report.status == ReportStatus.PENDING) {
                Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                    OutlinedButton(onClick = { onPrimary() }, modifier = Modifier.weight(1f)) { Text("Vyřešit") }
                    Button(onClick = { onDanger() }, modifier = Modifier.weight(1f), colors = ButtonDefaults.buttonColors(containerColor = AppColors.danger)) { Text("Zamítnout") }
                }
            }
        }
    }
}
