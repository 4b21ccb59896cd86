/*
 * Supplies the small composable bodies of a concert editing screen as one function object, with
 * the constructor index choosing which body runs. Each call receives a SlotComposer and an Int of
 * change flags and casts both. It then either skips the group or emits text, icons, a spacer or a
 * box through the composer. Most branches make a single call to TextComponents.Text or
 * IconComposable.Icon. Branches 1 and 3 build nested layout nodes by hand: start a node, set its
 * measure policy, locals, key hash and modifier, emit the children, then close the nodes in
 * reverse order with endGroup(true).
 */
package app.ui2

import r0.*
import glyphs.FontFamilyDefaults
import graphics.ColorFactory
import graphics.ColorUtils
import icons.ImageVector_
import layout.Arrangement3
import layout.BoxLayout
import layout.ColumnLayout
import layout.SpacerLayout
import material.ComponentDefaults
import app.feed.ui.IconComposable
import app.feed.ui.MaterialTheme2
import material.TextComponents
import material.TypographyLocals
import node.NodeOps
import runtime.NodeUpdater
import runtime.SlotComposer
import shape.CornerShapes
import symbols.EditSymbols
import text.FontWeights
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import app.editorial.TypographyDefaults
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifiers
import unit.TextUnits
import ca.WidgetKit
import kotlin.jvm.functions.Function2

