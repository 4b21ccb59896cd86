// Part of the Places SDK stand-in: the PlacesClient that Places.createClient returns. It has no
// place data, so autocomplete answers no predictions and fetchPlace fails with NOT_FOUND.
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

final class EmptyPlacesClient implements PlacesClient {
    /** PlacesStatusCodes.NOT_FOUND */
    private static final int NOT_FOUND = 9012;

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // The Task comes back already complete and the request is never read, while the real
        // client sends the query to the Places service.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.<AutocompletePrediction>emptyList()));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new ApiException(new Status(NOT_FOUND, "NOT_FOUND: no place " + request.getPlaceId())));
    }
}
