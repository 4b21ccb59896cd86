/*
 * Single-argument callback whose behaviour and target type are chosen by kind. Kinds 0 and 1 turn
 * a place fetch response into coordinates for a suspended coroutine, and any other kind copies a
 * Boolean into a ToggleState. target must be set to the matching type before invoke, and every
 * branch returns Unit.
 */
package app.firebase;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

import ui.ToggleState;

public final class PlaceLookupCallback implements Function1 {
    public Object target;
    public final int kind;

    public PlaceLookupCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                // Resumes with a (latitude, longitude) pair of Doubles, or with null when the
                // place carries no coordinates.
                FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) object;
                LatLng latLng = fetchPlaceResponse.getPlace().getLatLng();
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                if (latLng != null) {
                    continuation.resumeWith(new Pair<>(Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude)));
                } else {
                    continuation.resumeWith(null);
                }
                return Unit.INSTANCE;
            case 1:
                // Resumes with ((latitude, longitude), formattedAddress). The address is passed on
                // as returned and may be null, while missing coordinates resume with null.
                FetchPlaceResponse fetchPlaceResponse2 = (FetchPlaceResponse) object;
                CancellableContinuation continuation2 = (CancellableContinuation) this.target;
                Place place = fetchPlaceResponse2.getPlace();
                LatLng latLng2 = place.getLatLng();
                if (latLng2 != null) {
                    Pair pair = new Pair<>(Double.valueOf(latLng2.latitude), Double.valueOf(latLng2.longitude));
                    String formattedAddress = place.getFormattedAddress();
                    continuation2.resumeWith(new Pair<>(pair, formattedAddress));
                } else {
                    continuation2.resumeWith(null);
                }
                return Unit.INSTANCE;
            default:
                // A null target makes this branch a no-op, though the argument is still unboxed
                // first.
                boolean value = ((Boolean) object).booleanValue();
                ToggleState t = (ToggleState) this.target;
                if (t != null) {
                    t.enabled = value;
                }
                return Unit.INSTANCE;
        }
    }
}
