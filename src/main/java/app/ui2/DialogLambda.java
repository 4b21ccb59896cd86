/*
 * Composable callback, invoked with a Composer and an Integer, that renders one of seven user
 * screens from the stored UserViewModel and onDone handler. Kinds 0 to 2 call AppTypography, while
 * 3, 4 and every other value call ComposeCommon. The Integer argument is unboxed but ignored. The
 * constructor leaves both fields null, so they must be set before invoke.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.UserViewModel;

public final class DialogLambda implements Function2 {
    public final int kind;
    public UserViewModel state;
    public Function0<Unit> onDone;

    public DialogLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0<Unit> function0 = this.onDone;
        UserViewModel userViewModel = this.state;
        // Each case casts the first argument to Composer, so an argument of another type throws
        // ClassCastException before any composable runs.
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AppTypography.userHeader(userViewModel, function0, composer, r0.e_2.N(9));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Only this case passes 57 to r0.e_2.N; every other case passes 9.
                AppTypography.userSummary(userViewModel, function0, composer2, r0.e_2.N(57));
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                AppTypography.userFooter(userViewModel, function0, composer3, r0.e_2.N(9));
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeCommon.userOverview(userViewModel, function0, composer4, r0.e_2.N(9));
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeCommon.userDetails(userViewModel, function0, composer5, r0.e_2.N(9));
                break;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeCommon.userActions(userViewModel, function0, composer6, r0.e_2.N(9));
                break;
            // Any kind above 5, and any negative kind, ends up here and shows userSettings.
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeCommon.userSettings(userViewModel, function0, composer7, r0.e_2.N(9));
                break;
        }
        return Unit.INSTANCE;
    }
}
