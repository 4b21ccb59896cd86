/*
 * Renders one block of the statistics screen from the OverallStatistics in state, and the
 * constructor selector picks which block. Selectors 0 and 1 draw one StatisticRow per event type
 * or user role, showing that entry's share of the total. Selector 2 draws the admin tabs, and any
 * other value draws the section header. state must be assigned before the first invocation.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.UserRole
import r0.compose

// selector picks the content: 0 event statistics, 1 user statistics, 2 admin tabs, otherwise the section header.
class StatsLambda(
    private val selector: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Every branch reads this value. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: OverallStatistics

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        when (selector) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing), horizontalAlignment = Alignment.Start, modifier = Modifier) {
                val s = state
                val eventTypes = EventType.entries
                // Each entry in EventType.entries gets a row, including types with a count of
                // zero.
                eventTypes.forEach { type ->
                    val count = s.events.eventTypeDistribution[type] as Int? ?: 0
                    val total = s.events.totalEvents
                    // For example, 3 of 12 events gives 25f. A total of zero gives 0f instead of
                    // the NaN that 0f / 0 would produce.
                    val percentage = if (total > 0) count.toFloat() / total * 100 else 0f
                    StatisticRow(
                        c9.f_2.p(),
                        label = type.displayName,
                        count = count,
                        percentage = percentage,
                        color = AppColors.accent
                    )
                }
            }
            1 -> Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacing), horizontalAlignment = Alignment.Start, modifier = Modifier) {
                val s = state

                val userRoles = UserRole.entries

                userRoles.forEach { role ->
                    val count = s.users.roleDistribution[role] as Int? ?: 0
                    val totalUsers = s.users.totalUsers
                    // The same guard applies: with zero users every row shows 0 percent.
                    val percentage = if (totalUsers > 0) count.toFloat() / totalUsers * 100 else 0f
                    StatisticRow(
                        roleBrush(role),
                        label = role.displayName,
                        count = count,
                        percentage = percentage,
                        color = roleColor(role)
                    )
                }
            }
            else -> {
                // The else branch covers selector 2 and every value other than 0 and 1.
                if (selector == 2) {
                    adminTabs(state)
                } else {
                    SectionHeader(state)
                }
            }
        }
    }
}
