/*
 * Renders one list screen body as a three-argument Compose function. It receives a padding scope,
 * the Composer and an Integer of change flags, and it copies its public fields into locals. It
 * then hands a remembered FeedContentLambda to y.a_2.b, together with viewState, a modifier and a
 * padding value. The caller must fill every field before the composer invokes it, because invoke
 * only reads them. The FeedContentLambda is rebuilt only when one of seventeen keyed inputs
 * changes; otherwise the instance from an earlier pass is reused.
 */
package app.ui2;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import viewmodel.DiscussionViewModel;
import viewmodel.FeedViewModel;

public final class ArticleListLambda implements Function3 {
    /**
     * The code that creates this object writes these public fields. Several of them go into
     * FeedContentLambda under different names, so follow the assignment list below rather than the
     * names.
     */
    public DiscussionViewModel listState;
    public androidx.compose.foundation.lazy.LazyListState viewState;
    public androidx.compose.runtime.MutableState headerState;
    public androidx.compose.runtime.MutableState footerState;
    public List items;
    public androidx.compose.runtime.MutableIntState sortOrder;
    public androidx.compose.runtime.MutableIntState filterOrder;
    public androidx.compose.runtime.MutableIntState pagingOrder;
    public androidx.compose.runtime.MutableState headerStyle;
    public androidx.compose.runtime.MutableState footerStyle;
    public androidx.compose.runtime.MutableState contentStyle;
    public androidx.compose.runtime.MutableState emptyStyle;
    public androidx.compose.runtime.State onRefresh;
    public androidx.compose.runtime.State onRetry;
    public androidx.compose.runtime.State onSelect;
    public androidx.compose.runtime.State onDismiss;
    public androidx.compose.runtime.MutableState colorState;
    public String title;
    public androidx.compose.runtime.State onOpen;
    public androidx.compose.runtime.MutableState selectionState;
    public FeedViewModel paging;
    public Function1 onLoadMore;
    public Function1 onSort;
    public Function1 onFilter;
    public Function2 onItemClick;
    public androidx.compose.runtime.State onScroll;
    public androidx.compose.runtime.MutableState onAction;
    public androidx.compose.runtime.MutableState onShare;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyListState viewState = this.viewState;
        androidx.compose.runtime.State onRefresh = this.onRefresh;
        androidx.compose.runtime.State onRetry = this.onRetry;
        androidx.compose.runtime.State onSelect = this.onSelect;
        androidx.compose.runtime.State onDismiss = this.onDismiss;
        androidx.compose.runtime.MutableState colorState = this.colorState;
        String title = this.title;
        androidx.compose.runtime.State onOpen = this.onOpen;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        FeedViewModel paging = this.paging;
        Function1 onLoadMore = this.onLoadMore;
        Function1 onSort = this.onSort;
        Function1 onFilter = this.onFilter;
        Function2 onItemClick = this.onItemClick;
        androidx.compose.runtime.State onScroll = this.onScroll;
        androidx.compose.runtime.MutableState onAction = this.onAction;
        androidx.compose.runtime.MutableState onShare = this.onShare;
        DiscussionViewModel listState2 = this.listState;
        androidx.compose.runtime.MutableState headerState = this.headerState;
        androidx.compose.runtime.MutableState footerState = this.footerState;
        List items = this.items;
        androidx.compose.runtime.MutableIntState sortOrder = this.sortOrder;
        androidx.compose.runtime.MutableIntState filterOrder = this.filterOrder;
        androidx.compose.runtime.MutableIntState pagingOrder = this.pagingOrder;
        androidx.compose.runtime.MutableState headerStyle = this.headerStyle;
        androidx.compose.runtime.MutableState footerStyle = this.footerStyle;
        androidx.compose.runtime.MutableState contentStyle = this.contentStyle;
        androidx.compose.runtime.MutableState emptyStyle = this.emptyStyle;
        // scope must be a PaddingValues, composer a Composer and changed an Integer. Any other
        // type fails here with ClassCastException, and a null changed fails with
        // NullPointerException when it is unboxed.
        androidx.compose.foundation.layout.PaddingValues animatedScope = (androidx.compose.foundation.layout.PaddingValues) scope;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int flags = (Integer) changed;
        // Calling getClass makes a null scope fail at once with NullPointerException.
        animatedScope.getClass();
        // When the flag test passes and the composer reports that it is skipping, the group is
        // skipped and nothing is emitted. The remembered lambda stays as it was.
        if ((flags & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifierBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f), k1.u_2.e, k1.o0_2.a);
            androidx.compose.foundation.layout.PaddingValues spacing = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 100, 7);

            // The chain ORs seventeen comparisons, so any single changed input forces a rebuild.
            // Because it uses | rather than ||, every changed call runs on every pass, which keeps
            // the composer's comparisons in a fixed order.
            boolean dirty = composer2.changed(onRefresh);
            boolean dirty2 = dirty | composer2.changed(onRetry);
            boolean dirty3 = dirty2 | composer2.changed(onSelect);
            boolean dirty4 = dirty3 | composer2.changed(onDismiss);
            boolean dirty5 = dirty4 | composer2.changed(colorState);
            boolean dirty6 = dirty5 | composer2.changed(title);
            boolean dirty7 = dirty6 | composer2.changed(onOpen);
            boolean dirty8 = dirty7 | composer2.changed(selectionState);
            // paging, and listState2 further down, are compared by instance with changedInstance;
            // every other keyed input goes through changed.
            boolean dirty9 = dirty8 | composer2.changedInstance(paging);
            boolean dirty10 = dirty9 | composer2.changed(onLoadMore);
            boolean dirty11 = dirty10 | composer2.changed(onSort);
            boolean dirty12 = dirty11 | composer2.changed(onFilter);
            boolean dirty13 = dirty12 | composer2.changed(onItemClick);
            boolean dirty14 = dirty13 | composer2.changed(onScroll);
            boolean dirty15 = dirty14 | composer2.changed(onAction);
            boolean dirty16 = dirty15 | composer2.changed(onShare);
            boolean dirty17 = dirty16 | composer2.changedInstance(listState2);
            Object itemContent = composer2.rememberedValue();
            // A new FeedContentLambda is built when any keyed input changed, or when the
            // remembered slot holds r0.m_2.a.
            if (dirty17 || itemContent == r0.m_2.a) {
                // headerState, footerState, items, sortOrder, filterOrder, pagingOrder and the
                // four style states are copied in but are not keys. A change to only those reuses
                // the earlier FeedContentLambda, which still holds their previous values.
                FeedContentLambda destination = new FeedContentLambda();
                destination.storyTitle = title;
                destination.uploadingState = onRefresh;
                destination.progressState = onRetry;
                destination.hasStories = onSelect;
                destination.hasTabs = onDismiss;
                destination.bubbleItems = colorState;
                destination.bubbleRead = onOpen;
                destination.tabIndexState = headerState;
                destination.tabsSelectionState = footerState;
                destination.tabs = items;
                destination.tabIndex = sortOrder;
                destination.tabOffset = filterOrder;
                destination.scrollIndex = pagingOrder;
                destination.contentItems = selectionState;
                destination.viewModel = paging;
                destination.onItemClick = onLoadMore;
                destination.onEditClick = onSort;
                destination.onTabChanged = onFilter;
                destination.onStoryClick = onItemClick;
                destination.storiesState = headerStyle;
                destination.bubblesState = footerStyle;
                destination.tabsState = contentStyle;
                destination.hasUploadState = onScroll;
                destination.feedItemsState = onAction;
                destination.listState = listState2;
                destination.filterState = onShare;
                destination.selectedTabState = emptyStyle;
                itemContent = destination;
                // The store-store fence orders all the field writes above before the instance is
                // published to the composer, so anyone reading the remembered value sees a fully
                // filled object.
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(itemContent);
            }
            // The remembered value, new or reused, is cast to Function1 here. viewState is passed
            // straight through and is not a key of the remembered lambda.
            y.a_2.b(modifierBackground, viewState, spacing, null, null, null, false, (Function1) itemContent, composer2, 390, 248);
        }
        return Unit.INSTANCE;
    }
}
