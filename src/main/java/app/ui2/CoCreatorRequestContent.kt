/*
 * Renders one co-creator request in a layout chosen by caseIndex. Case 0 builds a full card with a
 * header row, an event summary and a sent-date line. Case 1 hands the request to
 * showCoCreatorRequest. Case 2 and every other index show the event title above its formatted
 * date. Every branch reads the shared request property, so it must be assigned before the instance
 * is invoked. Case 0 reuses this class for its summary by nesting a second instance.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.CoCreatorRequest
import app.editorial.AppColors
import app.editorial.AppDimens
import app.icons.CalendarIcon
import app.icons.RequestSentIcon
import cocreator.showCoCreatorRequest

/**
 * caseIndex is fixed at construction, so one instance always draws the same layout for as long as
 * it lives.
 */
class CoCreatorRequestContent(val caseIndex: Int) {
    /**
     * lateinit with no default: every branch reads it, so invoking the instance before assigning
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var request: CoCreatorRequest

    @Composable
    operator fun invoke() {
        // No branch is named for index 3, so that index falls to the else branch; this is how case
        // 0 gets its compact summary.
        when (caseIndex) {
            0 -> {
                Column(
                    modifier = Modifier.padding(AppDimens.SpacingLarge),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingLarge)
                ) {
                    // Header row: a leading icon, a weighted text column, then the status badge at
                    // the end.
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            RequestSentIcon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = AppColors.Accent
                        )
                        Spacer(Modifier.width(AppDimens.SpacingMedium))
                        // weight(1f) gives this column all width left after the icon, spacer and
                        // badge are measured. This keeps the badge at the row's end, and long text
                        // wraps instead of pushing the badge out.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                "\u017d\u00e1dost odesl\u00e1na",
                                style = MaterialTheme.typography.titleMedium,
                                fontWeight = FontWeight.ExtraBold,
                                color = AppColors.TextPrimary
                            )
                            // Fixed prefix followed by the name of the creator whose answer the
                            // request awaits.
                            Text(
                                "\u010cek\u00e1 na: " + request.originalCreatorName,
                                style = MaterialTheme.typography.bodySmall,
                                color = AppColors.TextSecondary
                            )
                        }
                        // Placed last so it sits to the right of the weighted column.
                        CoCreatorStatusBadge(request.status)
                    }
                    // Event summary (case 3) shown on a rounded surface
                    val eventContent = CoCreatorRequestContent(3)
                    // The nested instance has its own lateinit request; without this assignment,
                    // invoking it below would throw. It is rebuilt on every recomposition of this
                    // branch and keeps no state of its own.
                    eventContent.request = request
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        color = AppColors.SurfaceMuted
                    ) {
                        // Runs the nested instance's invoke, which draws the title-and-date layout
                        // inside the muted rounded surface.
                        eventContent()
                    }
                    // Footer with the request's creation time, set small and widely letter-spaced
                    // to read as a caption.
                    Text(
                        "Odesl\u00e1no: " + formatDate(request.createdAt),
                        color = AppColors.Accent,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.5.sp
                    )
                }
            }
            1 -> {
                // Case 1 draws nothing of its own; all of its layout comes from
                // showCoCreatorRequest.
                showCoCreatorRequest(request)
            }
            2 -> {
                Column(
                    modifier = Modifier.padding(AppDimens.SpacingMedium),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall)
                ) {
                    // Compact summary: the event title on top, then the event date with a calendar
                    // icon.
                    Text(request.eventTitle, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = AppColors.TextPrimary)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            CalendarIcon,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = AppColors.TextMuted
                        )
                        Text(formatDate(request.eventDate),
                             style = MaterialTheme.typography.bodySmall,
                             color = AppColors.TextMuted)
                    }
                }
            }
            else -> {
                // Same layout as case 2; index 3 from case 0 and any other index reach this
                // branch.
                Column(
                    modifier = Modifier.padding(AppDimens.SpacingMedium),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall)
                ) {
                    Text(request.eventTitle, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold, color = AppColors.TextPrimary)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(AppDimens.SpacingSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            CalendarIcon,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = AppColors.TextMuted
                        )
                        Text(formatDate(request.eventDate),
                             style = MaterialTheme.typography.bodySmall,
                             color = AppColors.TextMuted)
                    }
                }
            }
        }
    }
}
