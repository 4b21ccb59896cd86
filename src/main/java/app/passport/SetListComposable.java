/*
 * Composes the upcoming concert list from the curated events, the event set and the
 * location-permission callback. The variant is stored but both branches make the same call, so it
 * does not change what is drawn.
 */
package app.passport;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class SetListComposable implements Function2 {
    public final int variant;
    public Function1 checkLocationPermission;
    public Set events;
    public List curatedEvents;

    public SetListComposable(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The list goes first, then the set, then the callback, which is not the field
                // declaration order.
                PassportComposables.UpcomingConcertList(this.curatedEvents, this.events, this.checkLocationPermission, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PassportComposables.UpcomingConcertList(this.curatedEvents, this.events, this.checkLocationPermission, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
