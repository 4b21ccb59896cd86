/*
 * Forwards a string key and a Modifier to one of three composables, picked by the id passed to the
 * constructor, and returns Unit. Both fields must be set first. The Composer comes from the first
 * invoke argument, the second argument is unused, and each branch passes its own fixed changed
 * flags.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.article.ArticleComposables;
import labels.Labels;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DispatchLambda implements Function2 {
    public String key;
    public Modifier state;
    public final int id;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                FeedComposables.VideoPlayer(this.key, this.state, (Composer) obj, ComposeUtils.updateChangedFlags(224305));
                break;
            case 1:
                Labels.renderLabel(this.key, this.state, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                ArticleComposables.renderHtmlWebView(this.key, this.state, (Composer) obj, ComposeUtils.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }

    public DispatchLambda(final int id) {
        this.id = id;
    }
}
