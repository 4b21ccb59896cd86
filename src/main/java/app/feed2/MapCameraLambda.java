/*
 * Re-invokes the MapCamera composable with the captured map state, center coordinates, initial
 * delay and interval when Compose restarts it. The composer comes from the first argument, the
 * flags are rebuilt from 1, and the second argument is ignored.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.google.maps.android.compose.CameraPositionState;

public final class MapCameraLambda implements Function2 {
    public CameraPositionState mapState;
    public double centerLat;
    public long initialDelay;
    public long interval;
    public double centerLng;

    @Override
    public final Object invoke(Object o, Object o1) {
        VideoUploadViewsKt.MapCamera(this.mapState, this.centerLat, this.initialDelay, this.interval, this.centerLng,
                (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
