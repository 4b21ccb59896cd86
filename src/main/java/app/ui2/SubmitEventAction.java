package app.ui2;

import viewmodel.EventViewModel;
import viewmodel.UserViewModel;
import app.firebase.GeocodingService;
import app.firebase.ImageUploader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs on each tap of the submit control and starts at most one create-event coroutine at a time.
 */
public final class SubmitEventAction implements Function0 {

    public boolean isEnabled;
    public kotlinx.coroutines.CoroutineScope scope;
    public r0.x0_2 submittingState;
    public r0.x0_2 resultState;
    public EventViewModel eventRepository;
    public UserViewModel userRepository;
    public ImageUploader venueRepository;
    public GeocodingService venueStore;
    public String eventTitle;
    public r0.x0_2 eventDateState;
    public r0.x0_2 eventTimeState;
    public r0.x0_2 eventCityState;
    public r0.x0_2 eventVenueState;
    public r0.x0_2 eventPriceState;
    public r0.x0_2 eventLinkState;
    public r0.x0_2 eventImageState;
    public r0.x0_2 eventDescriptionState;
    public r0.x0_2 pendingStateA;
    public r0.x0_2 pendingStateB;
    public r0.x0_2 pendingStateC;
    public r0.x0_2 pendingStateD;
    public r0.x0_2 pendingStateE;
    public r0.x0_2 pendingStateF;
    public r0.x0_2 pendingStateG;
    public r0.x0_2 pendingStateH;
    public r0.x0_2 pendingStateI;
    public r0.x0_2 pendingStateJ;
    public r0.x0_2 pendingStateK;
    public r0.x0_2 pendingStateL;
    public Function0 onComplete;

    @Override
    public final Object invoke() {


        // The submittingState check keeps a double tap from launching a second coroutine while the
        // first still runs; nothing starts when isEnabled is false.
        if (isEnabled && !(Boolean) submittingState.getValue()) {
            Boolean trueValue = Boolean.valueOf(true);
            // Both flags are set before the launch, so by the time the coroutine reads them it
            // already sees itself as running.
            submittingState.setValue(trueValue);
            resultState.setValue(trueValue);

            // The coroutine gets the state holders, not their current values, so it reads the form
            // fields as they are when it runs.
            kc.o0_2.o(scope, null,
                            new CreateEventCoroutine(eventRepository, userRepository, venueRepository, venueStore, eventTitle, eventDateState,
                                    eventTimeState, eventCityState, eventVenueState, eventPriceState, eventLinkState, eventImageState,
                                    eventDescriptionState, resultState, submittingState, pendingStateA, pendingStateB, pendingStateC,
                                    pendingStateD, pendingStateE, pendingStateF, pendingStateG, pendingStateH, pendingStateI,
                                    pendingStateJ, pendingStateK, pendingStateL, onComplete, null),
                            3);
        }
        return Unit.a;
    }
}
