/*
 * Composable body that passes its captured icon, form values, submit callback and flags to
 * ComposeCommon.toggleRow, along with the current Composer.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginFormContent implements Function2 {
    public androidx.compose.ui.graphics.vector.ImageVector form;
    public String email;
    public String password;
    public boolean rememberMe;
    public Function1 onSubmit;
    public boolean isLoading;
    public boolean enabled;
    public int titleRes;
    public int iconRes;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is not read. Instead, titleRes gets bit 0 set before going to r0.e_2.N; for
        // example, a titleRes of 2 becomes 3.
        ComposeCommon.toggleRow(form, email, password, rememberMe, onSubmit, isLoading, enabled, (androidx.compose.runtime.Composer) composerArg, r0.e_2.N(titleRes | 1), iconRes);
        return Unit.INSTANCE;
    }
}
