/*
 * Replays a PhotoPickerPlaceholder call with the stored uri, title, two floats and a nested
 * composable, taking the Composer from the first invoke argument. The stored flags are ORed with 1
 * before being passed on.
 */
package app.feed2;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class MediaLambda implements Function2 {
    public Uri uri;
    public String title;
    public float content;
    public float startY;
    public Function2 startX;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedComposables.PhotoPickerPlaceholder(this.uri, this.title, this.content, this.startY, this.startX, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    public MediaLambda() {
    }
}
