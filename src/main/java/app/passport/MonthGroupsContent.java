/*
 * Fills a lazy list scope with the passport rows. An optional summary item comes first. For each
 * YearGroup there is an optional year header, then for each of its months a header item followed
 * by one entry per stamp. If there are no year groups, a single filter row item is added instead.
 * Each row lambda is filled from the captured fields and fenced before it is wrapped as a
 * composable lambda.
 */
package app.passport;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import app.feed2.FeedListContent;
import article.ClickHandler;
import app.ui2.CreateEventContent;
import app.ui2.RoleSelectionLambda;

import lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambda;

public final class MonthGroupsContent implements Function1 {
    public boolean revealed;
    public List stampList;
    public List achievementList;
    public List challengeList;
    public List eventTickets;
    public MutableState allUserStamps;
    public MutableState error;
    public int firstVisible;
    public List achievementId;
    public MutableState pending;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean revealed = this.revealed;
        List stampList = this.stampList;
        List achievementList = this.achievementList;
        List challengeList = this.challengeList;
        List eventTickets = this.eventTickets;
        MutableState allUserStamps = this.allUserStamps;
        MutableState error = this.error;
        int firstVisible = this.firstVisible;
        List achievementId = this.achievementId;
        MutableState pending = this.pending;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The summary item appears when content is revealed or there are at least two stamps. It
        // is skipped only for zero or one stamp while hidden.
        if (revealed || stampList.size() > 1) {
            RoleSelectionLambda roleSelectionLambda = new RoleSelectionLambda(1);
            // These six fields are the only captures the summary lambda receives.
            roleSelectionLambda.currentRole = challengeList;
            roleSelectionLambda.errorMessageState = stampList;
            roleSelectionLambda.expanded = revealed;
            roleSelectionLambda.pendingState = eventTickets;
            roleSelectionLambda.selectedRoleState = allUserStamps;
            roleSelectionLambda.visibleState = error;
            VarHandle.storeStoreFence();
            LazyListScope.item(lazyListScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-757366987, true, roleSelectionLambda), 3);
        }
        // Here achievementList holds the YearGroup list, as the cast below requires, because
        // ChallengeListContent stores its eventTickets into this field.
        if (!achievementList.isEmpty()) {
            for (YearGroup yearGroup : (List<YearGroup>) achievementList) {
                // The year header is added only while allUserStamps holds null. Any non-null
                // Integer there hides every year header but keeps the month rows.
                if (((Integer) allUserStamps.getValue()) == null) {
                    FeedListContent feedListContent = new FeedListContent(5);
                    feedListContent.data = yearGroup;
                    VarHandle.storeStoreFence();
                    LazyListScope.item(lazyListScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1044725999, true, feedListContent), 3);
                }
                // Walked by index over a snapshot of the size taken before the loop.
                ArrayList months = yearGroup.months;
                int size = months.size();
                int index = 0;
                while (index < size) {
                    Object month = months.get(index);
                    index++;
                    MonthGroup monthGroup = (MonthGroup) month;
                    // The month header receives allUserStamps as well, so it can read or write the
                    // same state that controls the year headers above.
                    CreateEventContent createEventContent = new CreateEventContent(7);
                    createEventContent.payload = monthGroup;
                    createEventContent.callback = allUserStamps;
                    VarHandle.storeStoreFence();
                    LazyListScope.item(lazyListScope, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(459501102, true, createEventContent), 3);
                    List items = monthGroup.items;
                    int itemCount = items.size();
                    ClickHandler clickHandler = new ClickHandler(items, 1);
                    StampItemLambda stampItemLambda = new StampItemLambda(items, firstVisible, achievementId, pending);
                    // Adds itemCount entries, so a month with an empty items list contributes only
                    // its header.
                    lazyListScope.items(itemCount, null, clickHandler, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, stampItemLambda));
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when the year list is empty. The summary item from above can still come
        // before it.
        LazyListScope.item(lazyListScope, null, PassportComposables.filterRowContent, 3);
        return Unit.INSTANCE;
    }
}
