/*
 * Composes a passport stamp with the stored timestamp and share callback.
 */
package app.passport;

import com.lanroria.promusica.models.PassportStamp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class StampComposable implements Function2 {
    public long adjustedMillis;
    public Function0 onShare;
    public PassportStamp stamp;
    public int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the stored changedFlags before it goes through updateChangedFlags, so
        // the value from construction is kept alongside it.
        PassportComposables.drawPassportStamp(this.stamp, this.adjustedMillis, this.onShare, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
