/*
 * Draws one of three buttons for a user record, chosen by flags, inside the Composer passed as the
 * first argument. Each button builds a UserActionLambda and stores it in the composition. It
 * reuses that handler until scope, firestore, user, onSuccess or onFailure changes, then passes it
 * as the click handler with a label from ComposeScreensKt. The mode given to UserActionLambda is
 * not flags itself: flags 0 uses mode 2, flags 1 uses mode 0 and any other value uses mode 1.
 * stateP and stateQ reach the handler as loadingState and resultState.
 */
package app.ui2;

import app.color.ColorFactory;
import app.color.ColorUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.feed.ui.AppButtonDefaults;
import androidx.compose.material3.ButtonColors;
import app.feed.ui.IconButton;
import androidx.compose.foundation.layout.PaddingValues;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.User;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserDataLambda implements Function2 {

    public UserDataLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $this$Button = (Composer) p0;
        // p1 holds the caller's change bits, and a null would fail on unboxing.
        int $changed = (Integer) p1;
        switch (flags) {
            case 0:
                // Draws unless the low two bits of $changed equal 2 and the composer allows
                // skipping. For example, $changed 6 has low bits 2, so it skips when allowed.
                if (($changed & 3) != 2 || !$this$Button.getSkipping()) {
                    // The keys are joined with | rather than ||, so every key is checked on each
                    // pass. The three objects are compared by identity and the callbacks by value.
                    // stateP and stateQ are not keys, so replacing them keeps the old handler.
                    boolean changed = $this$Button.changedInstance(this.scope) | $this$Button.changedInstance(this.firestore) | $this$Button.changedInstance(this.user) | $this$Button.changed(this.onSuccess) | $this$Button.changed(this.onFailure);
                    Object $this$buildSpan_u24default$iv$iv = $this$Button.rememberedValue();
                    // A handler is built on the first pass or when a key has changed; otherwise
                    // the stored one is returned.
                    if (changed || $this$buildSpan_u24default$iv$iv == Composer.Companion.getEmpty()) {
                        // Flags 0 maps to mode 2 of UserActionLambda.
                        $this$buildSpan_u24default$iv$iv = new UserActionLambda(2);
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).scope = this.scope;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).loadingState = this.stateP;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).firestore = this.firestore;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).user = this.user;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).onSuccess = this.onSuccess;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).onFailure = this.onFailure;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).resultState = this.stateQ;
                        // Orders the field writes before the handler is stored in the composer.
                        VarHandle.storeStoreFence();
                        $this$Button.updateRememberedValue($this$buildSpan_u24default$iv$iv);
                    }
                    Function0 function0 = (Function0) $this$buildSpan_u24default$iv$iv;
                    PaddingValues spacing2 = AppButtonDefaults.a;
                    // Only cases 0 and 1 build their own colors; the default case passes null.
                    ButtonColors colors = app.feed.ui.AppButtonDefaults.f(0L, ColorFactory.d(4294940672L), $this$Button, 0xD);
                    // The label is ComposeScreensKt lambda 28, while the other cases use 20 and
                    // 24.
                    IconButton.j(function0, null, false, null, colors, null, ComposeScreensKt.getComposableLambda28(), $this$Button, 805306368, 0x1EE);
                    break;
                } else {
                    $this$Button.skipToGroupEnd();
                    // Each branch ends in break, so case 0 never falls into case 1.
                    break;
                }
            case 1:
                if (($changed & 3) != 2 || !$this$Button.getSkipping()) {
                    boolean changed = $this$Button.changedInstance(this.scope) | $this$Button.changedInstance(this.firestore) | $this$Button.changedInstance(this.user) | $this$Button.changed(this.onSuccess) | $this$Button.changed(this.onFailure);
                    Object $this$buildSpan_u24default$iv$iv = $this$Button.rememberedValue();
                    if (changed || $this$buildSpan_u24default$iv$iv == Composer.Companion.getEmpty()) {
                        // Flags 1 maps to mode 0.
                        $this$buildSpan_u24default$iv$iv = new UserActionLambda(0);
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).scope = this.scope;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).loadingState = this.stateP;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).firestore = this.firestore;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).user = this.user;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).onSuccess = this.onSuccess;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).onFailure = this.onFailure;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).resultState = this.stateQ;
                        VarHandle.storeStoreFence();
                        $this$Button.updateRememberedValue($this$buildSpan_u24default$iv$iv);
                    }
                    Function0 function0 = (Function0) $this$buildSpan_u24default$iv$iv;
                    PaddingValues spacing2 = AppButtonDefaults.a;
                    long containerColor = 0L;
                    long contentColor = ColorUtils.f;
                    ButtonColors a = app.feed.ui.AppButtonDefaults.f(containerColor, contentColor, $this$Button, 0xD);
                    // Same call shape as case 0, except for the colors and the label lambda.
                    IconButton.j(function0, null, false, null, a, null, ComposeScreensKt.getComposableLambda20(), $this$Button, 805306368, 0x1EE);
                    break;
                } else {
                    $this$Button.skipToGroupEnd();
                    break;
                }
            default:
                if (($changed & 3) != 2 || !$this$Button.getSkipping()) {
                    boolean changed = $this$Button.changedInstance(this.scope) | $this$Button.changedInstance(this.firestore) | $this$Button.changedInstance(this.user) | $this$Button.changed(this.onSuccess) | $this$Button.changed(this.onFailure);
                    Object $this$buildSpan_u24default$iv$iv = $this$Button.rememberedValue();
                    if (changed || $this$buildSpan_u24default$iv$iv == Composer.Companion.getEmpty()) {
                        // Any other flags value maps to mode 1.
                        $this$buildSpan_u24default$iv$iv = new UserActionLambda(1);
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).scope = this.scope;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).loadingState = this.stateP;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).firestore = this.firestore;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).user = this.user;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).onSuccess = this.onSuccess;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).onFailure = this.onFailure;
                        ((UserActionLambda) $this$buildSpan_u24default$iv$iv).resultState = this.stateQ;
                        VarHandle.storeStoreFence();
                        $this$Button.updateRememberedValue($this$buildSpan_u24default$iv$iv);
                    }
                    Function0 function0 = (Function0) $this$buildSpan_u24default$iv$iv;
                    // Passes null colors and 0x1FE as the final argument, where the other cases
                    // pass 0x1EE.
                    IconButton.j(function0, null, false, null, null, null, ComposeScreensKt.getComposableLambda24(), $this$Button, 805306368, 0x1FE);
                }
                else {
                    // Reuses the previous output. As the last case, it needs no break.
                    $this$Button.skipToGroupEnd();
                }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public CoroutineScope scope;
    public FirebaseFirestore firestore;
    public User user;
    /**
     * Compared by value as a key and passed to the handler unchanged.
     */
    public Function0 onSuccess;
    public Function0 onFailure;
    /**
     * Not a key; reaches the handler as loadingState.
     */
    public MutableState stateP;
    /**
     * Not a key; reaches the handler as resultState.
     */
    public MutableState stateQ;
    /**
     * Selects the button and, through the mapping above, the UserActionLambda mode.
     */
    public final int flags;
}
