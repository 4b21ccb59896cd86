/*
 * Defers drawing of one event type item. The creator sets eventType, isSelected and onClick, and
 * the composer later calls invoke with itself as the first argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import com.lanroria.promusica.models.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that draws an event type item with the captured arguments;
 * {@code kind} selects which composable draws it.
 */
public final class EventTypeContentLambda implements Function2 {
    /**
     * 0 draws ComposeScreensKt.EventTypeChip, 1 draws ArticleEntry.EventTypeFilterChip, and every
     * other value draws ArticleEntry.EventTypeSelectorItem.
     */
    public final int kind;

    public EventType eventType;

    public boolean isSelected;

    /**
     * Passed through unchanged as the item's click handler; it is not called here.
     */
    public Function0 onClick;

    public EventTypeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p1 is never read. Every branch passes ComposeUtils.updateChangedFlags(1) as the changed
        // value instead.
        switch (kind) {
            case 0: {
                // Fields are read when invoke runs, so the values assigned after construction are
                // the ones drawn.
                EventType eventType = this.eventType;
                boolean isSelected = this.isSelected;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) p0;
                ComposeScreensKt.EventTypeChip(eventType, isSelected, onClick, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            case 1: {
                EventType eventType = this.eventType;
                boolean isSelected = this.isSelected;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) p0;
                ArticleEntry.EventTypeFilterChip(eventType, isSelected, onClick, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            default: {
                EventType eventType = this.eventType;
                boolean isSelected = this.isSelected;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) p0;
                ArticleEntry.EventTypeSelectorItem(eventType, isSelected, onClick, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
