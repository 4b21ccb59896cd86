/*
 * Builds the feed screen's lazy list. Rows are added in order: an editorial header, an optional
 * story upload progress row, an optional story bubbles row and the tab strip. After that come
 * either tab 0's content items or the feed items. Each composable row is a small capture object
 * filled from this object's fields and then wrapped in a composable lambda. Which rows appear
 * depends on State values read during each invocation, so the list always reflects the current
 * state.
 */
package app.ui2;

import keys.ItemKeyFunction;
import viewmodel.DiscussionViewModel;
import viewmodel.FeedViewModel;
import app.feed.ui.CalendarOrPostContentKt;
import app.screens.TabsContent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedContentLambda implements Function1 {
    public Function1 onTabChanged;
    public Function2 onStoryClick;
    public MutableState storiesState;
    public MutableState bubblesState;
    public MutableState tabsState;
    public State hasUploadState;
    public MutableState feedItemsState;
    public DiscussionViewModel listState;
    public MutableState filterState;
    public MutableState selectedTabState;
    public String storyTitle;
    public State uploadingState;
    public State progressState;
    public State hasStories;
    public State hasTabs;
    public MutableState bubbleItems;
    public State bubbleRead;
    public MutableState tabIndexState;
    public MutableState tabsSelectionState;
    public List tabs;
    public MutableIntState tabIndex;
    public MutableIntState tabOffset;
    public MutableIntState scrollIndex;
    public MutableState contentItems;
    public FeedViewModel viewModel;
    public Function1 onItemClick;
    public Function1 onEditClick;

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        lazy.ListContentScope.item(listScope, "editorial_header", ComposeScreensKt.getEditorialHeader(), 2);
        // The progress row is added only while uploadingState holds true, and its fixed key keeps
        // it distinct from the other rows.
        if (((Boolean) uploadingState.getValue()).booleanValue()) {
            ScreenContent progressContent = new ScreenContent(1);
            progressContent.first = progressState;
            progressContent.second = hasStories;
            progressContent.third = hasTabs;
            // The fence keeps the field writes above ordered before the capture object is handed
            // to the composable lambda.
            VarHandle.storeStoreFence();
            lazy.ListContentScope.item(listScope, "story_upload_progress", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1601078919, true, progressContent), 2);
        }
        // The story bubbles row appears when there are bubble items or a story title exists, so a
        // non-null title alone is enough even when the list is empty.
        if (!((Collection) (List) bubbleItems.getValue()).isEmpty() || storyTitle != null) {
            ReactionSheetContent bubblesContent = new ReactionSheetContent(1);
            bubblesContent.firstCapture = storyTitle;
            bubblesContent.state = bubbleItems;
            bubblesContent.secondCapture = bubbleRead;
            bubblesContent.thirdCapture = tabIndexState;
            bubblesContent.fourthCapture = tabsSelectionState;
            VarHandle.storeStoreFence();
            lazy.ListContentScope.item(listScope, "story_bubbles", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2112220958, true, bubblesContent), 2);
        }
        TabsContent tabsContent = new TabsContent(7);
        tabsContent.tabs = tabs;
        tabsContent.tabIndex = tabIndex;
        tabsContent.tabOffset = tabOffset;
        tabsContent.scrollIndex = scrollIndex;
        VarHandle.storeStoreFence();
        lazy.ListContentScope.item(listScope, "feed_tabs", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1582415075, true, tabsContent), 2);
        // Tab 0 shows contentItems. Any other tab shows the feed items, or a single placeholder
        // when that list is empty.
        if (tabIndex.getIntValue() == 0) {
            List items = (List) contentItems.getValue();
            final ab.y_2 keySelector = new ab.y_2(20);
            // One row is emitted per element of contentItems, with item keys produced by
            // ItemKeyFunction over the same list, and CalendarOrPostContent supplies each row's
            // content.
            listScope.items(items.size(), new app.feed.ui.eb_2(5, keySelector, items), new ItemKeyFunction(items, 22), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, CalendarOrPostContentKt.CalendarOrPostContent(items, storyTitle, viewModel, onItemClick, onEditClick, onTabChanged, onStoryClick, storiesState, bubblesState, tabsState)));
            // The loading footer follows the tab 0 items only while hasUploadState is true, and it
            // is added with a null key.
            if (((Boolean) hasUploadState.getValue()).booleanValue() && tabIndex.getIntValue() == 0) {
                lazy.ListContentScope.item(listScope, null, ComposeScreensKt.getLoadingFooter(), 3);
            }
        } else {
            // feedItemsState is read twice, once for the emptiness check and once for the items to
            // render.
            if (!((Collection) (List) feedItemsState.getValue()).isEmpty()) {
                List feedItems = (List) feedItemsState.getValue();
                final ab.y_2 keySelector = new ab.y_2(21);
                listScope.items(feedItems.size(), new app.feed.ui.eb_2(6, keySelector, feedItems), new ItemKeyFunction(feedItems, 23), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeedItemContent(feedItems, storyTitle, listState, filterState, onTabChanged, selectedTabState, 2)));
            } else {
                lazy.ListContentScope.item(listScope, null, ComposeScreensKt.getEmptyPlaceholder(), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
