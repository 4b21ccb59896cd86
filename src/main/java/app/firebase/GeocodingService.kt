/*
 * Turns free-text venue descriptions into latitude/longitude pairs with the Google Places SDK,
 * with predictions limited to Czechia. Each lookup takes the first autocomplete prediction and
 * then fetches only that place's coordinates. A query is tried in up to three spellings: as typed,
 * without accents and lowercased, and with known names given their accented form. geocodeVenue
 * builds up to three queries from the venue's fields and stops at the first hit. validateVenue
 * turns that outcome into a ValidationResult, and getInstance shares one service per process.
 */
package app.firebase

import android.content.Context
import android.util.Log
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanroria.promusica.models.Venue
import java.text.Normalizer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class GeocodingService(private val context: Context) {

    /**
     * Built on the first lookup rather than at construction, so the Places SDK only has to be
     * initialized before the first search, not before the service is created.
     */
    private val placesClient: PlacesClient by lazy {
        Places.createClient(context)
    }

    /**
     * Resumes exactly once on every path: with null when there is no prediction or the place has
     * no coordinates, with the pair otherwise, and by throwing the task's exception when either
     * request fails.
     */
    private suspend fun autocomplete(query: String): Pair<Double, Double>? =
        suspendCancellableCoroutine { cont ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setCountries("CZ")
                .build()
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    val placeId = response.autocompletePredictions.firstOrNull()?.placeId
                    if (placeId == null) {
                        cont.resume(null)
                        return@addOnSuccessListener
                    }
                    val placeRequest = FetchPlaceRequest.newInstance(
                        placeId,
                        listOf(Place.Field.LAT_LNG)
                    )
                    placesClient.fetchPlace(placeRequest)
                        .addOnSuccessListener { placeResponse ->
                            val latLng = placeResponse.place.latLng
                            cont.resume(latLng?.let { Pair(it.latitude, it.longitude) })
                        }
                        .addOnFailureListener { cont.resumeWithException(it) }
                }
                .addOnFailureListener { cont.resumeWithException(it) }
        }

    // Jako autocomplete, ale při chybě vrací null místo výjimky.
    private suspend fun autocompleteInCity(query: String, city: String): Pair<Double, Double>? =
        suspendCancellableCoroutine { cont ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setCountries("CZ")
                .build()
            // A failure in either request ends in null, which searchVariants treats like no match
            // and moves on to the next variant.
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    val placeId = response.autocompletePredictions.firstOrNull()?.placeId
                    if (placeId == null) { cont.resume(null); return@addOnSuccessListener }
                    val placeRequest = FetchPlaceRequest.newInstance(
                        placeId,
                        listOf(Place.Field.LAT_LNG)
                    )
                    placesClient.fetchPlace(placeRequest)
                        .addOnSuccessListener { pr ->
                            cont.resume(pr.place.latLng?.let { Pair(it.latitude, it.longitude) })
                        }
                        .addOnFailureListener { cont.resume(null) }
                }
                .addOnFailureListener { cont.resume(null) }
        }

    // Projde varianty dotazu a vrátí první nalezený výsledek; chyby jednotlivých variant přeskočí.
    suspend fun searchVariants(query: String, city: String): Pair<Double, Double>? {
        // Variants come in buildQueryVariants order, so the text as typed is searched first and
        // its accent-free and alias-mapped forms only if that finds nothing.
        for (variant in buildQueryVariants(query)) {
            try {
                autocompleteInCity(variant, city)?.let { return it }
            } catch (_: Exception) { }
        }
        return null
    }

    // Geocoduje celou adresu venue (název, ulice, město, stát) a vrátí ji s vyplněnými koordináty nebo beze změny pokud nic nenajde.
    suspend fun geocodeVenue(venue: Venue): Venue {
        // Only a venue with both coordinates skips the search; with just one of them set it is
        // searched again.
        if (venue.latitude != null && venue.longitude != null) return venue

        var coords: Pair<Double, Double>? = null

        // Each later step runs only while coords is still null, so at most three queries of up to
        // three variants each, which is nine prediction lookups, are made.
        if (!venue.name.isBlank()) {
            val q = "${venue.name}, ${venue.city}, ${venue.country}"
            coords = geocodeQuery(q)
            Log.d("GeocodingService", "Places search by name '$q': $coords")
        }

        if (coords == null && !venue.address.isBlank()) {
            val q = "${venue.address}, ${venue.city}, ${venue.country}"
            coords = geocodeQuery(q)
            Log.d("GeocodingService", "Places search by address '$q': $coords")
        }

        if (coords == null && !venue.name.isBlank() && !venue.address.isBlank()) {
            val q = "${venue.name}, ${venue.address}, ${venue.city}, ${venue.country}"
            coords = geocodeQuery(q)
            Log.d("GeocodingService", "Places search by name+address '$q': $coords")
        }

        if (coords != null) {
            // Returns a copy and leaves the passed venue unchanged, so callers must use the
            // returned value.
            return venue.copy(latitude = coords.first, longitude = coords.second)
        }

        Log.w("GeocodingService", "No coordinates found for venue: ${venue.name}, ${venue.address}, ${venue.city}")
        return venue
    }

    /**
     * Checks a venue's address by locating it: valid with the located venue when coordinates are
     * found, otherwise invalid and asking for the address to be typed by hand.
     */
    suspend fun validateVenue(venue: Venue): ValidationResult {
        // geocodeVenue returns at once when both coordinates are set, so such a venue passes
        // without a lookup; validateAddress clears them first to force a fresh search for the
        // typed address.
        val located = geocodeVenue(venue)
        if (located.latitude != null && located.longitude != null) {
            return ValidationResult(true, located, located.fullAddress, "Adresa ověřena")
        }
        // On failure the venue as passed in is returned, and the result asks for the address to be
        // entered by hand.
        return ValidationResult(false, venue, null, "Adresu se nepodařilo ověřit, zadejte ji ručně.", needsManualAddress = true)
    }

    /** Checks a typed street address for the venue, as [validateVenue] does with it in place. */
    suspend fun validateAddress(address: String, venue: Venue): ValidationResult =
        validateVenue(venue.copy(address = address, latitude = null, longitude = null))

    /**
     * Here failures arrive as exceptions from autocomplete; each is logged and the next variant is
     * tried, so an error on one spelling does not stop the others.
     */
    private suspend fun geocodeQuery(query: String): Pair<Double, Double>? {
        for (variant in buildQueryVariants(query)) {
            try {
                val coords = autocomplete(variant)
                if (coords != null) {
                    Log.d("GeocodingService", "Places nalezeno '$variant' -> ${coords.first}, ${coords.second}")
                    return coords
                }
            } catch (e: Exception) {
                Log.d("GeocodingService", "Places varianta '$variant' nenalezena: ${e.message}")
            }
        }
        Log.d("GeocodingService", "Žádná Places varianta pro '$query' nenalezena")
        return null
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, which the regex
     * removes; for example "Plzeň" becomes "plzen".
     */
    private fun stripDiacritics(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD)
            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .lowercase()

    private fun buildQueryVariants(query: String): MutableList<String> {
        val variants = mutableListOf(query)

        val stripped = stripDiacritics(query)
        // Added only when removing accents changed more than letter case; for "Plzen" the stripped
        // form equals "plzen" and is skipped.
        if (stripped != query.lowercase()) variants.add(stripped)

        // Zkus mapovat známé zkratky/aliasy v dotazu
        var mapped = stripped.lowercase()
        for ((alias, replacement) in cityAliases) {
            if (mapped.contains(alias)) {
                mapped = mapped.replace(alias, replacement)
            }
        }
        // For "Národní divadlo, Praha" the mapped text equals the query again, so the list stays
        // [query, stripped]; for "Plzen, Praha" it becomes "Plzeň, Praha", which is the second
        // variant since stripped was skipped.
        if (mapped != query && mapped != stripped) {
            variants.add(mapped)
        }

        // Holds at most three distinct entries, with the query as typed always first.
        return variants
    }

    companion object {
        /**
         * Together with the synchronized block in getInstance, this ensures every thread sees a
         * fully built instance.
         */
        @Volatile
        private var instance: GeocodingService? = null

        /**
         * Keys are lowercase and accent-free so they can match stripDiacritics output, and values
         * give the accented spelling. They are applied in declaration order.
         */
        private val cityAliases = mapOf(
            // Města
            "praha" to "Praha",
            "brno" to "Brno",
            "ostrava" to "Ostrava",
            "plzen" to "Plzeň",
            "olomouc" to "Olomouc",
            "liberec" to "Liberec",
            "ceske budejovice" to "České Budějovice",
            "hradec kralove" to "Hradec Králové",
            "usti nad labem" to "Ústí nad Labem",
            "pardubice" to "Pardubice",
            "zlin" to "Zlín",
            "kladno" to "Kladno",
            "most" to "Most",
            "karvina" to "Karviná",
            "opava" to "Opava",
            "frydek-mistek" to "Frýdek-Místek",
            "jihlava" to "Jihlava",
            "teplice" to "Teplice",
            "decin" to "Děčín",
            "chomutov" to "Chomutov",
            "karlovy vary" to "Karlovy Vary",

            // Země/regiony
            "cesko" to "Česko",
            "czech republic" to "Česko",
            "czechia" to "Česko",

            // Typické názvy koncertních míst
            "rudolfinum" to "Rudolfinum",
            "obecni dum" to "Obecní dům",
            "narodni divadlo" to "Národní divadlo",
            "mestske divadlo" to "Městské divadlo",
            "kulturni dum" to "Kulturní dům",
            "koncertni sin" to "Koncertní síň"
        )

        fun getInstance(context: Context): GeocodingService =
            instance ?: synchronized(this) {
                // Keeps the application context rather than the caller's, so the shared service
                // does not hold an activity. Later calls return the existing instance whatever
                // context they pass.
                instance ?: GeocodingService(context.applicationContext).also { instance = it }
            }

        // The Java Places callbacks (PlaceLatLngFetcher, PlaceLookupCallback2) reach the service's
        // private members through these two.
        @JvmStatic
        fun getPlacesClient(service: GeocodingService): PlacesClient = service.placesClient

        /**
         * Lets Java callers apply the same normalization that buildQueryVariants uses.
         */
        @JvmStatic
        fun stripDiacritics(service: GeocodingService, s: String): String = service.stripDiacritics(s)
    }
}
