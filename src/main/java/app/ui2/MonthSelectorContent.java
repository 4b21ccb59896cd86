/*
 * Composable body of a month picker. It draws an all-months button, then one button per entry of
 * months, and puts a trailing check icon on whichever entry matches selectedMonth. Click actions
 * are cached in the composer's remembered slots and rebuilt only when their keys change. Kind 0
 * takes its icons and labels from ComposeScreensKt and its names from MonthNames. Any other kind
 * uses PassportComposables and StampListKt the same way, with different action kinds.
 */
package app.ui2;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.feed.ui.ButtonComposables;
import app.passport.PassportComposables;
import app.passport.StampListKt;
import kotlin.jvm.functions.Function2;
import composition.ComposableLambdaFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import labels.LabelContent;

/**
 * All fields must be set before the composer calls invoke. A null selectedMonth means the
 * all-months entry is the one shown as chosen.
 */
public final class MonthSelectorContent implements Function3 {
    public Integer selectedMonth;
    public Function1 onMonthSelected;
    public List months;
    public MutableState selectedState;
    public final int kind;

    public MonthSelectorContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (this.kind) {
            case 0: {
                // Runs the body unless the flags report no change and the composer allows
                // skipping. For example, flags 16 give 16 & 17 = 16 and skip the body, while 17
                // gives 17, which is not 16, so the buttons are redrawn.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Function2 allMonthsTrailing = this.selectedMonth == null ? ComposeScreensKt.getAllMonthsCheckIcon() : null;
                    Function2 allMonthsText = ComposeScreensKt.getAllMonthsLabel();
                    boolean gVar = composer.changed(this.onMonthSelected);
                    Object obj4 = composer.rememberedValue();
                    // The all-months action is keyed only on onMonthSelected. It is rebuilt when
                    // that callback changes or when the slot is still empty on first composition.
                    if (gVar || obj4 == Composer.Companion.getEmpty()) {
                        CallbackLambda anonymousClass1 = new CallbackLambda(1);
                        obj4 = anonymousClass1;
                        anonymousClass1.callback = this.onMonthSelected;
                        anonymousClass1.valueState = this.selectedState;
                        // The fence keeps the field writes above from being reordered past the
                        // store of the object into the slot table.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(obj4);
                    }
                    ButtonComposables.button(allMonthsText, (Function0) obj4, null, null, allMonthsTrailing, false, null, null, composer, 6, 492);
                    // Buttons follow the order of months. An empty list leaves only the all-months
                    // button.
                    for (Number nVar : (List<Number>) this.months) {
                        int intValue = nVar.intValue();
                        // Turns the 1-based month number into a table index clamped to 0..11. For
                        // example, 3 gives 2, 0 gives 0 and 15 gives 11, so numbers out of range
                        // show the first or last name.
                        String name = (String) MonthNames.names.get(RangesKt.coerceIn(intValue - 1, 0, 11));
                        // The check icon appears only when selectedMonth is non-null and equal to
                        // this month number.
                        Function2 monthTrailing = this.selectedMonth == null || this.selectedMonth.intValue() != intValue ? null : ComposeScreensKt.getMonthCheckIcon();
                        LabelContent labelContent = new LabelContent(13);
                        labelContent.label = name;
                        VarHandle.storeStoreFence();
                        Function2 monthText = ComposableLambdaFactory.create(712592607, labelContent, composer);
                        // A plain | is used so both changed calls always run. That keeps the
                        // composer's slot reads in the same order on every pass.
                        boolean gVar2 = composer.changed(this.onMonthSelected) | composer.changed(intValue);
                        Object obj5 = composer.rememberedValue();
                        if (gVar2 || obj5 == Composer.Companion.getEmpty()) {
                            // The action receives the month number itself, not its position in
                            // months.
                            InvokeAndResetAction anonymousClass2 = new InvokeAndResetAction(0);
                            obj5 = anonymousClass2;
                            anonymousClass2.callback = this.onMonthSelected;
                            anonymousClass2.index = intValue;
                            anonymousClass2.visibleState = this.selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(obj5);
                        }
                        ButtonComposables.button(monthText, (Function0) obj5, null, null, monthTrailing, false, null, null, composer, 6, 492);
                    }
                } else {
                    // When skipped, the output from the last composition is kept unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same layout as kind 0, but the icons and labels come from PassportComposables,
                // the names from StampListKt, and the action kinds differ.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Function2 allMonthsTrailing = this.selectedMonth == null ? PassportComposables.bottomBar : null;
                    Function2 allMonthsText = PassportComposables.allMonthsLabel;
                    boolean gVar = composer.changed(this.onMonthSelected);
                    Object obj4 = composer.rememberedValue();
                    if (gVar || obj4 == Composer.Companion.getEmpty()) {
                        CallbackLambda anonymousClass3 = new CallbackLambda(3);
                        obj4 = anonymousClass3;
                        anonymousClass3.callback = this.onMonthSelected;
                        anonymousClass3.valueState = this.selectedState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(obj4);
                    }
                    ButtonComposables.button(allMonthsText, (Function0) obj4, null, null, allMonthsTrailing, false, null, null, composer, 6, 492);
                    for (Number nVar2 : (List<Number>) this.months) {
                        int monthNum = nVar2.intValue();
                        // The same clamp applies here: the month number minus one, limited to
                        // 0..11, indexes the name table.
                        String monthName = (String) StampListKt.getMonthNames().get(RangesKt.coerceIn(monthNum - 1, 0, 11));
                        Function2 monthTrailing = this.selectedMonth == null || this.selectedMonth.intValue() != monthNum ? null : PassportComposables.badgeLambda;
                        LabelContent labelContent = new LabelContent(24);
                        labelContent.label = monthName;
                        VarHandle.storeStoreFence();
                        Function2 headerContent = ComposableLambdaFactory.create(-467756267, labelContent, composer);
                        // Both changed calls run on every pass, as in kind 0, so each button's
                        // cached action stays tied to its own month number.
                        boolean gVar2 = composer.changed(this.onMonthSelected) | composer.changed(monthNum);
                        Object obj5 = composer.rememberedValue();
                        if (gVar2 || obj5 == Composer.Companion.getEmpty()) {
                            InvokeAndResetAction anonymousClass4 = new InvokeAndResetAction(1);
                            obj5 = anonymousClass4;
                            anonymousClass4.callback = this.onMonthSelected;
                            anonymousClass4.index = monthNum;
                            anonymousClass4.visibleState = this.selectedState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(obj5);
                        }
                        ButtonComposables.button(headerContent, (Function0) obj5, null, null, monthTrailing, false, null, null, composer, 6, 492);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
