/*
 * Turns one navigation controller into a no-argument action whose effect is fixed by the
 * constructor's kind. Of the 29 branches (kinds 0 to 27 plus default), 21 call navigateUp and the
 * rest open a named route. The routes edit_event, passport, all_stamps, change_role, help,
 * create_post and, for kind 28 or any unlisted kind, notification_center go through t6.s_2.k with
 * null and 6. Only search is passed straight to navigate, with a NavigationCallback. The
 * navController field must be set before invoke, or every branch throws NullPointerException.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;

import java.lang.invoke.VarHandle;

public final class NavigationAction implements Function0 {
    public final int kind;

    /**
     * This field is public and not final, so it is assigned after construction; reassigning it
     * later changes where already handed-out actions navigate.
     */
    public NavHostController navController;

    public NavigationAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 1:
                // The trailing 6 is passed through to navigate along with a null options
                // argument.
                t6.s_2.k(this.navController, "edit_event", null, 6);
                return Unit.INSTANCE;
            case 2:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 3:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 4:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 5:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 6:
                t6.s_2.k(this.navController, "passport", null, 6);
                return Unit.INSTANCE;
            case 7:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 8:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 9:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 10:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 11:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 12:
                // NavigationCallback(4) receives the controller in its handle field, and
                // navigate(route, builder) takes the callback as the options builder for the
                // search route.
                NavHostController navController = this.navController;
                NavigationCallback navigationCallback = new NavigationCallback(4);
                navigationCallback.handle = navController;
                // The store-store fence orders the write to handle before any later store that
                // publishes the callback.
                VarHandle.storeStoreFence();
                navController.navigate("search", navigationCallback);
                return Unit.INSTANCE;
            case 13:
                t6.s_2.k(this.navController, "all_stamps", null, 6);
                return Unit.INSTANCE;
            case 14:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 15:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 16:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 17:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 18:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 19:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 20:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 21:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 22:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 23:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 24:
                t6.s_2.k(this.navController, "change_role", null, 6);
                return Unit.INSTANCE;
            case 25:
                t6.s_2.k(this.navController, "help", null, 6);
                return Unit.INSTANCE;
            case 26:
                this.navController.navigateUp();
                return Unit.INSTANCE;
            case 27:
                t6.s_2.k(this.navController, "create_post", null, 6);
                return Unit.INSTANCE;
            // The default branch also catches kind 28 and any value outside 0 to 27, so a bad kind
            // opens the notification center instead of failing.
            default:
                t6.s_2.k(this.navController, "notification_center", null, 6);
                return Unit.INSTANCE;
        }
    }
}
