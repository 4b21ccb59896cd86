/*
 * Renders one statistics panel from a UserStatistics snapshot. The constructor's variant picks the
 * panel, and the state property supplies its data. A caller assigns state, then calls the instance
 * like a composable.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed.ui.LocalTypography
import com.lanroria.promusica.models.UserRole

class AttendeeSection(
    private val variant: Int
) {

    /**
     * Must be assigned before invoke runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: UserStatistics

    @Composable
    operator fun invoke() {
        // Variant 0 lists top creators, 1 shows role shares and 2 shows the platform breakdown.
        // Any other value falls back to ItemHeader.
        when (variant) {
        0 -> {
            // Top Creators Section
            if (state.topCreators.isEmpty()) {
                // An empty creator list shows this fixed label instead of an empty column.
                Text(
                    text = "Žádní tvůrci",
                    style = LocalTypography.local.current.labelMedium,
                    color = AppColors.secondaryText,
                    modifier = Modifier.padding(AppDimens.paddingStandard)
                )
            } else {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
                    horizontalAlignment = Alignment.Start
                ) {
                    // At most ten creators are shown. Each pair holds a user and their concert
                    // count, and ranks start at 1.
                    val topCreators = state.topCreators.take(10)
                    topCreators.forEachIndexed { index, creator ->
                        UserConcertCard(
                            index = index + 1,
                            user = creator.first,
                            concertCount = creator.second
                        )

                        if (index < state.topCreators.size - 1) {
                            Spacing(color = AppColors.divider)
                        }
                    }
                }
            }
        }
        1 -> {
            // Role Distribution
            Column(
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
                horizontalAlignment = Alignment.Start
            ) {
                val totalUsers = state.totalUsers.toFloat()

                // Every role gets a row, including roles absent from the map, which count as 0.
                UserRole.entries.forEach { role ->
                    val count = (state.roleDistribution[role] ?: 0).toFloat()
                    // The counts are Floats, so for 3 of 12 users this gives 25, not a truncated
                    // integer. With no users it stays 0 rather than dividing by zero.
                    val percentage = if (totalUsers > 0) count / totalUsers * 100 else 0f

                    StatisticRow(
                        icon = roleBrush(role),
                        label = role.displayName,
                        count = state.roleDistribution[role] ?: 0,
                        percentage = percentage,
                        color = roleColor(role)
                    )
                }
            }
        }
        // Only the iOS and Android counts come from state; unknown is always passed as 0.
        2 -> AdminDataLoader.PlatformBreakdown(
            ios = state.registeredFromiOS,
            android = state.registeredFromAndroid,
            unknown = 0
        )
        else -> ItemHeader(state)
    }
    }
}
