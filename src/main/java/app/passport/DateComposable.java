/*
 * Composes a ticket from the stored count, date, pending check-in id, spin duration and stamp
 * size.
 */
package app.passport;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class DateComposable implements Function2 {
    public Date date;
    public long pendingCheckInId;
    public int displayedCount;
    public float spinDuration;
    public float stampSize;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The count goes first and the date second, unlike the field order. The constant 3073 is
        // fed through updateChangedFlags as the flags argument.
        PassportUi.drawTicket(this.displayedCount, this.date, this.pendingCheckInId, this.spinDuration, this.stampSize, (Composer) obj, ComposeUtils.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
