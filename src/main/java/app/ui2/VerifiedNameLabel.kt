/*
 * Draws a verification label as a horizontal row: a 14-unit icon from painter followed by the
 * status's displayName in semi-bold labelMedium text, with both in the same tint. painter, tint
 * and verificationStatus are read on every invocation and must be set beforehand, because the two
 * lateinit fields throw if they are read uninitialized.
 */
package app.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.google.protobuf.d0_2
import com.lanroria.promusica.models.VerificationStatus
import font.FontWeight
import layout.Arrangement3
import layout.RowLayout
import app.feed.ui.IconComposable
import app.feed.ui.LocalTypography
import app.feed.ui.TextComposable
import material.Typography
import node.ComposeNodeKeys
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.Composer
import app.editorial.AppDimenValues as AppDimens
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import vector.ImageVector
import r0.*

class VerifiedNameLabel : Function2<Composer, Int, Unit> {
    lateinit var painter: ImageVector
    // Color value shared by the icon and the text, so the two always match.
    @JvmField
    var tint: Long = 0L
    lateinit var verificationStatus: VerificationStatus

    override fun invoke(composer: Composer, changed: Int) {
        // Returns without emitting when the change mask matches and the composer is skipping, so
        // the previous row stays in place.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = AppDimens.spacingXSmall
            // spacingXSmall is both the gap between icon and text and the second value given to
            // the row's modifier, with spacingMedium as the first.
            val rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement3.spacedBy(spacing), Alignment.centerVertically, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(a_2.l(ModifierCompanion.INSTANCE, AppDimens.spacingMedium, spacing), composer)
            val constructor = ComposeNodeKeys.constructor
            // Creates the row node only on first insertion and reuses it afterwards. The
            // updateNode calls below then refresh its measure policy, locals and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(rowMeasurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
            ComposeUtils.updateNode(localMap, ComposeNodeKeys.setCompositionLocals, composer)
            val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
            // Keeps the node's composite key hash in sync
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                d0_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUtils.updateNode(materialized, ComposeNodeKeys.setModifier, composer)
            // The icon has no content description, so the text beside it is the only readable
            // label.
            IconComposable.icon(painter, null, c_2.o(ModifierCompanion.INSTANCE, 14f), tint, composer, 432, 0)
            TextComposable.text(verificationStatus.displayName, null, tint, 0L, null, FontWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(LocalTypography.local) as Typography).labelMedium, composer, 196608, 0, 65498)
            // Closes the row node opened by startReusableNode.
            composer.end(true)
        }
    }
}
