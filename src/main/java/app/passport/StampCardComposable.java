/*
 * Composes a passport card from the stored strings and ints.
 */
package app.passport;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

public final class StampCardComposable implements Function2 {
    public String returnCode;
    public String activityTitle;
    public String detail;
    public int activityYear;
    public String activityLocation;
    public int eventId;
    public int totalStops;
    public int committedPage;
    public int tilesPerPage;
    public int startX;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs from the fields: detail comes third, before activityYear. The
        // final 0 is passed after the flags.
        PassportUi.drawPassportCard(this.returnCode, this.activityTitle, this.detail, this.activityYear, this.activityLocation, this.eventId, this.totalStops, this.committedPage, this.tilesPerPage, this.startX, (Composer) obj, ComposeUtils.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
