/*
 * Renders small pieces of concert-screen UI (labels, icons, permission lists, hint rows and an
 * image-picker box) into a Composer, choosing one piece by the integer screenId fixed at
 * construction. Each invoke call checks whether the composition may be skipped, then either calls
 * shared text and icon composables or builds layout nodes by hand. Hand-built nodes always follow
 * the same sequence: capture the key hash, locals and materialized modifier, start a reusable
 * node, create or reuse it, write the measure policy, locals, key hash and modifier, emit the
 * children, and close the node. Apart from screenId the class holds no state, so one instance can
 * be invoked any number of times.
 */
package app.ui2

import r0.*
import android.support.v4.media.session.MediaIcons
import ui.BackgroundKt
import layout.PaddingKt
import layout.SizeKt
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import androidx.compose.runtime.Composer
import app.eventdetail.Updaters
import app.feed.ui.IconComposable
import app.feed.ui.LocalTypography
import app.feed.ui.SheetDefaults
import app.feed.ui.TextComposable
import app.feed.ui.Typography
import com.google.protobuf.ComposeGroupMarker
import defaults.FontFamilyDefaults
import feed.FeedScreens
import font.FontWeight
import graphics.ColorFactory
import graphics.ColorUtils
import iconpack.CloseIcons
import icons.IconFactory
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import layout.RowWeights
import node.ComposeNodeKeys
import shape.Shapes
import ui.Alignment
import ui.ModifierCompanion
import ui.ModifierFactory
import unit.TextUnits
import ca.WidgetKit

