/*
 * Two-variant callback sharing label and visibleState. Variant 0 runs with a DisposableEffectScope
 * and returns a new d1_2 built with id 10 that holds the label and state. The other variant takes
 * an Offset and sets the state to true, but only while label is non-null.
 */
package app.feed2;

import java.lang.invoke.VarHandle;
import java.util.List;

import androidx.compose.foundation.lazy.layout.d1_2;

import app.concert.ui.ConcertEventScreen;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Either builds a holder for the captured label and state, or marks the state visible when a label is set.
 */
public final class StateSetterAction implements Function1 {
    public final int classId;
    public String label;
    public MutableState visibleState;

    public StateSetterAction(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        switch (this.classId) {
            case 0:
                str = this.label;
                MutableState mutableState = this.visibleState;
                ((DisposableEffectScope) obj).getClass();
                d1_2 modifierSlot = new d1_2(10);
                modifierSlot.b = str;
                modifierSlot.c = mutableState;
                // The fence orders the two field stores before the object is returned and
                // published.
                VarHandle.storeStoreFence();
                return modifierSlot;
            default:
                str = this.label;
                MutableState mutableState2 = this.visibleState;
                Offset offset = (Offset) obj;
                // A null label makes this a no-op and leaves the state unchanged.
                if (str != null) {
                    List names = ConcertEventScreen.reactionTypes;
                    mutableState2.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
