/*
 * Re-runs CommentSectionKt.EventDetails with a title, start and end times, free flag and click
 * handler held in its fields, taking the Composer as the first argument, ignoring the second and
 * returning Unit.
 */
package app.concert.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class EventDetailsContent implements Function2 {
    public String title;
    public int changedFlags;
    public long startTime;
    public long endTime;
    public boolean isFree;
    public Function0 onClick;
    
    @Override
    public final Object invoke(Object object, Object object2) {
        String title = this.title;
        long startTime = this.startTime;
        long endTime = this.endTime;
        boolean isFree = this.isFree;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) object;
        // The changed flags are sent back with their lowest bit set via
        // ComposeUtils.updateChangedFlags.
        CommentSectionKt.EventDetails(title, startTime, endTime, isFree, onClick, composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
