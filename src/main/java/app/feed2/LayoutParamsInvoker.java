/*
 * Composable lambda that replays the upload progress view with the stored width, min and max
 * values and height; it ignores its second argument and ORs 1 into the stored flags.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the upload progress composable with 5 captured fields.
 */
public final class LayoutParamsInvoker implements Function2 {
    public double width;
    public long minValue;
    public long maxValue;
    public double height;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoUploadViewsKt.showUploadProgress(this.width, this.minValue, this.maxValue, this.height, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
