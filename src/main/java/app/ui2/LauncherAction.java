/*
 * Sets a shared flag and then starts an activity-result request on the stored launcher; the
 * variant picks both the flag value and what is requested. Both fields must be assigned before
 * invoke, since every branch dereferences them.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0 {
    public androidx.activity.result.ActivityResultLauncher launcher;
    public androidx.compose.runtime.MutableState flagState;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public LauncherAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                    // The flag is written before launch, so it already holds the new value when
                    // launch returns, and keeps it even if launch throws.
                    flagState.setValue(Boolean.FALSE);
                    launcher.launch("image/*");
                    break;
                }
            case 1:
                {
                    androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                    flagState.setValue(Boolean.FALSE);
                    launcher.launch("image/*");
                    break;
                }
            case 2:
                {
                    androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                    flagState.setValue(Boolean.TRUE);
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                    break;
                }
            default:
                {
                    androidx.activity.result.ActivityResultLauncher launcher = this.launcher;
                    flagState.setValue(Boolean.TRUE);
                    // This branch passes a String array, so the launcher stored for it must accept
                    // an array input, unlike the single String the other branches pass.
                    launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"});
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
