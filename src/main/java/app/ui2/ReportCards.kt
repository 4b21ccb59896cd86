package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import com.lanroria.promusica.models.Report
import r0.compose

/** The admin's report cards. */
object ReportCards {
    /**
     * Decompiled form (report, primary action, danger action, composer, changed): a card with the
     * report's content (ScreenContent kind 0: type, status, target, description, the actions while
     * pending).
     */
    @JvmStatic
    fun reportCard(report: Report, onPrimary: Function0<*>, onDanger: Function0<*>, composer: Composer, changed: Int) = composer.compose {
        // ScreenContent kind 0 gets the report and both actions through its first, second and
        // third slots. The cast makes it the card's column content.
        val content = ScreenContent(0).also { it.first = report; it.second = onPrimary; it.third = onDanger }
        @Suppress("UNCHECKED_CAST")
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface), content = content as @Composable ColumnScope.() -> Unit)
    }
}
