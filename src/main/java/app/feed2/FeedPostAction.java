/*
 * A composable content lambda that renders PostCommentsSection for one feed post, using the nine
 * values captured in its fields.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.FeedViewModel;

public final class FeedPostAction implements Function2 {
    public FeedPost $post;
    public FeedViewModel $repository;
    public String $title;
    public String $subtitle;
    public String $source;
    public boolean $showComments;
    public boolean $allowReplies;
    public Function0 $onDone;
    public String $label;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument is ignored. The fields are forwarded in declaration order, followed
        // by the Composer and the value from r0.e_2.N.
        FeedComponents.PostCommentsSection(this.$post, this.$repository, this.$title, this.$subtitle, this.$source, this.$showComments, this.$allowReplies, this.$onDone, this.$label, composer, r0.e_2.N(12582913));
        return Unit.INSTANCE;
    }
}
