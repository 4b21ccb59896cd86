/*
 * Packs many small two-argument callbacks into one class, where the integer kind fixed at
 * construction picks the behaviour applied to the mutable captured value. Most kinds treat the
 * first argument as a UiComposer and draw something for the captured model. Some do it by calling
 * another composable, and others emit a row of icon, text and spacer nodes inline. Kind 0 is a
 * character search that returns an index and a length, and kind 8 turns a year and month into a
 * millisecond range with a label. Any other kind forwards two strings to a captured function.
 * Callers must assign captured, with the type its kind expects, before calling invoke.
 */
package text

import android.support.v4.media.session.g
import app.ui.article.ArticleComposables
import collections.ListUtils
import com.google.protobuf.d0_2
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ArticleCategory
import com.lanroria.promusica.models.CoCreatorRequestStatus
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.PassportStamp
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.VerificationStatus
import com.lanroria.promusica.models.WatchdogDigestFrequency
import corner.RoundShapes
import app.feed2.ReactionUser
import app.feed2.ReactorItem
import font.Weight
import graphics.BasicShapes
import graphics.ColorSource
import graphics.ColorUtils
import java.util.Calendar
import layout.Arrangements
import layout.RowPolicies
import layout.Spacers
import app.feed.ui.IconComposable
import app.feed.ui.MaterialTheme2
import app.feed.ui.TextComposable
import material.TypographyLocals
import node.NodeSetters
import path.PathSteps
import app.eventdetail.ComposeUtils
import runtime.UiComposer
import app.ui2.ArticleEntry
import app.ui2.ArticleViewModel
import app.ui2.ConcertComposables
import app.ui2.CoCreatorStatusBadge
import screens.FeatureRow
import app.ui2.FeatureItem
import app.ui2.HelpSection
import app.ui2.HelpSectionData
import app.ui2.WhatsNewContent
import app.ui2.WhatsNewPage
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import app.editorial.TypographyDefaults
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import units.TextUnits
import vector.VectorBuilder
import vector.VectorDefaults
import vector.VectorImage
import widgets.ClickHandler
import r0.*

