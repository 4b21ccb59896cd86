/*
 * Composes the stamp grid from the stored items, card text, counts, start position and
 * bounce-toggle callback.
 */
package app.passport;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class StampDetailsComposable implements Function2 {
    public int totalTiles;
    public Function1 onToggleBounce;
    public List items;
    public String returnCode;
    public String activityTitle;
    public int activityYear;
    public String activityLocation;
    public int eventId;
    public String detail;
    public int totalStamps;
    public int startX;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The items list leads and onToggleBounce comes last. detail sits before activityYear, and
        // totalStamps sits before totalTiles.
        PassportUi.drawStampGrid(this.items, this.returnCode, this.activityTitle, this.detail, this.activityYear, this.activityLocation, this.eventId, this.totalStamps, this.totalTiles, this.startX, this.onToggleBounce, (Composer) obj, ComposeUtils.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
