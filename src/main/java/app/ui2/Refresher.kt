/*
 * Refresher is one function object that draws one of many small Compose UI pieces, chosen by the
 * constructor's index: icons, text labels, loading spinners, and Box, Row or Column layout nodes
 * wrapping icons and text. invoke casts its two arguments to a Composer and an Int of change
 * flags, then branches on index; indices 26, 27 and 28 reach the private helpers, and any index
 * outside 0 to 28 falls to a default Box. Each body first checks the same skip condition and, when
 * skipping, only calls skipToGroupEnd. Four vector icons are built on first use and stored in
 * fields of other objects, so later calls reuse them. The only state an instance holds is index;
 * every call returns Unit.
 */
package app.ui2

import android.support.v4.media.session.g
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import app.editorial.TypographyDefaults
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.Composer
import app.feed.ui.IconComposable
import app.feed.ui.LoadingSpinner
import app.feed.ui.LocalTypography
import app.feed.ui.MaterialTheme2
import app.feed.ui.TextComposable
import arrows.ArrowIcons
import clip.ClipModifiers
import com.google.protobuf.d0_2
import common.ListUtils
import factory.IconFactory
import font.FontWeight
import graphics.ColorFactory
import graphics.ColorUtils
import graphics.SolidColor
import icons.PaddingModifiers
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import node.ComposeNodeKeys
import screens.FeedScreens
import shape.CornerShapes
import text.TextOverflow
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierMaterializer
import units.TextUnits
import vector.Close
import vector.ImageVectorBuilder
import vector.LineTo
import vector.MoveTo
import vector.RelativeLineTo
import vector.VectorDefaults
import vectorpath.PathBuilder
import ca.WidgetKit
import r0.*

// Merged composable lambda bodies; index selects the body. Box, Row and Column bodies emit their layout node inline.
class Refresher(@JvmField val index: Int) : (Any?, Any?) -> Any? {

