package app.ui2;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import viewmodel.DiscussionViewModel;
import viewmodel.FeedViewModel;

/**
 * Content lambda for the article list; it gathers the captured state and builds the per-item
 * content once, reusing it across recompositions until an input changes.
 */
public final class ArticleListLambda implements Function3 {
    public DiscussionViewModel listState;
    public y.s_2 viewState;
    public r0.x0_2 headerState;
    public r0.x0_2 footerState;
    public List items;
    public r0.k2_2 sortOrder;
    public r0.k2_2 filterOrder;
    public r0.k2_2 pagingOrder;
    public r0.x0_2 headerStyle;
    public r0.x0_2 footerStyle;
    public r0.x0_2 contentStyle;
    public r0.x0_2 emptyStyle;
    public r0.u2_2 onRefresh;
    public r0.u2_2 onRetry;
    public r0.u2_2 onSelect;
    public r0.u2_2 onDismiss;
    public r0.x0_2 colorState;
    public String title;
    public r0.u2_2 onOpen;
    public r0.x0_2 selectionState;
    public FeedViewModel paging;
    public Function1 onLoadMore;
    public Function1 onSort;
    public Function1 onFilter;
    public Function2 onItemClick;
    public r0.u2_2 onScroll;
    public r0.x0_2 onAction;
    public r0.x0_2 onShare;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        y.s_2 viewState = this.viewState;
        r0.u2_2 onRefresh = this.onRefresh;
        r0.u2_2 onRetry = this.onRetry;
        r0.u2_2 onSelect = this.onSelect;
        r0.u2_2 onDismiss = this.onDismiss;
        r0.x0_2 colorState = this.colorState;
        String title = this.title;
        r0.u2_2 onOpen = this.onOpen;
        r0.x0_2 selectionState = this.selectionState;
        FeedViewModel paging = this.paging;
        Function1 onLoadMore = this.onLoadMore;
        Function1 onSort = this.onSort;
        Function1 onFilter = this.onFilter;
        Function2 onItemClick = this.onItemClick;
        r0.u2_2 onScroll = this.onScroll;
        r0.x0_2 onAction = this.onAction;
        r0.x0_2 onShare = this.onShare;
        DiscussionViewModel listState2 = this.listState;
        r0.x0_2 headerState = this.headerState;
        r0.x0_2 footerState = this.footerState;
        List items = this.items;
        r0.k2_2 sortOrder = this.sortOrder;
        r0.k2_2 filterOrder = this.filterOrder;
        r0.k2_2 pagingOrder = this.pagingOrder;
        r0.x0_2 headerStyle = this.headerStyle;
        r0.x0_2 footerStyle = this.footerStyle;
        r0.x0_2 contentStyle = this.contentStyle;
        r0.x0_2 emptyStyle = this.emptyStyle;
        x.s_2 animatedScope = (x.s_2) scope;
        r0.p_2 composer2 = (r0.p_2) composer;
        int flags = (Integer) changed;
        animatedScope.getClass();
        // When only bit 16 is set among bits 1 and 16 and the composer reports it can skip,
        // nothing changed, so the body is skipped.
        if ((flags & 17) == 16 && composer2.E()) {
            composer2.R();
        } else {
            d1.q_2 modifierBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f), k1.u_2.e, k1.o0_2.a);
            // Only the fourth padding value, 100, is set; the mask 7 leaves the first three at
            // their defaults.
            x.g1_2 spacing = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 100, 7);

            // Only these inputs are checked for change; the header, footer, order and style states
            // are captured but not compared, so a new instance of those alone reuses the old
            // content.
            boolean dirty = composer2.g(onRefresh);
            boolean dirty2 = dirty | composer2.g(onRetry);
            boolean dirty3 = dirty2 | composer2.g(onSelect);
            boolean dirty4 = dirty3 | composer2.g(onDismiss);
            boolean dirty5 = dirty4 | composer2.g(colorState);
            boolean dirty6 = dirty5 | composer2.g(title);
            boolean dirty7 = dirty6 | composer2.g(onOpen);
            boolean dirty8 = dirty7 | composer2.g(selectionState);
            // paging and listState2 use i rather than g, unlike the callbacks and states.
            boolean dirty9 = dirty8 | composer2.i(paging);
            boolean dirty10 = dirty9 | composer2.g(onLoadMore);
            boolean dirty11 = dirty10 | composer2.g(onSort);
            boolean dirty12 = dirty11 | composer2.g(onFilter);
            boolean dirty13 = dirty12 | composer2.g(onItemClick);
            boolean dirty14 = dirty13 | composer2.g(onScroll);
            boolean dirty15 = dirty14 | composer2.g(onAction);
            boolean dirty16 = dirty15 | composer2.g(onShare);
            boolean dirty17 = dirty16 | composer2.i(listState2);
            Object itemContent = composer2.N();
            // Rebuild the content when an input changed or nothing is cached yet, which r0.m_2.a
            // marks.
            if (dirty17 || itemContent == r0.m_2.a) {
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
                // The fence makes the field writes above visible before the object is stored into
                // the composer.
                VarHandle.storeStoreFence();
                composer2.g0(itemContent);
            }
            // 390 and 248 are the changed and default bit masks for this call; the three trailing
            // nulls and false fall back to defaults.
            y.a_2.b(modifierBackground, viewState, spacing, null, null, null, false, (Function1) itemContent, composer2, 390, 248);
        }
        return Unit.INSTANCE;
    }
}
