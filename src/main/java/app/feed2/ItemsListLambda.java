/*
 * Adds one lazy-list section for the items field to the given LazyListScope, using one of three
 * key and content-type setups chosen by the constructor id. Each setup renders rows through a
 * LazyItemRenderer built with the same list and the same id, so the id decides both the keys and
 * the row layout. items must be set before invoke.
 */
package app.feed2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import keys.ItemKeyFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import app.feed.ui.eb_2;

public final class ItemsListLambda implements Function1 {
    public List items;
    public final int id;

    public ItemsListLambda(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        LazyListScope scope = (LazyListScope) obj;
        switch (this.id) {
            case 0:
                // No key lambda is passed here, so rows are identified by position only.
                scope.items(list.size(), null, new ItemKeyFunction(list, 6), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemRenderer(list, 0)));
                return Unit.INSTANCE;
            case 1:
                DispatchFunction1 keySelector = new DispatchFunction1(7);
                eb_2 itemKeyLambda = new eb_2(29, keySelector, list);
                scope.items(list.size(), itemKeyLambda, new ItemKeyFunction(list, 13), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemRenderer(list, 1)));
                return Unit.INSTANCE;
            default:
                // Same shape as id 1, with a different key selector and content-type variant.
                DispatchFunction1 keySelector2 = new DispatchFunction1(17);
                eb_2 listKeyLambda = new eb_2(0, keySelector2, list);
                scope.items(list.size(), listKeyLambda, new ItemKeyFunction(list, 17), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemRenderer(list, 2)));
                return Unit.INSTANCE;
        }
    }
}
