/*
 * Zero-argument action whose caseIndex selects between two behaviours over four loosely typed
 * fields. Cases 0 and 1 append a new ProgramItem, built from the title and subtitle text states,
 * to the list in itemsState and then clear both texts, but only when shouldSubmit is true. Any
 * other index reads the fields differently: itemsState holds a HapticFeedback, titleState a
 * UserViewModel and subtitleState a ConcertEvent. The event id then goes to a UserEventCoroutine
 * whose last argument is 3 or 0, depending on shouldSubmit.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.ProgramItem;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.o0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.UserEventCoroutine;
import viewmodel.UserViewModel;

public final class ProgramItemLambda implements Function0<Object> {
    public final int caseIndex;
    public boolean shouldSubmit;
    public Object itemsState;
    public Object titleState;
    public Object subtitleState;

    public ProgramItemLambda(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                // Add program item
                if (shouldSubmit) {
                    // Append new ProgramItem built from the two text states, then clear them
                    ((androidx.compose.runtime.MutableState) itemsState).setValue(
                        rb.e_2.r0((Collection) ((androidx.compose.runtime.MutableState) itemsState).getValue(),
                            new ProgramItem(java.util.UUID.randomUUID().toString(), (String) ((androidx.compose.runtime.MutableState) titleState).getValue(), null,
                                (String) ((androidx.compose.runtime.MutableState) subtitleState).getValue(), null, null, null,
                                ((List) ((androidx.compose.runtime.MutableState) itemsState).getValue()).size())));
                    ((androidx.compose.runtime.MutableState) titleState).setValue("");
                    ((androidx.compose.runtime.MutableState) subtitleState).setValue("");
                }
                return Unit.INSTANCE;
            case 1:
                // Same as case 0
                if (shouldSubmit) {
                    ((androidx.compose.runtime.MutableState) itemsState).setValue(
                        rb.e_2.r0((Collection) ((androidx.compose.runtime.MutableState) itemsState).getValue(),
                            new ProgramItem(java.util.UUID.randomUUID().toString(), (String) ((androidx.compose.runtime.MutableState) titleState).getValue(), null,
                                (String) ((androidx.compose.runtime.MutableState) subtitleState).getValue(), null, null, null,
                                ((List) ((androidx.compose.runtime.MutableState) itemsState).getValue()).size())));
                    ((androidx.compose.runtime.MutableState) titleState).setValue("");
                    ((androidx.compose.runtime.MutableState) subtitleState).setValue("");
                }
                return Unit.INSTANCE;
            default:
                // launch the view model action for the event id
                r1.b_2.a(((androidx.compose.ui.hapticfeedback.HapticFeedback) itemsState), 0);
                if (shouldSubmit) {
                    // Calling getClass() on the id throws NullPointerException when the event has
                    // no id, before anything is started.
                    String eventId = ((ConcertEvent) subtitleState).getId(); eventId.getClass();
                    // The result of o0_2.h on the view model is kc.o0_2.o's first argument; the
                    // two branches differ only in the last UserEventCoroutine argument.
                    kc.o0_2.o(o0_2.h((UserViewModel) titleState), null,
                        new UserEventCoroutine((UserViewModel) titleState, eventId, 3), 3);
                } else {
                    String eventId = ((ConcertEvent) subtitleState).getId(); eventId.getClass();
                    kc.o0_2.o(o0_2.h((UserViewModel) titleState), null,
                        new UserEventCoroutine((UserViewModel) titleState, eventId, 0), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
