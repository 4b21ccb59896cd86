/*
 * Callback that renders TitleCard from twelve captured value fields and five action callbacks. All
 * of them are assigned before invoke, which forwards them together with the composer.
 */
package app.concert.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class SettingsCallback implements Function2 {
    public String $headline;
    public String $artistDisplayName;
    public String $actionReportTitle;
    public int $reportCount;
    public String $actionReportContent;
    public int $commentCount;
    public int $likeCount;
    /**
     * Boxed, so the rank may be null, and it is passed on unchanged.
     */
    public Integer $rank;
    public int $followerCount;
    public int $eventCount;
    public int $banCount;
    public int $warningCount;
    public Function0<Unit> $onViewArtist;
    public Function0<Unit> $onBlockUser;
    public Function0<Unit> $onBan;
    public Function0<Unit> $onRestore;
    public Function0<Unit> $onDeleteAccount;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // Arguments reach TitleCard in field order, and the composer is followed by e_2.N(1) and a
        // literal 0. The changed argument is only unboxed, so a null there throws.
        CommentSectionKt.TitleCard(this.$headline, this.$artistDisplayName, this.$actionReportTitle, this.$reportCount, this.$actionReportContent, this.$commentCount, this.$likeCount, this.$rank, this.$followerCount, this.$eventCount, this.$banCount, this.$warningCount, this.$onViewArtist, this.$onBlockUser, this.$onBan, this.$onRestore, this.$onDeleteAccount, composerImpl, e_2.N(1), 0);
        return Unit.INSTANCE;
    }
}
