/*
 * A composable content lambda that shows DiscussionMediaGallery with the lists, query, paging flag
 * and three callbacks held in its fields; the caller must set all of them before Compose invokes
 * it.
 */
package app.feed2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLoadLambda implements Function2 {
    public final int kind;
    public List $items;
    public List $selectedItems;
    public String $query;
    public boolean $hasMore;
    public Function1 $onItemClick;
    public Function1 $onSubmit;
    public Function0 $onCancel;

    public ListLoadLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so kind does not change the output. The second invoke
        // argument is not read, and the first must be a Composer.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                FeedComposables.DiscussionMediaGallery(this.$items, this.$selectedItems, this.$query, this.$hasMore, this.$onItemClick, this.$onSubmit, this.$onCancel, composer, r0.e_2.N(12582913));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                FeedComposables.DiscussionMediaGallery(this.$items, this.$selectedItems, this.$query, this.$hasMore, this.$onItemClick, this.$onSubmit, this.$onCancel, composer2, r0.e_2.N(12582913));
                break;
        }
        return Unit.INSTANCE;
    }
}
