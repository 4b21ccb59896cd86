/*
 * A zero-argument function whose body is chosen by a, with b as the captured target that each
 * branch casts to its own type. Some branches act on b and return Unit or null. Others build and
 * return a value: a Places client, an image loader, the orientation of loaded concert art, a
 * float, an enum count or an auth error value. A b of the wrong type for its kind throws
 * ClassCastException.
 */
package androidx.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import auth.AuthFailedException;
import app.ui2.ImageOrientation;
import androidx.compose.runtime.MutableFloatState;
import geometry.SizeUtils;
import imagecache.ImageLoaders;
import app.ui.compose.ConcertDetailState;
import app.ui.compose.ContentResult;
import app.ui.compose.LoadResult;
import app.firebase.GeocodingService;
import app.firebase.ImageCacheService;
import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;

import com.google.android.libraries.places.api.Places;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e_2 implements Function0<Object> {
    public final int a;
    /**
     * The int constructor leaves b null, so it must be assigned before invoke; kind 1 would
     * otherwise just return null.
     */
    public Object b;

    /**
     * Fixes the kind at 5, the orientation branch, and stores the state it reads.
     */
    public e_2(ConcertDetailState state) {
        this.a = 5;
        this.b = state;
    }

    public e_2(int i) {
        this.a = i;
    }

    @Override
    public Object invoke() {
        switch (a) {
            case 0:
                ((o_2) b).reportFullyDrawn();
                return null;
            case 1:
                return b;
            case 2:
                GeocodingService geocodingService = (GeocodingService) b;
                // Places is initialized only on first use; later calls skip straight to creating a
                // client from the same context.
                if (!Places.isInitialized()) {
                    Context context = geocodingService.context;
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    } catch (PackageManager.NameNotFoundException e) {
                        // rethrow throws the checked exception unchanged; writing throw in front
                        // of it lets the compiler treat the branch as ending here.
                        throw rethrow(e);
                    }
                    applicationInfo.getClass();
                    Bundle bundle = applicationInfo.metaData;
                    String string = null;
                    // A missing metadata bundle and a missing key both fall back to the empty
                    // text, so initialization still runs.
                    if (bundle == null || (string = bundle.getString("com.google.android.geo.API_KEY")) == null) {
                        string = "";
                    }
                    Places.initializeWithNewPlacesApiEnabled(context, string);
                }
                return Places.createClient(((GeocodingService) b).context);
            case 3:
                return ImageLoaders.create(((ImageCacheService) b).context);
            case 4:
                ((Function2) b).invoke(Float.valueOf(0.5f), Float.valueOf(0.5f));
                return Unit.INSTANCE;
            case 5:
                LoadResult loadState = ((ConcertDetailState) b).getLoadState();
                ImageOrientation result;
                if (loadState instanceof ContentResult) {
                    long h = ((ContentResult) loadState).painter.getIntrinsicSize();
                    // A zero or negative side gives UNKNOWN, which also keeps the division below
                    // from dividing by a zero height.
                    if (SizeUtils.width(h) <= 0.0f || SizeUtils.height(h) <= 0.0f) {
                        result = ImageOrientation.UNKNOWN;
                    } else {
                        float e = SizeUtils.width(h) / SizeUtils.height(h);
                        // A width-to-height ratio under 0.9 is portrait, over 1.1 is landscape,
                        // and anything else is square: 300 by 400 gives 0.75, portrait; 400 by 300
                        // gives 1.33, landscape; 400 by 380 gives 1.05, square.
                        result = e < 0.9f ? ImageOrientation.PORTRAIT : e > 1.1f ? ImageOrientation.LANDSCAPE : ImageOrientation.SQUARE;
                    }
                } else {
                    // State that is not loaded content, such as a pending or failed load, gives
                    // UNKNOWN.
                    result = ImageOrientation.UNKNOWN;
                }
                return result;
            case 6:
                return ((MutableFloatState) b).getFloatValue();
            case 7:
                ((FeedViewModel) b).refreshPosts();
                return Unit.INSTANCE;
            case 8:
                return Integer.valueOf(((EnumEntries) b).size());
            case 9:
                ((EventViewModel) b).setRefreshing(true);
                return Unit.INSTANCE;
            default:
                // Any kind not matched above, not only 10, reads b as an AuthFailedException.
                return ((AuthFailedException) b).getValue();
        }
    }

    // Rethrows a checked exception that Function0.invoke cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
