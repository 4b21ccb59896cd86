/*
 * Renders one of three UI sections, chosen by kind, from loosely typed constructor values that
 * invoke casts to each section's real parameter types. Kind 0 looks up one author's story group
 * and hands it to a button row, kind 1 shows a concert request prompt with claim and dismiss
 * buttons, and any other kind shows update download progress. The isComparing flag means something
 * different per section: it disables the claim button in kind 1 and switches the progress bar and
 * size text between determinate and indeterminate in the progress section.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LongState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.StoryGroup
import app.feed.ui.IconComposable
import app.editorial.AppColors
import app.editorial.AppDimens
import ui.ClaimButtonLabel
import ui.ConcertSummary
import ui.DismissButtonLabel
import ui.formatFileSize

/**
 * Each constructor slot holds a different type per kind, so a value of the wrong class throws
 * ClassCastException when invoke casts it for that kind.
 */
internal class ComposeBlock2(
    private val kind: Int,
    private val subtitle: Any?,
    private val onAction: Any?,
    private val isComparing: Boolean,
    private val model: Any?,
    private val onDismiss: Any?,
) {
    /**
     * scope is unused; the story and progress sections add no container of their own, so their
     * elements are emitted straight into whatever layout calls invoke.
     */
    @Composable
    fun invoke(scope: Any) {
        // In the progress case the slots are repurposed: model is the progress fraction, onAction
        // the downloaded byte count, onDismiss the total byte count and subtitle the label state.
        when (kind) {
            0 -> StoryGroupSection(
                stories = model as List<StoryGroup>,
                authorId = subtitle as String,
                onAction = onAction as () -> Unit,
                onDismiss = onDismiss as Function1<StoryGroup, Unit>,
                isComparing = isComparing,
            )
            1 -> ConcertRequestSection(
                concert = model as ConcertEvent,
                subtitle = subtitle as String?,
                onAction = onAction as () -> Unit,
                isComparing = isComparing,
                onDismiss = onDismiss as () -> Unit,
            )
            else -> UpdateProgressSection(
                isComparing = isComparing,
                progress = model as FloatState,
                downloadedBytes = onAction as LongState,
                totalBytes = onDismiss as LongState,
                label = subtitle as State<String>,
            )
        }
    }

    @Composable
    private fun StoryGroupSection(
        stories: List<StoryGroup>,
        authorId: String,
        onAction: () -> Unit,
        onDismiss: (StoryGroup) -> Unit,
        isComparing: Boolean,
    ) {
        // Takes the first group whose authorID equals authorId, or null when none matches, and
        // ButtonRow receives that possibly-null group.
        val story = stories.firstOrNull { it.authorID == authorId }
        ButtonRow(story, isComparing, onAction, onDismiss)
    }

    @Composable
    private fun ConcertRequestSection(
        concert: ConcertEvent,
        subtitle: String?,
        onAction: () -> Unit,
        isComparing: Boolean,
        onDismiss: () -> Unit,
    ) {
        // Icon, title, explanation, concert summary, optional subtitle and buttons are stacked
        // centered with spacingLg between them, inside horizontal and bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.spacingLg)
                .padding(bottom = AppDimens.spacingXxl),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingLg),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(c9.f_2.w(), null, Modifier.size(44.dp), tint = AppColors.accent)
            Text(
                "Žádost o spolupráci",
                color = AppColors.title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSm),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "Jste účinkující na tomto koncertu?",
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    "Po schválení budete moci upravovat informace o koncertu.",
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = AppColors.card,
            ) {
                ConcertSummary(concert)
            }
            // A null subtitle emits nothing, so spacedBy adds no extra gap for it.
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = AppColors.textMuted,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // onAction and onDismiss go straight to the two buttons, and isComparing is also
            // passed to ClaimButtonLabel.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMd),
            ) {
                // Disabled while the request is being sent
                Button(
                    onClick = onAction,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isComparing,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                ) {
                    ClaimButtonLabel(isComparing)
                }
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                    DismissButtonLabel()
                }
            }
        }
    }

    @Composable
    private fun UpdateProgressSection(
        isComparing: Boolean,
        progress: FloatState,
        downloadedBytes: LongState,
        totalBytes: LongState,
        label: State<String>,
    ) {
        IconComposable("STAHUJI AKTUALIZACI", Modifier.fillMaxWidth(), centered = true)
        Spacer(Modifier.height(AppDimens.spacingMd))
        // The determinate bar reads progress through a lambda, deferring that read to the
        // indicator itself, though the percentage text below still reads it during composition.
        if (isComparing) {
            LinearProgressIndicator(
                progress = { progress.floatValue },
                modifier = Modifier.fillMaxWidth().height(4.dp),
                color = AppColors.accent,
                trackColor = AppColors.accent.copy(alpha = 0.12f),
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
            )
        } else {
            // Total size unknown: indeterminate bar
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth().height(4.dp),
                color = AppColors.accent,
                trackColor = AppColors.accent.copy(alpha = 0.12f),
                strokeCap = StrokeCap.Butt,
                gapSize = 0.dp,
            )
        }
        Spacer(Modifier.height(AppDimens.spacingMd))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // With a known total the text shows both formatted sizes joined by " / "; otherwise
            // only the downloaded amount, and totalBytes is not read at all.
            val sizeText = if (isComparing) {
                formatFileSize(downloadedBytes.longValue) + " / " + formatFileSize(totalBytes.longValue)
            } else {
                formatFileSize(downloadedBytes.longValue)
            }
            Text(sizeText, color = AppColors.textPrimary, fontSize = 12.sp)
            if (isComparing) {
                // Percent is truncated, not rounded: 0.456 gives 45.6, toInt yields 45 and the
                // text reads "45%", and 0.999 still shows 99%.
                Text(
                    "${(progress.floatValue * 100).toInt()}%",
                    color = AppColors.accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // An empty label adds neither the text nor its spacer, so no stray gap appears under the
        // size row.
        if (label.value.isNotEmpty()) {
            Spacer(Modifier.height(AppDimens.spacingXs))
            Text(label.value, color = AppColors.textSecondary, fontSize = 11.sp)
        }
    }
}
