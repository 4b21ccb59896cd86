/*
 * Holds one function object whose integer variant, fixed at construction, selects one of 29
 * numbered behaviours (0 to 28) or a fallback whenever invoke runs. Most variants treat the first
 * argument as the composer and the second as an Int of change flags, then emit a small piece of
 * UI: a text, an icon or a row that holds both. Several variants only forward to a named
 * composable. Variants 7 and 8 map a photo or video to its id, and variants 21 and 22 are
 * two-argument steps over coroutine contexts. Any variant outside 0 to 28 lands in the else
 * branch, which draws a "Vše" label.
 */
package app.ui2

import backicon.BackIcons
import checkicon.CheckIconHolder
import closeicon.CloseIcons
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventVideo
import app.concert.ui.CommentSectionKt
import app.ui.concert.ConcertScreens
import draw.ClipModifiers
import graphics.ColorUtils
import graphics.ShapeDefaults
import layout.Arrangements
import layout.InsetsHolder
import layout.InsetsHolderCompanion
import layout.RowPolicies
import layout.Spacers
import linkicon.LinkIcons
import app.feed.ui.IconComposable
import app.feed.ui.TextComposable
import node.UiNodeSetters
import runtime.AppComposer
import app.eventdetail.ComposeUtils
import shape.RoundedShapes
import text.FontWeights
import app.editorial.AppColorValues as AppColors
import app.editorial.TypographyDefaults
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import unit.TextUnits
import kotlin.coroutines.CoroutineContext
import r0.*

