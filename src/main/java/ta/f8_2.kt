/*
 * Bundles six unrelated suspending actions into one function object. Each secondary constructor
 * fixes a kind number and spreads its arguments over nine untyped slots, and invoke casts those
 * slots back by kind. Kinds 0, 1, 4 and the fallback branch read and write Compose state holders
 * owned by the calling screen, so the screen sees the updates once the action returns. Only kinds
 * 2 and 3 use the receiver passed to invoke.
 */
package ta

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.User
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Suspending actions of the event, story and feed screens; [kind] selects which one runs.
 */
class EventScreenActions private constructor(
    private val kind: Int,
    private val source: Any?,
    private val subject: Any?,
    private val argument: Any?,
    private val extra: Any?,
    private val firstState: Any?,
    private val secondState: Any?,
    private val detail: Any?,
    private val owner: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Kind 1. Slots do not follow parameter order: progress goes to extra, storyIndex to detail
     * and the repository to owner, matching the casts in branch 1.
     */
    constructor(
        repository: viewmodel.StoryRepository,
        context: Context,
        group: StoryGroup,
        onGroupFinished: () -> Unit,
        selectedStory: MutableState<Story?>,
        deleting: MutableState<Boolean>,
        storyIndex: MutableIntState,
        progress: MutableFloatState,
    ) : this(1, context, group, onGroupFinished, progress, selectedStory, deleting, storyIndex, repository)

    /**
     * Kind 4. The user lands in detail and the sending flag in owner; extra stays null.
     */
    constructor(
        user: User,
        text: String,
        repository: app.firebase.EventRepository,
        event: ConcertEvent,
        comments: MutableState<List<EventComment>>,
        input: MutableState<String>,
        sending: MutableState<Boolean>,
    ) : this(4, repository, event, text, null, comments, input, user, sending)

    /**
     * Kind 5, the only constructor reaching the else branch; input is stored in owner and comments
     * in detail.
     */
    constructor(
        post: FeedPost,
        repository: viewmodel.FeedRepository,
        onCommentAdded: () -> Unit,
        currentUser: MutableState<User?>,
        sending: MutableState<Boolean>,
        input: MutableState<String>,
        comments: MutableState<List<FeedComment>>,
    ) : this(5, null, post, repository, onCommentAdded, currentUser, sending, comments, input)

    /**
     * Kind 3. The sheet state goes to detail and the controller to owner, while secondState stays
     * null.
     */
    constructor(
        text: String,
        state: MutableState<*>,
        controller: b1.z_2,
        event: ConcertEvent,
        scope: CoroutineScope,
        sheetState: r0.u2_2<*>,
        repository: app.firebase.EventRepository,
    ) : this(3, repository, event, text, scope, state, null, sheetState, controller)

    /**
     * Kind 0. reviewStore goes to extra, rating to detail and reviewText to owner; firstState
     * stays null.
     */
    constructor(
        repository: app.firebase.EventRepository,
        event: ConcertEvent,
        reviewId: String,
        reviewStore: viewmodel.ReviewStatusStore,
        reviews: MutableState<List<*>>,
        rating: MutableIntState,
        reviewText: MutableState<String>,
    ) : this(0, repository, event, reviewId, reviewStore, null, reviews, rating, reviewText)

    /**
     * Kind 2. The node is kept in secondState and the pointer scope in owner, where branch 2 reads
     * them.
     */
    constructor(
        node: u.i0_2,
        pointerScope: v1.f0_2,
        l0: a0.l0,
        c8: c8_2,
        first: u.c0_2,
        second: u.c0_2,
        s: a3.s_2,
    ) : this(2, l0, c8, first, second, null, node, s, pointerScope)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch must cast the slots exactly as its constructor filled them, or the cast
        // throws ClassCastException at run time.
        when (kind) {
            0 -> {
                val repository = source as app.firebase.EventRepository
                val event = subject as ConcertEvent
                // Delete, recalculate and refetch run in that order, so the refetched list is read
                // after the removal. Any exception skips every later step and leaves the form
                // state untouched.
                try {
                    repository.deleteReview(event.id, argument as String)
                    repository.recalculateRating(event.id)
                    val reviews = secondState as MutableState<Any?>
                    reviews.value = repository.fetchReviews(event.id)
                    (extra as viewmodel.ReviewStatusStore).searchPastEvents(event.id)
                    (detail as MutableIntState).intValue = 0
                    (owner as MutableState<String>).value = ""
                } catch (e: Exception) {
                    // Failures are only logged; nothing is reset and nothing is rethrown.
                    Log.e("EventDetail", "Smaz\u00e1n\u00ed recenze selhalo", e)
                }
                return Unit
            }
            1 -> {
                val progress = extra as MutableFloatState
                val storyIndex = detail as MutableIntState
                val group = subject as StoryGroup
                // deleteStory reads selectedStory.value!!, so this branch throws if no story is
                // selected. The deleting flag is cleared before the selection.
                val selectedStory = firstState as MutableState<Story?>
                (owner as viewmodel.StoryRepository).deleteStory(source as Context, selectedStory.value!!)
                (secondState as MutableState<Boolean>).value = false
                selectedStory.value = null
                // A group holding one story or none is closed through the callback instead of
                // moving the index.
                if (group.stories.size <= 1) {
                    (argument as () -> Unit).invoke()
                } else if (storyIndex.intValue >= group.stories.size - 1) {
                    // Deleting from the last position steps the index back by one, clamped at 0.
                    // With 3 stories and index 2 the index becomes 1.
                    val previous = storyIndex.intValue - 1
                    storyIndex.intValue = if (previous >= 0) previous else 0
                    progress.floatValue = 0f
                } else {
                    // Otherwise the index stays where it is and only progress restarts at 0.
                    progress.floatValue = 0f
                }
                return Unit
            }
            2 -> {
                // The receiver must be a CoroutineScope. It is only checked after a cancellation.
                val scope = receiver as CoroutineScope
                val node = secondState as u.i0_2
                try {
                    eb.b0_2.e(
                        owner as v1.f0_2,
                        u.y_2(extra as u.c0_2, node.y, source as a0.l0, detail as a3.s_2, argument as u.c0_2, subject as c8_2, null)
                    )
                } catch (e: CancellationException) {
                    // On cancellation, if the node's channel is set, u.p_2.a is offered with
                    // trySend, which does not suspend.
                    val channel = node.C
                    if (channel != null) {
                        mc.j_2.a(channel.trySend(u.p_2.a))
                    }
                    // The exception is rethrown only when the receiving scope is itself no longer
                    // active; otherwise it is swallowed and the action returns Unit.
                    if (!scope.isActive) {
                        throw e
                    }
                }
                return Unit
            }
            3 -> {
                val pointerScope = receiver as v1.f0_2
                val text = argument as String
                // Two callbacks are built from the stored slots, one holding the text and state
                // and the other the text, controller, event, scope, sheet state and repository.
                // Both go to u.g2_2.d together with the receiver.
                val pressAction = app.feed2.TextStateCallback(1)
                pressAction.text = text
                pressAction.state = firstState as MutableState<*>
                val tapAction = app.screens.EventTapAction(4)
                tapAction.text = text
                tapAction.controller = owner as b1.z_2
                tapAction.event = subject as ConcertEvent
                tapAction.scope = extra as CoroutineScope
                tapAction.state = detail as r0.u2_2<*>
                tapAction.repository = source as app.firebase.EventRepository
                u.g2_2.d(pointerScope, pressAction, null, tapAction)
                return Unit
            }
            4 -> {
                val comments = firstState as MutableState<List<EventComment>>
                val event = subject as ConcertEvent
                val sending = owner as MutableState<Boolean>
                val user = detail as User
                try {
                    // The signed-in Firebase uid is preferred, and user.id is used when no one is
                    // signed in.
                    val uid = FirebaseAuth.getInstance().currentUser?.uid ?: user.id
                    // The comment gets a random UUID as its id and the current time.
                    val comment = EventComment(
                        UUID.randomUUID().toString(),
                        uid,
                        user.displayName,
                        user.profileImageURL ?: "",
                        argument as String,
                        Date()
                    )
                    (source as app.firebase.EventRepository).addComment(event.id, comment)
                    // The comment is appended locally only after addComment returns without
                    // throwing. Building a new list, rather than mutating the old one, gives the
                    // state a new value.
                    comments.value = comments.value + listOf(comment)
                    (secondState as MutableState<String>).value = ""
                    // Analytics is logged only when the comment was stored.
                    app.firebase.AnalyticsTracker.logEvent(8, "comment_quick_create", event.id, "home:memories")
                } catch (e: Exception) {
                    // A failed comment is dropped silently; the sending flag is reset below.
                } finally {
                    // The flag is cleared on success and on failure alike. This branch never sets
                    // it to true.
                    sending.value = false
                }
                return Unit
            }
            else -> {
                val comments = detail as MutableState<List<FeedComment>>
                val post = subject as FeedPost
                val input = owner as MutableState<String>
                val sending = secondState as MutableState<Boolean>
                // Without a current user the branch returns at once, leaving sending and input as
                // they were.
                val user = (firstState as MutableState<User?>).value ?: return Unit
                sending.value = true
                // The text is trimmed, but empty text is not rejected here.
                val text = input.value.trim()
                val comment = FeedComment(
                    postID = post.id,
                    authorID = user.id.toString(),
                    authorAuthID = FirebaseAuth.getInstance().currentUser?.uid,
                    authorName = user.displayName,
                    authorProfileImageURL = user.profileImageURL,
                    authorIsVerified = user.showVerificationBadge,
                    text = text,
                )
                // addComment reports success as a Boolean.
                val added: Boolean = (argument as viewmodel.FeedRepository).addComment(comment, post.id)
                sending.value = false
                // On false, the list is unchanged and the typed text stays in input.
                if (added) {
                    // The callback runs only after the list and input have been updated.
                    comments.value = comments.value + listOf(comment)
                    input.value = ""
                    (extra as () -> Unit).invoke()
                }
                return Unit
            }
        }
    }
}
