/*
 * Click callbacks, picked by variant, that forward a tapped item to onSelect. Variant 0 turns a
 * tab index into an AuthMode, and variant 2 forwards an organizer's auth id. The concert-event
 * variants pass the event itself. Two of them first log an event_card_tap with the event id and a
 * screen section.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import app.firebase.AnalyticsTracker;
import app.firebase.OrganizerProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {

    public final int variant;
    public Function1 onSelect;

    @Override
    public final Object invoke(Object obj) {
        switch(variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Index 0 maps to SIGN_IN; every other index, negatives included, maps to
                // REGISTER.
                this.onSelect.invoke(((Integer) obj).intValue() == 0 ? AuthMode.SIGN_IN : AuthMode.REGISTER);
                return unit;
            case 1:
                ConcertEvent it = (ConcertEvent) obj;
                it.getClass();
                Unit unit2 = Unit.INSTANCE;
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
                // Logged before onSelect runs, so the tap is recorded even if the callback throws.
                AnalyticsTracker.logEvent(8, "event_card_tap", it.getId(), "home:past_events");
                this.onSelect.invoke(it);
                return unit2;
            case 2:
                OrganizerProfile it2 = (OrganizerProfile) obj;
                it2.getClass();
                Unit unit3 = Unit.INSTANCE;
                this.onSelect.invoke(it2.getAuthId());
                return unit3;
            case 3:
                ConcertEvent it3 = (ConcertEvent) obj;
                it3.getClass();
                Unit unit4 = Unit.INSTANCE;
                this.onSelect.invoke(it3);
                return unit4;
            default:
                ConcertEvent it4 = (ConcertEvent) obj;
                it4.getClass();
                Unit unit5 = Unit.INSTANCE;
                AnalyticsTracker tracker2 = AnalyticsTracker.INSTANCE;
                // Same as variant 1 apart from the section tag: home:for_you instead of
                // home:past_events.
                AnalyticsTracker.logEvent(8, "event_card_tap", it4.getId(), "home:for_you");
                this.onSelect.invoke(it4);
                return unit5;
        }
    }

    public ClickHandler(int variant) {
        this.variant = variant;
    }
}