class EventScreenContentLambda(val variant: Int) : (Any?, Any?) -> Any? {
    // The meaning of both arguments depends on the variant. For UI variants they are an
    // AppComposer and an Int. For 7 and 8 only the second is read, as an EventPhoto or EventVideo.
    // For 21 they are a String or CoroutineContext plus a CoroutineContext.Element. Each variant
    // casts its arguments directly, so a wrong type throws ClassCastException instead of returning
    // a value.
    override fun invoke(first: Any?, second: Any?): Any? {
        // Base modifier that variants 0, 23 and 27 extend. Other variants pass null or no
        // modifier.
        val modifier = ModifierCompanion.INSTANCE
        when (variant) {
            0 -> {
                val composer = first as AppComposer
                // Nothing changed and the composer may skip: jump over this group
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Built from the base modifier with 16f and 12f. After materializing, it
                    // becomes the modifier of the row node below.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 12f)
                    // Lays out the children from the start edge and centres them vertically. It is
                    // computed before the node starts because it is the first property written to
                    // the node.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.start,
                        Alignments.centerVertically,
                        composer,
                        54
                    )
                    // The key hash and the local map are read before startReusableNode, so they
                    // describe the current composition position and not the new node.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                    val factory = UiNodeSetters.nodeFactory
                    // Opens the row node. The matching close is composer.end(true) at the end of
                    // this branch. The skip branch never opens the node, so it must not call end.
                    composer.startReusableNode()
                    // On first composition a node is created with the shared factory. On
                    // recomposition the existing node is reused and only its properties are
                    // rewritten.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Properties can only be set once the node exists, so these calls must follow
                    // createNode or useNode.
                    ComposeUtils.setNodeProperty(measurePolicy, UiNodeSetters.setMeasurePolicy, composer)
                    ComposeUtils.setNodeProperty(localMap, UiNodeSetters.setLocalMap, composer)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from keyHash. An unchanged node is left as it is on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeProperty(materialized, UiNodeSetters.setModifier, composer)
                    // The children are emitted between opening and closing the row, so they become
                    // its contents: an 18f icon, an 8f spacer and then the label.
                    val linkIcon = LinkIcons.openInNew()
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18f)
                    // The same white is passed to both the icon and the text, so the row reads as
                    // one light-coloured action.
                    val white = ColorUtils.white
                    IconComposable.icon(
                        linkIcon,
                        null,
                        iconModifier,
                        white,
                        composer,
                        3504,
                        0
                    )
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.s(modifier, 8f), composer)
                    val fontWeight = FontWeights.medium
                    // Label "Otevrit odkaz" at 14 sp, medium weight. Every other style slot is
                    // left null or zero.
                    TextComposable.text(
                        "Otevrit odkaz",
                        null,
                        white,
                        TextUnits.sp(14),
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200070,
                        0,
                        131026
                    )
                    // Closes the row node opened by startReusableNode.
                    composer.end(true)
                }
                return Unit
            }
            // Uppercase section label "KDO VIDĚL" in the accent colour at 10 sp, semibold. It uses
            // the same change-flag skip check as variant 0.
            1 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Built from the base modifier with 12f and 5f and passed as the text's
                    // modifier. Variant 1 is the only text here that receives a modifier.
                    val labelPadding = androidx.compose.foundation.layout.a_2.l(modifier, 12f, 5f)
                    val fontSize = TextUnits.sp(10)
                    val fontWeight = FontWeights.semiBold
                    // Letter spacing of 2 sp spreads the small uppercase letters. It goes into the
                    // letter-spacing slot, which the other texts leave at 0L.
                    val letterSpacing = TextUnits.sp(2.0)
                    TextComposable.text(
                        "KDO VIDĚL",
                        labelPadding,
                        AppColors.accent,
                        fontSize,
                        null,
                        fontWeight,
                        null,
                        letterSpacing,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12783030,
                        0,
                        130896
                    )
                }
                return Unit
            }
            // Variants 2 through 5 share one shape: a single fixed string with no modifier, colour
            // or size. Only the string literal differs.
            2 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Žádost odeslána",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Longer confirmation sentence for the request, with the same default styling as
            // variant 2.
            3 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "Vaše žádost o ověření byla odeslána a bude zpracována.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Variants 4 and 5 render fixed link strings as plain text with no styling.
            4 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "https://www.example.com",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
                return Unit
            }
            5 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComposable.text(
                        "https://instagram.com/vas-profil",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                }
                return Unit
            }
            // Ignores the second argument and calls the target with updateChangedFlags(1).
            // Variants 9, 11 to 17, 19 and 28 follow the same forwarding pattern.
            6 -> {
                EventComposables.CooperationRequestSentMessage(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            // The first argument is unused. The result depends only on the photo, so two calls
            // with the same photo return the same id.
            7 -> {
                val photo = second as EventPhoto
                return photo.id
            }
            // Same as variant 7 but for videos: the id of the EventVideo passed as the second
            // argument.
            8 -> {
                val video = second as EventVideo
                return video.id
            }
            9 -> {
                EventComposables.ProcessingPlaceholder(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            // Returns a value instead of Unit. It opens a replace group, reads the system-bar
            // insets from the current holder and closes the group before returning.
            10 -> {
                val composer = first as AppComposer
                composer.startReplaceGroup(527203067)
                val viewMap = InsetsHolder.viewMap
                val insets = InsetsHolderCompanion.current(composer).systemBars
                // The group opened by startReplaceGroup must be closed before the early return, or
                // the composer's group nesting would stay unbalanced.
                composer.end(false)
                return insets
            }
            // Variants 11 to 17 each forward to one named section composable with no skip check of
            // their own.
            11 -> {
                ConcertSection(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            12 -> {
                ConcertList(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            13 -> {
                ArticleEntry.ArticleHeader(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            14 -> {
                ArticleEntry.ArticleBody(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            15 -> {
                ConcertComposables.ConcertCard(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            16 -> {
                ArticleEntry.ArticleGallery(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            17 -> {
                ArticleEntry.ArticleFooter(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            // Back-arrow icon with the content description "Zpět" in the foreground colour and no
            // modifier. The final argument is 4, while the row icons pass 0.
            18 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.icon(
                        BackIcons.arrowBack(),
                        "Zpět",
                        null,
                        AppColors.foreground,
                        composer,
                        48,
                        4
                    )
                }
                return Unit
            }
            // Forwards to the concert screen composable, in the same way as the other forwarding
            // variants.
            19 -> {
                ConcertScreens.ConcertScreen(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            // Draws the same back arrow as variant 18. Only the flag value passed to the icon
            // differs (3120 instead of 48).
            20 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.icon(
                        BackIcons.arrowBack(),
                        "Zpět",
                        null,
                        AppColors.foreground,
                        composer,
                        3120,
                        4
                    )
                }
                return Unit
            }
            // Accumulator step that builds a comma-separated list. For example, "" with element A
            // gives "A", and "A" with element B gives "A, B", so no leading separator appears.
            21 -> {
                val acc = (first as String)
                val element = (second as CoroutineContext.Element)
                return if (acc.length == 0) element.toString() else (acc + ", " + element)
            }
            // Combining step for contexts. The result of plus replaces the accumulator, so
            // applying it across a sequence merges every element into one context.
            22 -> {
                val acc = (first as CoroutineContext)
                val element = (second as CoroutineContext.Element)
                // Merges the element into the context, replacing the same key and keeping any interceptor last
                return acc.plus(element)
            }
            // White close icon with the content description "Zavřít", drawn over a circular
            // backdrop.
            23 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The base modifier is clipped to a circle first, then given black at 0.5
                    // alpha with a rectangle shape. The clip makes that fill appear round, and an
                    // 8f wrapper is applied last.
                    val closeIcon = CloseIcons.close()
                    val white = ColorUtils.white
                    IconComposable.icon(
                        closeIcon,
                        "Zavřít",
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                ClipModifiers.clip(modifier, RoundedShapes.circle),
                                ColorUtils.copyWithAlpha(0.5f, ColorUtils.black),
                                ShapeDefaults.rectangle
                            ),
                            8f
                        ),
                        white,
                        composer,
                        3120,
                        0
                    )
                }
                return Unit
            }
            // Title of the delete prompt, "Smazat příspěvek?", in the Playfair family at semibold.
            // Variants 25 and 26 supply the body and the action text of the same prompt.
            24 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val heading = TypographyDefaults.playfairFamily
                    TextComposable.text(
                        "Smazat příspěvek?",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeights.semiBold,
                        heading,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1769478,
                        0,
                        130974
                    )
                }
                return Unit
            }
            // Warning line in the Inter family at 13 sp with the default colour. It has the same
            // size and family as the else branch but a different string.
            25 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val body = TypographyDefaults.interFamily
                    TextComposable.text(
                        "Příspěvek nebude možné obnovit.",
                        null,
                        0L,
                        TextUnits.sp(13),
                        null,
                        null,
                        body,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1575942,
                        0,
                        130998
                    )
                }
                return Unit
            }
            // Action text in the Inter family and the accent colour, with the default size. The
            // accent colour sets it apart from the neutral body text in variant 25.
            26 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val body = TypographyDefaults.interFamily
                    TextComposable.text(
                        "Smazat příspěvek",
                        null,
                        AppColors.accent,
                        0L,
                        null,
                        null,
                        body,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1573254,
                        0,
                        131002
                    )
                }
                return Unit
            }
            // Accent-coloured 18f check icon with no content description. It uses the same size
            // and flag value as the link icon in variant 0.
            27 -> {
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val checkIcon = CheckIconHolder.check()
                    val accent = AppColors.accent
                    IconComposable.icon(
                        checkIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 18f),
                        accent,
                        composer,
                        3504,
                        0
                    )
                }
                return Unit
            }
            // Forwards to the comment section composable, with no skip check of its own.
            28 -> {
                CommentSectionKt.CommentSection(
                    ComposeUtils.updateChangedFlags(1),
                    first as AppComposer
                )
                return Unit
            }
            else -> {
                // Reached for any variant not matched above, including negative values and values
                // over 28. It draws "Vše" in the Inter family at 13 sp.
                val composer = first as AppComposer
                if (((second as Int) and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val body = TypographyDefaults.interFamily
                    TextComposable.text(
                        "Vše",
                        null,
                        0L,
                        TextUnits.sp(13),
                        null,
                        null,
                        body,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1575942,
                        0,
                        130998
                    )
                }
                return Unit
            }
        }
    }
}
