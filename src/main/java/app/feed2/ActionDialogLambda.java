/*
 * Holds the arguments of one PostCard call as public fields and replays that call when Compose
 * invokes it with a Composer, returning Unit. Every field must be assigned before invoke runs; the
 * second invoke argument is ignored and the changed flags are a fixed value.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ActionDialogLambda implements Function2 {
    public String title;
    public String subtitle;
    public String message;
    public int count;
    public String label;
    public boolean dismissable;
    public boolean enabled;
    public int flags;
    public Function0 onCancel;
    public Function0 onConfirm;
    public Function0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedComponents.PostCard(this.title, this.subtitle, this.message, this.count, this.label, this.flags, this.enabled, this.dismissable, this.onConfirm, this.onCancel, this.onDismiss, (Composer) obj, ComposeUtils.updateChangedFlags(805306369));
        return Unit.INSTANCE;
    }

    public ActionDialogLambda() {
    }
}
