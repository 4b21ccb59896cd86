package app.ui2;

import b1.ItemKeyFunction;
import viewmodel.DiscussionViewModel;
import viewmodel.FeedViewModel;
import app.feed.ui.CalendarOrPostContent;
import app.screens.TabsContent;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.feed2.ItemKeySelector;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * This builds the lazy feed list. The header always comes first, then an optional upload-progress
 * row, optional story bubbles and the tabs, then either the content items or the feed items.
 */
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
        y.f_2 listScope = (y.f_2) scopeArg;
        y.f_2.n(listScope, "editorial_header", ComposeScreensKt.editorialHeader, 2);
        if (((Boolean) uploadingState.getValue()).booleanValue()) {
            ScreenContent progressContent = new ScreenContent(1);
            progressContent.progressState = progressState;
            progressContent.hasStories = hasStories;
            progressContent.hasTabs = hasTabs;
            VarHandle.storeStoreFence();
            y.f_2.n(listScope, "story_upload_progress", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1601078919, true, progressContent), 2);
        }
        // Bubbles show when there is at least one bubble item or a story title, even if the list
        // is empty.
        if (!((Collection) (List) bubbleItems.getValue()).isEmpty() || storyTitle != null) {
            ReactionSheetContent bubblesContent = new ReactionSheetContent(1);
            bubblesContent.storyTitle = storyTitle;
            bubblesContent.bubbleItems = bubbleItems;
            bubblesContent.bubbleRead = bubbleRead;
            bubblesContent.tabIndexState = tabIndexState;
            bubblesContent.tabsSelectionState = tabsSelectionState;
            VarHandle.storeStoreFence();
            y.f_2.n(listScope, "story_bubbles", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2112220958, true, bubblesContent), 2);
        }
        TabsContent tabsContent = new TabsContent(7);
        tabsContent.tabs = tabs;
        tabsContent.tabIndex = tabIndex;
        tabsContent.tabOffset = tabOffset;
        tabsContent.scrollIndex = scrollIndex;
        VarHandle.storeStoreFence();
        y.f_2.n(listScope, "feed_tabs", androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1582415075, true, tabsContent), 2);
        // Tab 0 shows the content items, and any other tab shows the feed items. The
        // emptyPlaceholder row appears only on a non-zero tab whose feed list is empty.
        if (tabIndex.getIntValue() == 0) {
            List items = (List) contentItems.getValue();
            final ItemKeySelector keySelector = new ItemKeySelector(20);
            // Items are keyed per index through the selectors. Stable keys let the list keep item
            // state when items move.
            listScope.o(items.size(), new ItemKeyByIndex(5, keySelector, items), new ItemKeyFunction(items, 22), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CalendarOrPostContent(items, storyTitle, viewModel, onItemClick, onEditClick, onTabChanged, onStoryClick, storiesState, bubblesState, tabsState)));
            // The second tabIndex check repeats the one in the enclosing branch, so here it is
            // always true.
            if (((Boolean) hasUploadState.getValue()).booleanValue() && tabIndex.getIntValue() == 0) {
                y.f_2.n(listScope, null, ComposeScreensKt.loadingFooter, 3);
            }
        } else {
            if (!((Collection) (List) feedItemsState.getValue()).isEmpty()) {
                List feedItems = (List) feedItemsState.getValue();
                final ItemKeySelector keySelector = new ItemKeySelector(21);
                listScope.o(feedItems.size(), new ItemKeyByIndex(6, keySelector, feedItems), new ItemKeyFunction(feedItems, 23), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeedItemContent(feedItems, storyTitle, listState, filterState, onTabChanged, selectedTabState, 2)));
            } else {
                y.f_2.n(listScope, null, ComposeScreensKt.emptyPlaceholder, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
