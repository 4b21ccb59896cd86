/*
 * One-argument callback over a single MutableState, with behaviour picked by caseIndex. Most cases
 * cast the input to String, Float, Integer, Boolean or ReactionType and write it straight into the
 * state. Cases 15 and 16 write a string only if it is within a length limit. Cases 8 and 9 read
 * the state as a List and register that many items on a LazyListScope. Case 18 returns an Observer
 * tied to the state instead of Unit.
 */
package app.ui2;

import app.lambdas.Observer;
import keys.ItemKeyFunction;
import com.lanroria.promusica.models.ReactionType;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambdas over one state: mostly setters, plus lazy list item and effect builders.
 */
public final class ValueSetterLambda implements Function1<Object, Object> {
    public final int caseIndex;
    /**
     * Null after the index-only constructor; every case reads or writes it, so it must be assigned
     * first.
     */
    public androidx.compose.runtime.MutableState state;

    public ValueSetterLambda(androidx.compose.runtime.MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    public ValueSetterLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object input) {
        switch (caseIndex) {
            case 0: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 1: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 2: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 3: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 4: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 5: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 6: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 7: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 8: {
                androidx.compose.foundation.lazy.LazyListScope lazyList = (androidx.compose.foundation.lazy.LazyListScope) input;
                lazyList.getClass();
                // The list is read once per call and the same object goes to the key function and
                // the item content, so keys and rows come from one snapshot.
                List items = (List) state.getValue();
                int count = ((java.util.Collection) items).size();
                ItemKeyFunction key = new ItemKeyFunction(items, 15);
                PhotoListContent lambda = new PhotoListContent(items, state, 2);
                lazyList.items(count, null, key, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, lambda));
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.foundation.lazy.LazyListScope grid = (androidx.compose.foundation.lazy.LazyListScope) input;
                grid.getClass();
                List items = (List) state.getValue();
                int count = ((java.util.Collection) items).size();
                ItemKeyFunction key = new ItemKeyFunction(items, 16);
                // Same flow as case 8, differing only in the numbers passed to ItemKeyFunction and
                // PhotoListContent.
                PhotoListContent lambda = new PhotoListContent(items, state, 3);
                grid.items(count, null, key, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, lambda));
                return Unit.INSTANCE;
            }
            case 10: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 11: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 12: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 13: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 14: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 15: {
                String s = (String) input;
                // Inputs longer than 2000 characters are dropped, not truncated, so the state
                // keeps its previous text. A 2001-character string leaves it unchanged.
                if (s.length() <= 2000) state.setValue(s);
                return Unit.INSTANCE;
            }
            case 16: {
                String s = (String) input;
                // Same rule with a 50-character cap: 50 characters pass, 51 are ignored.
                if (s.length() <= 50) state.setValue(s);
                return Unit.INSTANCE;
            }
            case 17: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 18: {
                androidx.compose.runtime.DisposableEffectScope slot = (androidx.compose.runtime.DisposableEffectScope) input;
                slot.getClass();
                Observer callback = new Observer(13);
                // The store-store fence orders the field write before later stores, so the state
                // is in place before the Observer reference is handed out.
                callback.state = state; VarHandle.storeStoreFence();
                // Unlike the setter cases, this returns the Observer itself rather than Unit.
                return callback;
            }
            // The input is cast to ReactionType before storing, so any other type fails with
            // ClassCastException.
            case 19: state.setValue((ReactionType) input); return Unit.INSTANCE;
            case 20: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 21: { Float f = (Float) input; state.setValue(f); return Unit.INSTANCE; }
            case 22: { String s = (String) input; state.setValue(s); return Unit.INSTANCE; }
            case 23: state.setValue((Integer) input); return Unit.INSTANCE;
            case 24: { Boolean b = (Boolean) input; state.setValue(b); return Unit.INSTANCE; }
            case 25: { Boolean b = (Boolean) input; state.setValue(b); return Unit.INSTANCE; }
            case 26: { Boolean b = (Boolean) input; state.setValue(b); return Unit.INSTANCE; }
            case 27: { Boolean b = (Boolean) input; state.setValue(b); return Unit.INSTANCE; }
            case 28: { Boolean b = (Boolean) input; state.setValue(b); return Unit.INSTANCE; }
            default: { Boolean b = (Boolean) input; state.setValue(b); return Unit.INSTANCE; }
        }
    }
}
