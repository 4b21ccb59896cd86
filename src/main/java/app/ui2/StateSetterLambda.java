/*
 * Single-argument callback whose index, fixed at construction, decides how the argument updates
 * one shared MutableState. Most indices cast the argument and store it, so a value of the wrong
 * type throws ClassCastException before the state changes. Indices 6 and 26 remove one list
 * element by position, 14 clears a flag and logs, 15 merges into a list capped at 4, 16 emits lazy
 * list items, and 24 stores null. Any index above 28 or below 0 takes the default branch and
 * stores a String.
 */
package app.ui2;

import android.util.Log;

import com.lanroria.promusica.models.StoryFontStyle;
import com.lanroria.promusica.models.StoryTextColor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    /**
     * The constructor does not set this field, so it must be assigned before invoke. The type it
     * holds must match what the chosen index stores.
     */
    public androidx.compose.runtime.MutableState state;
    public final int index;

    public StateSetterLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        androidx.compose.runtime.MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                mutableState.setValue((Boolean) obj);
                return unit;
            case 1:
                mutableState.setValue((String) obj);
                return unit;
            case 2:
                mutableState.setValue((Boolean) obj);
                return unit;
            case 3:
                mutableState.setValue((String) obj);
                return unit;
            case 4:
                mutableState.setValue((String) obj);
                return unit;
            case 5:
                mutableState.setValue((List) obj);
                return unit;
            case 6: {
                // Drops the program item at the given position.
                int removeIndex = (Integer) obj;
                // Builds a new list instead of editing the old one in place, so the state always
                // receives a fresh instance. For example, [a, b, c] with removeIndex 1 gives [a,
                // c], while an index of 5 or -1 matches nothing and copies all three.
                ArrayList remaining = new ArrayList<>();
                int position = 0;
                for (Object item : (List) mutableState.getValue()) {
                    int next = position + 1;
                    // position starts at 0 and rises by one per item, so it can turn negative only
                    // after more than Integer.MAX_VALUE items.
                    if (position < 0) {
                        a9.a_2.Q();
                        throw null;
                    }
                    if (position != removeIndex) {
                        remaining.add(item);
                    }
                    position = next;
                }
                mutableState.setValue(remaining);
                return unit;
            }
            case 7:
                mutableState.setValue((String) obj);
                return unit;
            case 8:
                mutableState.setValue((String) obj);
                return unit;
            case 9:
                mutableState.setValue((String) obj);
                return unit;
            case 10:
                mutableState.setValue((String) obj);
                return unit;
            case 11:
                mutableState.setValue((String) obj);
                return unit;
            case 12:
                mutableState.setValue((String) obj);
                return unit;
            case 13:
                mutableState.setValue((String) obj);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                // The flag is reset before logging. A null argument still appears in the message,
                // as "null", because of the string concatenation.
                Log.e("CreateEventScreen", "Error creating event: " + ((String) obj));
                return unit;
            case 15: {
                List added = (List) obj;
                List list = (List) mutableState.getValue();
                // Same merge as PrefixMergeLambda, with the limit fixed at 4.
                mutableState.setValue(rb.e_2.v0(rb.e_2.q0((Iterable) added, (Collection) list), 4));
                return unit;
            }
            case 16: {
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                List list2 = (List) mutableState.getValue();
                // The item count comes from the list as read now. That same list object goes to
                // the ItemKeyFunction and to PhotoListContent, so every item is built from one
                // snapshot. PhotoListContent also receives the state itself.
                scope.items(list2.size(), null, new keys.ItemKeyFunction(list2, 14), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new PhotoListContent(list2, mutableState, 1)));
                return unit;
            }
            case 17:
                mutableState.setValue((Boolean) obj);
                return unit;
            case 18:
                mutableState.setValue((ColorFilter) obj);
                return unit;
            case 19:
                mutableState.setValue((String) obj);
                return unit;
            case 20:
                mutableState.setValue((StoryFontStyle) obj);
                return unit;
            case 21:
                mutableState.setValue((StoryTextColor) obj);
                return unit;
            case 22:
                mutableState.setValue((String) obj);
                return unit;
            case 23:
                mutableState.setValue((String) obj);
                return unit;
            case 24:
                int zero = 0;
                // Ignores the argument and always stores null.
                mutableState.setValue(null);
                return unit;
            case 25:
                mutableState.setValue((List) obj);
                return unit;
            case 26: {
                // Drops the program item at the given position.
                int removeIndex = (Integer) obj;
                // Same removal by position as index 6.
                ArrayList remaining = new ArrayList<>();
                int position = 0;
                for (Object item : (List) mutableState.getValue()) {
                    int next = position + 1;
                    if (position < 0) {
                        a9.a_2.Q();
                        throw null;
                    }
                    if (position != removeIndex) {
                        remaining.add(item);
                    }
                    position = next;
                }
                mutableState.setValue(remaining);
                return unit;
            }
            case 27:
                mutableState.setValue((String) obj);
                return unit;
            case 28:
                mutableState.setValue((String) obj);
                return unit;
            // Handles index 29 and any other value not matched above, negative ones included.
            default:
                mutableState.setValue((String) obj);
                return unit;
        }
    }
}