class ConcertScreenLambda2(@JvmField val screenIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * obj must be a SlotComposer and obj2 an Int. Every branch casts them with `as`, so any other
     * type throws, and a null obj2 fails the Int cast. Every branch returns Unit, whether it
     * composed or skipped, so the caller never gets another result.
     */
    override operator fun invoke(obj: Any?, obj2: Any?): Any? {
        // Every branch starts its modifier chains from this one shared value, not from a modifier
        // supplied by the caller, so the size and decoration of each piece are decided entirely
        // inside this class.
        val modifier = Modifiers.EMPTY
        // The branch is picked by exact integer match on screenIndex. There is no shared code
        // after the when, because every branch returns from inside its own block.
        when (screenIndex) {
            0 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                // The skip test looks only at the low two bits of changed. The body is left out
                // only when those bits equal 2 and the composer reports it can skip. For example,
                // changed = 2 gives 2 and 3 = 2, so it may skip; changed = 6 also gives 2; changed
                // = 3 gives 3, so the body always runs. Every branch repeats this test before
                // doing any work.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    // skipToGroupEnd moves the composer past what this group emitted last time, so
                    // the earlier output is kept rather than emitted again.
                    composer.skipToGroupEnd()
                } else {
                    // Case 0 draws "PŘIDAT" in ColorUtils.WHITE with the LABEL weight. It passes
                    // TextUnits values built from 11 and 1.4. Its modifier is a_2.l applied to the
                    // empty modifier with 18f and 11f. The three integers after composer are flag
                    // values passed through unchanged.
                    TextComponents.Text(
                        "PŘIDAT",
                        androidx.compose.foundation.layout.a_2.l(modifier, 18f, 11f),
                        ColorUtils.WHITE,
                        TextUnits.fromInt(11),
                        null,
                        FontWeights.LABEL,
                        null,
                        TextUnits.fromDouble(1.4),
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
                // Returning here ends invoke for index 0; no branch falls through into the next.
                return Unit
            }
            // Case 1 emits a column whose children come in this order: a bordered box holding
            // "ODKAZ", a spacer, then the headline "Přidejte URL". That order puts the box above
            // the headline.
            1 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Outer column node
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangement3.TOP, Alignments.START, composer, 0)
                    // The column's key hash, current locals and materialized modifier are captured
                    // before startNode. They are then applied to the node that is created or
                    // reused just below.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ComposedModifiers.materialize(modifier, composer)
                    // This one constructor reference is used for both nodes in this branch, the
                    // inner box as well as the column.
                    val factory = NodeOps.CONSTRUCTOR
                    // startNode opens the column. It stays open until the final endGroup(true) of
                    // this branch, and everything emitted in between becomes its content.
                    composer.startNode()
                    // While the composer is inserting, a new node is built from factory. Otherwise
                    // the existing node is reused, and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    // The measure policy, locals and modifier always go through NodeUpdater.set.
                    // The key hash in between is guarded by its own condition.
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdater.set(columnLocals, setLocals, composer)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is pushed only for a new node or when the remembered value
                    // differs from it. rememberedValue() is not called at all while inserting,
                    // because the || short-circuits. For example, a reused node whose remembered
                    // value equals columnKeyHash skips the d0_2.s call.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdater.set(columnModifier, setModifier, composer)

                    // Bordered box holding the "ODKAZ" label
                    val pink = ConcertPalette.ColorPink
                    // The border is 1f wide with CornerShapes.fullRounded(), drawn on the empty
                    // modifier before a_2.l is applied with spacing and 4f.
                    val bordered = WidgetKit.withBorder(
                        modifier,
                        1f,
                        ColorUtils.withAlpha(0.4f, pink),
                        CornerShapes.fullRounded()
                    )
                    // spacing (10f) feeds both the box modifier and the spacer after the box, so
                    // one edit here changes both.
                    val spacing = 10f
                    val boxModifier = androidx.compose.foundation.layout.a_2.l(bordered, spacing, 4f)
                    // Unlike the box in case 3, which uses CENTER, this box aligns its content to
                    // TOP_START.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ComposedModifiers.materialize(boxModifier, composer)
                    // A second startNode opens the box inside the still-open column. It must be
                    // closed before the spacer and headline are emitted, so those become siblings
                    // of the box rather than its children.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(boxPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(boxLocals, setLocals, composer)
                    // The same guarded key-hash update as for the column, using the box's own hash
                    // captured just above.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    // The modifier is set last, after the key hash, in the same order used for the
                    // column.
                    NodeUpdater.set(boxMaterialized, setModifier, composer)
                    // "ODKAZ" is the only child emitted while the box node is open. It has a null
                    // modifier and uses pink with the LABEL weight and TextUnits built from 10 and
                    // 2.
                    TextComponents.Text(
                        "ODKAZ",
                        null,
                        pink,
                        TextUnits.fromInt(10),
                        null,
                        FontWeights.LABEL,
                        null,
                        TextUnits.fromInt(2),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12782982,
                        0,
                        130898
                    )
                    // Closes the box node, so the spacer and headline below are emitted into the
                    // column.
                    composer.endGroup(true)
                    // The spacer's modifier is c_2.h applied with spacing, giving the 10f value
                    // that also shapes the box.
                    SpacerLayout.Spacer(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    // The headline uses ConcertPalette.ColorDark, TextUnits from 22 and the
                    // HEADLINE weight. It is the only Text in this class given a font family
                    // argument, TypographyDefaults.playfairFamily; every other call passes null
                    // there.
                    TextComponents.Text(
                        "Přidejte URL",
                        null,
                        ConcertPalette.ColorDark,
                        TextUnits.fromInt(22),
                        null,
                        FontWeights.HEADLINE,
                        TypographyDefaults.playfairFamily,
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
                        1772934,
                        0,
                        130962
                    )
                    // Closes the outer column. The two endGroup(true) calls in this branch pair
                    // with its two startNode calls, and removing either would leave a node group
                    // open.
                    composer.endGroup(true)
                }
                // Returns Unit after the column and all its children have been emitted or skipped.
                return Unit
            }
            // Case 2 emits a Box with no content. Its modifier is built inside out: c_2.f with
            // 1.0f on the empty modifier, then a_2.b with AppColors.DIVIDER and
            // ColorFactory.RECTANGLE, then SpacerLayout.wrapModifier, and finally c_2.h with
            // AppDimens.MEDIUM_SPACING.
            2 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    BoxLayout.Box(
                        androidx.compose.foundation.layout.c_2.h(
                            SpacerLayout.wrapModifier(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.f(
                                        modifier,
                                        1.0f
                                    ), AppColors.DIVIDER, ColorFactory.RECTANGLE
                                )
                            ), AppDimens.MEDIUM_SPACING
                        ), composer, 0
                    )
                }
                // The single Box call carries flag 0, and the branch returns Unit like the others.
                return Unit
            }
            // Case 3 builds a rounded, bordered box around a centred column. The column holds an
            // add-photo icon, a "Přidat obrázek" label and the "Min. 1920 × 1080 px" hint.
            3 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Bordered box node
                    val outer = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // accent (AppColors.ACCENT) is used for the border at 0.3 alpha, the icon tint
                    // and the label colour, so all three stay in step.
                    val accent = AppColors.ACCENT
                    // The border is 2f wide with CornerShapes.rounded(14f), applied on top of
                    // c_2.d with 1.0f on the empty modifier.
                    val bordered = WidgetKit.withBorder(
                        outer,
                        2f,
                        ColorUtils.withAlpha(0.3f, accent),
                        CornerShapes.rounded(14f)
                    )
                    // CENTER alignment places the single inner column in the middle of the
                    // bordered box.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ComposedModifiers.materialize(bordered, composer)
                    val factory = NodeOps.CONSTRUCTOR
                    // The box node is opened first and stays open until the last endGroup(true) of
                    // this branch, so the column created below becomes its child.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdater.set(boxLocals, setLocals, composer)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // Guarded key-hash push for the box: it runs when inserting or when the
                    // remembered value no longer matches boxKeyHash.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdater.set(boxMaterialized, setModifier, composer)

                    // Centered column node with icon and hints
                    val columnPolicy = ColumnLayout.measurePolicy(
                        Arrangement3.spacedBy(AppDimens.MEDIUM_SPACING),
                        Alignments.CENTER_HORIZONTALLY,
                        composer,
                        54
                    )
                    // The column's key hash and locals are read after the box node was started.
                    // The column measures with spacing AppDimens.MEDIUM_SPACING and horizontal
                    // centring.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ComposedModifiers.materialize(modifier, composer)
                    // The second startNode reuses the factory and the setter references already
                    // taken for the box. Everything emitted until the first endGroup(true) goes
                    // into this column.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(columnLocals, setLocals, composer)
                    // Same guard as for the box, applied to columnKeyHash.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(columnModifier, setModifier, composer)
                    // The icon has a null content description, so the label and hint below are the
                    // only text in this area. It is sized by c_2.o with 32f and tinted with
                    // accent.
                    IconComposable.Icon(
                        WidgetKit.addPhotoIcon(),
                        null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 32f),
                        accent,
                        composer,
                        3504,
                        0
                    )
                    // The label uses accent with the LABEL weight and TextUnits from 10 and 1.5,
                    // the same flag values as "ODKAZ" in case 1.
                    TextComponents.Text(
                        "Přidat obrázek",
                        null,
                        accent,
                        TextUnits.fromInt(10),
                        null,
                        FontWeights.LABEL,
                        null,
                        TextUnits.fromDouble(1.5),
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        12782982,
                        0,
                        130898
                    )
                    // bodySmall is read from the typography local at this point of composition.
                    // The cast to MaterialTheme2 throws if the provided value is of another type.
                    val labelStyle = (composer.consume(TypographyLocals.current) as MaterialTheme2).bodySmall
                    // The hint passes 0L and null where other labels pass a size and weight, and
                    // supplies labelStyle instead. Its colour is AppColors.SECONDARY_TEXT.
                    TextComponents.Text(
                        "Min. 1920 × 1080 px",
                        null,
                        AppColors.SECONDARY_TEXT,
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
                        labelStyle,
                        composer,
                        390,
                        0,
                        65530
                    )
                    // Closes the column first and then, on the next line, the box: the reverse of
                    // the order in which they were opened.
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
                return Unit
            }
            // Case 4 shows "Čas začátku" using the titleSmall style from the typography local,
            // plus an explicit LABEL weight. It passes 0L for both colour and size.
            4 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the local here, inside the non-skipped path, means the style is
                    // looked up only when the text is actually emitted.
                    val headingStyle = (composer.consume(TypographyLocals.current) as MaterialTheme2).titleSmall
                    TextComponents.Text(
                        "Čas začátku",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeights.LABEL,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        headingStyle,
                        composer,
                        196614,
                        0,
                        65502
                    )
                }
                return Unit
            }
            // Cases 5, 6, 9, 12, 13, 15 and 17 each emit one Text with only the string set and the
            // same flags 6, 0 and 131070. Here the string is "Smazat koncert?".
            5 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Smazat koncert?",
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
            // Plain text "Tuto akci nelze vrátit zpět." in the same form as case 5.
            6 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Tuto akci nelze vrátit zpět.",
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
            // "Doplňující informace o koncertu..." takes the field-label form also used by cases
            // 10, 11, 14, 23 to 28 and else: a string, AppColors.SECONDARY_TEXT and flags 390, 0,
            // 131066.
            7 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Doplňující informace o koncertu...",
                        null,
                        AppColors.SECONDARY_TEXT,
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
                        390,
                        0,
                        131066
                    )
                }
                return Unit
            }
            // Case 8 draws a white close icon described as "Odebrat obrázek". Its modifier is
            // c_2.o with 28f, then a_2.b with black at 0.5 alpha and CornerShapes.CIRCLE, then
            // a_2.k with 4f, applied in that order.
            8 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.Icon(
                        ImageVector_.close(), "Odebrat obrázek", androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.o(modifier, 28f),
                                ColorUtils.withAlpha(0.5f, ColorUtils.BLACK),
                                CornerShapes.CIRCLE
                            ), 4f
                        ), ColorUtils.WHITE, composer, 3120, 0
                    )
                }
                return Unit
            }
            // Plain text "Upravit skladbu", same form as case 5.
            9 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Upravit skladbu",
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
            // Case 10 shows "Skladatel" in the field-label form and renders exactly like case 27.
            10 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Skladatel", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Case 11 shows "Název skladby" and renders exactly like case 28.
            11 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Název skladby", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Plain text "Zrušit koncert?", same form as case 5.
            12 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Zrušit koncert?",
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
            // The longer cancellation message is passed as one string with the same flags as case
            // 5; no other styling is set.
            13 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Koncert bude označen jako zrušený. Všichni zájemci budou upozorněni. Tuto akci lze vrátit zpět.",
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
            // "Přidat účinkujícího" in the field-label form, using SECONDARY_TEXT and flags 390,
            // 0, 131066.
            14 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Přidat účinkujícího", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Plain text "Obnovit koncert?", same form as case 5.
            15 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Obnovit koncert?",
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
            // Case 16 draws white "Změnit" in the bodySmall style, wrapped by a_2.l. It is the
            // only a_2.l call here whose arguments come from AppDimens (MEDIUM_SPACING and
            // SMALL_SPACING) rather than literals.
            16 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val labelStyle = (composer.consume(TypographyLocals.current) as MaterialTheme2).bodySmall
                    TextComponents.Text(
                        "Změnit",
                        androidx.compose.foundation.layout.a_2.l(modifier, AppDimens.MEDIUM_SPACING, AppDimens.SMALL_SPACING),
                        ColorUtils.WHITE,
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
                        labelStyle,
                        composer,
                        438,
                        0,
                        65528
                    )
                }
                return Unit
            }
            // Plain message about the concert becoming active again, same form as case 5.
            17 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "Koncert bude znovu aktivní a viditelný pro všechny uživatele.",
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
            // Case 18 hands everything to ComponentDefaults.INSTANCE.Content with null and zero
            // arguments and flag 196608. This branch emits nothing else.
            18 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ComponentDefaults.INSTANCE.Content(
                        null,
                        0.0f,
                        0.0f,
                        null,
                        0L,
                        composer,
                        196608
                    )
                }
                return Unit
            }
            // Case 19 draws EditSymbols.edit() at c_2.o 16f, tinted AppColors.ACCENT and described
            // as "Upravit".
            19 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.Icon(
                        EditSymbols.edit(),
                        "Upravit",
                        androidx.compose.foundation.layout.c_2.o(modifier, 16f),
                        AppColors.ACCENT,
                        composer,
                        3504,
                        0
                    )
                }
                return Unit
            }
            // Case 20 draws ImageVector_.close() at c_2.o 18f in SECONDARY_TEXT, described as
            // "Odebrat".
            20 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.Icon(ImageVector_.close(), "Odebrat", androidx.compose.foundation.layout.c_2.o(modifier, 18f), AppColors.SECONDARY_TEXT, composer, 3504, 0)
                }
                return Unit
            }
            // Case 21 is identical to case 20, so either index gives the same icon.
            21 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.Icon(ImageVector_.close(), "Odebrat", androidx.compose.foundation.layout.c_2.o(modifier, 18f), AppColors.SECONDARY_TEXT, composer, 3504, 0)
                }
                return Unit
            }
            // Case 22 passes a null description and a null modifier with flags 3120 and 4. It
            // tints FontFamilyDefaults.trailingIcon() with accent at 0.5 alpha.
            22 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposable.Icon(FontFamilyDefaults.trailingIcon(), null, null, ColorUtils.withAlpha(0.5f, AppColors.ACCENT), composer, 3120, 4)
                }
                return Unit
            }
            // Case 23 shows the label "Název koncertu" in the field-label form.
            23 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Název koncertu", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Case 24 shows "Název místa", same form.
            24 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Název místa", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Case 25 shows "Adresa (volitelné)", same form.
            25 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Adresa (volitelné)", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Case 26 shows "Město", same form.
            26 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Město", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Case 27 repeats case 10 exactly.
            27 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Skladatel", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            // Case 28 repeats case 11 exactly.
            28 -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text("Název skladby", null, AppColors.SECONDARY_TEXT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }
            else -> {
                val composer = obj as SlotComposer
                val changed = obj2 as Int
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    TextComponents.Text(
                        "https://...",
                        null,
                        AppColors.SECONDARY_TEXT,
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
                        390,
                        0,
                        131066
                    )
                }
                // Like every other branch, returns Unit after composing or skipping.
                return Unit
            }
        }
    }
}
