/*
 * LazyRow content builder that adds one item per element of items, keyed by ItemKeyFunction over
 * the same list and drawn by PhotoCaptionItem with the stored width and spacing.
 */
package app.feed2;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;

import keys.ItemKeyFunction;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds one item per list entry to the lazy list.
 */
public final class ListItemsBuilder implements Function1 {
    public List items;
    public float itemWidth;
    public float itemSpacing;

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        LazyRow.getClass();
        // The item count is read from items.size() when the builder runs, so an empty list adds
        // nothing.
        LazyRow.items(this.items.size(), null, new ItemKeyFunction(this.items, 4), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PhotoCaptionItem(this.items, this.itemWidth, this.itemSpacing)));
        return Unit.INSTANCE;
    }
}
