/*
 * Hands a new CollaborationSuspendLambda, built from the stored view model, service and two shared
 * states, to kc.o0_2.o together with the stored scope; the three variants differ only in the tag
 * 1, 2 or 3 given as the lambda's last argument.
 */
package app.ui2;

import viewmodel.UserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.firebase.CoCreatorService;

public final class LoadPageAction implements Function0 {
    /**
     * All five fields are read afresh on every invoke, so they must be set before the first call,
     * and reassigning them changes what the next call passes on.
     */
    public kotlinx.coroutines.CoroutineScope scope;
    public UserViewModel userViewModel;
    public CoCreatorService coCreatorService;
    public androidx.compose.runtime.MutableState itemsState;
    public androidx.compose.runtime.MutableState loadingState;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public LoadPageAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 passes tag 1, variant 1 passes tag 2, and any other variant, such as 2 or 7,
        // passes tag 3.
        switch (this.variant) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    UserViewModel userViewModel = this.userViewModel;
                    CoCreatorService coCreatorService = this.coCreatorService;
                    androidx.compose.runtime.MutableState itemsState = this.itemsState;
                    androidx.compose.runtime.MutableState loadingState = this.loadingState;
                    // The lambda receives null as its fifth argument, and kc.o0_2.o receives the
                    // scope, null, the lambda and the constant 3.
                    kc.o0_2.o(scope, null, new CollaborationSuspendLambda(userViewModel, coCreatorService, itemsState, loadingState, null, 1), 3);
                    break;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    UserViewModel userViewModel = this.userViewModel;
                    CoCreatorService coCreatorService = this.coCreatorService;
                    androidx.compose.runtime.MutableState itemsState = this.itemsState;
                    androidx.compose.runtime.MutableState loadingState = this.loadingState;
                    kc.o0_2.o(scope, null, new CollaborationSuspendLambda(userViewModel, coCreatorService, itemsState, loadingState, null, 2), 3);
                    break;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    UserViewModel userViewModel = this.userViewModel;
                    CoCreatorService coCreatorService = this.coCreatorService;
                    androidx.compose.runtime.MutableState itemsState = this.itemsState;
                    androidx.compose.runtime.MutableState loadingState = this.loadingState;
                    kc.o0_2.o(scope, null, new CollaborationSuspendLambda(userViewModel, coCreatorService, itemsState, loadingState, null, 3), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
