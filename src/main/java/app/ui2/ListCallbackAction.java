/*
 * Fills a LazyListScope for the stored items and callback, either as one row per item or as a
 * single item. Kinds 0 and 2, and any other kind besides 1, call lazyListScope.items with the item
 * count, a key function (eb_2), a content-type function (ItemKeyFunction) and an ItemContentLambda
 * tied to the callback. Kind 1 adds one item whose content is a FeedCarouselItem holding the whole
 * list. Each variant passes its own numeric selectors to these helpers.
 */
package app.ui2;

import java.lang.invoke.VarHandle;
import java.util.List;

import ab.y_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyListScope;
import app.feed.ui.eb_2;
import keys.ItemKeyFunction;
import lazy.ListContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListCallbackAction implements Function1 {
    /**
     * Selects both the layout shape and the selector numbers passed to y_2, eb_2, ItemKeyFunction
     * and ItemContentLambda.
     */
    public final int kind;
    public List items;
    public Function1 callback;

    public ListCallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                // Calling getClass forces a NullPointerException if the scope is null.
                lazyListScope.getClass();
                y_2 itemProvider = new y_2(16);
                // The count is read once here, while the key, type and content functions keep the
                // list itself. The list must therefore not shrink before the rows are produced, or
                // an index can run past its end.
                int size = items.size();
                eb_2 itemKey = new eb_2(3, itemProvider, items);
                ItemKeyFunction itemContentType = new ItemKeyFunction(items, 20);
                // The last argument, 0, 1 or 2, matches the branch, so each list variant renders
                // its own row content.
                ItemContentLambda itemContent = new ItemContentLambda(items, callback, 0);
                lazyListScope.items(size, itemKey, itemContentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
                return unit;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                lazyListScope.getClass();
                FeedCarouselItem photoViewerScreen2ColumnLambda = new FeedCarouselItem(3);
                // The carousel gets the whole list and the callback rather than one row per
                // element, so the lazy list holds a single entry regardless of size.
                photoViewerScreen2ColumnLambda.buffer = items;
                photoViewerScreen2ColumnLambda.list = callback;
                // The fence orders the two field writes before the object is wrapped and handed to
                // the scope.
                VarHandle.storeStoreFence();
                // ListContentScope.item is given null for its first argument and the constant 3 as
                // its last argument.
                ListContentScope.item(lazyListScope, null, ComposableLambdaKt.composableLambdaInstance(-1979184271, true, photoViewerScreen2ColumnLambda), 3);
                return unit;
            }
            case 2: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                lazyListScope.getClass();
                y_2 itemProvider2 = new y_2(27);
                int size2 = items.size();
                eb_2 itemKey2 = new eb_2(8, itemProvider2, items);
                ItemKeyFunction itemContentType2 = new ItemKeyFunction(items, 26);
                ItemContentLambda itemContent2 = new ItemContentLambda(items, callback, 1);
                // Same as kind 0 but with selectors 27, 8, 26 and content variant 1.
                lazyListScope.items(size2, itemKey2, itemContentType2, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent2));
                return unit;
            }
            default: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                lazyListScope.getClass();
                y_2 itemProvider3 = new y_2(29);
                int size3 = items.size();
                eb_2 itemKey3 = new eb_2(20, itemProvider3, items);
                ItemKeyFunction itemContentType3 = new ItemKeyFunction(items, 28);
                ItemContentLambda itemContent3 = new ItemContentLambda(items, callback, 2);
                // Used for kind 3 and every other kind outside 0 to 2, with selectors 29, 20, 28
                // and content variant 2.
                lazyListScope.items(size3, itemKey3, itemContentType3, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent3));
                return unit;
            }
        }
    }
}
