/*
 * Starts a Firestore load in a coroutine when invoked, passing the Firestore instance and seven
 * state holders to a Call coroutine body. The constructor's kind chooses which Call variant runs:
 * kind 0 maps to 1, kind 1 to 6, kinds 2, 3 and 4 map to themselves, and any other kind maps to 5.
 * The invocation returns at once, and the work runs in the captured CoroutineScope, so it is
 * cancelled when that scope is cancelled.
 */
package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import tasks.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirestoreLoadAction implements Function0 {
    /**
     * Selects the Call variant; the mapping is not the identity, so kind 1 launches Call variant 6
     * and the default launches variant 5.
     */
    public final int kind;
    /**
     * Scope that owns the launched coroutine; it must be non-null when invoke runs.
     */
    public CoroutineScope scope;
    public FirebaseFirestore firestore;
    /**
     * The seven state fields from loadingState to selectionState are handed to Call in this fixed
     * positional order, so reordering either the fields or the constructor arguments changes which
     * state each Call parameter receives.
     */
    public MutableState loadingState;
    public MutableState errorState;
    public MutableState dataState;
    public MutableState pageState;
    public MutableState filterState;
    public MutableState sortState;
    public MutableState selectionState;

    public FirestoreLoadAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every case launches the same Call constructor with identical arguments except the last
        // number, which selects the variant.
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = this.scope;
                FirebaseFirestore firebaseFirestore = this.firestore;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.dataState;
                MutableState mutableState4 = this.pageState;
                MutableState mutableState5 = this.filterState;
                MutableState mutableState6 = this.sortState;
                MutableState mutableState7 = this.selectionState;
                // kind 0 launches Call variant 1, not 0; a new kind must be mapped explicitly in
                // this switch.
                BuildersKt.launch(coroutineScope, null, new Call(firebaseFirestore, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, null, 1), 3);
                break;
            }
            case 1: {
                CoroutineScope coroutineScope = this.scope;
                FirebaseFirestore firebaseFirestore = this.firestore;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.dataState;
                MutableState mutableState4 = this.pageState;
                MutableState mutableState5 = this.filterState;
                MutableState mutableState6 = this.sortState;
                MutableState mutableState7 = this.selectionState;
                // kind 1 launches Call variant 6.
                BuildersKt.launch(coroutineScope, null, new Call(firebaseFirestore, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, null, 6), 3);
                break;
            }
            case 2: {
                CoroutineScope coroutineScope = this.scope;
                FirebaseFirestore firebaseFirestore = this.firestore;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.dataState;
                MutableState mutableState4 = this.pageState;
                MutableState mutableState5 = this.filterState;
                MutableState mutableState6 = this.sortState;
                MutableState mutableState7 = this.selectionState;
                BuildersKt.launch(coroutineScope, null, new Call(firebaseFirestore, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, null, 2), 3);
                break;
            }
            case 3: {
                CoroutineScope coroutineScope = this.scope;
                FirebaseFirestore firebaseFirestore = this.firestore;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.dataState;
                MutableState mutableState4 = this.pageState;
                MutableState mutableState5 = this.filterState;
                MutableState mutableState6 = this.sortState;
                MutableState mutableState7 = this.selectionState;
                BuildersKt.launch(coroutineScope, null, new Call(firebaseFirestore, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, null, 3), 3);
                break;
            }
            case 4: {
                CoroutineScope coroutineScope = this.scope;
                FirebaseFirestore firebaseFirestore = this.firestore;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.dataState;
                MutableState mutableState4 = this.pageState;
                MutableState mutableState5 = this.filterState;
                MutableState mutableState6 = this.sortState;
                MutableState mutableState7 = this.selectionState;
                BuildersKt.launch(coroutineScope, null, new Call(firebaseFirestore, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, null, 4), 3);
                break;
            }
            default: {
                CoroutineScope coroutineScope = this.scope;
                FirebaseFirestore firebaseFirestore = this.firestore;
                MutableState mutableState = this.loadingState;
                MutableState mutableState2 = this.errorState;
                MutableState mutableState3 = this.dataState;
                MutableState mutableState4 = this.pageState;
                MutableState mutableState5 = this.filterState;
                MutableState mutableState6 = this.sortState;
                MutableState mutableState7 = this.selectionState;
                // Any kind outside 0 to 4, including negative values, falls through to Call
                // variant 5.
                BuildersKt.launch(coroutineScope, null, new Call(firebaseFirestore, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, null, 5), 3);
                break;
            }
        }
        // Unit is returned without waiting for the launched work, so callers cannot observe
        // whether the load finished or failed.
        return Unit.INSTANCE;
    }
}
