/*
 * Zero-argument callbacks bound to one NavHostController, with the variant choosing the action.
 * Most variants either pop the back stack once or pass a fixed route string to t6.s_2.k. Variants
 * 8 and 12 call navigate with a NavigateOptions object, variant 9 calls navigate with a
 * NavigationCallback, and variant 4 pops to the "events" entry. The navigator field must be set
 * before invoke.
 */
package app.screens;

import androidx.navigation.NavHostController;

import app.navigation.NavigateOptions;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation actions on navController; the variant selects the action.
public final class NavigateRouteLambda implements Function0 {
    /**
     * Read once before the switch; a null value fails with NullPointerException in the branches
     * that call popBackStack or navigate on it.
     */
    public NavHostController navigator;
    /**
     * Any value above 28 falls to the default branch, which pops the back stack just as 28 does.
     */
    public final int variant;

    public NavigateRouteLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit instance = Unit.INSTANCE;
        NavHostController nav = this.navigator;
        switch (this.variant) {
            case 0:
                // popBackStack() returns whether an entry was popped, and the result is ignored,
                // so on an empty stack the call has no visible effect here.
                nav.popBackStack();
                return instance;
            case 1:
                nav.popBackStack();
                return instance;
            case 2:
                nav.popBackStack();
                return instance;
            case 3:
                nav.popBackStack();
                return instance;
            case 4: {
                // Explicit null check, so a missing navigator fails here before the route-based
                // pop.
                nav.getClass();
                // Pops back to "events", keeping it; nothing happens when it is not on the stack.
                nav.popBackStack("events", false, false);
                return instance;
            }
            case 5:
                nav.popBackStack();
                return instance;
            case 6:
                nav.popBackStack();
                return instance;
            case 7:
                t6.s_2.k(nav, "memories_history", null, 6);
                return instance;
            case 8:
                // Unlike the plain route calls, variants 8 and 12 go straight to navigate, with a
                // NavigateOptions instance as the second argument.
                nav.navigate("passport", new NavigateOptions(3));
                return instance;
            case 9: {
                // The callback is given the same controller before it is handed to navigate; the
                // fence orders the handle write before that hand-off.
                NavigationCallback callback = new NavigationCallback(3);
                callback.handle = nav;
                VarHandle.storeStoreFence();
                nav.navigate("search", callback);
                return instance;
            }
            case 10:
                t6.s_2.k(nav, "create_event", null, 6);
                return instance;
            case 11:
                t6.s_2.k(nav, "create_post", null, 6);
                return instance;
            case 12:
                nav.navigate("feed", new NavigateOptions(5));
                return instance;
            case 13:
                t6.s_2.k(nav, "feed_list", null, 6);
                return instance;
            case 14:
                t6.s_2.k(nav, "titles_ladder", null, 6);
                return instance;
            case 15:
                nav.popBackStack();
                return instance;
            case 16:
                nav.popBackStack();
                return instance;
            case 17:
                nav.popBackStack();
                return instance;
            case 18:
                nav.popBackStack();
                return instance;
            case 19:
                nav.popBackStack();
                return instance;
            case 20:
                t6.s_2.k(nav, "notifications_list", null, 6);
                return instance;
            case 21:
                t6.s_2.k(nav, "co_creator_requests", null, 6);
                return instance;
            case 22:
                t6.s_2.k(nav, "followed_artists", null, 6);
                return instance;
            case 23:
                t6.s_2.k(nav, "my_events_list", null, 6);
                return instance;
            case 24:
                t6.s_2.k(nav, "edit_profile", null, 6);
                return instance;
            case 25:
                t6.s_2.k(nav, "settings", null, 6);
                return instance;
            case 26:
                t6.s_2.k(nav, "verification_request", null, 6);
                return instance;
            case 27:
                t6.s_2.k(nav, "admin", null, 6);
                return instance;
            case 28:
                nav.popBackStack();
                return instance;
            default:
                nav.popBackStack();
                return instance;
        }
    }
}
