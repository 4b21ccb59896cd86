/*
 * Chooses, by the kind fixed at construction, one of three NavigationTabs composables to draw with
 * the same message and callback; any kind other than 0 or 1 draws PulseOverlay. invoke treats its
 * first argument as the Composer and ignores the second. In every case it passes the constant 57
 * through ComposeUtils.updateChangedFlags as the changed mask.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.firebase.SystemMessage;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class DialogContent implements Function2 {
    public final int kind;
    public SystemMessage message;
    public Function0 callback;

    public DialogContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                NavigationTabs.VideoPreview(this.message, this.callback, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
            case 1:
                NavigationTabs.AnimatedBadge(this.message, this.callback, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
            default:
                NavigationTabs.PulseOverlay(this.message, this.callback, (Composer) obj, ComposeUtils.updateChangedFlags(57));
                return Unit.INSTANCE;
        }
    }
}
