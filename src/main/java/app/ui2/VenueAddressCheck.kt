/*
 * Checks a venue address typed into a form against a geocoding service and writes the outcome back
 * into shared Compose state. Because the class is a suspending function of a CoroutineScope, an
 * instance can be handed to any API expecting such a block, and the scope argument is ignored.
 * Each call raises the loading flag and builds a temporary venue from the current field values. It
 * then runs the lookup on the IO dispatcher, lowers the flag, and updates the verified, error and
 * message states from the result.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.firebase.GeocodingService
import app.firebase.ValidationResult
import com.lanroria.promusica.models.Venue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VenueAddressCheck(
    private val variant: Int,
    private val repository: GeocodingService,
    private val loadingFlag: MutableState<Boolean>,
    private val nameField: MutableState<String>,
    private val streetField: MutableState<String>,
    private val cityField: MutableState<String>,
    private val verifiedFlag: MutableState<Boolean>,
    private val errorField: MutableState<Boolean>,
    private val addressResult: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = check()

    /**
     * Field values are read once, when the temporary venue is built, and the country is fixed.
     * Variant 0 validates the whole venue, while any other value passes the street separately
     * alongside the venue.
     */
    suspend fun check() {

        loadingFlag.value = true

        if (variant == 0) {

            val tempVenue = Venue(
                "",
                nameField.value,
                streetField.value,
                cityField.value,
                "Česko"
            )

            val result = withContext(Dispatchers.IO) {
                repository.validateVenue(tempVenue)
            }
            loadingFlag.value = false

            applyResult(result)
        } else {
            val tempVenue = Venue(
                "",
                nameField.value,
                streetField.value,
                cityField.value,
                "Česko"
            )

            val result = withContext(Dispatchers.IO) {
                repository.validateAddress(streetField.value, tempVenue)
            }
            loadingFlag.value = false

            applyResult(result)
        }
    }

    /**
     * A valid result always sets verified, clears the error and falls back to a default Czech
     * message when none is given. An invalid result stores its message, possibly null. Only
     * variant 0 then clears verified and sets the error from needsManualAddress; other variants
     * keep those two states unchanged.
     */
    private fun applyResult(result: ValidationResult) {
        if (result.isValid) {
            verifiedFlag.value = true
            errorField.value = false
            addressResult.value = result.message ?: "Adresa ověřena"
        } else {
            if (variant == 0) {
                verifiedFlag.value = false
                errorField.value = result.needsManualAddress
            }
            addressResult.value = result.message
        }
    }

}
