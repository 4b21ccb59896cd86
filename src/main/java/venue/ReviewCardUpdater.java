/*
 * A single Function2 class whose fixed variant chooses the composable it forwards to: 0 a weekly
 * challenge card, 1 a program item row, 2 a review card, 3 a comment item, and any other value a
 * ranking row. The caller sets item, selected, onDismiss and flags after construction and before
 * the composer invokes it. The item must match the variant's type, or the cast throws
 * ClassCastException. Every branch returns Unit.
 */
package venue;

import com.lanroria.promusica.models.EventComment;
import com.lanroria.promusica.models.EventReview;
import com.lanroria.promusica.models.ProgramItem;
import com.lanroria.promusica.models.WeeklyChallenge;

import app.ui2.ArticleEntry;
import app.ui2.EventComposables;

import app.passport.PassportComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.concert.ui.CommentSectionKt;

import app.firebase.RankedUser;

public final class ReviewCardUpdater implements Function2 {
    public final int variant;
    public Object item;
    public boolean selected;
    public Function0 onDismiss;
    public int flags;

    /**
     * Because variant is final, one instance always renders the same kind of row; the other fields
     * stay mutable.
     */
    public ReviewCardUpdater(int variant) {
        this.variant = variant;
    }

    /**
     * composerArg is cast to Composer and changedArg to Integer. Any other type throws.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In every branch, onDismiss is passed as the callback argument right after selected.
        switch (this.variant) {
            case 0: {
                WeeklyChallenge item = (WeeklyChallenge) this.item;
                boolean selected = this.selected;
                Function0 onSelected = this.onDismiss;
                int flags = this.flags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PassportComposables.WeeklyChallengeCard(item, selected, onSelected, composer, r0.e_2.N(flags | 1));
                return Unit.INSTANCE;
            }
            // Unlike the other branches, this one passes flags as ProgramItemRow's first argument
            // and gives r0.e_2.N a plain 1 instead of flags | 1.
            case 1: {
                int flags = this.flags;
                ProgramItem item = (ProgramItem) this.item;
                boolean selected = this.selected;
                Function0 onSelected = this.onDismiss;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ArticleEntry.ProgramItemRow(flags, item, selected, onSelected, composer, r0.e_2.N(1));
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 read changedArg with intValue rather than getClass, and both still
            // throw on null or a non-Integer.
            case 2: {
                EventReview item = (EventReview) this.item;
                boolean selected = this.selected;
                Function0 onSelected = this.onDismiss;
                int flags = this.flags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EventComposables.showReviewCard(item, selected, onSelected, composer, r0.e_2.N(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                EventComment item = (EventComment) this.item;
                boolean selected = this.selected;
                Function0 onSelected = this.onDismiss;
                int flags = this.flags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EventComposables.CommentItem(item, selected, onSelected, composer, r0.e_2.N(flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for any variant other than 0 to 3, including negative ones; item must then
            // be a RankedUser.
            default: {
                RankedUser item = (RankedUser) this.item;
                boolean selected = this.selected;
                Function0 onSelected = this.onDismiss;
                int flags = this.flags;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CommentSectionKt.RankingItem(item, selected, onSelected, composer, r0.e_2.N(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
