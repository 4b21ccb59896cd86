package common;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.UserViewModel;

/**
 * Navigation actions that need the user's view model; the settings screen (kind 4) signs out and
 * returns to the start of the graph.
 */
public final class UserNavigationAction implements Function0 {
    public UserViewModel viewModel;
    public NavHostController navController;
    public final int kind;

    public UserNavigationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not read, so every instance signs out. Both fields must be set before invoke.
        viewModel.signOut();
        // With inclusive false the start destination stays on the stack, so the user lands on it
        // instead of leaving the graph.
        navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
        return Unit.INSTANCE;
    }
}
