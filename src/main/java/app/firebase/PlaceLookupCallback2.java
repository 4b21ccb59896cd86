/*
 * Handles a Places autocomplete response for a query and resumes a waiting coroutine with the
 * chosen place. invoke normalizes the query with GeocodingService.stripDiacritics. It then walks
 * the predictions for one whose normalized secondary text contains the query, or whose first
 * comma-separated part is contained in the query. If no prediction matches it takes the first one,
 * and if the list is empty it resumes with null. Otherwise it fetches that place's coordinates and
 * formatted address, and listeners pass the result or the failure to the same continuation.
 */
package app.firebase;

import android.text.SpannableString;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;

public final class PlaceLookupCallback2 implements Function1 {

    /**
     * None of these three fields is assigned in this class, so each must be set before invoke
     * runs.
     */
    public GeocodingService placesService;
    public String query;
    public CancellableContinuation continuation;

    @Override
    public final Object invoke(Object obj) {
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) obj;
        CancellableContinuation cont = this.continuation;
        GeocodingService geocodingService = this.placesService;
        String normalizedQuery = GeocodingService.stripDiacritics(geocodingService, query);
        Iterator iterator = response.getAutocompletePredictions().iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object candidate = iterator.next();
            AutocompletePrediction prediction = (AutocompletePrediction) candidate;
            // getSecondaryText(null) returns the text without style spans. A missing secondary
            // text is treated as an empty string.
            SpannableString fullText = prediction.getSecondaryText(null);
            String secondaryText;
            String str = (fullText == null || (secondaryText = fullText.toString()) == null) ? "" : secondaryText;
            String normalizedText = GeocodingService.stripDiacritics(geocodingService, str);
            // For example, a query of Vienna matches the secondary text Vienna, Austria here.
            if (StringsKt.contains(normalizedText, normalizedQuery, false)) {
                found = candidate;
                break;
            }
            // Compare the query with the first comma-separated part of the secondary text
            String firstPart = (String) CollectionsKt.firstOrNull(StringsKt.split(normalizedText, new String[]{","}, false, 0));
            String trimmedPart = firstPart != null ? StringsKt.trim((CharSequence) firstPart).toString() : null;
            // The length check stops an empty first part, which any query contains, from matching
            // every prediction.
            if (trimmedPart != null && trimmedPart.length() > 0 && StringsKt.contains(normalizedQuery, trimmedPart, false)) {
                found = candidate;
                break;
            }
        }
        AutocompletePrediction match = (AutocompletePrediction) found;
        if (match == null) {
            match = (AutocompletePrediction) CollectionsKt.firstOrNull(response.getAutocompletePredictions());
        }
        if (match == null) {
            // With no predictions at all, the coroutine resumes with a null value instead of an
            // exception.
            cont.resumeWith(null);
            return Unit.INSTANCE;
        }
        // Only the coordinates and the formatted address are requested.
        List placeFields = a9.a_2.E(new Place.Field[]{Place.Field.LAT_LNG, Place.Field.FORMATTED_ADDRESS});
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(match.getPlaceId(), placeFields);
        PlacesClient placesClient = GeocodingService.getPlacesClient(geocodingService);
        Task task = placesClient.fetchPlace(request);
        // The fetched result goes to a PlaceLookupCallback built with 1 that targets cont, wrapped
        // in a SuccessListener. A failure goes to a GeocodingFailureListener that holds the same
        // cont.
        PlaceLookupCallback onPlace = new PlaceLookupCallback(1);
        onPlace.target = cont;
        SuccessListener successListener = new SuccessListener();
        successListener.callback = onPlace;
        Task task1 = task.addOnSuccessListener(successListener);
        GeocodingFailureListener failureListener = new GeocodingFailureListener(2);
        failureListener.continuation = cont;
        task1.addOnFailureListener(failureListener);
        return Unit.INSTANCE;
    }
}
