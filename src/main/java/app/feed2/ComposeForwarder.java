/*
 * Stores every argument of VideoUploadViewsKt.showUploadDialog in fields so the dialog can be
 * redrawn later as a two-argument function; invoke passes the fields unchanged and takes its first
 * argument as the composer.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.firebase.UploadState;

public final class ComposeForwarder implements Function2 {
    public UploadState uploadState;
    public double firstDouble;
    public long firstLong;
    public long secondLong;
    public double secondDouble;
    public StoryConfig config;
    public String text;
    public Function1 resultCallback;
    public Function0 closeCallback;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored, and the fixed value 100663297 goes through
        // r0.e_2.N on every call.
        VideoUploadViewsKt.showUploadDialog(this.uploadState, this.firstDouble, this.firstLong, this.secondLong, this.secondDouble, this.config, this.text, this.resultCallback, this.closeCallback, (androidx.compose.runtime.Composer) obj, r0.e_2.N(100663297));
        return Unit.INSTANCE;
    }
}
