/*
 * Starts a VenueAddressCheck coroutine in the captured scope. The check gets a mode of 0 or 1, the
 * geocoding service, and the loading, name, street, city, verified, error and address-result
 * states, in that order.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.firebase.GeocodingService;
import coroutines.CoroutineLaunch;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshStateAction implements Function0 {
    public CoroutineScope scope;
    public GeocodingService repository;
    public MutableState loadingFlag;
    public MutableState nameField;
    public MutableState streetField;
    public MutableState cityField;
    public MutableState verifiedFlag;
    public MutableState errorField;
    public MutableState addressResult;
    public final int kind;

    public RefreshStateAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes mode 0 to the check.
                CoroutineLaunch.launch(this.scope, null, new VenueAddressCheck(0, this.repository, this.loadingFlag, this.nameField, this.streetField, this.cityField, this.verifiedFlag, this.errorField, this.addressResult), 3);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0, including negative or larger values, passes mode 1.
                CoroutineLaunch.launch(this.scope, null, new VenueAddressCheck(1, this.repository, this.loadingFlag, this.nameField, this.streetField, this.cityField, this.verifiedFlag, this.errorField, this.addressResult), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
