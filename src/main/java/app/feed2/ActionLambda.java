/*
 * Replays one of five composable calls, chosen by the id given at construction, with arguments
 * stored in loosely typed fields. The same field holds different types depending on the id:
 * secondArg is a DiscussionVideo for id 0, an ImageVector for id 3 and a Function0 otherwise.
 * Callers must fill the fields to match the chosen branch, or the casts fail with
 * ClassCastException when invoke runs.
 */
package app.feed2;

import com.lanroria.promusica.models.DiscussionVideo;
import com.lanroria.promusica.models.FeedPost;
import com.lanroria.promusica.models.ProgramItem;

import app.concert.ui.CommentSectionKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui2.ArticleEntry;
import app.ui2.ConcertsScreen;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public boolean flag;
    /**
     * For ids 0, 1 and 3 this holds changed bits that are ORed with 1 before use, so 6 becomes 7;
     * for id 2 and the default branch it is passed as a plain int argument instead, and the flags
     * are a constant.
     */
    public int changedBits;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final int id;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                DiscussionComposablesKt.MediaThumbnail((String) this.firstArg, (DiscussionVideo) this.secondArg, this.flag, (Modifier) this.thirdArg, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                FeedComposables.FeedPostItem((FeedPost) this.firstArg, this.flag, (Function0) this.secondArg, (Function1) this.thirdArg, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                break;
            case 2:
                int i = this.changedBits;
                boolean z = this.flag;
                ArticleEntry.renderProgramItem(i, (ProgramItem) this.firstArg, z, (Function0) this.secondArg, (Function0) this.thirdArg, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            case 3:
                ConcertsScreen.FilterChip((String) this.firstArg, this.flag, (ImageVector) this.secondArg, (Function0) this.thirdArg, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                break;
            // Any id other than 0 to 3 lands here.
            default:
                CommentSectionKt.CountCard((String) this.firstArg, this.changedBits, this.flag, (Modifier) this.thirdArg, (Function0) this.secondArg, (Composer) obj, ComposeUtils.updateChangedFlags(24583));
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionLambda(final int id) {
        this.id = id;
    }
}
