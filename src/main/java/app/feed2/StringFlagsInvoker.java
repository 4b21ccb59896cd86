/*
 * Composable lambda that replays the status row with the stored title and three booleans; it keeps
 * no flags field, so it always passes the normalized value 1.
 */
package app.feed2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs the status row composable with 4 captured fields.
 */
public final class StringFlagsInvoker implements Function2 {
    public String title;
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isVisible;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoUploadViewsKt.showStatusRow(this.title, this.isChecked, this.isEnabled, this.isVisible, (Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
