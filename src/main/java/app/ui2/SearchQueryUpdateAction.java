/*
 * Stores each new query and restarts the search for it. The job from the previous call is
 * cancelled, and the new job launched in scope is saved in jobState. Kind 0 launches
 * EventViewModelCoroutine variant 2, and any other kind launches variant 4, both with the view
 * model and the query.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLaunch;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodel.EventViewModel;
import viewmodel.EventViewModelCoroutine;

public final class SearchQueryUpdateAction implements Function1 {
    public CoroutineScope scope;
    public MutableState queryState;
    public MutableState jobState;
    public EventViewModel viewModel;
    public final int kind;

    public SearchQueryUpdateAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SearchQueryUpdateAction searchQuery = this;
        String query = (String) obj;
        switch (searchQuery.kind) {
            case 0: {
                // The query state is updated before the search job is relaunched.
                searchQuery.queryState.setValue(query);
                Job cancellableJob = (Job) searchQuery.jobState.getValue();
                // On the first call jobState holds null, so there is nothing to cancel.
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                // Saving the new job lets the next call cancel it. Each job works on the query
                // string it was launched with.
                searchQuery.jobState.setValue(CoroutineLaunch.launch(searchQuery.scope, null, new EventViewModelCoroutine(2, searchQuery.viewModel, query), 3));
                break;
            }
            default: {
                searchQuery.queryState.setValue(query);
                Job cancellableJob = (Job) searchQuery.jobState.getValue();
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                searchQuery.jobState.setValue(CoroutineLaunch.launch(searchQuery.scope, null, new EventViewModelCoroutine(4, searchQuery.viewModel, query), 3));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
