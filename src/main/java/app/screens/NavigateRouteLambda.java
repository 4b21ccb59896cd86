package app.screens;

import app.navigation.NavigateOptions;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Navigation actions on navController; the variant selects the action.
public final class NavigateRouteLambda implements Function0 {
    public t6.h0_2 navController;
    public final int variant;

    public NavigateRouteLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit instance = Unit.a;
        t6.h0_2 nav = this.navController;
        switch (this.variant) {
            case 0:
                nav.l();
                return instance;
            case 1:
                nav.l();
                return instance;
            case 2:
                nav.l();
                return instance;
            case 3:
                nav.l();
                return instance;
            case 4: {
                nav.getClass();
                // b() runs only when n() on "events" returns true; otherwise nothing more happens.
                if (nav.n("events", false, false)) {
                    nav.b();
                }
                return instance;
            }
            case 5:
                nav.l();
                return instance;
            case 6:
                nav.l();
                return instance;
            case 7:
                t6.s_2.k(nav, "memories_history", null, 6);
                return instance;
            case 8:
                nav.i("passport", new NavigateOptions(3));
                return instance;
            case 9: {
                // The callback gets this controller before it is published to i() as the options
                // for the "search" route.
                NavigationCallback callback = new NavigationCallback(3);
                callback.navController = nav;
                VarHandle.storeStoreFence();
                nav.i("search", callback);
                return instance;
            }
            case 10:
                t6.s_2.k(nav, "create_event", null, 6);
                return instance;
            case 11:
                t6.s_2.k(nav, "create_post", null, 6);
                return instance;
            case 12:
                nav.i("feed", new NavigateOptions(5));
                return instance;
            case 13:
                t6.s_2.k(nav, "feed_list", null, 6);
                return instance;
            case 14:
                t6.s_2.k(nav, "titles_ladder", null, 6);
                return instance;
            case 15:
                nav.l();
                return instance;
            case 16:
                nav.l();
                return instance;
            case 17:
                nav.l();
                return instance;
            case 18:
                nav.l();
                return instance;
            case 19:
                nav.l();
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
                nav.l();
                return instance;
            default:
                nav.l();
                return instance;
        }
    }
}
