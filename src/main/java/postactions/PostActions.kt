package postactions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import kotlinx.coroutines.launch
import viewmodel.FeedViewModel

/*
 * The actions of a feed post's item (app/feed/ui/CalendarOrPostContent.kt), written from that
 * caller: each holds what the item hands it and the kind it names.
 */

/** Kind 0: the signed-in user's reaction [type] on [post] (the same one again takes it back). */
class UserPostCallback(
    @Suppress("unused") private val kind: Int,
    private val userId: String,
    private val viewModel: FeedViewModel,
    private val post: FeedPost,
) : (ReactionType) -> Unit {
    /**
     * This only forwards. Whether the reaction is added or taken back is up to the view model.
     */
    override fun invoke(type: ReactionType) = viewModel.setReaction(post.id, userId, type)
}

/** Kinds 2 (the comments sheet) and 3 (who reacted): shows [post] in [state]. */
class PostStateAction(
    @Suppress("unused") private val kind: Int,
    private val post: FeedPost,
    private val state: MutableState<FeedPost?>,
) : () -> Unit {
    override fun invoke() {
        // Any post set here replaces the one the state already holds.
        state.value = post
    }
}

/** Kinds 0 (share) and 1 (edit): hands [post] to [callback]. */
class PostCallbackAction(
    @Suppress("unused") private val kind: Int,
    private val callback: (FeedPost) -> Unit,
    private val post: FeedPost,
) : () -> Unit {
    /**
     * The post captured at creation is the one handed on, even if the item later shows a newer
     * copy.
     */
    override fun invoke() = callback(post)
}

/**
 * Kind 1: reports [post] as [userId] in the view model's scope (the report outlives the item) and
 * shows the confirmation through [confirmState].
 */
class PostViewModelAction(
    @Suppress("unused") private val kind: Int,
    private val post: FeedPost,
    private val viewModel: FeedViewModel,
    private val userId: String,
    private val confirmState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The launch does not wait. The report runs in the view model's scope, so it continues
        // after the item leaves composition.
        viewModel.viewModelScope.launch { viewModel.reportPost(post.id, userId) }
        // The confirmation shows at once, before the report finishes and whether or not it
        // succeeds.
        confirmState.value = true
    }
}

/** Kind 0: hands an id (a shared concert's) to [callback]. */
class CallbackForwarder(
    @Suppress("unused") private val kind: Int,
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    /**
     * The id is passed on unchanged. An empty id is forwarded too.
     */
    override fun invoke(id: String) = callback(id)
}
