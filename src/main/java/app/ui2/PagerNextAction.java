/*
 * Advances an onboarding pager when its next action is triggered. It always marks the refreshing
 * state true first. It then either finishes the intro through the view model, moves the page index
 * one past the last entry, or launches an EventCoroutine to step the pager.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.pager.PagerState;
import app.feed2.EventCoroutine;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import tasks.BuildersKt;
import viewmodel.UserViewModel;

public final class PagerNextAction implements Function0 {
    public boolean flag;
    public UserViewModel controller;
    public Function0 onDone;
    public EnumEntries entries;
    public CoroutineScope scope;
    public MutableState refreshingState;
    public MutableIntState pageIndex;
    public PagerState pagerState;

    @Override
    public final Object invoke() {
        // The enum entries are read as a List; only their size is used, to find the last page.
        boolean flag = this.flag;
        UserViewModel controller = this.controller;
        Function0 onDone = this.onDone;
        List entries = this.entries;
        CoroutineScope scope = this.scope;
        MutableState refreshingState = this.refreshingState;
        MutableIntState pageIndex = this.pageIndex;
        PagerState pagerState = this.pagerState;
        // The refreshing flag is set on every path before branching, and nothing here clears it.
        refreshingState.setValue(Boolean.TRUE);
        // When flag is set, completeIntroOnboarding runs before onDone, so any state the view
        // model writes is in place when onDone fires.
        if (flag) {
            controller.completeIntroOnboarding();
            onDone.invoke();
        } else if (pageIndex.getIntValue() == entries.size() - 1) {
            // With 4 entries and pageIndex 3, the index becomes 4, which is outside the valid
            // range 0 to 3 and marks that the last page was passed. The pager itself is not
            // scrolled on this path.
            pageIndex.setIntValue(entries.size());
        } else {
            // Middle pages, for example index 1 of 4, move through an EventCoroutine launched in
            // scope with variant 13. The pager and index are updated asynchronously, after invoke
            // has returned.
            BuildersKt.launch(scope, null, new EventCoroutine(pagerState, pageIndex, null, 13), 3);
        }
        return Unit.INSTANCE;
    }
}
