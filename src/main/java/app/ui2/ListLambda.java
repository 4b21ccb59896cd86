/*
 * Composable body that renders a list of items with tap and long-tap handlers. Variant 0 draws
 * ArticleEntry.ArticleList. Variant 1 and every other value draw CommentSectionKt.VideoEventList
 * with the same arguments.
 */
package app.ui2;

import app.concert.ui.CommentSectionKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {

    public final int variant;
    /**
     * Passed as is to the list composable; this class makes no copy.
     */
    public List items;
    public Function1 onLongTap;
    public Function1 onTap;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default label sits before case 0, but Java matches case labels by value, so 0 still
        // reaches the ArticleList branch whatever the order.
        switch(variant) {
            case 1:
                List list = this.items;
                Function1 function1 = this.onTap;
                Function1 longTap = this.onLongTap;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CommentSectionKt.VideoEventList(list, function1, longTap, composer, r0.e_2.N(49));
                return Unit.INSTANCE;
            default:
                List list2 = this.items;
                Function1 function12 = this.onTap;
                Function1 longTap2 = this.onLongTap;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CommentSectionKt.VideoEventList(list2, function12, longTap2, composer2, r0.e_2.N(49));
                return Unit.INSTANCE;
            case 0:
                List list3 = this.items;
                Function1 function13 = this.onTap;
                Function1 longTap3 = this.onLongTap;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // ArticleList receives 433 through r0.e_2.N, where the VideoEventList branches
                // pass 49.
                ArticleEntry.ArticleList(list3, function13, longTap3, composer3, r0.e_2.N(433));
                return Unit.INSTANCE;
        }
    }

    public ListLambda(int variant) {
        this.variant = variant;
    }
}
