/*
 * Renders concert lists as a Kotlin Function2 over a Composer and an int. The list and the
 * selection callback are public fields set after construction. Kind 0 draws the list inline: it
 * skips when Compose allows, shows a fixed empty-state text for an empty list, and otherwise emits
 * one card per ConcertEvent with a divider between neighbours. Kind 1 hands the same two fields to
 * ConcertEventList, and every other kind hands them to BadgeGrid.
 */
package app.ui.screens;

import com.lanroria.promusica.models.ConcertEvent;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.passport.PassportComposables;
import app.ui.screens.ConcertComposables;

public final class ConcertListLambda implements Function2 {

    public final int kind;
    public List items;
    public Function1 onSelect;

    public ConcertListLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        switch (this.kind) {
            case 0:
                List items0 = this.items;
                Function1 onSelect0 = this.onSelect;

                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) arg1;
                // When the low two bits of the int argument equal 2 and the composer may skip, the
                // list is not emitted again.
                if ((((Integer) arg2).intValue() & 3) == 2 && composer0.getSkipping()) {
                    composer0.skipToGroupEnd();
                } else if (items0.isEmpty()) {
                    composer0.startReplaceGroup(-219188320);
                    ScreenComposables.emptyStateText
                            ("\u017d\u00e1dn\u00e9 nadch\u00e1zej\u00edc\u00ed koncerty.", composer0, 6);
                    composer0.endReplaceGroup();
                } else {
                    composer0.startReplaceGroup(-219092220);
                    int index = 0;
                    for (Object item : items0) {
                        int nextIndex = index + 1;
                        // index turns negative only if the counter overflows past
                        // Integer.MAX_VALUE. In that case a9.a_2.Q is called and the loop ends by
                        // throwing.
                        if (index < 0) {
                            a9.a_2.Q();
                            throw null;
                        }
                        // Each element is cast to ConcertEvent, so a list holding any other type
                        // fails here with ClassCastException.
                        ConcertEvent event = (ConcertEvent) item;
                        // The non-short-circuit | makes both changed checks run for every item.
                        // The click action is rebuilt when the callback differs, when the event
                        // instance differs, or when the slot holds r0.m_2.a.
                        boolean changed = composer0.changed(onSelect0) | composer0.changedInstance(event);
                        Object action = composer0.rememberedValue();
                        if (changed || action == r0.m_2.a) {
                            // An EventSelectAction of kind 2 gets onSelect and this event, so each
                            // card receives an action bound to its own event.
                            EventSelectAction selectAction = new EventSelectAction(2);
                            action = selectAction;
                            selectAction.onSelect = onSelect0;
                            selectAction.event = event;
                            VarHandle.storeStoreFence();
                            composer0.updateRememberedValue(action);
                        }
                        ScreenComposables.concertEventCard(event, (Function0) action, composer0, 0);
                        // Divider between items, not after the last one
                        if (index < items0.size() - 1) {
                            // For three items, indices 0 and 1 get this divider and index 2 does
                            // not.
                            composer0.startReplaceGroup(-433698245);
                            n0.q5_2.e
                                    (androidx.compose.foundation.layout.a_2.m(d1.n_2.a, 14, 0.0F, 2),
                                            0.0F, k1.u_2.c(0.05F, k1.u_2.b),
                                            composer0,
                                            390,
                                            2);
                        } else {
                            // The last item still opens an empty group under its own key, so the
                            // shared endReplaceGroup below stays balanced in both branches.
                            composer0.startReplaceGroup(-436947448);
                        }
                        composer0.endReplaceGroup();
                        index = nextIndex;
                    }
                    composer0.endReplaceGroup();
                }
                return kotlin.Unit.INSTANCE;

            case 1:
                List items1 = this.items;
                Function1 onSelect1 = this.onSelect;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ConcertComposables.ConcertEventList
                        (items1, onSelect1, composer, r0.e_2.N(1));
                return kotlin.Unit.INSTANCE;

            default:
                List items2 = this.items;
                Function1 onSelect2 = this.onSelect;

                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                PassportComposables.BadgeGrid
                        (items2, onSelect2, composer2, r0.e_2.N(1));
                return kotlin.Unit.INSTANCE;

        }
    }
}
