/*
 * Composable body that forwards stored arguments to one of three screens picked by variant.
 * Variant 1 draws CalendarMonth, 0 draws SharedPostScreen and any other value draws
 * FollowingSection. The Object fields hold a different type in each variant and are cast on every
 * call. Whoever builds the instance must fill them with the types that branch expects.
 */
package app.ui2;

import app.passport.UpcomingConcertsContentKt;
import com.lanroria.promusica.models.AlertSettings;
import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenParamsLambda implements Function2 {

    public final int variant;
    /**
     * Holds a Long in variant 1, a List in the default branch and a UserViewModel in variant 0.
     */
    public Object selected;
    public int flags;
    /**
     * Holds a Set in variant 1, a List in the default branch and a FeedViewModel in variant 0.
     */
    public Object items;
    public Function0 onSave;
    /**
     * Holds a Function2 in variant 1 and the default branch, but a String in variant 0.
     */
    public Object onSelect;
    /**
     * Holds a Function0 in variants 1 and 0 and an AlertSettings in the default branch.
     */
    public Object settings;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(variant) {
            case 1:
                int i = this.flags;
                Set items = (Set) this.items;
                Long selected = (Long) this.selected;
                Function0 function0 = this.onSave;
                Function0 settings = (Function0) this.settings;
                Function2 onSelect = (Function2) this.onSelect;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Here flags goes in as a plain first argument, while r0.e_2.N receives 27649.
                ConcertsScreen.CalendarMonth(i, items, selected, function0, settings, onSelect, composer, r0.e_2.N(27649));
                return Unit.INSTANCE;
            default:
                List items2 = (List) this.items;
                List selected2 = (List) this.selected;
                AlertSettings alertSettings = (AlertSettings) this.settings;
                Function2 onSelect2 = (Function2) this.onSelect;
                Function0 function02 = this.onSave;
                int i2 = this.flags;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch ORs 1 into flags before r0.e_2.N.
                UpcomingConcertsContentKt.FollowingSection(items2, selected2, alertSettings, onSelect2, function02, composer2, r0.e_2.N(i2 | 1));
                return Unit.INSTANCE;
            case 0:
                FeedViewModel items3 = (FeedViewModel) this.items;
                UserViewModel selected3 = (UserViewModel) this.selected;
                Function0 function03 = this.onSave;
                Function0 scope = (Function0) this.settings;
                String scopeId = (String) this.onSelect;
                int flags = this.flags;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt.SharedPostScreen(items3, selected3, function03, scope, scopeId, composer3, r0.e_2.N(73), flags);
                return Unit.INSTANCE;
        }
    }

    public ScreenParamsLambda(int variant) {
        this.variant = variant;
    }
}
