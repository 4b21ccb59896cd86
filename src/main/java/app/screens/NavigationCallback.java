package app.screens;

import common.NavOptionsLambda;
import navigation.RouteController;
import navigation.RouteGraph;
import navigation.RouteNavigation;
import navigation.RouteOptions;
import navigation.StartDestinations;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 type whose classId picks the behaviour: route navigation for string ids, or
 * filling in navigation options for RouteOptions ids.
 */
public final class NavigationCallback implements Function1 {
    public final int classId;
    public RouteController handle;

    public NavigationCallback(int i) {
        classId = i;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = classId;
        Unit unit = Unit.INSTANCE;
        RouteController navController = this.handle;
        switch (i) {
            case 0:
                String calendarId = (String) p1;
                calendarId.getClass();
                // The id is appended raw, so an id such as "7" navigates to
                // "organizer_calendar/7"; a slash inside the id would add an extra path segment.
                RouteNavigation.navigateTo(navController, "organizer_calendar/".concat(calendarId), null, 6);
                return unit;
            case 1:
                ((String) p1).getClass();
                navController.navigate("passport", new NavOptionsLambda(6));
                return unit;
            case 2:
                ((String) p1).getClass();
                navController.popBackStack();
                return unit;
            case 3:
                // Pop to the start destination keeping its state, and reuse a single top entry.
                RouteOptions options = (RouteOptions) p1;
                options.getClass();
                int graphId = RouteGraph.GRAPH_ID;
                // The pop target is looked up from the current graph at call time, so it follows
                // whatever start destination the graph has then.
                options.popUpTo(StartDestinations.find(navController.getGraph()).id);
                // Popping stops just above the start destination, leaving it on the stack, and its
                // state is saved so restoreState can bring it back when reselected.
                options.popUpToInclusive = false;
                options.popUpToSaveState = true;
                options.launchSingleTop = true;
                options.restoreState = true;
                return unit;
            case 4:
                RouteOptions options2 = (RouteOptions) p1;
                options2.getClass();
                int graphId2 = RouteGraph.GRAPH_ID;
                options2.popUpTo(StartDestinations.find(navController.getGraph()).id);
                options2.popUpToInclusive = false;
                options2.popUpToSaveState = true;
                options2.launchSingleTop = true;
                options2.restoreState = true;
                return unit;
            case 5:
                String route = (String) p1;
                route.getClass();
                // The options callback is built fresh per navigation with id 10, which applies the
                // same pop-to-start, single-top and restore rules.
                NavigationCallback navigationCallback = new NavigationCallback(10);
                navigationCallback.handle = navController;
                // The fence publishes the handle field before the callback is handed to navigate.
                VarHandle.storeStoreFence();
                navController.navigate(route, navigationCallback);
                return unit;
            case 6:
                RouteOptions options3 = (RouteOptions) p1;
                options3.getClass();
                int graphId3 = RouteGraph.GRAPH_ID;
                options3.popUpTo(StartDestinations.find(navController.getGraph()).id);
                options3.popUpToInclusive = false;
                options3.popUpToSaveState = true;
                options3.launchSingleTop = true;
                options3.restoreState = true;
                return unit;
            case 7:
                RouteOptions options4 = (RouteOptions) p1;
                options4.getClass();
                int graphId4 = RouteGraph.GRAPH_ID;
                options4.popUpTo(StartDestinations.find(navController.getGraph()).id);
                options4.popUpToInclusive = false;
                options4.popUpToSaveState = true;
                options4.launchSingleTop = true;
                options4.restoreState = true;
                return unit;
            case 8:
                RouteOptions options5 = (RouteOptions) p1;
                options5.getClass();
                int graphId5 = RouteGraph.GRAPH_ID;
                options5.popUpTo(StartDestinations.find(navController.getGraph()).id);
                options5.popUpToInclusive = false;
                options5.popUpToSaveState = true;
                options5.launchSingleTop = true;
                options5.restoreState = true;
                return unit;
            case 9:
                RouteOptions options6 = (RouteOptions) p1;
                options6.getClass();
                int graphId6 = RouteGraph.GRAPH_ID;
                options6.popUpTo(StartDestinations.find(navController.getGraph()).id);
                options6.popUpToInclusive = false;
                options6.popUpToSaveState = true;
                options6.launchSingleTop = true;
                options6.restoreState = true;
                return unit;
            case 10:
                RouteOptions options7 = (RouteOptions) p1;
                options7.getClass();
                int graphId7 = RouteGraph.GRAPH_ID;
                options7.popUpTo(StartDestinations.find(navController.getGraph()).id);
                options7.popUpToInclusive = false;
                options7.popUpToSaveState = true;
                options7.launchSingleTop = true;
                options7.restoreState = true;
                return unit;
            case 11:
                String postId = (String) p1;
                postId.getClass();
                // A null post id throws at the getClass check before any route string is built.
                RouteNavigation.navigateTo(navController, "edit_post/".concat(postId), null, 6);
                return unit;
            default:
                String sharedPostId = (String) p1;
                sharedPostId.getClass();
                RouteNavigation.navigateTo(navController, "share_post/".concat(sharedPostId), null, 6);
                return unit;
        }
    }
}