    // Draws a centered Box holding a close icon. Index 25 calls it, and it matches the bodies of
    // indices 15 and 18, so a visual change to this button has to be made in all three places to
    // stay consistent.
    private fun closeButtonRow(composer: Composer, changed: Int): Any? {
        // The body runs unless the low two bits of changed equal 2 and the composer reports
        // skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping composer jumps to
        // the group end; changed = 1 gives 1, so the body always runs.
        if ((changed and 3) != 2 || !composer.skipping) {
            // The outer Box size passed to c_2.o. The inner icon gets 14.0f below, so the icon
            // sits inside a larger touch area.
            val f1 = 32.0f
            val baseModifier = ModifierCompanion.instance
            val boxModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, f1)
            // Center alignment places the single icon child in the middle of the box.
            val measurePolicy = BoxLayout.measurePolicy(Alignment.center, false)
            // The key hash and local map are read before startReusableNode, so they describe the
            // calling composition position rather than the node being opened.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            // The modifier is materialized against this composer before the node exists, and the
            // result is applied only after the node is created or reused.
            val materialized = ModifierMaterializer.materialize(boxModifier, composer)
            val factory = ComposeNodeKeys.nodeFactory
            // This opens a reusable node group that must be closed by composer.end(true) at the
            // end of this branch. Skipping that call would leave the group unbalanced.
            composer.startReusableNode()
            // When the composer is inserting, a new node comes from the factory. Otherwise the
            // node already in the slot table is reused, so the setters below must run in both
            // cases to keep it current.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and locals are set on the node just created or reused, so these
            // calls must follow createNode or useNode.
            ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
            ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, composer)
            val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
            // The key-hash setter is handed to d0_2.s only for a new node or when the composer's
            // remembered value differs from keyHash. An unchanged hash on recomposition skips the
            // call.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                d0_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            // The materialized modifier is applied last, after the node holds its policy and
            // locals.
            ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, composer)
            // The icon is emitted between the node setters and end(true), which makes it the Box's
            // child. Its 14.0f argument to c_2.o is smaller than the 32.0f passed for the Box.
            IconComposable.icon(
                ListUtils.closeIcon(),
                "Zav\u0159\u00edt",
                androidx.compose.foundation.layout.c_2.o(baseModifier, 14.0f),
                AppColors.secondary,
                composer,
                3504,
                0
            )
            // Closes the group opened by startReusableNode. The true argument pairs with the
            // reusable-node start.
            composer.end(true)
        } else {
            // When skipping, the composer keeps the previously emitted Box and icon unchanged.
            composer.skipToGroupEnd()
        }
        // Returns Unit so the method fits the Any? result of invoke.
        return Unit
    }

    // Emits one fixed text with every style argument left at its default value. The surrounding
    // caller decides where the text appears; this body only supplies the string.
    private fun deleteStoryDialog(composer: Composer, changed: Int): Any? {
        // Same skip rule as closeButtonRow: low bits equal to 2 plus a skipping composer means no
        // recomposition.
        if ((changed and 3) != 2 || !composer.skipping) {
            TextComposable.text(
                "Smazat pribeh?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 6, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Emits a second fixed text with default styling. Index 28 routes here, right after the body
    // for index 27.
    private fun deleteStoryWarning(composer: Composer, changed: Int): Any? {
        if ((changed and 3) != 2 || !composer.skipping) {
            TextComposable.text(
                "Tento pribeh bude trvale odstranen.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 6, 0, 131070
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Runs the body chosen by index. The lambda parameters arrive as Any?, so they are cast before
    // use; Alignment.center and the base modifier are read once and shared by the branches.
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val center = Alignment.center
        val baseModifier = ModifierCompanion.instance
        // A composer argument that is not a Composer makes this cast throw ClassCastException
        // before any UI is emitted.
        val comp = composer as Composer
        // This cast smart-casts changed to Int for every branch below. A null or non-Int value
        // throws here.
        changed as Int
        // Indices 0 to 28 each have a branch, and any other value, including negatives, takes the
        // else Box. Several indices share identical bodies (2 and 3, 4 and 9, 10 and 12, 15 and
        // 18), so moving bodies between indices requires the callers to match.
        when (index) {
            0 -> {
                if ((changed and 3) != 2 || !comp.skipping) {
                    // The field is read first, and the vector is built only when it is null. The
                    // first call pays the build cost, and each later call reuses the stored
                    // vector.
                    val icon = PaddingModifiers.notificationsIcon ?: run {
                        // Builder arguments are the vector's name, two 24f sizes and a 24-by-24
                        // viewport, so the path coordinates below range from 0 to 24.
                        val builder = ImageVectorBuilder("Outlined.Notifications", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        // The fill is solid black. The color finally shown comes from the tint
                        // passed to IconComposable.icon, not from this fill.
                        val fill = SolidColor(ColorUtils.black)
                        // The path commands are appended through apply on the object returned by
                        // d0_2.e(12f, 22f). Relative commands are measured from the previous
                        // point.
                        val path = d0_2.e(12f, 22f).apply {
                            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                            horizontalLineToRelative(-4f)
                            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                            close()
                            // moveTo begins a new subpath after close(), so the shapes that follow
                            // do not connect to the first one.
                            moveTo(18f, 16f)
                            verticalLineToRelative(-5f)
                            curveToRelative(0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                            lineTo(13.5f, 4f)
                            curveToRelative(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                            reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                            verticalLineToRelative(0.68f)
                            curveTo(7.64f, 5.36f, 6f, 7.92f, 6f, 11f)
                            verticalLineToRelative(5f)
                            lineToRelative(-2f, 2f)
                            verticalLineToRelative(1f)
                            horizontalLineToRelative(16f)
                            verticalLineToRelative(-1f)
                            lineToRelative(-2f, -2f)
                            close()
                            moveTo(16f, 17f)
                            lineTo(8f, 17f)
                            verticalLineToRelative(-6f)
                            curveToRelative(0f, -2.48f, 1.51f, -4.5f, 4f, -4.5f)
                            reflectiveCurveToRelative(4f, 2.02f, 4f, 4.5f)
                            verticalLineToRelative(6f)
                            close()
                        }
                        // Only the nodes list of the finished path is handed to addPath, together
                        // with the black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        val v = builder.build()
                        // Storing the built vector here is what makes the null check on the first
                        // line of this branch skip the build next time.
                        PaddingModifiers.notificationsIcon = v
                        v
                    }
                    // The icon is drawn with the cached vector, a content description string, a
                    // 24.0f argument to c_2.o and the primary tint.
                    IconComposable.icon(
                        icon,
                        "Ozn\u00e1men\u00ed",
                        androidx.compose.foundation.layout.c_2.o(baseModifier, 24.0f),
                        AppColors.primary,
                        comp,
                        3504,
                        0
                    )
                } else {
                    comp.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 3) != 2 || !comp.skipping) {
                    // Same lazy pattern as index 0, using g.k as the storage slot. The field is
                    // read, and when it is null the vector is built and written back.
                    val icon = g.k ?: run {
                        val builder = ImageVectorBuilder("Outlined.Edit", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                        val fillType = VectorDefaults.defaultFillType
                        val fill = SolidColor(ColorUtils.black)
                        // This path starts from a PathBuilder rather than d0_2.e. The commands are
                        // appended the same way through apply.
                        val path = PathBuilder(2).apply {
                            moveTo(14.06f, 9.02f)
                            lineToRelative(0.92f, 0.92f)
                            lineTo(5.92f, 19f)
                            lineTo(5f, 19f)
                            verticalLineToRelative(-0.92f)
                            lineToRelative(9.06f, -9.06f)
                            // Starts a second subpath at a new absolute point. The first outline
                            // is left open, with no close() before this moveTo.
                            moveTo(17.66f, 3f)
                            curveToRelative(-0.25f, 0f, -0.51f, 0.1f, -0.7f, 0.29f)
                            lineToRelative(-1.83f, 1.83f)
                            lineToRelative(3.75f, 3.75f)
                            lineToRelative(1.83f, -1.83f)
                            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
                            lineToRelative(-2.34f, -2.34f)
                            curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                            close()
                            moveTo(14.06f, 6.19f)
                            lineTo(3f, 17.25f)
                            lineTo(3f, 21f)
                            horizontalLineToRelative(3.75f)
                            lineTo(17.81f, 9.94f)
                            lineToRelative(-3.75f, -3.75f)
                            close()
                        }
                        // The nodes are added with the black fill, then the built vector is stored
                        // in g.k.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        val v = builder.build()
                        g.k = v
                        v
                    }
                    // The edit vector is tinted primary at size 24.0f, like the notifications
                    // icon.
                    IconComposable.icon(
                        icon,
                        "Nov\u00fd p\u0159\u00edsp\u011bvek",
                        androidx.compose.foundation.layout.c_2.o(baseModifier, 24.0f),
                        AppColors.primary,
                        comp,
                        3504,
                        0
                    )
                } else {
                    comp.skipToGroupEnd()
                }
            }
            // Indices 2 and 3 emit the same spinner with all optional arguments left at null or
            // zero.
            2 -> if ((changed and 3) != 2 || !comp.skipping) {
                // The spinner receives no modifier, so its size and placement come from its
                // defaults and from the caller's layout.
                LoadingSpinner.instance.show(null, 0.0f, 0.0f, null, 0L, comp, 196608)
            } else {
                comp.skipToGroupEnd()
            }
            3 -> if ((changed and 3) != 2 || !comp.skipping) {
                LoadingSpinner.instance.show(null, 0.0f, 0.0f, null, 0L, comp, 196608)
            } else {
                comp.skipToGroupEnd()
            }
            // Back icon with a content description, no modifier and the primary tint. Index 9
            // emits the same call.
            4 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    PaddingModifiers.backIcon(),
                    "Zp\u011bt",
                    null,
                    AppColors.primary,
                    comp,
                    3120,
                    4
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Delete icon tinted tertiary with no modifier. Index 6 is the same icon with a 16.0f
            // argument to c_2.o and different flag values.
            5 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    FeedScreens.deleteIcon(),
                    "Smazat",
                    null,
                    AppColors.tertiary,
                    comp,
                    48,
                    4
                )
            } else {
                comp.skipToGroupEnd()
            }
            // The smaller variant of the index 5 delete icon, passing baseModifier and 16.0f to
            // c_2.o.
            6 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    FeedScreens.deleteIcon(),
                    "Smazat",
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 16.0f),
                    AppColors.tertiary,
                    comp,
                    432,
                    0
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Same skip rule, then the left arrow is built lazily and stored in
            // ArrowIcons.keyboardArrowLeft.
            7 -> if ((changed and 3) != 2 || !comp.skipping) {
                val icon = ArrowIcons.keyboardArrowLeft ?: run {
                    val builder = ImageVectorBuilder("Filled.KeyboardArrowLeft", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidColor(ColorUtils.black)
                    // This vector is built from an explicit list of path nodes instead of a
                    // builder. Absolute and relative line nodes are mixed, and each relative node
                    // offsets from the point before it.
                    ImageVectorBuilder.addPath(
                        builder,
                        arrayListOf(
                            MoveTo(15.41f, 16.59f),
                            LineTo(10.83f, 12f),
                            RelativeLineTo(4.58f, -4.59f),
                            LineTo(14f, 6f),
                            RelativeLineTo(-6f, 6f),
                            RelativeLineTo(6f, 6f),
                            RelativeLineTo(1.41f, -1.41f),
                            Close.INSTANCE
                        ),
                        fill
                    )
                    val v = builder.build()
                    // The arrow is stored for later calls in the same way as the other lazily
                    // built icons.
                    ArrowIcons.keyboardArrowLeft = v
                    v
                }
                // The arrow is tinted primary with no modifier. Its content description differs
                // from the index 8 icon that follows.
                IconComposable.icon(
                    icon,
                    "P\u0159edchoz\u00ed rok",
                    null,
                    AppColors.primary,
                    comp,
                    48,
                    4
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Pairs with index 7 but uses a prebuilt icon from PaddingModifiers.forwardIcon()
            // instead of a lazily built one.
            8 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    PaddingModifiers.forwardIcon(),
                    "Dal\u0161\u00ed rok",
                    null,
                    AppColors.primary,
                    comp,
                    48,
                    4
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Identical to index 4. A change to one back button does not reach the other.
            9 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    PaddingModifiers.backIcon(),
                    "Zp\u011bt",
                    null,
                    AppColors.primary,
                    comp,
                    3120,
                    4
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Check icon with no content description and a tint of 0L. Index 12 emits the same
            // call.
            10 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    ClipModifiers.checkIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 16.0f),
                    0L,
                    comp,
                    432,
                    8
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Text at 13 sp using the Inter family from TypographyDefaults. All other style
            // arguments stay at their defaults.
            11 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "V\u0161echny m\u011bs\u00edce", null, 0L, TextUnits.spFromInt(13), null, null,
                    TypographyDefaults.interFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    comp, 1575942, 0, 130998
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Same check icon as index 10, kept as a separate index.
            12 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    ClipModifiers.checkIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 16.0f),
                    0L,
                    comp,
                    432,
                    8
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Uppercase header text at 10 sp, bold, with the headerLabel color. Index 17 differs
            // only in using sectionLabel and the same flag value.
            13 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "OZN\u00c1MEN\u00cd",
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 12.0f, 5.0f),
                    AppColors.headerLabel, TextUnits.spFromInt(10), null, FontWeight.bold, null,
                    TextUnits.spFromDouble(2.0), null, null, 0L, 0, false, 0, 0, null,
                    comp, 12783030, 0, 130896
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Same form as index 13 but with a different string, 7.0f instead of 5.0f as the
            // second value passed to a_2.l, and 1.2 instead of 2.0 passed to spFromDouble.
            14 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "P\u0158E\u010c\u00cdST V\u0160E",
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 12.0f, 7.0f),
                    AppColors.headerLabel, TextUnits.spFromInt(10), null, FontWeight.bold, null,
                    TextUnits.spFromDouble(1.2), null, null, 0L, 0, false, 0, 0, null,
                    comp, 12783030, 0, 130896
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Same Box-and-close-icon body as closeButtonRow and index 18, written inline.
            15 -> if ((changed and 3) != 2 || !comp.skipping) {
                val boxModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 32.0f)
                val measurePolicy = BoxLayout.measurePolicy(center, false)
                val keyHash = comp.compoundKeyHash
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(boxModifier, comp)
                val factory = ComposeNodeKeys.nodeFactory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, comp)
                ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, comp)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    d0_2.s(keyHash, comp, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, comp)
                IconComposable.icon(
                    ListUtils.closeIcon(),
                    "Zav\u0159\u00edt",
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 14.0f),
                    AppColors.secondary,
                    comp,
                    3504,
                    0
                )
                // Closes the reusable node opened for the Box. It must pair with startReusableNode
                // above.
                comp.end(true)
            } else {
                comp.skipToGroupEnd()
            }
            // Row of an error icon and a message. Children are spaced 10.0f apart and centered
            // vertically, and the row's modifier comes from a_2.l with 14.0f and 12.0f.
            16 -> if ((changed and 3) != 2 || !comp.skipping) {
                val rowModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 14.0f, 12.0f)
                // The row measure policy takes the composer and a flag value, so it is obtained
                // during composition rather than built once.
                val measurePolicy =
                    RowLayout.rowMeasurePolicy(Arrangement.spacedBy(10.0f), Alignment.centerVertically, comp, 54)
                val keyHash = comp.compoundKeyHash
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, comp)
                val factory = ComposeNodeKeys.nodeFactory
                // Node setup follows the same order as the Box bodies: start the node, create or
                // reuse it, set the policy, locals, key hash and modifier, then emit the children.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, comp)
                ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, comp)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    d0_2.s(keyHash, comp, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, comp)
                // The error-outline vector is cached in PaddingModifiers.errorIcon the same way as
                // the notifications icon.
                val icon = PaddingModifiers.errorIcon ?: run {
                    val builder = ImageVectorBuilder("Filled.ErrorOutline", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.defaultFillType
                    val fill = SolidColor(ColorUtils.black)
                    val path = PathBuilder(2).apply {
                        moveTo(11f, 15f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(-2f)
                        close()
                        moveTo(11f, 7f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(6f)
                        horizontalLineToRelative(-2f)
                        close()
                        // The outer circle is drawn with absolute and reflective curves. The later
                        // subpath starting at 12, 20 traces the inner circle.
                        moveTo(11.99f, 2f)
                        curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f)
                        reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f)
                        curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f)
                        reflectiveCurveTo(17.52f, 2f, 11.99f, 2f)
                        close()
                        moveTo(12f, 20f)
                        curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f)
                        reflectiveCurveToRelative(3.58f, -8f, 8f, -8f)
                        reflectiveCurveToRelative(8f, 3.58f, 8f, 8f)
                        reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f)
                        close()
                    }
                    ImageVectorBuilder.addPath(builder, path.nodes, fill)
                    val v = builder.build()
                    PaddingModifiers.errorIcon = v
                    v
                }
                // The icon has no content description, and the message text beside it carries the
                // meaning. Its tint uses the same ColorFactory literal as the text, so the two
                // match.
                IconComposable.icon(
                    icon,
                    null,
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 18.0f),
                    ColorFactory.color(4291176488L),
                    comp,
                    3504,
                    0
                )
                // The message uses the same color literal as the icon, at 13 sp. It is emitted
                // after the icon, so it follows the icon in the row.
                TextComposable.text(
                    "Ulo\u017een\u00ed se nezda\u0159ilo. Zkuste to pros\u00edm znovu.", null,
                    ColorFactory.color(4291176488L), TextUnits.spFromInt(13), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, comp, 3462, 0, 131058
                )
                // Closes the row node. Both children were emitted between startReusableNode and
                // this call.
                comp.end(true)
            } else {
                comp.skipToGroupEnd()
            }
            // Header label like index 13 but colored sectionLabel.
            17 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "OZN\u00c1MEN\u00cd",
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 12.0f, 5.0f),
                    AppColors.sectionLabel, TextUnits.spFromInt(10), null, FontWeight.bold, null,
                    TextUnits.spFromDouble(2.0), null, null, 0L, 0, false, 0, 0, null,
                    comp, 12783030, 0, 130896
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Third copy of the close-button Box, matching index 15 and closeButtonRow.
            18 -> if ((changed and 3) != 2 || !comp.skipping) {
                val boxModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 32.0f)
                val measurePolicy = BoxLayout.measurePolicy(center, false)
                val keyHash = comp.compoundKeyHash
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(boxModifier, comp)
                val factory = ComposeNodeKeys.nodeFactory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, comp)
                ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, comp)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    d0_2.s(keyHash, comp, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, comp)
                // The 14.0f icon is written on a single line, but the call is the same as in the
                // other close-button bodies.
                IconComposable.icon(ListUtils.closeIcon(), "Zav\u0159\u00edt", androidx.compose.foundation.layout.c_2.o(baseModifier, 14.0f), AppColors.secondary, comp, 3504, 0)
                comp.end(true)
            } else {
                comp.skipToGroupEnd()
            }
            // Text tinted tertiary with no modifier, using a different flag value from the plain
            // texts in the helpers.
            19 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "Popi\u0161te probl\u00e9m podrobn\u011bji...", null, AppColors.tertiary, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0, 131066
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Top-aligned Row with spacing itemSpacing and a modifier from a_2.k with
            // contentSpacing, holding an info icon and a long notice text.
            20 -> if ((changed and 3) != 2 || !comp.skipping) {
                val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, AppDimens.contentSpacing)
                val start = Arrangement.start
                val measurePolicy =
                    RowLayout.rowMeasurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), Alignment.top, comp, 0)
                val keyHash = comp.compoundKeyHash
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, comp)
                val factory = ComposeNodeKeys.nodeFactory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, comp)
                ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, comp)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    d0_2.s(keyHash, comp, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, comp)
                // The info icon is passed a 20.0f value and a tint built from a ColorFactory
                // literal, with no content description.
                IconComposable.icon(
                    IconFactory.infoIcon(),
                    null,
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 20.0f),
                    ColorFactory.color(4278221567L),
                    comp,
                    3504,
                    0
                )
                // bodySmall is read from the composition local LocalTypography. If the provided
                // value is not a MaterialTheme2, this cast throws during composition.
                val textStyle = (comp.consume(LocalTypography.local) as MaterialTheme2).bodySmall
                // The notice text uses the secondary color and the bodySmall style. Style values
                // passed explicitly here, such as the color, are given alongside the theme style.
                TextComposable.text(
                    "Nahl\u00e1\u0161en\u00ed jsou anonymn\u00ed a budou p\u0159ezkoum\u00e1na. Zneu\u017e\u00edv\u00e1n\u00ed funkce nahla\u0161ov\u00e1n\u00ed m\u016f\u017ee v\u00e9st k omezen\u00ed va\u0161eho \u00fa\u010dtu.",
                    null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    comp, 6, 0, 65530
                )
                comp.end(true)
            } else {
                comp.skipToGroupEnd()
            }
            // Column spanning the modifier from c_2.f with 1.0f, children centered horizontally
            // and spaced by contentSpacing, holding a check icon above a confirmation title.
            21 -> if ((changed and 3) != 2 || !comp.skipping) {
                val columnModifier = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f)
                val start = Arrangement.start
                val measurePolicy = ColumnLayout.columnMeasurePolicy(
                    Arrangement.spacedBy(AppDimens.contentSpacing),
                    Alignment.centerHorizontally,
                    comp,
                    48
                )
                val keyHash = comp.compoundKeyHash
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(columnModifier, comp)
                val factory = ComposeNodeKeys.nodeFactory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, comp)
                ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, comp)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    d0_2.s(keyHash, comp, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, comp)
                // The tint below and the alpha-reduced color inside the modifier chain come from
                // the same literal, so the icon and its surround share one hue at different
                // strengths.
                val icon = ClipModifiers.checkIcon()
                val tint = ColorFactory.color(4281648985L)
                // The modifier is nested innermost-first: c_2.o with 48.0f, then clip to a circle,
                // then a_2.b with the color at 0.1 alpha and a rectangle shape, then a_2.k with
                // 12.0f. Reordering the nesting changes which steps run inside the circular clip.
                IconComposable.icon(
                    icon,
                    null,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            ClipModifiers.clip(
                                androidx.compose.foundation.layout.c_2.o(baseModifier, 48.0f),
                                CornerShapes.circle
                            ),
                            ColorUtils.withAlpha(0.1f, ColorFactory.color(4281648985L)),
                            ColorFactory.rectangleShape
                        ),
                        12.0f
                    ),
                    tint,
                    comp,
                    3120,
                    0
                )
                // titleLarge comes from the same composition local, and the same MaterialTheme2
                // cast applies.
                val messageStyle = (comp.consume(LocalTypography.local) as MaterialTheme2).titleLarge
                // The title is bold and primary, with TextOverflow.of(3) and the titleLarge style.
                TextComposable.text(
                    "Nahl\u00e1\u0161en\u00ed odesl\u00e1no", null, AppColors.primary, 0L, null, FontWeight.bold, null,
                    0L, null, TextOverflow.of(3), 0L, 0, false, 0, 0, messageStyle, comp, 196614, 0, 64986
                )
                // Ends the column node after both children.
                comp.end(true)
            } else {
                comp.skipToGroupEnd()
            }
            // A single text body using bodyMedium from the theme, the secondary color and
            // TextOverflow.of(3), with the modifier from c_2.f and 1.0f.
            22 -> if ((changed and 3) != 2 || !comp.skipping) {
                val thanksStyle = (comp.consume(LocalTypography.local) as MaterialTheme2).bodyMedium
                TextComposable.text(
                    "D\u011bkujeme za nahl\u00e1\u0161en\u00ed. V\u00e1\u0161 podn\u011bt bude p\u0159ezkoum\u00e1n.",
                    androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f),
                    AppColors.secondary, 0L, null, null, null, 0L, null, TextOverflow.of(3), 0L, 0, false, 0, 0,
                    thanksStyle, comp, 54, 0, 65016
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Small white bold uppercase label at 10 sp, with its modifier from a_2.l using 8.0f
            // and 4.0f.
            23 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "ZRU\u0160ENO",
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 8.0f, 4.0f),
                    ColorUtils.white, TextUnits.spFromInt(10), null, FontWeight.bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, comp, 200118, 0, 131024
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Same form as index 17 with a different string and a different flag value.
            24 -> if ((changed and 3) != 2 || !comp.skipping) {
                TextComposable.text(
                    "NASTAVEN\u00cd",
                    androidx.compose.foundation.layout.a_2.l(baseModifier, 12.0f, 5.0f),
                    AppColors.sectionLabel, TextUnits.spFromInt(10), null, FontWeight.bold, null,
                    TextUnits.spFromDouble(2.0), null, null, 0L, 0, false, 0, 0, null,
                    comp, 12782646, 0, 130896
                )
            } else {
                comp.skipToGroupEnd()
            }
            // Indices 25 to 27 delegate to the private helpers and pass the already cast composer
            // and flags, so the helpers do not cast again.
            25 -> closeButtonRow(composer = comp, changed = changed)
            26 -> deleteStoryDialog(composer = comp, changed = changed)
            27 -> deleteStoryWarning(composer = comp, changed = changed)
            // White delete icon from WidgetKit with its own English content description, passing
            // 22.0f to c_2.o.
            28 -> if ((changed and 3) != 2 || !comp.skipping) {
                IconComposable.icon(
                    WidgetKit.deleteIcon(),
                    "Delete",
                    androidx.compose.foundation.layout.c_2.o(baseModifier, 22.0f),
                    ColorUtils.white,
                    comp,
                    3504,
                    0
                )
            } else {
                comp.skipToGroupEnd()
            }
            else -> if ((changed and 3) != 2 || !comp.skipping) {
                // Fallback for any index not matched above. The Box materializes baseModifier with
                // no size value, and it holds a white close icon passed 18.0f.
                val measurePolicy = BoxLayout.measurePolicy(center, false)
                val keyHash = comp.compoundKeyHash
                val localMap = comp.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(baseModifier, comp)
                val factory = ComposeNodeKeys.nodeFactory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, comp)
                ComposeUtils.set(localMap, ComposeNodeKeys.setLocalMap, comp)
                val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != keyHash) {
                    d0_2.s(keyHash, comp, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeNodeKeys.setModifier, comp)
                // This content description is an English string, unlike the close buttons at
                // indices 15, 18 and 25.
                IconComposable.icon(ListUtils.closeIcon(), "Close", androidx.compose.foundation.layout.c_2.o(baseModifier, 18.0f), ColorUtils.white, comp, 3504, 0)
                // Closes the fallback Box node opened with startReusableNode.
                comp.end(true)
            } else {
                comp.skipToGroupEnd()
            }
        }
        // Every branch ends here, so invoke returns Unit whatever the index.
        return Unit
    }
}
