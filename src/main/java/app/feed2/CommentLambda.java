/*
 * Replays one of three composable calls, chosen by the constructor id, using the fields as
 * arguments and the Composer taken from the first invoke argument. The comment and extra fields
 * change type with the id: comment is a FeedComment for id 0, a String for id 1 and a Modifier
 * otherwise, while extra is a String only for id 1.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui2.ArticleEntry;
import app.ui2.ConcertsScreen;
import androidx.compose.ui.Modifier;

public final class CommentLambda implements Function2 {
    public String text;
    public boolean enabled;
    public Function0 onClick;
    public Object comment;
    public Object extra;
    public final int id;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                FeedComponents.CommentItem((FeedComment) this.comment, this.text, this.enabled, this.onClick, (Function0) this.extra, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            case 1:
                ArticleEntry.renderArticleEntry(this.text, (String) this.comment, this.enabled, (String) this.extra, this.onClick, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            // Every id other than 0 and 1 renders the date range button.
            default:
                ConcertsScreen.DateRangeButton(this.text, this.enabled, this.onClick, (Function0) this.extra, (Modifier) this.comment, (Composer) obj, ComposeUtils.updateChangedFlags(24961));
                break;
        }
        return Unit.INSTANCE;
    }

    public CommentLambda(final int id) {
        this.id = id;
    }
}
