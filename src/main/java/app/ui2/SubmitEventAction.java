/*
 * Starts event creation at most once per pending submission. When enabled and not already
 * submitting, it marks both submittingState and resultState true. It then hands all form states,
 * view models, services and the completion callback to CreateEventCoroutine, which goes with the
 * scope to o. Every field must be assigned before invoke, as none is set here.
 */
package app.ui2;

import viewmodel.EventViewModel;
import viewmodel.UserViewModel;
import app.firebase.GeocodingService;
import app.firebase.ImageUploader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitEventAction implements Function0 {

    public boolean isEnabled;
    public kotlinx.coroutines.CoroutineScope scope;
    public androidx.compose.runtime.MutableState submittingState;
    public androidx.compose.runtime.MutableState resultState;
    public EventViewModel eventRepository;
    public UserViewModel userRepository;
    public ImageUploader venueRepository;
    public GeocodingService venueStore;
    public String eventTitle;
    public androidx.compose.runtime.MutableState eventDateState;
    public androidx.compose.runtime.MutableState eventTimeState;
    public androidx.compose.runtime.MutableState eventCityState;
    public androidx.compose.runtime.MutableState eventVenueState;
    public androidx.compose.runtime.MutableState eventPriceState;
    public androidx.compose.runtime.MutableState eventLinkState;
    public androidx.compose.runtime.MutableState eventImageState;
    public androidx.compose.runtime.MutableState eventDescriptionState;
    public androidx.compose.runtime.MutableState pendingStateA;
    public androidx.compose.runtime.MutableState pendingStateB;
    public androidx.compose.runtime.MutableState pendingStateC;
    public androidx.compose.runtime.MutableState pendingStateD;
    public androidx.compose.runtime.MutableState pendingStateE;
    public androidx.compose.runtime.MutableState pendingStateF;
    public androidx.compose.runtime.MutableState pendingStateG;
    public androidx.compose.runtime.MutableState pendingStateH;
    public androidx.compose.runtime.MutableState pendingStateI;
    public androidx.compose.runtime.MutableState pendingStateJ;
    public androidx.compose.runtime.MutableState pendingStateK;
    public androidx.compose.runtime.MutableState pendingStateL;
    public Function0 onComplete;

    @Override
    public final Object invoke() {


        // A call while submittingState is still true does nothing, which keeps repeated calls from
        // starting duplicate work. Nothing in this method sets the flag back to false. A null
        // state value throws on unboxing.
        if (isEnabled && !(Boolean) submittingState.getValue()) {
            Boolean trueValue = Boolean.valueOf(true);
            submittingState.setValue(trueValue);
            // Both states are set before CreateEventCoroutine is built, so any reader of them sees
            // true before the work is handed on.
            resultState.setValue(trueValue);

            // resultState and submittingState are passed along too, right after
            // eventDescriptionState and in that order, so the coroutine receives the same state
            // objects this method just set.
            kc.o0_2.o(scope, null,
                            new CreateEventCoroutine(eventRepository, userRepository, venueRepository, venueStore, eventTitle, eventDateState,
                                    eventTimeState, eventCityState, eventVenueState, eventPriceState, eventLinkState, eventImageState,
                                    eventDescriptionState, resultState, submittingState, pendingStateA, pendingStateB, pendingStateC,
                                    pendingStateD, pendingStateE, pendingStateF, pendingStateG, pendingStateH, pendingStateI,
                                    pendingStateJ, pendingStateK, pendingStateL, onComplete, null),
                            3);
        }
        return Unit.INSTANCE;
    }
}
