/*
 * Callback that receives a place-autocomplete response and resolves a suspended coroutine with the
 * location of the first prediction. It takes that prediction's place id and asks the Places client
 * for the LAT_LNG field only. It then hands the resulting task's success and failure to listeners
 * that resume the same continuation. The continuation and client fields must be set before invoke
 * runs.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class PlaceLatLngFetcher implements Function1 {

    public CancellableContinuation continuation;
    public GeocodingService client;

    @Override
    public final Object invoke(Object p0) {
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) p0;
        CancellableContinuation con = this.continuation;

        List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
        // An empty prediction list gives null here, so only the first match is ever looked up.
        AutocompletePrediction firstPrediction = (AutocompletePrediction) CollectionsKt.firstOrNull(predictions);
        if (firstPrediction == null) {
            // With no prediction there is nothing to fetch, so the coroutine is resumed at once
            // with null.
            con.resumeWith(null);
            return Unit.INSTANCE;
        }

        String placeId = firstPrediction.getPlaceId();
        List<Place.Field> fields = a9.a_2.D(Place.Field.LAT_LNG);
        FetchPlaceRequest placeRequest = FetchPlaceRequest.newInstance(placeId, fields);

        PlacesClient placesClient = GeocodingService.getPlacesClient(client);
        Task<FetchPlaceResponse> task = placesClient.fetchPlace(placeRequest);

        // The success listener forwards to this callback, which holds the continuation to resume
        // with the fetched place.
        PlaceLookupCallback lookupCallback = new PlaceLookupCallback(0);
        lookupCallback.target = con;
        SuccessListener successListener = new SuccessListener();
        successListener.callback = lookupCallback;
        Task<FetchPlaceResponse> chainedTask = task.addOnSuccessListener(successListener);
        GeocodingFailureListener failureListener = new GeocodingFailureListener(0);
        // Both listeners share one continuation, so a single fetch resumes it through either
        // success or failure.
        failureListener.continuation = con;
        chainedTask.addOnFailureListener(failureListener);

        return Unit.INSTANCE;
    }
}
