/*
 * Draws a profile card from eight stored values: variant 0 passes them to
 * ComposeCommon.ProfileCard, and any other variant passes the identical argument list to
 * ComposeCommon.ProfileCardOverlay. The caller assigns the fields, then each invoke receives the
 * Composer and an Integer and forwards both with the stored changedFlags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileCardContent implements Function2 {
    public androidx.compose.ui.graphics.vector.ImageVector icon;
    /**
     * Kept as a raw long and forwarded unchanged to the card call.
     */
    public long tint;
    public String title;
    public String subtitle;
    public Function0 onClick;
    public String actionText;
    public Function0 onAction;
    public Function0 onDismiss;
    /**
     * ORed with 1 before passing through r0.e_2.N, so a stored 6 becomes N(7) and a stored 7 stays
     * N(7).
     */
    public int changedFlags;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public ProfileCardContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The two branches read the same fields in the same order and differ only in the target
        // function, so a field added for one call must also be added to the other.
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
                    long tint = this.tint;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    Function0 onClick = this.onClick;
                    String actionText = this.actionText;
                    Function0 onAction = this.onAction;
                    Function0 onDismiss = this.onDismiss;
                    int changedFlags = this.changedFlags;
                    // The second argument is only checked: a null Integer throws
                    // NullPointerException, and its value is otherwise ignored.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeCommon.ProfileCard(icon, tint, title, subtitle, onClick, actionText, onAction, onDismiss, composer, r0.e_2.N(changedFlags | 1));
                    break;
                }
            default:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
                    long tint = this.tint;
                    String title = this.title;
                    String subtitle = this.subtitle;
                    Function0 onClick = this.onClick;
                    String actionText = this.actionText;
                    Function0 onAction = this.onAction;
                    Function0 onDismiss = this.onDismiss;
                    int changedFlags = this.changedFlags;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeCommon.ProfileCardOverlay(icon, tint, title, subtitle, onClick, actionText, onAction, onDismiss, composer, r0.e_2.N(changedFlags | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
