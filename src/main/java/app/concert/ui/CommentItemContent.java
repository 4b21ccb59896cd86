/*
 * Re-runs the ConcertEventScreen.CommentItem composable with the comment, expanded state, click
 * handler and flags held in its fields; invoke takes the Composer as its first argument, ignores
 * the second and always returns Unit.
 */
package app.concert.ui;

import com.lanroria.promusica.models.EventComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class CommentItemContent implements Function2 {
    public EventComment comment;
    public int changedFlags;
    public Function0 onClick;
    public int defaultFlags;
    public boolean expanded;
    
    @Override
    public final Object invoke(Object object, Object object2) {
        EventComment comment = this.comment;
        boolean expanded = this.expanded;
        Function0 onClick = this.onClick;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) object;
        // The stored changed flags are sent back with their lowest bit set, through
        // ComposeUtils.updateChangedFlags, while defaultFlags pass through unchanged.
        ConcertEventScreen.CommentItem(comment, expanded, onClick, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
