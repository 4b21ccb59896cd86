/*
 * Starts one of two submissions when invoked, choosing by stepIndex. Index 0 builds a
 * PostSubmitLambda and any other index builds a SubmitReviewAction, and each is handed, with the
 * scope, to o. The no-argument constructor gives index 0 and leaves every field for the caller to
 * assign. The eleven-argument constructor gives index 1 and fills all the fields. The untyped
 * fields hold different types per index, so their names do not describe their contents.
 */
package app.ui2;

import android.content.Context;

import com.lanroria.promusica.models.ConcertEvent;
import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;
import app.firebase.FirebaseManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchConcertAction implements Function0 {


    public final int stepIndex;
    public kotlinx.coroutines.CoroutineScope scope;
    public androidx.compose.runtime.MutableState pendingStateB;
    public androidx.compose.runtime.MutableState pendingStateC;
    /**
     * In index 0 this holds a Context and in index 1 a FirebaseManager. concertEvent,
     * userRepository, eventRepository and callback also change type between the two branches.
     */
    public Object repository;
    public Object concertEvent;
    public Object userRepository;
    public Object eventRepository;
    public Object callback;
    public androidx.compose.runtime.MutableState pendingStateD;
    public androidx.compose.runtime.MutableState pendingStateE;
    public androidx.compose.runtime.MutableState pendingStateF;

    public LaunchConcertAction() {
        this.stepIndex = 0;
    }

    @Override
    public final Object invoke() {

        switch (stepIndex) {
            case 0: {
                // With stepIndex 0 the scope field must hold a kotlinx.coroutines.CoroutineScope, or this cast throws.
                kotlinx.coroutines.CoroutineScope applicationContext = (kotlinx.coroutines.CoroutineScope) this.scope;
                // For index 0, concertEvent must be a FeedViewModel, userRepository and
                // eventRepository must be Strings, and callback must be a Function0.
                Context context = (Context) this.repository;
                FeedViewModel userRepository = (FeedViewModel) this.concertEvent;
                String trimmedReview = (String) this.userRepository;
                String str = (String) this.eventRepository;
                // The pending-state fields are passed on in field order, pendingStateB through
                // pendingStateF. Their position in the PostSubmitLambda argument list decides
                // which state each one becomes there.
                androidx.compose.runtime.MutableState pendingStateA = this.pendingStateB;
                androidx.compose.runtime.MutableState pendingStateB = this.pendingStateC;
                androidx.compose.runtime.MutableState pendingStateE = this.pendingStateD;
                Function0 onSubmitted = (Function0) this.callback;
                androidx.compose.runtime.MutableState pendingStateF = this.pendingStateE;
                androidx.compose.runtime.MutableState pendingStateG = this.pendingStateF;
                kc.o0_2.o(applicationContext, null,
                        new PostSubmitLambda(context, userRepository, trimmedReview, str, pendingStateA, pendingStateB, pendingStateE, onSubmitted, pendingStateF, pendingStateG, null),
                        3);
                break;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.MutableState pendingStateA2 = this.pendingStateB;
                androidx.compose.runtime.MutableState pendingStateB2 = this.pendingStateC;
                FirebaseManager firebaseManager = (FirebaseManager) this.repository;
                ConcertEvent concert = (ConcertEvent) this.concertEvent;
                UserViewModel userRepository2 = (UserViewModel) this.userRepository;
                EventViewModel eventRepository = (EventViewModel) this.eventRepository;
                // In index 1, callback carries a MutableIntState for the rating, not a function.
                androidx.compose.runtime.MutableIntState selectedRating = (androidx.compose.runtime.MutableIntState) this.callback;
                androidx.compose.runtime.MutableState pendingStateE2 = this.pendingStateD;
                androidx.compose.runtime.MutableState pendingStateF2 = this.pendingStateE;
                androidx.compose.runtime.MutableState pendingStateG2 = this.pendingStateF;
                // SubmitReviewAction receives the values in the same order the full constructor
                // took them.
                kc.o0_2.o(coroutineScope, null,
                        new SubmitReviewAction(pendingStateA2, pendingStateB2, firebaseManager, concert, userRepository2, eventRepository, selectedRating, pendingStateE2, pendingStateF2, pendingStateG2),
                        3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets index 1 and stores each argument by position. firebaseManager goes into repository and
     * selectedRating into callback.
     */
    public LaunchConcertAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pendingStateB, androidx.compose.runtime.MutableState pendingStateC, FirebaseManager firebaseManager, ConcertEvent concert, UserViewModel userRepository, EventViewModel eventRepository, androidx.compose.runtime.MutableIntState selectedRating, androidx.compose.runtime.MutableState pendingStateD, androidx.compose.runtime.MutableState pendingStateE, androidx.compose.runtime.MutableState pendingStateF) {
        this.stepIndex = 1;
        this.scope = scope;
        this.pendingStateB = pendingStateB;
        this.pendingStateC = pendingStateC;
        this.repository = firebaseManager;
        this.concertEvent = concert;
        this.userRepository = userRepository;
        this.eventRepository = eventRepository;
        this.callback = selectedRating;
        this.pendingStateD = pendingStateD;
        this.pendingStateE = pendingStateE;
        this.pendingStateF = pendingStateF;
    }
}
