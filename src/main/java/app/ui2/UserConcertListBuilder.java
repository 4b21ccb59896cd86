/*
 * Fills a LazyColumn with one item per concert, choosing by variant how favourites reach each row.
 * Variant 0 treats favorites as a toggle callback, and any other variant treats it as a
 * MutableState. Each variant builds its own key function, content-type function and
 * EventMediaItemLambda row content, then registers them together through LazyListScope.items.
 */
package app.ui2;

import com.lanroria.promusica.models.User;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.internal.ComposableLambda;
import keys.ItemKeyFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;

public final class UserConcertListBuilder implements Function1 {
    public List concerts;
    public boolean editable;
    public User user;
    public HapticFeedback actionBridge;
    public Function1 onConcertClick;
    /**
     * Its type depends on the variant: a Function1 for variant 0, a MutableState otherwise. The
     * wrong type throws ClassCastException in invoke.
     */
    public Object favorites;
    public final int variant;

    public UserConcertListBuilder(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List concerts = this.concerts;
                Function1 onConcertClick = this.onConcertClick;
                Function1 onFavoriteToggle = (Function1) this.favorites;
                LazyListScope LazyColumn = (LazyListScope) obj;
                CooperationRequestSentUpdater cooperationRequestSentUpdater = new CooperationRequestSentUpdater(7);
                // The count is read once here, and the row lambdas receive the same list object.
                int size = concerts.size();
                // DispatchLambda and ItemKeyFunction are passed as the key and content-type
                // arguments of items, by their position.
                DispatchLambda dispatchLambda = new DispatchLambda(1, cooperationRequestSentUpdater, concerts);
                ItemKeyFunction itemKeyFunction = new ItemKeyFunction(concerts, 18);
                EventMediaItemLambda itemContent = new EventMediaItemLambda(concerts, this.editable, this.user, this.actionBridge, onConcertClick, onFavoriteToggle, 0);
                // The row content is wrapped as a composable lambda instance and cast to
                // Function4, the shape items expects for its row content.
                LazyColumn.items(size, dispatchLambda, itemKeyFunction, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
                return Unit.INSTANCE;
            default:
                List concerts2 = this.concerts;
                Function1 onConcertClick2 = this.onConcertClick;
                MutableState favoriteIds = (MutableState) this.favorites;
                LazyListScope LazyColumn2 = (LazyListScope) obj;
                // Mirrors variant 0 with CooperationRequestSentUpdater 8, DispatchLambda 2,
                // ItemKeyFunction 19 and row mode 1; the composable lambda key stays the same.
                CooperationRequestSentUpdater cooperationRequestSentUpdater2 = new CooperationRequestSentUpdater(8);
                int size2 = concerts2.size();
                DispatchLambda dispatchLambda2 = new DispatchLambda(2, cooperationRequestSentUpdater2, concerts2);
                ItemKeyFunction itemKeyFunction2 = new ItemKeyFunction(concerts2, 19);
                EventMediaItemLambda itemContent2 = new EventMediaItemLambda(concerts2, this.editable, this.user, this.actionBridge, onConcertClick2, favoriteIds, 1);
                LazyColumn2.items(size2, dispatchLambda2, itemKeyFunction2, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent2));
                return Unit.INSTANCE;
        }
    }
}
