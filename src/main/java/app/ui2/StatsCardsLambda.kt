/*
 * Composes one item of a lazy statistics list, choosing its content by tabIndex. Indices 0 to 2
 * each lay out a full-width row of two InfoCards that pair a user figure with an event figure from
 * state. Index 3 and every other index show a TitledSection whose body is a remembered StatsLambda
 * sharing the same state. Because state is lateinit, it must be assigned before the composable
 * runs.
 */
package app.ui2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimens
import androidx.compose.runtime.Composer
import app.eventdetail.Updater
import com.google.protobuf.d0_2
import composition.ComposableLambdas
import graphics.ColorFactory
import icons.FontFamilyDefaults
import layout.Arrangement3
import layout.RowPolicies
import layout.RowWeight
import node.NodeSetters
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierMaterializer
import vectors.ClipModifiers
import kotlin.jvm.functions.Function3
import r0.*

class StatsCardsLambda(val tabIndex: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    // Source of every figure shown; reading it before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var state: OverallStatistics

    override fun invoke(item: LazyItemScope, composer: Composer, int: Int) {
        // When the flag bits masked by 0x11 equal 16 and the composer can skip, the whole group is
        // skipped without reading state.
        if ((int and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        when (tabIndex) {
            0 -> statsRow(composer) {
                InfoCard("Celkem uživatelů", state.users.totalUsers.toString(), FontFamilyDefaults.usersIcon(), ColorFactory.fromArgb(0xFF2196F3), RowWeight.weight(1f), composer, 3078)
                InfoCard("Celkem koncertů", state.events.totalEvents.toString(), FontFamilyDefaults.eventsIcon(), AppColors.accent, RowWeight.weight(1f), composer, 3078)
            }
            1 -> statsRow(composer) {
                InfoCard("Nových za týden", state.users.newUsersLast7Days.toString(), FontFamilyDefaults.newIcon(), ColorFactory.fromArgb(0xFF4CAF50), RowWeight.weight(1f), composer, 3078)
                InfoCard("Nových koncertů", state.events.newEventsLast7Days.toString(), FontFamilyDefaults.newIcon(), ColorFactory.fromArgb(0xFF9C27B0), RowWeight.weight(1f), composer, 3078)
            }
            2 -> statsRow(composer) {
                InfoCard("Ověřených", state.users.verifiedUsers.toString(), ClipModifiers.verifiedIcon(), ColorFactory.fromArgb(0xFF2196F3), RowWeight.weight(1f), composer, 3078)
                InfoCard("Nadcházejících", state.events.upcomingEvents.toString(), FontFamilyDefaults.eventsIcon(), ColorFactory.fromArgb(0xFF4CAF50), RowWeight.weight(1f), composer, 3078)
            }
            // Index 3 builds StatsLambda(1), and the else branch, taken for 4 and any other value
            // including negatives, builds StatsLambda(0); each gets state copied in before being
            // remembered under its own fixed key.
            3 -> TitledSection("ROZDĚLENÍ ROLÍ", ComposableLambdas.remember(-1843716935, StatsLambda(1).also { it.state = state }, composer), composer, 54)
            else -> TitledSection("TYPY KONCERTŮ", ComposableLambdas.remember(1699701208, StatsLambda(0).also { it.state = state }, composer), composer, 54)
        }
    }

    // Full-width row node with spaced, vertically centered children
    private inline fun statsRow(composer: Composer, content: () -> Unit) {
        val modifier = c_2.f(ModifierCompanion.instance, 1f)
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement3.spacedBy(AppDimens.cardSpacing.value), Alignment.centerVertically, composer, 6)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(modifier, composer)
        val factory = NodeSetters.nodeFactory
        composer.startReusableNode()
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater.set(measurePolicy, NodeSetters.setMeasurePolicy, composer)
        Updater.set(locals, NodeSetters.setLocals, composer)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written on insertion or when it differs from the remembered value, so an
        // unchanged hash is not set again.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        Updater.set(materialized, NodeSetters.setModifier, composer)
        // Children run between the reusable-node start and composer.end(true), so the InfoCards
        // become children of this row; end must follow content.
        content()
        composer.end(true)
    }
}
