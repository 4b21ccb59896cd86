/*
 * Zero-argument callback bound to one UserViewModel: variant 0 calls refresh directly, and every
 * other variant hands a new UserViewModelJob to the kc.o0_2.o call. The viewModel field must be
 * assigned before invoke.
 */
package app.screens;

import viewmodel.UserViewModel;
import viewmodel.UserViewModelJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelRefreshLambda implements Function0 {
    /**
     * A null value fails with NullPointerException at refresh in variant 0.
     */
    public UserViewModel viewModel;
    public final int variant;

    public ViewModelRefreshLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UserViewModel vm = this.viewModel;
        switch (this.variant) {
            case 0:
                vm.refresh();
                break;
            default: {
                // Launches the job in the view model's coroutine scope.
                kc.o0_2.o(androidx.lifecycle.o0_2.h(vm), null, new UserViewModelJob(vm, null, 1), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
