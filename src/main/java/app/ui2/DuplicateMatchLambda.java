/*
 * Replays a duplicate-event match display for a Composer and picks one of two renderers by
 * variant: showDuplicateMatch for 0 and showDuplicateMatchSummary for any other value. Both
 * renderers receive the same captured match, user, enabled flag and two callbacks.
 */
package app.ui2;

import com.lanroria.promusica.models.DuplicateEventMatch;
import com.lanroria.promusica.models.User;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DuplicateMatchLambda implements Function2 {
    public DuplicateEventMatch match;
    public User user;
    public boolean enabled;
    public Function0 onConfirm;
    public Function0 onDismiss;
    /**
     * The variant is fixed at construction. The other fields are public and must be assigned
     * afterwards, before the first invoke.
     */
    public final int variant;

    public DuplicateMatchLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (variant) {
            case 0:
                {
                    DuplicateEventMatch match = this.match;
                    User user = this.user;
                    boolean enabled = this.enabled;
                    Function0 onConfirm = this.onConfirm;
                    Function0 onDismiss = this.onDismiss;
                    Composer composer = (Composer) composerObj;
                    // The flags value is the fixed 24577 passed through updateChangedFlags. It is
                    // not taken from any field or from the flags argument, so every call passes
                    // the same flags.
                    ArticleEntryKt.showDuplicateMatch(match, user, enabled, onConfirm, onDismiss, composer, ComposeUtils.updateChangedFlags(24577));
                    break;
                }
            default:
                {
                    DuplicateEventMatch match = this.match;
                    User user = this.user;
                    boolean enabled = this.enabled;
                    Function0 onConfirm = this.onConfirm;
                    Function0 onDismiss = this.onDismiss;
                    Composer composer = (Composer) composerObj;
                    ArticleEntryKt.showDuplicateMatchSummary(match, user, enabled, onConfirm, onDismiss, composer, ComposeUtils.updateChangedFlags(24577));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
