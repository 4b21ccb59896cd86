/*
 * Removes one element by position, with the kind of target chosen by the variant. Variants 0 and 1
 * edit a list held in a MutableState; any other variant forwards the index to a Function1.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;
import collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemRemover implements Function0 {
    public Object target;
    public int index;
    public final int variant;

    public ListItemRemover(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // Copies the list, removes from the copy and writes the copy back, so the state
                // receives a new object rather than a modified one. An index outside the list
                // throws IndexOutOfBoundsException and leaves the state unchanged.
                ArrayList items = ListUtils.toMutableList((Collection) (List) mutableState.getValue());
                items.remove(this.index);
                mutableState.setValue(items);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = (MutableState) this.target;
                ArrayList items2 = ListUtils.toMutableList((Collection) (List) mutableState2.getValue());
                items2.remove(this.index);
                mutableState2.setValue(items2);
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(this.index);
                return Unit.INSTANCE;
        }
    }
}
