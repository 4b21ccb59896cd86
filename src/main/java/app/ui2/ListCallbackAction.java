package app.ui2;

import java.lang.invoke.VarHandle;
import java.util.List;

import feed.ItemIdFunction;
import lambdas.ComposableLambdaImpl;
import lazy.LazyListScope;
import lists.ContentTypeFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda selected by kind: 0, 1 and 2 each add one keyed row per list element, any other kind adds
 * a single item holding the whole list.
 */
public final class ListCallbackAction implements Function1 {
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
                lazyListScope.getClass();
                // Item count is read here, so an empty list registers zero rows and no key, type
                // or content lambda is ever called.
                ItemIdFunction itemProvider = new ItemIdFunction(16);
                int size = items.size();
                FeedCarouselLambda itemKey = new FeedCarouselLambda(3, itemProvider, items);
                ContentTypeFunction itemContentType = new ContentTypeFunction(items, 20);
                // The last argument selects which row layout the content lambda draws for this
                // kind.
                ItemContentLambda itemContent = new ItemContentLambda(items, callback, 0);
                lazyListScope.items(size, itemKey, itemContentType, new ComposableLambdaImpl(-632812321, itemContent, true));
                return unit;
            }
            case 1: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                lazyListScope.getClass();
                FeedCarouselItem photoViewerScreen2ColumnLambda = new FeedCarouselItem(3);
                photoViewerScreen2ColumnLambda.buffer = items;
                photoViewerScreen2ColumnLambda.list = callback;
                // Publishes the two field writes before the lambda is handed to another object
                // that may read it.
                VarHandle.storeStoreFence();
                // Only one item is added whatever the list size, so this kind still renders with
                // an empty list.
                LazyListScope.item(lazyListScope, null, new ComposableLambdaImpl(-1979184271, photoViewerScreen2ColumnLambda, true), 3);
                return unit;
            }
            case 2: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                lazyListScope.getClass();
                ItemIdFunction itemProvider2 = new ItemIdFunction(27);
                int size2 = items.size();
                FeedCarouselLambda itemKey2 = new FeedCarouselLambda(8, itemProvider2, items);
                ContentTypeFunction itemContentType2 = new ContentTypeFunction(items, 26);
                ItemContentLambda itemContent2 = new ItemContentLambda(items, callback, 1);
                lazyListScope.items(size2, itemKey2, itemContentType2, new ComposableLambdaImpl(-632812321, itemContent2, true));
                return unit;
            }
            default: {
                LazyListScope lazyListScope = (LazyListScope) arg;
                List items = this.items;
                Function1 callback = this.callback;
                lazyListScope.getClass();
                ItemIdFunction itemProvider3 = new ItemIdFunction(29);
                int size3 = items.size();
                FeedCarouselLambda itemKey3 = new FeedCarouselLambda(20, itemProvider3, items);
                ContentTypeFunction itemContentType3 = new ContentTypeFunction(items, 28);
                ItemContentLambda itemContent3 = new ItemContentLambda(items, callback, 2);
                lazyListScope.items(size3, itemKey3, itemContentType3, new ComposableLambdaImpl(-632812321, itemContent3, true));
                return unit;
            }
        }
    }
}
