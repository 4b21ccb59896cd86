/*
 * Lets one Function2 object stand in for five different composable calls. The kind fixed at
 * construction picks which call invoke runs, and the loosely typed fields carry that call's
 * arguments. Callers must fill every field the chosen kind reads before invoke; each case casts
 * them, so a wrong type throws ClassCastException. The first argument of invoke is the Composer,
 * the second is ignored, and every path returns Unit.
 */
package app.screens;

import com.lanroria.promusica.models.ReactionType;

import app.concert.ui.CommentSectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.feed2.ReactionComposablesKt;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui2.ComposeScreensKt;
import app.ui2.CreateStoryScreenKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public int number;
    public boolean flag;
    public Object extra;
    /**
     * Usually this is the saved changed mask, ORed with 1 and passed through
     * ComposeUtils.updateChangedFlags. Kind 3 instead passes number | 1 as the mask and passes
     * changed unaltered as its last argument. The default kind passes changed as its second int
     * and a fixed 1 as the mask.
     */
    public int changed;
    public Object target;
    public Object value;

    public ComposableDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.target;
                BottomNavItem bottomNavItem = (BottomNavItem) this.value;
                Function0 function0 = (Function0) this.extra;
                Composer composer = (Composer) obj;
                NavigationTabs.TabItemCard(modifier, bottomNavItem, this.flag, this.number, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.target;
                ReactionType reactionType = (ReactionType) this.value;
                Function0 function02 = (Function0) this.extra;
                Composer composer2 = (Composer) obj;
                ReactionComposablesKt.ReactionChip(str, reactionType, this.number, this.flag, function02, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) this.target;
                Function1 function1 = (Function1) this.value;
                String str3 = (String) this.extra;
                Composer composer3 = (Composer) obj;
                ComposeScreensKt.showLabeledTextField(str2, function1, str3, this.number, this.flag, composer3, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ImageVector imageVector = (ImageVector) this.target;
                String str4 = (String) this.value;
                Function0 function03 = (Function0) this.extra;
                Composer composer4 = (Composer) obj;
                CreateStoryScreenKt.ToolbarIcon(imageVector, str4, this.flag, function03, composer4, ComposeUtils.updateChangedFlags(this.number | 1), this.changed);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 3 lands here, so an out-of-range kind still draws the
                // count selector, taking its three Function0 arguments from extra, target and
                // value in that order.
                CommentSectionKt.CountSelector(this.number, this.changed, this.flag, (Function0) this.extra, (Function0) this.target, (Function0) this.value, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
