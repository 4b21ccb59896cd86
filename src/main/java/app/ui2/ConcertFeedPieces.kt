package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedComposables
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import r0.compose
import viewmodel.ConcertRepository
import viewmodel.DiscussionRepository
import viewmodel.FeedRepository
import viewmodel.TicketRepository

// The concert feed's pieces (ConcertScreenLambda's other screen ids) under the names it uses,
// written from that one caller.

/** The feed without posts: a note and the create action ([onCreate]). */
@Composable
fun EmptyConcerts(onCreate: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            Text("Zatím tu nic není", color = AppColors.textSecondary)
            TextButton(onClick = onCreate) { Text("Vytvořit") }
        }
    }
}

/** Whether the feed's list ([lazyState]) has left its top. */
class ScrollStateCheck(@JvmField val kind: Int) : () -> Boolean {
    /**
     * Must be assigned before the first check, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lazyState: LazyListState

    /**
     * At the very top both values are 0 and this is false. Scrolling even one pixel into the first
     * item makes it true.
     */
    override fun invoke() = lazyState.firstVisibleItemIndex > 0 || lazyState.firstVisibleItemScrollOffset > 0
}

/** Closes a sheet, the gallery or a dialog of the feed: its [state] goes null. */
class StateDismissAction(@JvmField val kind: Int) : () -> Unit {
    lateinit var state: MutableState<*>

    /**
     * A star-projected state accepts no value, so it is cast to take null. Null means closed for
     * every holder this is given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}

/** The selected post's sheet's insets ([kind] 10): none, the sheet's content pads itself. */
class SheetInsetsProvider(@JvmField val kind: Int) : Function2<Any?, Any?, WindowInsets> {
    /**
     * Both arguments are ignored, and every side gets zero insets.
     */
    override fun invoke(composer: Any?, changed: Any?) = WindowInsets(0, 0, 0, 0)
}

/** A post's comments sheet ([kind] 1): the comments of [postState]'s post. */
class CommentsSheetContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    lateinit var repository: FeedRepository
    lateinit var postState: MutableState<FeedPost?>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        // With no post selected the sheet renders nothing.
        postState.value?.let { CommentsSheet(it, null, repository) }
    }
}

/**
 * The feed's list under the pull to refresh: [concerts] (the posts) in [listState], each the feed's
 * post card; a tap on the comments opens [commentsPost], the menu's edit [selectedPost], the shared
 * concert [onItemClick], the author [onAuthorClick], sharing [onShareClick], a reaction [onReaction].
 */
class ConcertListContent : Function3<Any?, Any?, Any?, Unit> {
    lateinit var listState: LazyListState
    lateinit var feedSelection: MutableState<*>
    lateinit var feedExpansion: MutableState<*>
    lateinit var feedQuery: MutableState<*>
    lateinit var feedFilter: MutableState<*>
    lateinit var feedSort: MutableState<*>
    lateinit var currentUserId: String
    lateinit var feedHighlight: MutableState<*>
    lateinit var concerts: MutableState<List<*>>
    lateinit var feedRepository: FeedRepository
    lateinit var onItemClick: Function1<*, *>
    lateinit var onAuthorClick: Function1<*, *>
    lateinit var onShareClick: Function1<*, *>
    lateinit var onReaction: Function2<*, *, *>
    lateinit var mediaState: MutableState<*>
    lateinit var mediaProgress: MutableState<*>
    lateinit var currentUser: MutableState<User?>
    lateinit var discussionRepository: DiscussionRepository
    lateinit var showProfileDialog: MutableState<Boolean>
    lateinit var dialogIndex: MutableState<Int?>
    lateinit var feedSections: List<*>
    lateinit var focusedIndex: MutableIntState
    lateinit var visibleCount: MutableIntState
    lateinit var pageIndex: MutableIntState
    lateinit var selectedPost: MutableState<FeedPost?>
    lateinit var postDraft: MutableState<*>
    lateinit var commentsPost: MutableState<FeedPost?>
    lateinit var openDiscussion: MutableState<ConcertDiscussion?>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        // Elements that are not FeedPost are dropped silently rather than failing.
        val posts = concerts.value.filterIsInstance<FeedPost>()
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            // Keys keep each card's state across reordering, and LazyColumn requires them to be
            // unique, so two posts sharing an id throw. A post counts as the user's own when
            // authorID equals currentUserId. The admin flag is false while currentUser is null.
            items(posts, key = { it.id }) { post ->
                FeedComposables.FeedPostCard(
                    post, post.authorID == currentUserId, currentUser.value?.isAdmin == true,
                    { type: ReactionType -> (onReaction as (FeedPost, ReactionType) -> Any?)(post, type) },
                    { commentsPost.value = post },
                    { (onShareClick as (FeedPost) -> Any?)(post) },
                    { selectedPost.value = post },
                    { (onItemClick as (FeedPost) -> Any?)(post) },
                    {},
                    onOpenAuthor = { (onAuthorClick as (FeedPost) -> Any?)(post) }
                )
            }
        }
    }
}

/** Removes a photo ([kind] 0) or a video (1) of [discussion] by its id. */
class DiscussionMediaAction(@JvmField val kind: Int) : (String) -> Unit {
    lateinit var repository: DiscussionRepository
    lateinit var discussion: ConcertDiscussion

    override fun invoke(id: String) {
        // The deletion runs in the repository's viewModelScope, so it outlives the composable. Any
        // kind other than 0 deletes a video.
        repository.viewModelScope.launch {
            if (kind == 0) repository.deleteStoredPhoto(id) else repository.deleteStoredVideo(id)
        }
    }
}

/** The concert at [index] of the loaded events: its title and venue, closed by [onDismiss]. */
@Composable
fun ConcertDialog(index: Int, concertRepository: ConcertRepository, ticketRepository: TicketRepository, currentUserId: String, onDismiss: () -> Unit) {
    // getOrNull covers an index past the end after the list shrinks: the dialog then shows the
    // fallback title and no venue.
    val event = ticketRepository.events.collectAsState().value.getOrNull(index)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(event?.title ?: "Koncert") },
        text = { event?.let { Text(it.venue.name) } },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Zavřít") } }
    )
}

/** The signed-in [user]'s name, closed by [onDismiss]. */
@Composable
fun ProfileDialog(concertRepository: ConcertRepository, user: User, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(user.displayName) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Zavřít") } }
    )
}
