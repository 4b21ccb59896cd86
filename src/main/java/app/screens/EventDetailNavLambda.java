/*
 * Turns an event tap into a selection on the EventViewModel, followed by a call to t6.s_2.k with
 * the "event_detail" route. Variants 4, 6, 7 and every value outside 0 to 12 take a String id and
 * call setSelectedEvent; the other variants take a ConcertEvent and call selectEvent. In every
 * case the selection is made before the route call, and both public fields must be assigned before
 * invoke.
 */
package app.screens;

import com.lanroria.promusica.models.ConcertEvent;

import viewmodel.EventViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Selects an event (by object or by id) and opens the event detail screen.
public final class EventDetailNavLambda implements Function1 {
    /**
     * Receives the selection; a null value fails with NullPointerException at the selectEvent or
     * setSelectedEvent call, before the route call runs.
     */
    public EventViewModel viewModel;
    /**
     * Passed unchanged as the first argument of the route call in every variant.
     */
    public androidx.navigation.NavHostController navController;
    /**
     * Decides only which argument type invoke expects; both argument kinds lead to the same route.
     */
    public final int variant;

    public EventDetailNavLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj1) {
        switch (this.variant) {
            case 0: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                // getClass rejects a null event with NullPointerException, so null input makes no
                // selection and no route call.
                event.getClass();
                vm.selectEvent(event);
                // Runs after the selection, so the view model already holds the event when this
                // call starts; the trailing null and 6 are the same in every variant.
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 1: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 2: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 3: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 4: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                String eventId = (String) obj1;
                // A null id throws NullPointerException here, so setSelectedEvent is not reached
                // and the current selection stays as it was.
                eventId.getClass();
                // Selection by id hands the view model only the string, for example "e42", with no
                // ConcertEvent object.
                vm.setSelectedEvent(eventId);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 5: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 6: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                String eventId = (String) obj1;
                eventId.getClass();
                vm.setSelectedEvent(eventId);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 7: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                String eventId = (String) obj1;
                eventId.getClass();
                vm.setSelectedEvent(eventId);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 8: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 9: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 10: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 11: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            case 12: {
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                ConcertEvent event = (ConcertEvent) obj1;
                event.getClass();
                vm.selectEvent(event);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
            default: {
                // Any variant above 12 lands here and is treated as an id variant, so a new
                // event-object variant needs its own case.
                EventViewModel vm = this.viewModel;
                androidx.navigation.NavHostController nav = this.navController;
                String eventId = (String) obj1;
                eventId.getClass();
                vm.setSelectedEvent(eventId);
                t6.s_2.k(nav, "event_detail", null, 6);
                break;
            }
        }
        // Every variant returns Unit, the result a Kotlin (T) -> Unit callback expects.
        return Unit.INSTANCE;
    }
}
