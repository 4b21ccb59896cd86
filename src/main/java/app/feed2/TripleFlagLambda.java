/*
 * Renders LoadingContent with the state's current value and three captured flags. Only the middle
 * argument, the composer, is used, and the changed mask passed is always 0.
 */
package app.feed2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TripleFlagLambda implements Function3 {
    public androidx.compose.runtime.State state;
    public boolean isRefreshing;
    public boolean standalone;
    public boolean shimmerLoading;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        VideoUploadViewsKt.LoadingContent(this.state.getValue(), this.isRefreshing, this.standalone, this.shimmerLoading,
                (Composer) o1, 0);
        return Unit.INSTANCE;
    }
}
