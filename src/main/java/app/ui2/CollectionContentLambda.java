/*
 * Adapts a stored set of seventeen arguments into a two-argument Compose function. invoke reads
 * each public field and forwards them, in declaration order, to ComposeCommon.CollectionContent
 * along with the Composer. The fields must be set before the composer calls invoke. Nothing here
 * compares or caches them, so each call forwards the current field values.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;

public final class CollectionContentLambda implements Function2 {
    public EventViewModel collection;
    public UserViewModel collectionState;
    public FeedViewModel collectionPaging;
    public Function1 onFirst;
    public Function1 onSecond;
    public Function1 onThird;
    public Function0 onFourth;
    public Function0 onFifth;
    public Function0 onSixth;
    public Function0 onSeventh;
    public Function0 onEighth;
    public Function0 onNinth;
    public Function1 onTenth;
    public Function1 onEleventh;
    public Function2 onTwelfth;
    public Function0 onThirteenth;
    public Function0 onFourteenth;

    @Override
    public final Object invoke(Object composer, Object changed) {
        EventViewModel collection = this.collection;
        UserViewModel collectionState = this.collectionState;
        FeedViewModel collectionPaging = this.collectionPaging;
        Function1 onFirst = this.onFirst;
        Function1 onSecond = this.onSecond;
        Function1 onThird = this.onThird;
        Function0 onFourth = this.onFourth;
        Function0 onFifth = this.onFifth;
        Function0 onSixth = this.onSixth;
        Function0 onSeventh = this.onSeventh;
        Function0 onEighth = this.onEighth;
        Function0 onNinth = this.onNinth;
        Function1 onTenth = this.onTenth;
        Function1 onEleventh = this.onEleventh;
        Function2 onTwelfth = this.onTwelfth;
        Function0 onThirteenth = this.onThirteenth;
        Function0 onFourteenth = this.onFourteenth;
        // The flags come from the fixed value 585 passed through r0.e_2.N, not from the changed
        // argument, so the caller's change flags never reach CollectionContent.
        int flags = r0.e_2.N(585);
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // changed is only cast and null-checked above, so a non-Integer fails with
        // ClassCastException before this call. The trailing 0 is passed as the final Int argument.
        ComposeCommon.CollectionContent(collection, collectionState, collectionPaging, onFirst, onSecond, onThird, onFourth, onFifth, onSixth, onSeventh, onEighth, onNinth, onTenth, onEleventh, onTwelfth, onThirteenth, onFourteenth, composer2, flags, 0);
        return Unit.INSTANCE;
    }
}
