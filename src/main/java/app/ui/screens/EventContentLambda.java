/*
 * Binds a ConcertEvent and a click callback to one of six card composables and exposes the call as
 * a Kotlin Function2 over a Composer and an int. The kind set in the constructor picks the target,
 * and event and onClick are public fields assigned afterwards. Every branch passes the same two
 * fields plus r0.e_2.N(1), ignores the second argument and returns Unit.
 */
package app.ui.screens;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import concerts.ui.ConcertUiKt;
import app.passport.PassportComposables;
import app.ui2.AdminDataLoader;
import app.ui.screens.ConcertComposables;

public final class EventContentLambda implements Function2 {

    public final int kind;
    /**
     * Must be set before invoke. No branch checks it for null, so a null value reaches the target
     * composable as it is.
     */
    public ConcertEvent event;
    public Function0 onClick;

    public EventContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        // Kind picks the target: 0 is ScreenComposables.concertEventCard, 1 is
        // AdminDataLoader.EventDateLabel, 2 is ConcertComposables.ConcertEventCard, 3 is
        // ConcertUiKt.ConcertCard and 4 is PassportComposables.ConcertCard.
        switch (this.kind) {
            case 0:
                ConcertEvent event = this.event;
                Function0 onClick = this.onClick;

                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) arg1;
                ScreenComposables.concertEventCard
                        (event, onClick, composer1, r0.e_2.N(1));
                break;


            case 1:
                ConcertEvent event2 = this.event;
                Function0 onClick2 = this.onClick;

                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                AdminDataLoader.EventDateLabel
                        (event2, onClick2, composer2, r0.e_2.N(1));
                break;


            case 2:
                ConcertEvent event3 = this.event;
                Function0 onClick3 = this.onClick;

                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg1;
                ConcertComposables.ConcertEventCard
                        (event3, onClick3, composer3, r0.e_2.N(1));
                break;


            case 3:
                ConcertEvent event4 = this.event;
                Function0 onClick4 = this.onClick;

                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg1;
                ConcertUiKt.ConcertCard
                        (event4, onClick4, composer4, r0.e_2.N(1));
                break;


            case 4:
                ConcertEvent event5 = this.event;
                Function0 onClick5 = this.onClick;

                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg1;
                PassportComposables.ConcertCard
                        (event5, onClick5, composer5, r0.e_2.N(1));
                break;

            // Any kind above 4, and any negative kind, goes to PassportComposables.ConcertRow.
            default:
                ConcertEvent event6 = this.event;
                Function0 onClick6 = this.onClick;

                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg1;
                PassportComposables.ConcertRow
                        (event6, onClick6, composer6, r0.e_2.N(1));
                break;
        }

        return Unit.INSTANCE;
    }

}
