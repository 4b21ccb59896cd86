/*
 * Wraps a ban action as a no-argument callback: $onBan and $user are assigned after construction,
 * and invoke passes the user's id and display name to $onBan, then returns Unit.
 */
package app.concert.ui;

import app.firebase.RankedUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function0 {
    public Function2 $onBan;
    public RankedUser $user;
    // Selects which of the merged lambda bodies runs
    public final int variant;

    public DeferredAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 and the default branch make the same call, so every variant gives the same
        // result. Both need $onBan and $user set first, or invoke throws a NullPointerException.
        switch (this.variant) {
            case 0:
                {
                    Function2 onBan = this.$onBan;
                    RankedUser user = this.$user;
                    onBan.invoke(user.id, user.displayName);
                    break;
                }
            default:
                {
                    Function2 onBan = this.$onBan;
                    RankedUser user = this.$user;
                    onBan.invoke(user.id, user.displayName);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
