/*
 * Renders the sections of a settings screen as Compose content lambdas, one section per caseIndex
 * value fixed at construction. The caller builds an instance with an index, assigns the two public
 * state fields, and wraps it with a composable-lambda factory. Compose then calls invoke with a
 * scope, the Composer and a changed-flags mask. Case 0 draws a dropdown field whose menu body is a
 * second instance built with index 1 that shares both states, so a menu pick writes to the same
 * state objects the field reads. Every section creates its callbacks once per composition slot and
 * reuses them on recomposition.
 */
package app.ui2;

import android.support.v4.media.session.g;
import androidx.compose.foundation.layout.c_2;

import app.concert.ui.CommentSectionKt;
import app.editorial.ComposeContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import app.feed.ui.DropdownMenuItems;
import app.feed.ui.TextField;
import androidx.compose.material3.TextFieldColors;
import app.feed2.DispatchFunction1;
import app.screens.ViewActions;

import androidx.compose.foundation.layout.BoxScope;
import com.google.protobuf.d0_2;
import com.lanroria.promusica.models.User;
import com.lanroria.promusica.models.WatchdogDigestFrequency;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import feed.FeedScreens;
import fonts.FontFamilyDefaults;
import androidx.compose.ui.graphics.SolidColor;
import graphics.SolidColorKt;
import graphics.ColorUtils;
import icons.IconFactory;
import androidx.compose.foundation.layout.ColumnScope;
import layout.SpacerLayout;
import lists.ListUtils;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import padding.PaddingModifiers;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedShapes;
import text.ComposeLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import ca.WidgetKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves as several different content lambdas, so the type of the first invoke argument
 * depends on caseIndex: ExposedDropdownMenuBoxScope for 0, ColumnScope for 1 to 5, and BoxScope
 * for any other value. A scope of the wrong type fails with ClassCastException at the cast at the
 * top of its branch.
 */
public final class NotificationSettingsContent implements Function3 {
    /**
     * Holds a different value type per case: a WatchdogDigestFrequency for cases 0 and 1, a
     * Boolean for cases 2 to 4, and a User for the default case. In case 5 it is only handed to a
     * callback. It must be assigned before invoke runs, because cases that call getValue on it
     * throw NullPointerException while it is null.
     */
    public MutableState firstState;
    /**
     * In cases 0 and 1 a Boolean that decides whether the dropdown menu is expanded, in cases 2 to
     * 4 the Boolean behind a secondary toggle, and in case 5 and the default case it is only
     * captured by a callback. The same assign-before-invoke rule as firstState applies.
     */
    public MutableState secondState;
    /**
     * Selects the branch of invoke. Values 0 to 5 pick a named section, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseIndex;

    /**
     * Leaves both state fields null, so the creator must assign them right after construction, as
     * case 0 does for its menu instance.
     */
    public NotificationSettingsContent(int i) {
        this.caseIndex = i;
    }

