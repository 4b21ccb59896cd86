/*
 * Turns a string argument or a NavOptionsBuilder into an action on one NavHostController, with
 * classId choosing the branch at each invoke. Callers construct it with an id and must then assign
 * handle before invoking it. Ids 0, 11 and any unlisted id (such as 12) build a route from the
 * string. Ids 1 and 2 go to a fixed route or pop the stack, and id 5 navigates to the string
 * itself. Ids 3, 4 and 6 to 10 configure a NavOptionsBuilder. Case 5 uses this class again, with
 * id 10, as the options block of its own navigation call.
 */
package app.screens;

import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import app.navigation.NavigateOptions;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 type whose classId picks the behaviour: route navigation for string ids, or
 * filling in navigation options (NavOptionsBuilder) for the others.
 */
public final class NavigationCallback implements Function1 {
    /**
     * Fixed at construction and read on every invoke; any id outside 0 to 11 falls to the default
     * branch.
     */
    public final int classId;
    /**
     * Public and set after construction, so it must be assigned before invoke runs; case 5 hands
     * the same controller on to its nested callback.
     */
    public NavHostController handle;

    public NavigationCallback(int i) {
        classId = i;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = classId;
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.handle;
        switch (i) {
            case 0:
                String calendarId = (String) p1;
                // getClass() only forces a NullPointerException on a null id before any route is
                // built.
                calendarId.getClass();
                // A calendar id of "7" gives the route organizer_calendar/7.
                t6.s_2.k(navController, "organizer_calendar/".concat(calendarId), null, 6);
                return unit;
            case 1:
                ((String) p1).getClass();
                // The string argument is only null-checked; the route is fixed whatever its value.
                navController.navigate("passport", new NavigateOptions(6));
                return unit;
            case 2:
                ((String) p1).getClass();
                // Apart from the null check the argument is ignored; the boolean result of
                // popBackStack is dropped.
                navController.popBackStack();
                return unit;
            case 3:
                // Pop to the start destination keeping its state, and reuse a single top entry.
                NavOptionsBuilder options = (NavOptionsBuilder) p1;
                options.getClass();
                // findStartDestination resolves the graph's start destination through any nested
                // graphs, so the pop target is a concrete destination id.
                options.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    // Non-inclusive keeps the start destination on the stack; saveState keeps the
                    // popped entries' state so that restoreState can bring it back.
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            case 4:
                // Cases 4 and 6 to 10 repeat case 3 exactly, so any change to these options has to
                // be made in every copy to keep the ids consistent.
                NavOptionsBuilder options2 = (NavOptionsBuilder) p1;
                options2.getClass();
                options2.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options2.setLaunchSingleTop(true);
                options2.setRestoreState(true);
                return unit;
            case 5:
                String route = (String) p1;
                route.getClass();
                // The new instance with id 10 becomes the builder block given to navigate, so this
                // route gets the same pop-to-start, single-top and restore-state options as case
                // 3.
                NavigationCallback navigationCallback = new NavigationCallback(10);
                navigationCallback.handle = navController;
                // The fence orders the store to handle before the callback is handed to navigate.
                VarHandle.storeStoreFence();
                navController.navigate(route, navigationCallback);
                return unit;
            case 6:
                NavOptionsBuilder options3 = (NavOptionsBuilder) p1;
                options3.getClass();
                options3.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options3.setLaunchSingleTop(true);
                options3.setRestoreState(true);
                return unit;
            case 7:
                NavOptionsBuilder options4 = (NavOptionsBuilder) p1;
                options4.getClass();
                options4.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options4.setLaunchSingleTop(true);
                options4.setRestoreState(true);
                return unit;
            case 8:
                NavOptionsBuilder options5 = (NavOptionsBuilder) p1;
                options5.getClass();
                options5.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options5.setLaunchSingleTop(true);
                options5.setRestoreState(true);
                return unit;
            case 9:
                NavOptionsBuilder options6 = (NavOptionsBuilder) p1;
                options6.getClass();
                options6.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options6.setLaunchSingleTop(true);
                options6.setRestoreState(true);
                return unit;
            case 10:
                NavOptionsBuilder options7 = (NavOptionsBuilder) p1;
                options7.getClass();
                options7.popUpTo(NavGraph.Companion.findStartDestination(navController.getGraph()).getId(), popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(true);
                    return Unit.INSTANCE;
                });
                options7.setLaunchSingleTop(true);
                options7.setRestoreState(true);
                return unit;
            case 11:
                String postId = (String) p1;
                postId.getClass();
                // A post id of "abc" yields edit_post/abc; the other arguments match those of case
                // 0.
                t6.s_2.k(navController, "edit_post/".concat(postId), null, 6);
                return unit;
            default:
                // Every id not matched above, including the 12 used for sharing, builds
                // share_post/ followed by the id.
                String sharedPostId = (String) p1;
                sharedPostId.getClass();
                t6.s_2.k(navController, "share_post/".concat(sharedPostId), null, 6);
                return unit;
        }
    }
}
