/*
 * Renders a column item's body in Compose by passing the stored DatePickerState to
 * FeedContentKt.FeedContent, and skips the work when the composer says nothing needs redrawing.
 * The content field must be set before the composer invokes it. Both values of kind run the same
 * body.
 */
package app.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import material.FeedContentKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentAction implements Function3 {
    public final int kind;
    public DatePickerState content;

    public ContentAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Every kind value leads to an identical body, so kind has no effect on the output.
        switch (this.kind) {
            case 0: {
                DatePickerState content = this.content;
                ColumnScope feedItemContent = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                // Calling getClass forces a NullPointerException if the ColumnScope receiver is
                // null, before anything is drawn.
                feedItemContent.getClass();
                // The skip test masks the flags with 17 and requires exactly 16. For example,
                // flags 16 or 18 give 16 and skip while the composer is skipping, but flags 17
                // give 17 and always draw.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the state and the composer are passed; the remaining parameters are
                    // null or false, and the changed flags are passed as 0.
                    FeedContentKt.FeedContent(content, null, null, null, null, false, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                DatePickerState content = this.content;
                ColumnScope feedItemContent = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int intValue = ((Integer) arg3).intValue();
                feedItemContent.getClass();
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FeedContentKt.FeedContent(content, null, null, null, null, false, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