    /**
     * Every branch returns Unit.INSTANCE, and the visible result is the UI emitted into the
     * Composer as a side effect. obj3 is the changed-flags mask Compose passes in, which each
     * branch except the default one uses to decide whether it may skip.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case renders one composable section; callbacks are remembered on first composition.
        switch (this.caseIndex) {
            // Draws the digest-frequency picker: a read-only text field anchored inside an exposed
            // dropdown box, plus the menu that opens beneath it.
            case 0:
                ExposedDropdownMenuBoxScope dropdownScope = (ExposedDropdownMenuBoxScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // getClass acts as a null check on the scope, so a null scope throws
                // NullPointerException here before anything is emitted.
                dropdownScope.getClass();
                // When the mask carries no information about the scope (bits 2 and 4 both clear),
                // the scope is compared with the composer's record and bit 4 (changed) or bit 2
                // (unchanged) is set. Bit 8 selects whether the comparison is by equality or by
                // instance.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((iIntValue & 8) == 0 ? composer.changed(dropdownScope) : composer.changedInstance(dropdownScope)) ? 4 : 2;
                }
                // The section is skipped only when the masked value is exactly 18 and the composer
                // is skipping. For example, mask 16 with an unchanged scope becomes 18, so it may
                // skip. Mask 0 with an unchanged scope becomes 2, and 2 & 19 = 2, so it renders.
                if ((iIntValue & 19) != 18 || !composer.getSkipping()) {
                    // Reading the state during composition subscribes this section to it, so
                    // choosing a new frequency causes a recomposition that shows the new display
                    // name.
                    String displayName = ((WatchdogDigestFrequency) this.firstState.getValue()).getDisplayName();
                    // menuAnchor marks this full-width modifier as the element the exposed menu
                    // attaches to. Without it the menu has no anchor to position against.
                    Modifier anchorModifier = dropdownScope.menuAnchor(c_2.f(ModifierCompanion.instance, 1.0f));
                    TextFieldColors fieldColors = ComposeScreensKt.buildFieldColors(composer);
                    RoundedCornerShape fieldShape = RoundedShapes.rounded(8);
                    // rememberedValue returns what this slot held in the previous composition.
                    // Empty means this is the first composition, so the change handler is created
                    // once and stored, and later passes reuse the same instance.
                    Object valueChangeHandler = composer.rememberedValue();
                    if (valueChangeHandler == Composer.Companion.getEmpty()) {
                        valueChangeHandler = new DispatchFunction1(6);
                        composer.updateRememberedValue(valueChangeHandler);
                    }
                    // This trailing-content lambda is rebuilt on each pass and captures
                    // secondState, so it always sees the current expanded flag. The factory call
                    // wraps it under a fixed key so Compose can match it across recompositions.
                    ComposeContentLambda contentLambda = new ComposeContentLambda(19);
                    contentLambda.state = this.secondState;
                    // The field gets the frequency label, the remembered change handler and the
                    // anchor modifier, together with an 8-unit rounded shape and the shared field
                    // colours. The trailing integers are flag masks passed straight through to the
                    // callee.
                    TextField.render(displayName, (Function1) valueChangeHandler, anchorModifier, false, true, null, null, null, ComposableLambdaFactory.create(-319901048, contentLambda, composer), null, null, null, false, 0, 0, fieldShape, fieldColors, composer, 805330992, 0, 2096616);
                    // The expanded flag is read here, after the field is emitted, so the menu's
                    // visibility tracks the same state the field's trailing content uses.
                    boolean zBooleanValue = ((Boolean) this.secondState.getValue()).booleanValue();
                    // The dismiss handler captures secondState only at first composition. If a
                    // later pass assigned a different state object to the field, this handler
                    // would keep the original one.
                    Object dismissHandler = composer.rememberedValue();
                    if (dismissHandler == Composer.Companion.getEmpty()) {
                        NavigateAction navigateAction = new NavigateAction(15);
                        navigateAction.state = this.secondState;
                        dismissHandler = navigateAction;
                        composer.updateRememberedValue(dismissHandler);
                    }
                    // The menu body is a new instance with index 1 that receives both states. This
                    // is how a click in the menu reaches the frequency and expanded state owned by
                    // this section.
                    NotificationSettingsContent menuContent = new NotificationSettingsContent(1);
                    menuContent.firstState = this.firstState;
                    menuContent.secondState = this.secondState;
                    // The last argument parses as 6 | ((iIntValue << 3) & 112), because & binds
                    // tighter than |. It shifts this section's scope bits into the callee's next
                    // parameter slot. For example, iIntValue 4 gives 32 after the shift and mask,
                    // and 38 after the OR.
                    DropdownMenuItems.exposedMenu(dropdownScope, zBooleanValue, (Function0) dismissHandler, null, null, false, null, 0L, 0.0f, 0.0f, ComposableLambdaFactory.create(-1196370161, menuContent, composer), composer, 48, 6 | (iIntValue << 3) & 112);
                } else {
                    // Nothing is read or emitted, and the composer keeps the group's previous
                    // output unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Menu body for case 0: one dropdown item per frequency value.
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Skips only when the masked value is exactly 16 and the composer is skipping. For
                // example, mask 16 may skip, while mask 0 or 1 always renders.
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // Items appear in getEntries order. Each one emits its own text lambda and its
                    // own remembered click handler, in that fixed order on every pass.
                    for (WatchdogDigestFrequency watchdogDigestFrequency : WatchdogDigestFrequency.getEntries()) {
                        // The item label lambda captures the entry and is rebuilt on each pass,
                        // then wrapped under a fixed key.
                        ComposeLambda itemText = new ComposeLambda(4);
                        itemText.captured = watchdogDigestFrequency;
                        ComposableLambda itemContent = ComposableLambdaFactory.create(-2084909389, itemText, composer2);
                        // changed both compares the ordinal with the value stored in its slot and
                        // advances the slot position. It must therefore run on every pass and
                        // before rememberedValue, or the slots read below would shift out of line.
                        boolean frequencyChanged = composer2.changed(watchdogDigestFrequency.ordinal());
                        Object clickHandler = composer2.rememberedValue();
                        // The handler is rebuilt when the slot is empty or when the entry at this
                        // position has a different ordinal than last time, so each item's handler
                        // stays bound to the right frequency.
                        if (frequencyChanged || clickHandler == Composer.Companion.getEmpty()) {
                            // The click handler captures the entry together with both states,
                            // which lets it set the chosen frequency and the expanded flag shared
                            // with case 0.
                            ViewActions viewActions = new ViewActions(3);
                            viewActions.second = watchdogDigestFrequency;
                            viewActions.first = this.firstState;
                            viewActions.third = this.secondState;
                            clickHandler = viewActions;
                            composer2.updateRememberedValue(clickHandler);
                        }
                        // Only the text lambda and the click handler are supplied, and the other
                        // parameters are left to the callee's defaults as signalled by the final
                        // mask.
                        DropdownMenuItems.item(itemContent, (Function0) clickHandler, null, null, null, false, null, null, composer2, 6, 508);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws two independent toggle rows separated by a 10-unit spacer: the first is bound
            // to firstState and the second to secondState.
            case 2:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // The icon is cached in a static field of another class. It is null on first
                    // use, so the vector is built once, stored, and reused by every later
                    // composition and by any other code that reads the same field.
                    ImageVector imageVectorIcon$2$zpravy = IconFactory.messageIcon;
                    if (imageVectorIcon$2$zpravy == null) {
                        // Every path coordinate below lies inside the 24 by 24 box given here.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Message", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.defaultFillType;
                        SolidColor colorSource = SolidColorKt.ColorSource(ColorUtils.black);
                        // After the outline subpath come three 12-unit-wide bars, each closed on
                        // its own. Tracing them gives x 6 to 18 with y 12 to 14, y 9 to 11 and y 6
                        // to 8.
                        PathBuilder path = new PathBuilder();
                        path.moveTo(20.0f, 2.0f);
                        path.lineTo(4.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.lineTo(2.0f, 22.0f);
                        path.lineToRelative(4.0f, -4.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(22.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(18.0f, 14.0f);
                        path.lineTo(6.0f, 14.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(18.0f, 11.0f);
                        path.lineTo(6.0f, 11.0f);
                        path.lineTo(6.0f, 9.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(18.0f, 8.0f);
                        path.lineTo(6.0f, 8.0f);
                        path.lineTo(6.0f, 6.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // The collected nodes are attached with a solid black fill. The vector is
                        // built only after every subpath has been added.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), colorSource);
                        imageVectorIcon$2$zpravy = builder.build();
                        IconFactory.messageIcon = imageVectorIcon$2$zpravy;
                    }
                    // Reading firstState here subscribes the row, so flipping it recomposes this
                    // section with the new checked value.
                    boolean zBooleanValue2 = ((Boolean) this.firstState.getValue()).booleanValue();
                    // The change handler captures firstState at first composition and is reused
                    // afterwards, so the row's switch writes to the same state it displays.
                    Object objN = composer3.rememberedValue();
                    if (objN == Composer.Companion.getEmpty()) {
                        ValueChangeLambda valueChange = new ValueChangeLambda(9);
                        valueChange.state = this.firstState;
                        objN = valueChange;
                        composer3.updateRememberedValue(objN);
                    }
                    ComposeCommon.toggleRow(imageVectorIcon$2$zpravy, "Zprávy", null, zBooleanValue2, (Function1) objN, false, false, composer3, 25008, 96);
                    // A fixed 10-unit gap keeps the two rows apart. Its position between the rows
                    // is part of the emitted order.
                    SpacerLayout.spacer(c_2.h(ModifierCompanion.instance, 10), composer3);
                    // The mail icon follows the same build-once pattern, cached in a static field
                    // of FontFamilyDefaults.
                    ImageVector imageVectorIcon$2$newsletter = FontFamilyDefaults.mailOutlineIcon;
                    if (imageVectorIcon$2$newsletter == null) {
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.MailOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = VectorDefaults.defaultFillType;
                        SolidColor colorSource2 = SolidColorKt.ColorSource(ColorUtils.black);
                        PathBuilder path2 = new PathBuilder();
                        path2.moveTo(20.0f, 4.0f);
                        path2.lineTo(4.0f, 4.0f);
                        path2.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path2.lineTo(2.0f, 18.0f);
                        path2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path2.horizontalLineToRelative(16.0f);
                        path2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path2.lineTo(22.0f, 6.0f);
                        path2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path2.close();
                        // The inner cut-out runs from (20,18) to (4,18), up to (4,8), then by
                        // relative steps to (12,13) and (20,8), and down 10 units back to (20,18),
                        // which forms the envelope's V.
                        path2.moveTo(20.0f, 18.0f);
                        path2.lineTo(4.0f, 18.0f);
                        path2.lineTo(4.0f, 8.0f);
                        path2.lineToRelative(8.0f, 5.0f);
                        path2.lineToRelative(8.0f, -5.0f);
                        path2.verticalLineToRelative(10.0f);
                        path2.close();
                        // The flap triangle runs from (12,11) to (4,6), across 16 units to (20,6)
                        // and back to (12,11).
                        path2.moveTo(12.0f, 11.0f);
                        path2.lineTo(4.0f, 6.0f);
                        path2.horizontalLineToRelative(16.0f);
                        path2.lineToRelative(-8.0f, 5.0f);
                        path2.close();
                        ImageVectorBuilder.addPath(builder2, path2.getNodes(), colorSource2);
                        imageVectorIcon$2$newsletter = builder2.build();
                        FontFamilyDefaults.mailOutlineIcon = imageVectorIcon$2$newsletter;
                    }
                    ImageVector imageVector = imageVectorIcon$2$newsletter;
                    // The second toggle follows the first row's pattern but reads secondState and
                    // stores its own handler in the next slot.
                    boolean zBooleanValue3 = ((Boolean) this.secondState.getValue()).booleanValue();
                    Object objN2 = composer3.rememberedValue();
                    if (objN2 == Composer.Companion.getEmpty()) {
                        ValueChangeLambda valueChange2 = new ValueChangeLambda(10);
                        valueChange2.state = this.secondState;
                        objN2 = valueChange2;
                        composer3.updateRememberedValue(objN2);
                    }
                    ComposeCommon.toggleRow(imageVector, "Newsletter", null, zBooleanValue3, (Function1) objN2, false, false, composer3, 25008, 96);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a reminder toggle and, only while it is on, a child toggle for the day-before
            // reminder.
            case 3:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if ((iIntValue4 & 17) != 16 || !composer4.getSkipping()) {
                    // The icon for the parent row comes from this call on every pass and is not
                    // cached in this class.
                    ImageVector imageVectorP = g.p();
                    boolean zBooleanValue4 = ((Boolean) this.firstState.getValue()).booleanValue();
                    Object objN3 = composer4.rememberedValue();
                    if (objN3 == Composer.Companion.getEmpty()) {
                        // The parent handler captures firstState once and is reused on later
                        // passes.
                        PhotoClickLambda photoClickLambda28 = new PhotoClickLambda(28);
                        photoClickLambda28.state = this.firstState;
                        objN3 = photoClickLambda28;
                        composer4.updateRememberedValue(objN3);
                    }
                    ComposeCommon.toggleRow(imageVectorP, "Připomínky koncertů", "Připomínka koncertu, který máte uložený", zBooleanValue4, (Function1) objN3, false, false, composer4, 25008, 96);
                    // Each branch opens a replace group with its own key, so Compose keeps the
                    // slots of the shown and hidden child row apart when the toggle flips. The
                    // single endReplaceGroup after the if closes whichever group was opened.
                    if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                        composer4.startReplaceGroup(682514153);
                    } else {
                        composer4.startReplaceGroup(694015184);
                        SpacerLayout.spacer(c_2.h(ModifierCompanion.instance, 10), composer4);
                        // The calendar icon uses the same null-check-then-build cache, here stored
                        // on ListUtils.
                        ImageVector imageVectorIcon$2$today = ListUtils.todayIcon;
                        if (imageVectorIcon$2$today == null) {
                            ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.Today", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i5 = VectorDefaults.defaultFillType;
                            SolidColor colorSource3 = SolidColorKt.ColorSource(ColorUtils.black);
                            PathBuilder path3 = new PathBuilder();
                            path3.moveTo(19.0f, 3.0f);
                            path3.horizontalLineToRelative(-1.0f);
                            path3.lineTo(18.0f, 1.0f);
                            path3.horizontalLineToRelative(-2.0f);
                            path3.verticalLineToRelative(2.0f);
                            path3.lineTo(8.0f, 3.0f);
                            path3.lineTo(8.0f, 1.0f);
                            path3.lineTo(6.0f, 1.0f);
                            path3.verticalLineToRelative(2.0f);
                            path3.lineTo(5.0f, 3.0f);
                            path3.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path3.lineTo(3.0f, 19.0f);
                            path3.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            path3.horizontalLineToRelative(14.0f);
                            path3.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path3.lineTo(21.0f, 5.0f);
                            path3.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path3.close();
                            // The inner area is x 5 to 19 and y 8 to 19, traced from (19,19) left
                            // to (5,19), up to (5,8) and right 14 units.
                            path3.moveTo(19.0f, 19.0f);
                            path3.lineTo(5.0f, 19.0f);
                            path3.lineTo(5.0f, 8.0f);
                            path3.horizontalLineToRelative(14.0f);
                            path3.verticalLineToRelative(11.0f);
                            path3.close();
                            // The day marker is a square from (7,10), right 5 and down 5 to
                            // (12,15), then back to x 7 and closed.
                            path3.moveTo(7.0f, 10.0f);
                            path3.horizontalLineToRelative(5.0f);
                            path3.verticalLineToRelative(5.0f);
                            path3.lineTo(7.0f, 15.0f);
                            path3.close();
                            ImageVectorBuilder.addPath(builder3, path3.getNodes(), colorSource3);
                            imageVectorIcon$2$today = builder3.build();
                            ListUtils.todayIcon = imageVectorIcon$2$today;
                        }
                        ImageVector imageVector2 = imageVectorIcon$2$today;
                        // The child row is bound to secondState through its own remembered handler
                        // in the slot after the parent's.
                        boolean zBooleanValue5 = ((Boolean) this.secondState.getValue()).booleanValue();
                        Object objN4 = composer4.rememberedValue();
                        if (objN4 == Composer.Companion.getEmpty()) {
                            PhotoClickLambda photoClickLambda29 = new PhotoClickLambda(29);
                            photoClickLambda29.state = this.secondState;
                            objN4 = photoClickLambda29;
                            composer4.updateRememberedValue(objN4);
                        }
                        // Compared with the parent row, this row passes true in the first trailing
                        // boolean and uses different masks.
                        ComposeCommon.toggleRow(imageVector2, "Den před koncertem", null, zBooleanValue5, (Function1) objN4, true, false, composer4, 221616, 64);
                    }
                    // This call closes the group opened in either branch above. Removing it would
                    // leave the group stack unbalanced.
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws a parent toggle for change notices and, while it is on, three child rows. Two
            // of those rows are fixed on and one is bound to secondState.
            case 4:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if ((iIntValue5 & 17) != 16 || !composer5.getSkipping()) {
                    // The vector built here is named Filled.Autorenew and is cached in
                    // FeedScreens.ButtonShape, using the same build-once pattern.
                    ImageVector imageVectorIcon$4$cancel = FeedScreens.ButtonShape;
                    if (imageVectorIcon$4$cancel == null) {
                        ImageVectorBuilder builder4 = new ImageVectorBuilder("Filled.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i8 = VectorDefaults.defaultFillType;
                        SolidColor colorSource4 = SolidColorKt.ColorSource(ColorUtils.black);
                        PathBuilder path4 = new PathBuilder();
                        path4.moveTo(12.0f, 6.0f);
                        path4.verticalLineToRelative(3.0f);
                        path4.lineToRelative(4.0f, -4.0f);
                        path4.lineToRelative(-4.0f, -4.0f);
                        path4.verticalLineToRelative(3.0f);
                        path4.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                        path4.curveToRelative(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f);
                        path4.lineTo(6.7f, 14.8f);
                        path4.curveToRelative(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f);
                        path4.curveToRelative(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f);
                        path4.close();
                        path4.moveTo(18.76f, 7.74f);
                        path4.lineTo(17.3f, 9.2f);
                        path4.curveToRelative(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f);
                        path4.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                        path4.verticalLineToRelative(-3.0f);
                        path4.lineToRelative(-4.0f, 4.0f);
                        path4.lineToRelative(4.0f, 4.0f);
                        path4.verticalLineToRelative(-3.0f);
                        path4.curveToRelative(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f);
                        path4.curveToRelative(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f);
                        path4.close();
                        ImageVectorBuilder.addPath(builder4, path4.getNodes(), colorSource4);
                        imageVectorIcon$4$cancel = builder4.build();
                        FeedScreens.ButtonShape = imageVectorIcon$4$cancel;
                    }
                    // The parent toggle reads firstState and is bound to it through a remembered
                    // handler that captures firstState once.
                    boolean zBooleanValue6 = ((Boolean) this.firstState.getValue()).booleanValue();
                    Object objN5 = composer5.rememberedValue();
                    if (objN5 == Composer.Companion.getEmpty()) {
                        ValueChangeLambda valueChange3 = new ValueChangeLambda(4);
                        valueChange3.state = this.firstState;
                        objN5 = valueChange3;
                        composer5.updateRememberedValue(objN5);
                    }
                    ComposeCommon.toggleRow(imageVectorIcon$4$cancel, "Změny koncertů", "Upozornění na změny u uložených koncertů", zBooleanValue6, (Function1) objN5, false, false, composer5, 25008, 96);
                    // The same keyed replace-group pattern as case 3 keeps the shown and hidden
                    // child rows in separate groups.
                    if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                        composer5.startReplaceGroup(1209613802);
                    } else {
                        composer5.startReplaceGroup(1222297142);
                        SpacerLayout.spacer(c_2.h(ModifierCompanion.instance, 10), composer5);
                        // The cancel icon is cached in IconFactory.cancelIcon.
                        ImageVector imageVectorIcon$4$cancel2 = IconFactory.cancelIcon;
                        if (imageVectorIcon$4$cancel2 == null) {
                            ImageVectorBuilder builder5 = new ImageVectorBuilder("Filled.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i12 = VectorDefaults.defaultFillType;
                            SolidColor colorSource5 = SolidColorKt.ColorSource(ColorUtils.black);
                            PathBuilder path5 = d0_2.e(12.0f, 2.0f);
                            // The outline is a circle of radius 10 centred at (12,12), drawn from
                            // (12,2) to (2,12), then by reflective segments to (12,22), (22,12)
                            // and back to (12,2).
                            path5.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                            path5.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
                            path5.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
                            path5.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f);
                            path5.close();
                            // The cross inside is a single closed polygon whose arms pass through
                            // (17,15.59), (12,13.41), (7,8.41) and (12,10.59). Its two diagonals
                            // meet at the centre.
                            path5.moveTo(17.0f, 15.59f);
                            path5.lineTo(15.59f, 17.0f);
                            path5.lineTo(12.0f, 13.41f);
                            path5.lineTo(8.41f, 17.0f);
                            path5.lineTo(7.0f, 15.59f);
                            path5.lineTo(10.59f, 12.0f);
                            path5.lineTo(7.0f, 8.41f);
                            path5.lineTo(8.41f, 7.0f);
                            path5.lineTo(12.0f, 10.59f);
                            path5.lineTo(15.59f, 7.0f);
                            path5.lineTo(17.0f, 8.41f);
                            path5.lineTo(13.41f, 12.0f);
                            path5.lineTo(17.0f, 15.59f);
                            path5.close();
                            ImageVectorBuilder.addPath(builder5, path5.getNodes(), colorSource5);
                            imageVectorIcon$4$cancel2 = builder5.build();
                            IconFactory.cancelIcon = imageVectorIcon$4$cancel2;
                        }
                        // This handler captures no state. Together with the literal true passed
                        // below, this row always shows as on, whatever the handler does when
                        // clicked.
                        Object objN6 = composer5.rememberedValue();
                        if (objN6 == Composer.Companion.getEmpty()) {
                            objN6 = new DispatchFunction1(25);
                            composer5.updateRememberedValue(objN6);
                        }
                        // The checked value is the literal true, so this row is on in every
                        // composition.
                        ComposeCommon.toggleRow(imageVectorIcon$4$cancel2, "Zrušení koncertu", "Kritické — nelze vypnout", true, (Function1) objN6, true, false, composer5, 1797552, 0);
                        SpacerLayout.spacer(c_2.h(ModifierCompanion.instance, 10), composer5);
                        // The update icon is cached in PaddingModifiers.updateIcon.
                        ImageVector imageVectorIcon$4$update = PaddingModifiers.updateIcon;
                        if (imageVectorIcon$4$update == null) {
                            ImageVectorBuilder builder6 = new ImageVectorBuilder("Filled.Update", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i15 = VectorDefaults.defaultFillType;
                            SolidColor colorSource6 = SolidColorKt.ColorSource(ColorUtils.black);
                            PathBuilder path6 = new PathBuilder();
                            path6.moveTo(21.0f, 10.12f);
                            path6.horizontalLineToRelative(-6.78f);
                            path6.lineToRelative(2.74f, -2.82f);
                            path6.curveToRelative(-2.73f, -2.7f, -7.15f, -2.8f, -9.88f, -0.1f);
                            path6.curveToRelative(-2.73f, 2.71f, -2.73f, 7.08f, 0.0f, 9.79f);
                            path6.reflectiveCurveToRelative(7.15f, 2.71f, 9.88f, 0.0f);
                            path6.curveTo(18.32f, 15.65f, 19.0f, 14.08f, 19.0f, 12.1f);
                            path6.horizontalLineToRelative(2.0f);
                            path6.curveToRelative(0.0f, 1.98f, -0.88f, 4.55f, -2.64f, 6.29f);
                            path6.curveToRelative(-3.51f, 3.48f, -9.21f, 3.48f, -12.72f, 0.0f);
                            path6.curveToRelative(-3.5f, -3.47f, -3.53f, -9.11f, -0.02f, -12.58f);
                            path6.reflectiveCurveToRelative(9.14f, -3.47f, 12.65f, 0.0f);
                            path6.lineTo(21.0f, 3.0f);
                            path6.verticalLineTo(10.12f);
                            path6.close();
                            path6.moveTo(12.5f, 8.0f);
                            path6.verticalLineToRelative(4.25f);
                            path6.lineToRelative(3.5f, 2.08f);
                            path6.lineToRelative(-0.72f, 1.21f);
                            path6.lineTo(11.0f, 13.0f);
                            path6.verticalLineTo(8.0f);
                            path6.horizontalLineTo(12.5f);
                            path6.close();
                            ImageVectorBuilder.addPath(builder6, path6.getNodes(), colorSource6);
                            imageVectorIcon$4$update = builder6.build();
                            PaddingModifiers.updateIcon = imageVectorIcon$4$update;
                        }
                        // This handler is of the same kind as the one above but sits in its own
                        // slot. Each rememberedValue call consumes the next slot, so both lookups
                        // must stay in this order.
                        Object objN7 = composer5.rememberedValue();
                        if (objN7 == Composer.Companion.getEmpty()) {
                            objN7 = new DispatchFunction1(25);
                            composer5.updateRememberedValue(objN7);
                        }
                        // This row is also fixed on through the literal true, with the same masks
                        // as the row before it.
                        ComposeCommon.toggleRow(imageVectorIcon$4$update, "Změna času", "Kritické — nelze vypnout", true, (Function1) objN7, true, false, composer5, 1797552, 0);
                        SpacerLayout.spacer(c_2.h(ModifierCompanion.instance, 10), composer5);
                        // The wrong-location icon is cached in IconFactory.wrongLocationIcon and
                        // built from two subpaths added to one builder.
                        ImageVector imageVectorIcon$4$wrongLocation = IconFactory.wrongLocationIcon;
                        if (imageVectorIcon$4$wrongLocation == null) {
                            ImageVectorBuilder builder7 = new ImageVectorBuilder("Filled.WrongLocation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int i16 = VectorDefaults.defaultFillType;
                            SolidColor colorSource7 = SolidColorKt.ColorSource(ColorUtils.black);
                            PathBuilder path7 = new PathBuilder();
                            path7.moveTo(14.0f, 10.0f);
                            path7.verticalLineTo(3.26f);
                            path7.curveTo(13.35f, 3.09f, 12.68f, 3.0f, 12.0f, 3.0f);
                            path7.curveToRelative(-4.2f, 0.0f, -8.0f, 3.22f, -8.0f, 8.2f);
                            path7.curveToRelative(0.0f, 3.32f, 2.67f, 7.25f, 8.0f, 11.8f);
                            path7.curveToRelative(5.33f, -4.55f, 8.0f, -8.48f, 8.0f, -11.8f);
                            path7.curveToRelative(0.0f, -0.41f, -0.04f, -0.81f, -0.09f, -1.2f);
                            path7.horizontalLineTo(14.0f);
                            path7.close();
                            path7.moveTo(12.0f, 13.0f);
                            path7.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            path7.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                            path7.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                            path7.curveTo(14.0f, 12.1f, 13.1f, 13.0f, 12.0f, 13.0f);
                            path7.close();
                            ImageVectorBuilder.addPath(builder7, path7.getNodes(), colorSource7);
                            // The second path is added to the same builder as the pin, so both
                            // share one vector and the build call comes only after both are added.
                            SolidColor colorSource8 = SolidColorKt.ColorSource(ColorUtils.black);
                            PathBuilder path8 = new PathBuilder();
                            // Tracing the relative steps from (22.54,2.88) gives an X centred at
                            // (19,5). Its arms reach out to points such as (21.12,1.46),
                            // (16.88,8.54) and (20.41,5.0) before closing back at the start.
                            path8.moveTo(22.54f, 2.88f);
                            path8.lineToRelative(-1.42f, -1.42f);
                            path8.lineToRelative(-2.12f, 2.13f);
                            path8.lineToRelative(-2.12f, -2.13f);
                            path8.lineToRelative(-1.42f, 1.42f);
                            path8.lineToRelative(2.13f, 2.12f);
                            path8.lineToRelative(-2.13f, 2.12f);
                            path8.lineToRelative(1.42f, 1.42f);
                            path8.lineToRelative(2.12f, -2.13f);
                            path8.lineToRelative(2.12f, 2.13f);
                            path8.lineToRelative(1.42f, -1.42f);
                            path8.lineToRelative(-2.13f, -2.12f);
                            path8.close();
                            ImageVectorBuilder.addPath(builder7, path8.getNodes(), colorSource8);
                            imageVectorIcon$4$wrongLocation = builder7.build();
                            IconFactory.wrongLocationIcon = imageVectorIcon$4$wrongLocation;
                        }
                        // This is the only child row in this section whose value comes from state.
                        // It reads secondState, and its handler captures secondState in its own
                        // slot.
                        boolean zBooleanValue7 = ((Boolean) this.secondState.getValue()).booleanValue();
                        Object objN8 = composer5.rememberedValue();
                        if (objN8 == Composer.Companion.getEmpty()) {
                            ValueChangeLambda valueChange4 = new ValueChangeLambda(5);
                            valueChange4.state = this.secondState;
                            objN8 = valueChange4;
                            composer5.updateRememberedValue(objN8);
                        }
                        ComposeCommon.toggleRow(imageVectorIcon$4$wrongLocation, "Změna místa", null, zBooleanValue7, (Function1) objN8, true, false, composer5, 221616, 64);
                    }
                    // This call closes the replace group opened in whichever branch ran.
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws two action rows separated by a 10-unit spacer. Neither row holds a checked
            // value, and each click callback captures one of the states.
            case 5:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if ((iIntValue6 & 17) != 16 || !composer6.getSkipping()) {
                    // The exit icon is cached in FeedScreens.ImageShape. Its builder passes true
                    // in the eighth argument where every other builder in this class passes false.
                    ImageVector imageVectorIcon$6$exitIcon = FeedScreens.ImageShape;
                    if (imageVectorIcon$6$exitIcon == null) {
                        ImageVectorBuilder builder8 = new ImageVectorBuilder("AutoMirrored.Filled.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i17 = VectorDefaults.defaultFillType;
                        SolidColor colorSource9 = SolidColorKt.ColorSource(ColorUtils.black);
                        PathBuilder path9 = new PathBuilder();
                        path9.moveTo(10.09f, 15.59f);
                        path9.lineTo(11.5f, 17.0f);
                        path9.lineToRelative(5.0f, -5.0f);
                        path9.lineToRelative(-5.0f, -5.0f);
                        path9.lineToRelative(-1.41f, 1.41f);
                        path9.lineTo(12.67f, 11.0f);
                        path9.horizontalLineTo(3.0f);
                        path9.verticalLineToRelative(2.0f);
                        path9.horizontalLineToRelative(9.67f);
                        path9.lineToRelative(-2.58f, 2.59f);
                        path9.close();
                        path9.moveTo(19.0f, 3.0f);
                        path9.horizontalLineTo(5.0f);
                        path9.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path9.verticalLineToRelative(4.0f);
                        path9.horizontalLineToRelative(2.0f);
                        path9.verticalLineTo(5.0f);
                        path9.horizontalLineToRelative(14.0f);
                        path9.verticalLineToRelative(14.0f);
                        path9.horizontalLineTo(5.0f);
                        path9.verticalLineToRelative(-4.0f);
                        path9.horizontalLineTo(3.0f);
                        path9.verticalLineToRelative(4.0f);
                        path9.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path9.horizontalLineToRelative(14.0f);
                        path9.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path9.verticalLineTo(5.0f);
                        path9.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path9.close();
                        ImageVectorBuilder.addPath(builder8, path9.getNodes(), colorSource9);
                        imageVectorIcon$6$exitIcon = builder8.build();
                        FeedScreens.ImageShape = imageVectorIcon$6$exitIcon;
                    }
                    // The first action's click handler captures firstState and is created once per
                    // slot.
                    Object objN9 = composer6.rememberedValue();
                    if (objN9 == Composer.Companion.getEmpty()) {
                        ButtonLambda buttonLambda2 = new ButtonLambda(2);
                        buttonLambda2.state = this.firstState;
                        objN9 = buttonLambda2;
                        composer6.updateRememberedValue(objN9);
                    }
                    // The first row has no subtitle and passes false where the second row passes
                    // true.
                    ComposeCommon.actionRow(imageVectorIcon$6$exitIcon, "Odhlásit se", null, false, (Function0) objN9, composer6, 25008, 8);
                    SpacerLayout.spacer(c_2.h(ModifierCompanion.instance, 10), composer6);
                    // The delete icon is fetched from WidgetKit on every pass rather than cached
                    // here.
                    ImageVector imageVectorDeleteIcon = WidgetKit.deleteIcon();
                    Object objN10 = composer6.rememberedValue();
                    if (objN10 == Composer.Companion.getEmpty()) {
                        // The second action's handler captures secondState and occupies the next
                        // slot after the first.
                        ButtonLambda buttonLambda3 = new ButtonLambda(3);
                        buttonLambda3.state = this.secondState;
                        objN10 = buttonLambda3;
                        composer6.updateRememberedValue(objN10);
                    }
                    // This row adds a subtitle and passes true in the fourth argument, with a
                    // different mask from the row above.
                    ComposeCommon.actionRow(imageVectorDeleteIcon, "Smazat účet", "Trvale smaže všechna vaše data", true, (Function0) objN10, composer6, 28080, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers every caseIndex outside 0 to 5. Unlike the other branches it never checks the
            // mask or asks the composer to skip, so it re-emits its content on each call.
            default:
                BoxScope boxScope = (BoxScope) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).intValue();
                boxScope.getClass();
                // firstState is read as a State holding a User. The read subscribes this content,
                // so a new user value recomposes it.
                State userState = this.firstState;
                User user = (User) userState.getValue();
                // The callback captures secondState once and is reused on later passes.
                Object objN11 = composer7.rememberedValue();
                if (objN11 == Composer.Companion.getEmpty()) {
                    ButtonLambda buttonLambda21 = new ButtonLambda(21);
                    buttonLambda21.state = this.secondState;
                    objN11 = buttonLambda21;
                    composer7.updateRememberedValue(objN11);
                }
                // The prompt receives the current user and the remembered callback. The final
                // integer is a mask passed straight through to the callee.
                CommentSectionKt.UserPostPrompt(user, (Function0) objN11, composer7, 48);
                return Unit.INSTANCE;
        }
    }
}
