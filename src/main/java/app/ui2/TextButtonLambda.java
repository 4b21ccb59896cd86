/*
 * Supplies button and header content as a three-argument Kotlin function. invoke receives a scope,
 * a Composer and an Integer of changed flags, and the index fixed at construction picks one of 30
 * branches. Each branch either emits a Text, which may be preceded by an Icon and a Spacer or by a
 * Spacer alone, or tells the composer to skip to the end of its group. The only state is the final
 * index, so an instance draws the same content on every call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.editorial.AppColors;
import app.editorial.AppDimens;
import app.feed.ui.IconComposable;
import app.feed.ui.TextComposable;
import ca.WidgetKit;
import ui.ModifierCompanion;
import approval.PaddingModifiers;
import verification.ClipModifiers;
import graphics.ColorUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import font.FontWeight;
import androidx.compose.foundation.layout.RowScope;
import layout.LazyLayout;
import unit.TextUnits;
import rejection.ListUtils;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Content lambdas for buttons and section headers; index selects the content.
// Each case draws its content unless nothing changed and the composer may skip.
public final class TextButtonLambda implements Function3 {
    /**
     * Set once by the constructor. Values 0 to 28 pick a numbered case, and any other value,
     * negative ones included, draws the default label.
     */
    public final int u;

    public TextButtonLambda(int index) {
        this.u = index;
    }

    /**
     * Every branch returns Unit.INSTANCE, and drawing happens only as a side effect on the
     * composer. Nothing here checks that the index is in range.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case has the same shape: cast the scope, composer and changed flags, then draw or
        // skip. Cases 1 and 5 get a LazyItemScope and all others a RowScope, so the index has to
        // match the receiver type the caller passes or the cast throws ClassCastException.
        switch (this.u) {
            case 0: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing throws NullPointerException if the third argument is null, and the cast
                // throws ClassCastException if it is not an Integer.
                int changed = ((Integer) obj3).intValue();
                // The result is discarded; the call is there because invoking getClass on a null
                // scope throws NullPointerException before anything is drawn. The scope is not
                // used otherwise.
                fillWidth.getClass();
                // Mask 17 keeps bits 0 and 4. For changed = 16 the masked value is 16, so the
                // label is skipped only if the composer is skipping. For 17 or 0 the masked value
                // is not 16, so the label is drawn regardless.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Every label-only call in this file that passes no color, weight or size
                    // (cases 0, 2, 3, 4, 8, 9, 13 and 15, and the Text after each icon) ends with
                    // 6, 0, 131070.
                    TextComposable.Text("Skrýt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Skipping to the end of the group keeps what this group composed last time,
                    // so the label stays on screen without being emitted again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This is the header style shared by cases 1 and 5: accent color,
                    // spFromInt(10), FontWeight.headerWeight and spFromDouble(1.8). Calls that
                    // pass this full set end with 12782982, 0, 130898.
                    TextComposable.Text("NASTAVENÍ SYSTÉMU", null, AppColors.accent, TextUnits.spFromInt(10), null, FontWeight.headerWeight, null, TextUnits.spFromDouble(1.8d), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 2, 4 and 9 emit identical calls, so a change here reaches only callers
                    // built with index 2; the other two must be edited separately to stay alike.
                    TextComposable.Text("Zrušit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Smazat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Zrušit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // This Spacer, sized from AppDimens.sectionSpacing, is the only difference
                    // from case 1. It is emitted before the header, so the gap comes first.
                    LazyLayout.Spacer(c_2.h(ModifierCompanion.INSTANCE, AppDimens.sectionSpacing), composer);
                    TextComposable.Text("INFORMACE O APLIKACI", null, AppColors.accent, TextUnits.spFromInt(10), null, FontWeight.headerWeight, null, TextUnits.spFromDouble(1.8d), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = PaddingModifiers.approveIcon();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    // Inside a RowScope the children are placed in the order they are emitted, so
                    // the icon, the Spacer and the label appear side by side in that order. The
                    // icon modifier gets 18 and the Spacer 4; every icon call here ends with 432,
                    // 8.
                    IconComposable.Icon(icon, null, c_2.o(modifier, 18), 0L, composer, 432, 8);
                    LazyLayout.Spacer(c_2.s(modifier, 4), composer);
                    TextComposable.Text("Schválit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 7, 10 and 16 all use ListUtils.rejectIcon, but each builds its own
                    // modifier and label, so they do not share layout values.
                    ImageVector icon = ListUtils.rejectIcon();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    IconComposable.Icon(icon, null, c_2.o(modifier, 18), 0L, composer, 432, 8);
                    LazyLayout.Spacer(c_2.s(modifier, 4), composer);
                    TextComposable.Text("Zamítnout", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Same label as case 6 but with no Icon or Spacer, so the two indices give
                    // buttons of different width.
                    TextComposable.Text("Schválit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Zrušit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = ListUtils.rejectIcon();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    // Apart from the label string, this branch is the same as case 7.
                    IconComposable.Icon(icon, null, c_2.o(modifier, 18), 0L, composer, 432, 8);
                    LazyLayout.Spacer(c_2.s(modifier, 4), composer);
                    TextComposable.Text("Odebrat ověření", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 6, 11 and 12 differ only in where the icon comes from and in the
                    // label; the 18 and 4 values are the same in each.
                    ImageVector icon = ClipModifiers.verifyIcon();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    IconComposable.Icon(icon, null, c_2.o(modifier, 18), 0L, composer, 432, 8);
                    LazyLayout.Spacer(c_2.s(modifier, 4), composer);
                    TextComposable.Text("Ověřit profil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = WidgetKit.deleteIcon();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    IconComposable.Icon(icon, null, c_2.o(modifier, 18), 0L, composer, 432, 8);
                    LazyLayout.Spacer(c_2.s(modifier, 4), composer);
                    TextComposable.Text("Smazat účet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Plain label with no icon, sharing the trailing arguments of case 0.
                    TextComposable.Text("Zavřít", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // A color is passed with no weight. In every case that passes only a color
                    // (14, 20, 22, 25, 27 and the default) the call ends with 390, 0, 131066.
                    TextComposable.Text("OK", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Zkusit znovu", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector icon = ListUtils.rejectIcon();
                    androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                    // This is the one icon branch that uses 16 and AppDimens.smallSpacing instead
                    // of 18 and 4, so it comes out smaller than case 7 even though the icon and
                    // label are the same.
                    IconComposable.Icon(icon, null, c_2.o(modifier, 16), 0L, composer, 432, 8);
                    LazyLayout.Spacer(c_2.s(modifier, AppDimens.smallSpacing), composer);
                    TextComposable.Text("Zamítnout", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Only a weight is passed here, and this is the only call that ends with
                    // 196614, 0, 131038.
                    TextComposable.Text("Rozumím", null, 0L, 0L, null, FontWeight.confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Calls that pass both a color and a weight (18, 19, 21, 24, 26 and 28) end
                    // with 196998, 0, 131034. This one pairs AppColors.muted with
                    // FontWeight.cancelWeight.
                    TextComposable.Text("Zrušit vytváření", null, AppColors.muted, 0L, null, FontWeight.cancelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 19, 21, 24 and 26 emit identical calls. A change made to one of them
                    // reaches only callers built with that index.
                    TextComposable.Text("Hotovo", null, AppColors.accent, 0L, null, FontWeight.confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cases 20, 22, 25 and 27 are identical to one another. The default branch
                    // uses the same style with a different label.
                    TextComposable.Text("Zrušit", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Hotovo", null, AppColors.accent, 0L, null, FontWeight.confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Zrušit", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The color is DialogUtils.textColor passed through ColorUtils.withAlpha with
                    // 0.55f. The sizes 11 and 1.4 take the places where cases 1 and 5 use 10 and
                    // 1.8, and the trailing arguments are the same as theirs.
                    TextComposable.Text("ZRUŠIT", null, ColorUtils.withAlpha(0.55f, DialogUtils.textColor), TextUnits.spFromInt(11), null, FontWeight.headerWeight, null, TextUnits.spFromDouble(1.4d), null, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Hotovo", null, AppColors.accent, 0L, null, FontWeight.confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Zrušit", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Hotovo", null, AppColors.accent, 0L, null, FontWeight.confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    TextComposable.Text("Zrušit", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The color and weight pattern of case 19, but with AppColors.danger instead
                    // of accent.
                    TextComposable.Text("Smazat", null, AppColors.danger, 0L, null, FontWeight.confirmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by any index outside 0 to 28. It still casts the first argument to RowScope,
            // so a caller that passes a LazyItemScope gets a ClassCastException.
            default: {
                RowScope fillWidth = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                fillWidth.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Styled like case 20: AppColors.muted with no weight, ending with 390, 0,
                    // 131066.
                    TextComposable.Text("Zpět", null, AppColors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
