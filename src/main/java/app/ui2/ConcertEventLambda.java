/*
 * Compose content lambda that renders one section of a ConcertEvent: kind 0 draws the schedule,
 * kind 1 the change history and any other kind the program section. Each branch sets the low bit
 * of the stored flags, passes them through ComposeUtils.updateChangedFlags and ignores the changed
 * argument it receives.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ConcertEventLambda implements Function2 {
    public final int kind;
    public int flags;

    public ConcertEvent event;

    public ConcertEventLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                EventComposables.EventSchedule(this.event, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            case 1: {
                EventComposables.showChangeHistory(this.event, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                EventComposables.ProgramSection(this.event, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
