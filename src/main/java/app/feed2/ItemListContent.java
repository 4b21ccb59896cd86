/*
 * A two-argument function that redraws FeedComposables.DiscussionActionRow from its captured
 * fields, taking the first argument as the composer and ignoring the second.
 */
package app.feed2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListContent implements Function2 {
    public List items;
    public boolean firstOption;
    public boolean secondOption;
    public Function1 onItemClick;
    public androidx.compose.ui.Modifier modifier;
    public int changedFlags;
    public int defaultFlags;
    /**
     * Both branches of invoke make the same call, so every classId value gives the same result.
     */
    public final int classId;

    public ItemListContent(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // changedFlags | 1 sets bit 0 before r0.e_2.N, so 4 becomes 5; defaultFlags is
                // passed through as it is.
                FeedComposables.DiscussionActionRow(this.items, this.firstOption, this.secondOption, this.onItemClick, this.modifier, (androidx.compose.runtime.Composer) obj, r0.e_2.N(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                FeedComposables.DiscussionActionRow(this.items, this.firstOption, this.secondOption, this.onItemClick, this.modifier, (androidx.compose.runtime.Composer) obj, r0.e_2.N(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
