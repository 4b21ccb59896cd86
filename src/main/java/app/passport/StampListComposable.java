/*
 * Composes one page of the passport. Page 0 or below draws the card. Each later page draws the
 * visit section for the matching segment, or an empty section when no segment exists. The composer
 * skips the work when the caller reports no change and skipping is allowed.
 */
package app.passport;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StampListComposable implements Function2 {
    public Function1 onStampClick;
    public String returnCode;
    public String activityTitle;
    public String detail;
    public int activityYear;
    public String activityLocation;
    public int eventId;
    public List items;
    public int totalStops;
    public int tilesPerPage;
    public int page;
    public List segments;
    public int startX;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        int page = this.page;
        String returnCode = this.returnCode;
        String activityTitle = this.activityTitle;
        String detail = this.detail;
        int activityYear = this.activityYear;
        String activityLocation = this.activityLocation;
        int eventId = this.eventId;
        List items = this.items;
        int totalStops = this.totalStops;
        int tilesPerPage = this.tilesPerPage;
        int startX = this.startX;
        List segments = this.segments;
        Function1 onStampClick = this.onStampClick;
        // Skips only when the low two flag bits equal 2 and the composer permits skipping. Any
        // other flag value recomposes.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // Pages 0 and below are treated the same, so a negative page also shows the card.
            if (page <= 0) {
                // Each branch has its own group key, so switching between card, segment and empty
                // section replaces the old content instead of reusing its slots.
                composer.startReplaceableGroup(-14965367);
                // The slot after eventId receives the item count here, and totalStops moves one
                // slot later.
                PassportUi.drawPassportCard(returnCode, activityTitle, detail, activityYear, activityLocation, eventId, items.size(), totalStops, tilesPerPage, startX, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // Pages start at 1 for segments. With page 3 and two segments, the index is 2,
                // which fails the check and draws an empty section.
                int segmentIndex = page - 1;
                if (segmentIndex < segments.size()) {
                    composer.startReplaceableGroup(-14959797);
                    PassportUi.drawVisitSection((List) segments.get(segmentIndex), page, items, onStampClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-14957590);
                    // This branch passes flags 6 rather than 0 along with the empty list.
                    PassportUi.drawVisitSection(EmptyList.INSTANCE, page, items, onStampClick, composer, 6);
                    composer.endReplaceGroup();
                }
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
