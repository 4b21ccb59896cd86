/*
 * Fills a lazy list with one row per feed entry held in listState, and renders each row with a
 * FeedCommentItem. All fields must be set before invoke, because they are handed straight to each
 * row renderer.
 */
package app.feed2;

import com.lanroria.promusica.models.FeedPost;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlinx.coroutines.CoroutineScope;
import keys.ItemKeyFunction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import app.feed.ui.eb_2;
import app.ui.screens.PassportRequest;
import androidx.compose.runtime.MutableState;
import viewmodel.FeedViewModel;

public final class FeedListLambda implements Function1 {
    public MutableState listState;
    public String query;
    public boolean expanded;
    public HapticFeedback actions;
    public CoroutineScope navigator;
    public FeedViewModel repository;
    public FeedPost post;

    @Override
    public final Object invoke(Object obj) {
        LazyListScope stories = (LazyListScope) obj;
        // The list is read once per invocation. The same snapshot feeds the count, the key lambda,
        // the content-type function and the rows, so they stay in step even if the state changes
        // mid-call.
        List items = (List) this.listState.getValue();
        PassportRequest keySelector = new PassportRequest(24);
        int size = items.size();
        eb_2 itemKeyLambda = new eb_2(18, keySelector, items);
        stories.items(size, itemKeyLambda, new ItemKeyFunction(items, 2), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeedCommentItem(items, query, expanded, actions, navigator, repository, post, listState)));
        return Unit.INSTANCE;
    }

    public FeedListLambda() {
    }
}
