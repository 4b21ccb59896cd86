/*
 * Guards and starts saving a concert event. On invoke it checks a trigger flag and a shared saving
 * state, and sets that state to true. It then hands every stored input, service and UI state to a
 * new EventCreationLambda, which goes to kc.o0_2.o. The saving state object is itself one of the
 * arguments passed on, so the started work shares it. Every field is public and must be set before
 * invoke runs; none is checked for null.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import app.firebase.CoCreatorService;
import app.firebase.GeocodingService;
import app.firebase.ImageUploader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;

/**
 * Launches the event save coroutine; the saving flag keeps it from starting twice.
 */
public final class ConcertEventSaveLambda implements Function0<Object> {
    public boolean shouldTrigger;
    public kotlinx.coroutines.CoroutineScope scope;
    public androidx.compose.runtime.MutableState savingState;
    public boolean isOnline;
    public UserViewModel viewModel;
    public ConcertEvent event;
    public EventViewModel dataSource;
    public CoCreatorService sessionSource;
    public ImageUploader photoSource;
    public GeocodingService videoSource;
    // UI states
    public androidx.compose.runtime.MutableState titleState, descriptionState, dateState, venueState;
    public androidx.compose.runtime.MutableState genreState, ticketState, priceState, urlState;
    public androidx.compose.runtime.MutableState imageState, statusState, tagsState, ageState;
    public androidx.compose.runtime.MutableState langState, capacityState, dialogState, errorState;
    public androidx.compose.runtime.MutableState progressState, resultState, successState, cancelState;
    public Function0 onSaved;

    @Override
    public Object invoke() {
        // When shouldTrigger is false the call does nothing, and the saving flag is left
        // untouched.
        if (!shouldTrigger) return Unit.INSTANCE;
        if ((Boolean) savingState.getValue()) return Unit.INSTANCE; // Already saving
        // The flag is set before handing off, so a second invoke arriving before it is cleared
        // returns at the check above.
        savingState.setValue(Boolean.TRUE);

        kc.o0_2.o(scope, null, new EventCreationLambda(
            isOnline, viewModel, event, dataSource, sessionSource,
            photoSource, videoSource, titleState, descriptionState,
            dateState, venueState, genreState, ticketState,
            priceState, urlState, imageState, statusState,
            savingState, tagsState, ageState, langState,
            capacityState, dialogState, errorState, progressState,
            resultState, successState, cancelState, onSaved, null
        ), 3);
        return Unit.INSTANCE;
    }
}
