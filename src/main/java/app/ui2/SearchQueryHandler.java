/*
 * Handles a new search query: it stores the text, closes the expanded view and clears the current
 * selection.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler implements Function1 {
    public MutableState queryState;
    public MutableState expandedState;
    public MutableState selectionState;
    public final int kind;

    public SearchQueryHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a non-string value throws before any state is
        // changed.
        this.queryState.setValue((String) obj);
        SearchComposables.setExpanded(this.expandedState, false);
        this.selectionState.setValue(null);
        return Unit.INSTANCE;
    }
}