// Content lambdas of the concert screens, chosen by screenId
class ConcertScreenContent(@JvmField val screenId: Int) : Function2<Composer, Int, Unit> {
    /**
     * Composes the piece selected by screenId. The values start and modifier are read once up
     * front and shared by every branch. arg1 is used only in the skip check that opens each
     * branch. The composer is passed through to every composable so their groups nest inside the
     * caller's current group.
     */
    override fun invoke(composer: Composer, arg1: Int) {
        val start = Alignment.Start
        val modifier = ModifierCompanion.INSTANCE
        // Ids 0 through 28 each have their own branch. Every other value, negative ones included,
        // falls to else and renders the final label, so an out-of-range id still draws something
        // and does not fail.
        when (screenId) {
            0 -> {
                // Skipping needs both conditions. The low two bits of arg1 must equal exactly 2,
                // and the composer must report that it may skip. Example: arg1 = 6 gives 6 and 3 =
                // 2, so the branch returns early when getSkipping() is true; arg1 = 7 gives 3, so
                // the content is always emitted. Kotlin binds the infix and more tightly than ==,
                // so the mask is applied before the comparison.
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // A plain label. Only the string and the composer differ from the default
                // arguments. The trailing integers are passed through unchanged and are not
                // interpreted here.
                TextComposable.text("Uloženo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            1 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Nastavení hlídače bylo úspěšně aktualizováno", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            2 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The close icon is sized 16 and carries a content description. Cases 12 and 13
                // draw the same icon and description at size 18.
                IconComposable.icon(CloseIcons.close(), "Odebrat", SizeKt.size(modifier, 16f), AppColors.textSecondary, composer, 3504, 0)
            }
            3 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The typography is read from the composition locals on every composition. The
                // cast throws ClassCastException if the local holds something other than a
                // Typography. The text gets asymmetric padding of 6 and 2 and the accent colour.
                val labelSmall = (composer.consume(LocalTypography.key) as Typography).labelSmall
                TextComposable.text("Aktuální", PaddingKt.padding(modifier, 6f, 2f), AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 438, 0, 65528)
            }
            4 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This label and the one in case 5 take their text from the MessageStatus entries'
                // displayName, so editing those entries changes what these branches show.
                TextComposable.text(MessageStatus.RECEIVED.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            5 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text(MessageStatus.SENT.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            }
            6 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Column node holding the permission list
                val topArrangement = Arrangement.Top
                // The column spaces its children by AppDimens.columnSpacing and aligns them to the
                // shared start alignment. The policy is built before the node is started because
                // it is written into the node right after creation.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(AppDimens.columnSpacing), start, composer, 6)
                // The key hash, the current locals and the materialized modifier are read before
                // startReusableNode, so they describe the surrounding composition rather than the
                // new node.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(modifier, composer)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                // Every startReusableNode must be matched by a composer.end(true) later in the
                // branch. Otherwise the group structure the composer tracks goes out of balance.
                composer.startReusableNode()
                // On first composition the composer is inserting, so a fresh node comes from
                // nodeFactory. On recomposition the existing node is reused and the setters below
                // only update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
                Updaters.set(localMap, ComposeNodeKeys.setLocalMap, composer)
                val setKeyHash = ComposeNodeKeys.setKeyHash
                // The key hash is written when the node is new, or when the value remembered for
                // it no longer matches the current compound key hash. Otherwise the write is
                // skipped.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroupMarker.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // The modifier is written last, after the policy, locals and key hash. Children
                // are emitted only after that, so they attach to a fully configured node.
                Updaters.set(materialized, ComposeNodeKeys.setModifier, composer)
                // The bullet items are emitted between node start and end, which makes them
                // children of this column. Their order here is their order on screen.
                AppTypography.bulletItem("Upravovat informace o koncertu", composer, 6)
                AppTypography.bulletItem("Měnit datum, čas a místo", composer, 6)
                AppTypography.bulletItem("Přidávat a upravovat program", composer, 6)
                AppTypography.bulletItem("Nahrávat fotografie", composer, 6)
                // Closes the column node opened by startReusableNode above.
                composer.end(true)
            }
            7 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Column node holding the permission list
                val topArrangement = Arrangement.Top
                // This is the same column construction as case 6, with the same spacing and
                // alignment, holding two bullet items instead of four.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(AppDimens.columnSpacing), start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(modifier, composer)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
                Updaters.set(localMap, ComposeNodeKeys.setLocalMap, composer)
                val setKeyHash = ComposeNodeKeys.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroupMarker.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(materialized, ComposeNodeKeys.setModifier, composer)
                AppTypography.bulletItem("Smazat koncert (to může jen původní tvůrce)", composer, 6)
                AppTypography.bulletItem("Přidávat další spolutvůrce", composer, 6)
                composer.end(true)
            }
            8 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Row node with the tip icon and text
                val padded = PaddingKt.padding(modifier, AppDimens.contentPadding)
                val topArrangement = Arrangement.Top
                // Here the node is a row rather than a column. Its children are spaced by
                // AppDimens.itemSpacing and top-aligned, and the whole row is padded by
                // AppDimens.contentPadding through the modifier materialized below.
                val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), Alignment.Top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(padded, composer)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
                Updaters.set(localMap, ComposeNodeKeys.setLocalMap, composer)
                val setKeyHash = ComposeNodeKeys.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroupMarker.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(materialized, ComposeNodeKeys.setModifier, composer)
                // The tip icon has no content description, a fixed size of 20 and a colour built
                // from a literal ARGB value, not from AppColors.
                IconComposable.icon(FontFamilyDefaults.tipIcon(), null, SizeKt.size(modifier, 20f), ColorFactory.fromArgb(4294953984L), composer, 3504, 0)
                val bodySmall = (composer.consume(LocalTypography.key) as Typography).bodySmall
                // The tip text uses the bodySmall style from the current typography and the
                // secondary text colour. It receives no modifier of its own.
                TextComposable.text("Tip: Schvalujte žádosti od uživatelů, které znáte nebo kteří jsou skutečně součástí koncertu (např. další účinkující).", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 390, 0, 65530)
                composer.end(true)
            }
            9 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This and the branches for ids 15 through 21, 24 and 27 share one shape: a single
                // label in AppColors.textSecondary with identical trailing integers. Only the
                // string differs between them.
                TextComposable.text("Název koncertu", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            10 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The sheet's drag handle is drawn with default-looking arguments: null, zeros and
                // 0L. The final integer is passed through unchanged.
                SheetDefaults.dragHandle(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            }
            11 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The modifier chain is built inside out. The size of 28 is set first, then the
                // half-transparent dark-grey circle background, then a padding of 4. Case 28
                // applies the same three steps in a different order, with a size of 16.
                IconComposable.icon(CloseIcons.close(), "Odebrat obrázek", PaddingKt.padding(BackgroundKt.background(SizeKt.size(modifier, 28f), ColorUtils.withAlpha(0.5f, ColorUtils.DarkGray), Shapes.CircleShape), 4f), ColorUtils.White, composer, 3120, 0)
            }
            12 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This branch and case 13 produce the same 18-sized close icon with the same
                // description, so a change meant for both has to be made twice.
                IconComposable.icon(CloseIcons.close(), "Odebrat", SizeKt.size(modifier, 18f), AppColors.textSecondary, composer, 3504, 0)
            }
            13 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                IconComposable.icon(CloseIcons.close(), "Odebrat", SizeKt.size(modifier, 18f), AppColors.textSecondary, composer, 3504, 0)
            }
            14 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Bordered box with a centered column for the image picker
                val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
                val accent = AppColors.accent
                // The bordered modifier starts from full width and adds a border 2 wide in the
                // accent colour at alpha 0.3 with a corner radius of 14. The same accent value is
                // reused below for the icon and the bold text.
                val bordered = WidgetKit.withBorder(fullWidth, 2f, ColorUtils.withAlpha(0.3f, accent), Shapes.roundedCorner(14f))
                // The outer box centres its content. The policy is built without the composer,
                // unlike the column and row policies in this class.
                val boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(bordered, composer)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The setter keys are kept in locals because the nested column below writes
                // through the same setters into its own node.
                val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                Updaters.set(boxPolicy, setMeasurePolicy, composer)
                val setLocalMap = ComposeNodeKeys.setLocalMap
                Updaters.set(localMap, setLocalMap, composer)
                val setKeyHash = ComposeNodeKeys.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroupMarker.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeNodeKeys.setModifier
                Updaters.set(materialized, setModifier, composer)
                val topArrangement = Arrangement.Top
                // The inner column centres its children horizontally and spaces them by
                // AppDimens.itemSpacing. Its policy is built while the outer box node is still
                // open.
                val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), Alignment.CenterHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ModifierFactory.materialize(modifier, composer)
                // The second node is started before the first is ended, which nests the column
                // inside the box. The same nodeFactory serves both nodes.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(columnPolicy, setMeasurePolicy, composer)
                Updaters.set(columnLocalMap, setLocalMap, composer)
                // The column checks its own compound key hash, read after the box was opened,
                // against the remembered value. It does not reuse the box's hash.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeGroupMarker.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                Updaters.set(columnModifier, setModifier, composer)
                IconComposable.icon(MediaIcons.imageIcon(), null, SizeKt.size(modifier, 32f), accent, composer, 3504, 0)
                // This label sets an explicit font size of 10 sp, bold weight and a second sp
                // value of 1.5. These override the defaults that the other labels leave as 0L and
                // null.
                TextComposable.text("Vybrat obrázek *", null, accent, TextUnits.sp(10), null, FontWeight.Bold, null, TextUnits.sp(1.5), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898)
                val labelSmall = (composer.consume(LocalTypography.key) as Typography).labelSmall
                // The required-field note uses a literal ARGB colour and the labelSmall style,
                // read from the composition locals after the column was opened.
                TextComposable.text("Povinné", null, ColorFactory.fromArgb(4293227379L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 390, 0, 65530)
                // The first end closes the inner column and the second closes the outer box. They
                // must stay in this order to match the two node starts.
                composer.end(true)
                composer.end(true)
            }
            15 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Název místa", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            16 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Město", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            17 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Přesná adresa (ulice a č.p.)", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            18 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Skladatel", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            19 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("https://...", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            20 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Název skladby", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            21 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Přidat účinkujícího", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            22 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This icon and the one in case 23 pass a null modifier and end with 4 rather than
                // 0. The accent colour is drawn at half alpha.
                IconComposable.icon(FontFamilyDefaults.leadingIcon(), null, null, ColorUtils.withAlpha(0.5f, AppColors.accent), composer, 3120, 4)
            }
            23 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                IconComposable.icon(FeedScreens.inputIcon(), null, null, ColorUtils.withAlpha(0.5f, AppColors.accent), composer, 3120, 4)
            }
            24 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Doplňující informace o koncertu...", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            25 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Row node with the hint icon, text and info icon
                val padded = PaddingKt.padding(modifier, AppDimens.contentPadding)
                val topArrangement = Arrangement.Top
                // The row centres its children vertically. This differs from the top-aligned tip
                // row in case 8, although both use the same padding and spacing.
                val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(AppDimens.itemSpacing), Alignment.CenterVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierFactory.materialize(padded, composer)
                val nodeFactory = ComposeNodeKeys.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updaters.set(measurePolicy, ComposeNodeKeys.setMeasurePolicy, composer)
                Updaters.set(localMap, ComposeNodeKeys.setLocalMap, composer)
                val setKeyHash = ComposeNodeKeys.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeGroupMarker.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(materialized, ComposeNodeKeys.setModifier, composer)
                val textSecondary = AppColors.textSecondary
                // One icon size is shared by the notice icon and the info icon, so both stay the
                // same size.
                val iconSize = 20f
                IconComposable.icon(MediaIcons.noticeIcon(), null, SizeKt.size(modifier, iconSize), textSecondary, composer, 3504, 0)
                val bodySmall = (composer.consume(LocalTypography.key) as Typography).bodySmall
                // Only the middle text gets the weight modifier, at 1.0. The two icons keep their
                // fixed size on either side of it.
                TextComposable.text("Nejprve vyplňte účinkující a program", RowWeights.weight(1.0f), textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 390, 0, 65528)
                // Only the trailing info icon carries a content description and the accent colour.
                // The leading notice icon has no description and uses the secondary colour.
                IconComposable.icon(IconFactory.infoIcon(), "Více informací", SizeKt.size(modifier, iconSize), AppColors.accent, composer, 3504, 0)
                composer.end(true)
            }
            26 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val titleLarge = (composer.consume(LocalTypography.key) as Typography).titleLarge
                // The heading combines the titleLarge style from the typography with an explicit
                // bold weight passed on top of it.
                TextComposable.text("Čas začátku", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleLarge, composer, 196614, 0, 65502)
            }
            27 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.text("Co máte na mysli?", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
            }
            28 -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Starting from the bare modifier, the circle background is applied first, then a
                // padding of 4, then a size of 16. This is the reverse of the size-first order
                // used in case 11.
                IconComposable.icon(CloseIcons.close(), "Odebrat", SizeKt.size(PaddingKt.padding(BackgroundKt.background(modifier, ColorUtils.withAlpha(0.5f, ColorUtils.DarkGray), Shapes.CircleShape), 4f), 16f), ColorUtils.White, composer, 3120, 0)
            }
            else -> {
                if (arg1 and 3 == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This is the fallback for every id not matched above. It draws a white, bold
                // label at 11 sp with a second sp value of 1.4, padded by 20 and 11.
                TextComposable.text("HOTOVO", PaddingKt.padding(modifier, 20f, 11f), ColorUtils.White, TextUnits.sp(11), null, FontWeight.Bold, null, TextUnits.sp(1.4), null, null, 0L, 0, false, 0, 0, null, composer, 12783030, 0, 130896)
            }
        }
    }
}
