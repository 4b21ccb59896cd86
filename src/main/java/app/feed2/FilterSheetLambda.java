/*
 * Holds the arguments of FeedComposables.FilterList so the list can be redrawn as a two-argument
 * function. invoke takes its first argument as the composer, ignores the second, and passes
 * r0.e_2.N(3073) as the flags.
 */
package app.feed2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSheetLambda implements Function2 {
    public List items;
    public String selection;
    public boolean isActive;
    public Function0 onDismiss;
    public Function1 onSelect;
    public androidx.compose.ui.Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = this.items;
        String str = this.selection;
        FeedComposables.FilterList(list, str, this.isActive, this.onDismiss, this.onSelect, this.modifier, (androidx.compose.runtime.Composer) obj, r0.e_2.N(3073));
        return Unit.INSTANCE;
    }
}