/** Two-argument callback whose behaviour is chosen by [kind], working on the [captured] value. */
class ComposeLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    // Set after construction and read on every invoke. It is cast to the type the kind expects, so
    // a wrong type or a missing value makes invoke fail at the cast. Only the fallback kind
    // accepts null.
    @JvmField
    var captured: Any? = null

    // Returns a Pair or null for kind 0 and Unit for every other kind, so only kind 0 gives
    // callers data back. The second argument has a different role per kind. It is the start index
    // for kind 0, the month for kind 8 and a String for the fallback. It is the changed flags for
    // kinds 3, 4, 5, 11 and 16, and the remaining kinds never read it.
    override fun invoke(first: Any?, second: Any?): Any? {
        // These are looked up before dispatch for every kind. The rectangle shape backs the
        // spacers of kinds 11 and 16, and the vertical alignment serves the rows of kinds 5, 11
        // and 16. The empty modifier is the base of the modifiers built in kinds 3, 5, 11 and 16.
        val rectangle = BasicShapes.rectangle
        val centerVertically = Alignments.centerVertically
        val emptyModifier = ModifierRoot.instance
        return when (kind) {
            0 -> {
                val cs = captured as CharArray
                val sequence = first as CharSequence
                val intValue = second as Int
                val l = StringUtils2.indexOfAny(sequence, cs, intValue, false)
                // A non-negative index becomes a pair of that index and a fixed length of 1, so
                // index 4 gives Pair(4, 1). A negative result means no match and yields null.
                if (l >= 0) Pair(l, 1) else null
            }

            1 -> {
                val user = captured as ReactionUser
                val composer = first as UiComposer
                // Kinds 1, 6, 7 and 9 hand the composer a block that calls a single composable
                // with the captured model. Unlike kinds 3, 4, 5, 11 and 16, they make no skip
                // check of their own here.
                composer.compose { ReactorItem(user) }
                Unit
            }

            2 -> {
                val stamp = captured as PassportStamp
                val composer = first as UiComposer
                // Kinds 2, 10, 12, 13, 14 and 15 call their composable directly, with flags from
                // ComposeUtils.changedFlags. Kind 10 passes 433 where the others pass 1, so a
                // branch copied from another must keep its own value.
                ClickHandler.stampView(stamp, composer, ComposeUtils.changedFlags(1))
                Unit
            }

            3 -> {
                val report = captured as Report
                val composer = first as UiComposer
                // The body is skipped only when the low two bits of the flags in second equal 2
                // and the composer reports it may skip. For example, flags 6 (binary 110) give 2
                // and allow a skip, while flags 1 give 1 and always redraw the text. Kinds 4, 5,
                // 11 and 16 open with the same guard.
                if (((second as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The shown text is the status's value property, so its wording comes from the
                    // status type and not from this branch.
                    val value = report.status.value
                    val padded = androidx.compose.foundation.layout.a_2.l(emptyModifier, 8f, 4f)
                    // Typography is read through the composer from the local in scope, so the text
                    // follows the surrounding theme. The cast fails if that local holds anything
                    // other than a MaterialTheme2.
                    val style = (composer.consume(TypographyLocals.localTypography) as MaterialTheme2).labelSmall
                    TextComposable.text(value, padded, ColorUtils.labelColor, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 432, 0, 65528)
                }
                Unit
            }

            4 -> {
                val frequency = captured as WatchdogDigestFrequency
                val composer = first as UiComposer
                if (((second as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The when is exhaustive over the enum and used as an expression, so adding a
                    // frequency value stops compilation until a label is added here. The labels
                    // are fixed strings, not resources.
                    val label = when (frequency) {
                        WatchdogDigestFrequency.INSTANT -> "Okamžitě"
                        WatchdogDigestFrequency.DAILY -> "Denní souhrn (9:00)"
                        WatchdogDigestFrequency.WEEKLY -> "Týdenní souhrn (Po 9:00)"
                        WatchdogDigestFrequency.OFF -> "Vypnuto"
                    }
                    TextComposable.text(label, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 384, 0, 131066)
                }
                Unit
            }

            5 -> {
                val type = captured as EventType
                val composer = first as UiComposer
                if (((second as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val startArrangement = Arrangements.start
                    // Row node emitted inline: measure policy, locals, key hash and modifier
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(AppDimens.itemSpacing),
                            centerVertically, composer, 54)
                    // The key hash, locals and materialized modifier are read before the node
                    // starts and applied once it exists. Kinds 11 and 16 repeat this setup with
                    // their own spacing and modifier.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(emptyModifier, composer)
                    val factory = NodeSetters.factory
                    // The node is created when the composer is inserting and reused otherwise, and
                    // the setters below act on whichever one that is.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applySetter(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeUtils.applySetter(locals, NodeSetters.setLocals, composer)
                    val keyHashSetter = NodeSetters.setKeyHash
                    // The key hash is pushed only on first insertion or when the remembered value
                    // no longer matches the current hash, so an unchanged row skips that update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        d0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeUtils.applySetter(modifier, NodeSetters.setModifier, composer)
                    // The emoji and the display name are two separate texts, spaced by
                    // AppDimens.itemSpacing, centred vertically and both in labelMedium style.
                    val emoji = type.emoji
                    val typography = TypographyLocals.localTypography
                    TextComposable.text(emoji, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.consume(typography) as MaterialTheme2).labelMedium, composer, 0, 0, 65534)
                    TextComposable.text(type.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, (composer.consume(typography) as MaterialTheme2).labelMedium, composer, 0, 0, 65534)
                    // Closes the node started above. The two texts are emitted between start and
                    // end, which is what places them inside this row.
                    composer.end(true)
                }
                Unit
            }

            6 -> {
                val status = captured as CoCreatorRequestStatus
                val composer = first as UiComposer
                composer.compose { CoCreatorStatusBadge(status) }
                Unit
            }

            7 -> {
                val section = captured as HelpSectionData
                val composer = first as UiComposer
                composer.compose { HelpSection(section) }
                Unit
            }

            8 -> {
                val function = captured as Function3<Any?, Any?, Any?, Any?>
                val intValue = first as Int
                val intValue2 = second as Int
                // Calendar.getInstance uses the device's default time zone and locale, so both
                // bounds are local times in that zone.
                val calendar = Calendar.getInstance()
                // Setting the year, the month and day 1 at midnight leaves the milliseconds from
                // the current time in place, hence the explicit reset on the next line.
                calendar.set(intValue, intValue2, 1, 0, 0, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                val timeInMillis = calendar.getTimeInMillis()
                // getActualMaximum is read after the month is set, so the last day follows the
                // month and leap years. Month index 1 gives day 29 in a leap year and 28
                // otherwise, and month index 3 gives 30.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                calendar.set(Calendar.MILLISECOND, 999)
                val timeInMillis2 = calendar.getTimeInMillis()
                // The label indexes the twelve month names with second, so second must be a
                // Calendar month from 0 to 11, even though lenient Calendar would roll larger
                // values over. The callback receives the start millis, the end millis and the
                // month name followed by a space and the year, and its result is dropped.
                function.invoke(timeInMillis, timeInMillis2, ListUtils.asList(arrayOf("Leden", "Únor", "Březen", "Duben", "Květen", "Červen", "Červenec", "Srpen", "Září", "Říjen", "Listopad", "Prosinec"))[intValue2] + " " + intValue)
                Unit
            }

            9 -> {
                val item = captured as FeatureItem
                val composer = first as UiComposer
                composer.compose { FeatureRow(item) }
                Unit
            }

            10 -> {
                val image = captured as VectorImage
                val composer = first as UiComposer
                ConcertComposables.IconTile(image, composer, ComposeUtils.changedFlags(433))
                Unit
            }

            11 -> {
                val story = captured as Story
                val composer = first as UiComposer
                if (((second as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The 14 value goes to the first padding call, to the icon modifier and into
                    // the spacer's modifier chain, so changing it changes all three.
                    val iconSize = 14f
                    val padded = androidx.compose.foundation.layout.a_2.l(emptyModifier, iconSize, 10f)
                    // Row node emitted inline: measure policy, locals, key hash and modifier
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(8f), centerVertically,
                            composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(padded, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applySetter(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeUtils.applySetter(locals, NodeSetters.setLocals, composer)
                    val keyHashSetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        d0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeUtils.applySetter(modifier, NodeSetters.setModifier, composer)
                    // Builds the eye icon once and caches it
                    var icon = g.l
                    // A null slot means no icon has been built yet. The built image is written
                    // back at the end of this block, so later calls skip the path building.
                    if (icon == null) {
                        // Every path coordinate below lies between 0 and 24 on both axes, matching
                        // the 24 values passed here.
                        val builder = VectorBuilder("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.fillType
                        val fill = ColorSource(ColorUtils.solidFill)
                        val path: PathSteps = d0_2.e(12.0f, 6.0f)
                        path.curveToRelative(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f)
                        path.curveTo(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f)
                        path.reflectiveCurveToRelative(-7.17f, -2.13f, -8.82f, -5.5f)
                        path.curveTo(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f)
                        path.moveToRelative(0.0f, -2.0f)
                        path.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f)
                        path.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f)
                        path.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f)
                        path.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f)
                        path.close()
                        path.moveTo(12.0f, 9.0f)
                        path.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f)
                        path.reflectiveCurveTo(13.38f, 14.0f, 12.0f, 14.0f)
                        path.reflectiveCurveToRelative(-2.5f, -1.12f, -2.5f, -2.5f)
                        path.reflectiveCurveTo(10.62f, 9.0f, 12.0f, 9.0f)
                        path.moveToRelative(0.0f, -2.0f)
                        path.curveToRelative(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f)
                        path.reflectiveCurveTo(9.52f, 16.0f, 12.0f, 16.0f)
                        path.reflectiveCurveToRelative(4.5f, -2.02f, 4.5f, -4.5f)
                        path.reflectiveCurveTo(14.48f, 7.0f, 12.0f, 7.0f)
                        path.close()
                        VectorBuilder.addPath(builder, path.nodes, fill)
                        icon = builder.build()
                        g.l = icon
                    }
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(emptyModifier, iconSize)
                    // The icon, the count and the caption all share the label color, and the
                    // spacer uses it at 25% alpha.
                    val color = ColorUtils.labelColor
                    IconComposable.icon(icon, null, iconModifier, color, composer, 3504, 0)
                    // The view count is shown as a plain toString with no grouping separators, in
                    // bold 15 sp Playfair.
                    val count = story.viewCount.toString()
                    val countSize = TextUnits.sp(15)
                    val weight = Weight.bold
                    TextComposable.text(count, null, color, countSize, null, weight, TypographyDefaults.playfairFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1772928, 0, 130962)
                    Spacers.spacer(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.s(emptyModifier, 0.5f), iconSize),
                            ColorUtils.withAlpha(0.25f, color), rectangle), composer, 6)
                    // The caption is fixed text at 9 sp and reuses the bold weight of the count.
                    TextComposable.text("KDO VIDĚL", null, color, TextUnits.sp(9), null, weight, null,
                            TextUnits.spFromDouble(1.4), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0,
                            130898)
                    // Closes the row, so the icon, count, spacer and caption above are its
                    // children.
                    composer.end(true)
                }
                Unit
            }

            12 -> {
                val status = captured as VerificationStatus
                val composer = first as UiComposer
                ArticleEntry.VerificationBadge(status, composer, ComposeUtils.changedFlags(1))
                Unit
            }

            13 -> {
                val page = captured as WhatsNewPage
                val composer = first as UiComposer
                WhatsNewContent.WhatsNewPageView(page, composer, ComposeUtils.changedFlags(1))
                Unit
            }

            14 -> {
                val article = captured as Article
                val composer = first as UiComposer
                ArticleComposables.ArticleCard(article, composer, ComposeUtils.changedFlags(1))
                Unit
            }

            15 -> {
                val viewModel = captured as ArticleViewModel
                val composer = first as UiComposer
                ArticleComposables.ArticleScreen(viewModel, composer, ComposeUtils.changedFlags(1))
                Unit
            }

            16 -> {
                val category = captured as ArticleCategory
                val composer = first as UiComposer
                if (((second as Int) and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // dotSize is passed both to spacedBy and to the dot's modifier, so the gap to
                    // the label changes together with the dot.
                    val dotSize = 8f
                    // Row node emitted inline: measure policy, locals, key hash and modifier
                    val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(dotSize), centerVertically,
                            composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(emptyModifier, composer)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.applySetter(measurePolicy, NodeSetters.setMeasurePolicy, composer)
                    ComposeUtils.applySetter(locals, NodeSetters.setLocals, composer)
                    val keyHashSetter = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        d0_2.s(keyHash, composer, keyHash, keyHashSetter)
                    }
                    ComposeUtils.applySetter(modifier, NodeSetters.setModifier, composer)
                    // The dot is clipped to a circle and filled with the category's color string
                    // as converted by ArticleComposables.parseColor.
                    Spacers.spacer(androidx.compose.foundation.a_2.b(ClickHandler.clip(
                            androidx.compose.foundation.layout.c_2.o(emptyModifier, dotSize), RoundShapes.circle),
                            ArticleComposables.parseColor(category.color), rectangle), composer, 0)
                    val label = category.label
                    val family = TypographyDefaults.interFamily
                    TextComposable.text(label, null, 0L, TextUnits.sp(13), null, null, family, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1575936, 0, 130998)
                    composer.end(true)
                }
                Unit
            }

            else -> {
                // Every kind outside 0 to 16 ends here. Captured may be null, which does nothing,
                // but first and second are cast to String before the null check, so other types
                // fail even then.
                val function2 = captured as Function2<Any?, Any?, Any?>?
                val s1 = first as String
                val s2 = second as String
                if (function2 != null) {
                    function2.invoke(s1, s2)
                }
                Unit
            }
        }
    }
}
