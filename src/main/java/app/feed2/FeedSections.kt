package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens

/** The feed's section heads that the decompiled lambdas name by this holder. */
object FeedSections {
    /**
     * A section's head: [title], the item [count] when above 0, and [actionLabel] that goes to
     * [onClick]. Written from its restart lambda (ComposeRetryLambda) alone.
     */
    @JvmStatic
    @Composable
    fun SectionRow(title: String, count: Int, actionLabel: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = AppDimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title's weight without fill takes no more than its text needs, up to half of the
            // room left over, so a long title is squeezed and the action button is not pushed off.
            Text(title, modifier = Modifier.weight(1f, fill = false), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            // Only positive counts are shown; zero or a negative count adds nothing.
            if (count > 0) Text("$count", fontSize = 13.sp, color = AppColors.textMuted)
            // This weighted row takes the rest of the width and keeps the button at its end.
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onClick) { Text(actionLabel, color = AppColors.accent) }
            }
        }
    }
}
