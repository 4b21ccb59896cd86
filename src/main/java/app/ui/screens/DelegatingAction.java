/*
 * Adapts NotificationViewModel.markAllAsRead to a Kotlin Function0 that returns Unit, and both
 * branches of the switch, kind 0 and the default, make the same call.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import viewmodel.NotificationViewModel;

public final class DelegatingAction implements Function0 {

    public final int kind;
    public NotificationViewModel target;

    public DelegatingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The constructor does not set target, so it must be assigned before invoke, or the call
        // throws NullPointerException.
        switch (this.kind) {
            case 0:
                this.target.markAllAsRead();
                break;

            default:
                this.target.markAllAsRead();
                break;

        }

        return Unit.INSTANCE;

    }

}
