/*
 * Builds the composables for event discussions, event cards, feed posts, an admin account card and
 * the community ranking, all in the app's colours and dimensions. Most of them are stateless: they
 * draw their arguments and report taps through callbacks, and they share the private Avatar, Stat,
 * Thumbnail and card helpers at the bottom. CommentSection is the exception. It keeps a
 * discussion's state per event id and loads comments through DiscussionViewModel. It hands the
 * same state holders to DiscussionListBuilder for the inline list and to DiscussionScreenContent
 * for the bottom sheet, so both views show one comment list. All date text is formatted with a
 * Czech locale.
 */
package app.concert.ui

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Comment
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feed2.DiscussionListBuilder
import app.feed2.DiscussionScreenContent
import app.feed2.surfaceColor
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionComment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewmodel.DiscussionViewModel
import viewmodel.toggleCommentLike
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedComposables
import app.firebase.RankedUser
import coil.compose.AsyncImage
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import libnames.toColor
import r0.compose
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/**
 * Shared by every date format and by DateBadge's upper-casing, so month names and letter case
 * follow Czech rules whatever the device locale is.
 */
private val czech = Locale("cs", "CZ")

/**
 * A new SimpleDateFormat is built on each call, so no formatter instance is shared between calls
 * or threads. The default pattern gives the day, the full month name and the year.
 */
private fun formatDate(date: Date, pattern: String = "d. MMMM yyyy"): String = SimpleDateFormat(pattern, czech).format(date)

/** The time ranges of the community ranking, in chip order. */
private val rankingRanges = listOf("Celkově", "30 dní", "7 dní")

/**
 * Comments, event cards and the community ranking as the event, feed and profile screens show
 * them. Static for the decompiled Java callers, which pass the composer and changed flags; the
 * decompiled callers that pass their arguments in another order, or a packed colour or Dp, use the
 * bridges, whose source-form composables are the private ones below the object.
 */
object CommentSectionKt {

    // Comments

    /** Heading of a discussion block. */
    @JvmStatic @Composable
    fun CommentTitle(text: String) {
        // Used by CommentSection for the "Diskuze" heading with its comment count.
        Text(text, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
    }

    /** Text of a comment. */
    @JvmStatic @Composable
    fun CommentText(text: String) {
        // The fixed 18sp line height keeps the spacing even when a comment wraps over several
        // lines.
        Text(text, fontSize = 13.sp, color = AppColors.textPrimary, lineHeight = 18.sp)
    }

    /** Decompiled form (changed, composer): the discussion without any comment yet. */
    @JvmStatic
    fun CommentSection(changed: Int, composer: Composer) = composer.compose { EmptyDiscussion() }

    /**
     * The event detail's discussion, through [discussionViewModel]: the comments of [event] as the
     * first commit's discussion list draws them (DiscussionListBuilder: likes; a long press on a
     * comment one may modify offers deleting it), and the prompt that opens the discussion sheet
     * (DiscussionScreenContent: writing, replying to an author with "@name", likes).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun CommentSection(event: ConcertEvent, userViewModel: UserViewModel, discussionViewModel: DiscussionViewModel = viewModel()) {
        // Collected as state, so signing in or out recomposes the section. The user is also one of
        // listBuilder's remember keys, so a change of user rebuilds the builder.
        val user by userViewModel.currentUser.collectAsState()
        // Holds the discussions the view model has loaded; only the one whose docId equals the
        // event id is used here.
        val discussions by discussionViewModel.commentsState.collectAsState()
        // Falls back to a discussion built from the event itself when none matches.
        // remember(event) keeps that fallback the same object across recompositions, so
        // listBuilder's discussion key does not change on every pass.
        val discussion = discussions.firstOrNull { it.docId == event.id } ?: remember(event) { discussionOf(event) }
        // The scope is tied to this composition, so reloads, likes and deletes launched from it
        // are cancelled once the section leaves the screen.
        val scope = rememberCoroutineScope()
        // Handed both to the list builder and to the sheet content for their tap feedback.
        val haptic = LocalHapticFeedback.current
        // Every per-discussion state from here to pendingLike is keyed on event.id. A different
        // event starts again with an empty list and loading on, while the same event keeps its
        // values across recompositions.
        val comments = remember(event.id) { mutableStateOf<List<Any>>(emptyList()) }
        // Starts true so the spinner shows until the first reload ends. reload only ever sets it
        // to false.
        val isLoading = remember(event.id) { mutableStateOf(true) }
        // The sheet's text together with its cursor. onChanged fills it with a reply's "@name ",
        // and reload reads it to decide whether to refresh the authors.
        val input = remember(event.id) { mutableStateOf(TextFieldValue()) }
        // Only created here and handed to the sheet content; this composable never reads it.
        val replyTarget = remember(event.id) { mutableStateOf<Any?>(null) }
        // Kept beside input. It is set together with input when a reply prefix is inserted.
        val length = remember(event.id) { mutableStateOf(0) }
        // sending, busy, authorsLoading and rowDisabled are created here and only passed on to the
        // sheet content.
        val sending = remember(event.id) { mutableStateOf(false) }
        val busy = remember(event.id) { mutableStateOf(false) }
        // The "@name " entries offered for replies, filled by reload while the field is empty.
        val authors = remember(event.id) { mutableStateOf<List<Any>>(emptyList()) }
        val authorsLoading = remember(event.id) { mutableStateOf(false) }
        val rowDisabled = remember(event.id) { mutableStateOf(false) }
        // The id of the comment waiting for delete confirmation; an empty string means no dialog.
        // The same state is handed to the list builder as replyPreviews.
        val toDelete = remember(event.id) { mutableStateOf("") }
        // The latest like job. onChanged joins it before reloading. Only the last job is kept, so
        // an earlier like that is still running is not waited for.
        val pendingLike = remember(event.id) { mutableStateOf<Job?>(null) }
        // Not keyed on event.id, unlike the states above, so an open sheet stays open when the
        // event changes while this stays composed.
        var sheetOpen by remember { mutableStateOf(false) }

        // A local suspend function so that the first load, likes, sheet changes and deletes can
        // all launch it. Each call loads afresh and replaces the whole list.
        suspend fun reload() {
            // Sorted by createdAt descending, so the newest comment comes first in both the inline
            // list and the sheet.
            val loaded = discussionViewModel.loadComments(event.id).sortedByDescending { it.createdAt }
            // A new list instance is assigned, which recomposes the heading count, the inline list
            // and the sheet that share this state.
            comments.value = loaded
            isLoading.value = false
            // The authors to reply to ("@name "), the user's own name left out.
            if (input.value.text.isEmpty()) {
                // The authors are refreshed only while the field is empty, so the list does not
                // change mid-typing. Example: comments by A, B, A and the user give "@A " and "@B
                // "; distinct drops the repeated A, and the trailing space lets typing go on after
                // the name.
                authors.value = loaded.filter { it.userId != user?.id }.map { "@${it.userName} " }.distinct()
            }
        }
        // Runs the first load once per event id. Moving to another event cancels a running load
        // and starts a new one.
        LaunchedEffect(event.id) { reload() }

        // Shared by the list builder (as onRefresh) and the sheet. The comment is looked up by id
        // in the current list. A like does nothing when that comment is not in the list, when no
        // one is signed in, or when docId is null.
        val onLike: (String?, String?) -> Unit = { docId, commentId ->
            val uid = user?.id
            val comment = comments.value.firstOrNull { (it as DiscussionComment).id == commentId } as DiscussionComment?
            if (uid != null && docId != null && comment != null) {
                // The job is stored so that onChanged can wait for it. A second like replaces the
                // stored job without cancelling the first one.
                pendingLike.value = scope.launch {
                    // isLikedBy(uid) passes the current state, so the call turns a like into an
                    // unlike and back again.
                    discussionViewModel.toggleCommentLike(comment.id, docId, comment.isLikedBy(uid), uid)
                    // Reloads after the toggle, so the like counts and marks come from stored data
                    // rather than from a local change.
                    reload()
                }
            }
        }
        // A reply's "@name " goes into an empty field; anything else (a sent comment, a like) reloads.
        val onChanged: (ConcertDiscussion, String) -> Unit = { _, text ->
            if (text.startsWith("@") && input.value.text.isBlank()) {
                // The cursor is collapsed at the end of the text so typing continues after the
                // name. Example: "@A " puts the cursor at 3.
                input.value = TextFieldValue(text, TextRange(text.length))
                length.value = text.length
            } else {
                // Any other change waits for a pending like, then reloads, so the reload reads
                // after the like's write. join returns at once when the like has finished or when
                // no job is stored.
                scope.launch {
                    pendingLike.value?.join()
                    reload()
                }
            }
        }
        // Rebuilt only when the event, the user or the discussion changes. The state holders it
        // receives are the same instances remembered above, so changes to their values reach the
        // list without a rebuild.
        val listBuilder = remember(event.id, user, discussion) {
            DiscussionListBuilder().apply {
                this.comments = comments
                userId = user?.id
                // The builder's isLoadingComments gets the signed-in user's admin flag. It is
                // false when no one is signed in.
                isLoadingComments = user?.isAdmin == true
                actionBridge = haptic
                // Likes in the inline list go through onLike, the same handler the sheet uses.
                onRefresh = onLike
                this.discussion = discussion
                coroutineScope = scope
                onDeleteComment = { _: String, _: String -> }
                // replyPreviews is the same toDelete state that the confirmation dialog below
                // watches.
                replyPreviews = toDelete
            }
        }

        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // The count shows only when comments exist. Example: three comments give "Diskuze
            // (3)".
            CommentTitle(if (comments.value.isEmpty()) "Diskuze" else "Diskuze (${comments.value.size})")
            // The spinner shows only during the first load. isLoading never returns to true for
            // the same event, so later reloads keep the list on screen.
            if (isLoading.value) {
                CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
            } else if (comments.value.isEmpty()) {
                EmptyDiscussion()
            } else {
                // The builder is passed as the LazyColumn's content lambda; the cast requires it
                // to be a LazyListScope.() -> Unit. heightIn gives the list a bounded height of at
                // most 480dp, and it scrolls within that space.
                @Suppress("UNCHECKED_CAST")
                LazyColumn(
                    Modifier.fillMaxWidth().heightIn(max = 480.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = listBuilder as LazyListScope.() -> Unit,
                )
            }
            // The prompt sits below the list in every state, loading included, and it only opens
            // the sheet.
            userPrompt(user) { sheetOpen = true }
        }

        if (sheetOpen) {
            // Dismissing the sheet by swipe or by an outside tap clears sheetOpen. The content
            // also receives a close callback that does the same.
            ModalBottomSheet(onDismissRequest = { sheetOpen = false }, containerColor = surfaceColor) {
                // Gets the same state holders as the inline list, so a comment sent or liked in
                // the sheet also shows inline after the next reload. The arguments are positional,
                // and their order has to match DiscussionScreenContent's constructor.
                val content = DiscussionScreenContent(
                    input, replyTarget, length, sending, discussion, { sheetOpen = false }, scope, null, "Napište komentář…",
                    { target, text, _ ->
                        val author = user
                        // Nothing is sent without a signed-in user. The comment goes under the
                        // target discussion's docId with the user's id, display name and photo URL
                        // (empty when there is none), plus the Firebase Auth uid, which may be
                        // null.
                        if (author != null) {
                            discussionViewModel.addComment(target.docId, text, author.id, author.displayName, author.profileImageURL ?: "", FirebaseAuth.getInstance().currentUser?.uid)
                        }
                    },
                    haptic, onChanged, comments, user?.id ?: "", user?.isAdmin == true, onLike, isLoading, busy, authors, authorsLoading, rowDisabled
                )
                // The built content is a function object, and calling it here composes it inside
                // the sheet.
                with(content) { invoke() }
            }
        }

        if (toDelete.value.isNotEmpty()) {
            // The confirm button clears toDelete before launching the delete, so the dialog closes
            // at once. Dismissing the dialog or pressing cancel only clears the id.
            AlertDialog(
                onDismissRequest = { toDelete.value = "" },
                confirmButton = {
                    TextButton(onClick = {
                        val commentId = toDelete.value
                        toDelete.value = ""
                        scope.launch {
                            // The delete uses event.id as the discussion id. The reload afterwards
                            // drops the comment from the list and from the count.
                            discussionViewModel.deleteComment(event.id, commentId)
                            reload()
                        }
                    }) { Text("Smazat") }
                },
                dismissButton = { TextButton(onClick = { toDelete.value = "" }) { Text("Zrušit") } },
                title = { Text("Smazat komentář?") },
            )
        }
    }

    /** Decompiled form: a comment of a feed post with its like toggle. */
    @JvmStatic
    fun CommentItem(comment: FeedComment, isLiked: Boolean, onLike: () -> Any?, composer: Composer, changed: Int) =
        composer.compose { FeedCommentRow(comment, isLiked) { onLike() } }

    /** The prompt under a discussion that opens the comment editor. */
    @JvmStatic @Composable
    fun userPrompt(user: User?, onClick: () -> Unit) {
        // The whole row is the tap target. clip comes before background and clickable, so the fill
        // and the ripple both follow the rounded shape.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(20.dp)).background(AppColors.photoBackground).clickable(onClick = onClick)
                .padding(horizontal = AppDimens.spacingMedium, vertical = AppDimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a user the avatar shows "?", because there is no name to take a first letter
            // from.
            Avatar(user?.displayName, user?.profileImageURL, 28.dp)
            Text("Napište komentář…", fontSize = 13.sp, color = AppColors.textMuted)
        }
    }

    /** The prompt at the top of the community feed that opens the post editor. */
    @JvmStatic @Composable
    fun UserPostPrompt(user: User?, onClick: () -> Unit) {
        // Padding comes both before and after the clip, so the card is inset from the screen edges
        // and also has space inside its rounded shape.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall)
                .clip(RoundedCornerShape(16.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(user?.displayName, user?.profileImageURL, 40.dp)
            // weight(1f) lets the text take the free width and pushes the photo icon to the row's
            // end.
            Text("Co máte na srdci?", modifier = Modifier.weight(1f), color = AppColors.textMuted, fontSize = 14.sp)
            // The icon has no click of its own; a tap anywhere on the row goes to onClick.
            Icon(Icons.Filled.AddPhotoAlternate, contentDescription = "Přidat fotku", tint = AppColors.accent)
        }
    }

    /** The notice that a co-creation request went out; dismissable. */
    @JvmStatic @Composable
    fun requestSentBanner(banner: String, onDismissBanner: () -> Unit) {
        // Padding is applied only at the start, because the close button at the end brings its own
        // touch area.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.success.copy(alpha = 0.12f))
                .padding(start = AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.success, modifier = Modifier.size(20.dp))
            // The text takes the width left between the icon and the close button, so long notices
            // wrap there.
            Text(banner, modifier = Modifier.weight(1f).padding(horizontal = AppDimens.spacingSmall, vertical = AppDimens.spacingMedium), fontSize = 13.sp, color = AppColors.textPrimary)
            IconButton(onClick = onDismissBanner) { Icon(Icons.Filled.Close, contentDescription = "Zavřít", tint = AppColors.textSecondary) }
        }
    }

    /** A labelled icon button of an action row, in [color] (packed, as the decompiled caller passes it). */
    @JvmStatic
    fun iconAction(icon: ImageVector, label: String, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { IconAction(icon, label, color.toColor(), onClick) }

    // Event cards

    /** An event of a list: the event card of the event screens, without the own-media mark. */
    @JvmStatic @Composable
    fun ConcertEventCard(event: ConcertEvent, onClick: () -> Unit) = ConcertEventScreen.ConcertEventCard(event, null, 0, onClick)

    /** A numbered event of a chart; [index] counts from 0. */
    @JvmStatic @Composable
    fun ConcertItem(event: ConcertEvent, index: Int, onClick: () -> Unit) =
        ConcertEventScreen.ConcertEventCard(event, null, index + 1, onClick)

    /** The poster of an event with its title and date over it. */
    @JvmStatic @Composable
    fun ConcertEventImage(event: ConcertEvent, onClick: () -> Unit) {
        // The height is fixed at 200dp, and the poster is cropped to fill it using the event's own
        // image alignment.
        Box(Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(16.dp)).background(AppColors.photoBackground).clickable(onClick = onClick)) {
            AsyncImage(event.imageURL, event.title, Modifier.fillMaxSize(), alignment = event.imageAlignment, contentScale = ContentScale.Crop)
            // A 45% black strip behind the text at the bottom keeps the white title readable over
            // any poster.
            Column(Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.45f)).padding(AppDimens.spacingMedium)) {
                Text(event.title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The start date and the venue name are joined by a middle dot on a single line.
                Text(formatDate(event.startDate) + " · " + event.venue.name, color = Color.White.copy(alpha = 0.85f), fontSize = 12.sp, maxLines = 1)
            }
        }
    }

    /** An event with a recording: the video preview, a play mark and the event's title. */
    @JvmStatic @Composable
    fun EventVideoCard(event: ConcertEvent, onClick: () -> Unit) {
        // No long-press handler is passed, so only taps react.
        VideoCardContent(event, onClick, null)
    }

    /** Decompiled form: the square poster of an event, [size] in dp. */
    @JvmStatic
    fun ConcertThumbnail(event: ConcertEvent, size: Float, composer: Composer, changed: Int) =
        composer.compose { Thumbnail(event, size.dp) }

    /** The events with recordings; a long press offers the event's actions. */
    @JvmStatic @Composable
    fun VideoEventList(events: List<ConcertEvent>, onClick: (ConcertEvent) -> Unit, onLongClick: (ConcertEvent) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
            // The empty notice shows only for an empty list. Each card passes its own event to
            // onClick and onLongClick.
            if (events.isEmpty()) Text("Zatím tu nejsou žádná videa z koncertů.", fontSize = 13.sp, color = AppColors.textSecondary)
            events.forEach { event -> VideoCardContent(event, { onClick(event) }, { onLongClick(event) }) }
        }
    }

    /** Decompiled form (changed, events, onShowAll, onEventClick, composer): the past concerts. */
    @JvmStatic
    fun PastConcertsSection(changed: Int, events: List<ConcertEvent>, onShowAll: () -> Unit, onEventClick: (ConcertEvent) -> Unit, composer: Composer) =
        composer.compose { PastConcerts(events, onShowAll, onEventClick) }

    /** Title, time and admission of an event; [startTime] and [endTime] in epoch milliseconds, 0 without an end. */
    @JvmStatic @Composable
    fun EventDetails(title: String, startTime: Long, endTime: Long, isFree: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // The end is added only when it comes after the start, so an end of 0 shows just
                // the start. Example: a start at 19:30 and an end at 22:00 give the start's date
                // and "19:30 – 22:00". The end shows only its time, even when it falls on another
                // day.
                val time = formatDate(Date(startTime), "d. M. yyyy, HH:mm") + if (endTime > startTime) " – " + formatDate(Date(endTime), "HH:mm") else ""
                Text(time, fontSize = 12.sp, color = AppColors.textSecondary)
            }
            // The badge appears only for free events; paid events show nothing in its place.
            if (isFree) {
                Text(
                    "Zdarma", modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.success.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 4.dp),
                    fontSize = 11.sp, fontWeight = FontWeight.Bold, color = AppColors.success,
                )
            }
        }
    }

    /** The day of month over the month's short name, as on a calendar leaf. */
    @JvmStatic @Composable
    fun DateBadge(day: Int, month: String, modifier: Modifier, onClick: () -> Unit) {
        Column(
            modifier.clip(RoundedCornerShape(10.dp)).background(AppColors.accent.copy(alpha = 0.12f)).clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(day.toString(), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.accent)
            // The month is upper-cased with the Czech locale, so the case rules for Czech letters
            // apply.
            Text(month.uppercase(czech), fontSize = 9.sp, fontWeight = FontWeight.Bold, color = AppColors.textSecondary, letterSpacing = 1.sp)
        }
    }

    /** The search and add buttons over a list. */
    @JvmStatic @Composable
    fun SearchAndAddBar(onSearch: () -> Unit, onAdd: () -> Unit) {
        // Arrangement.End keeps both buttons at the right edge of the row.
        Row(Modifier.fillMaxWidth().padding(horizontal = AppDimens.spacingSmall), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, contentDescription = "Hledat", tint = AppColors.textPrimary) }
            IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, contentDescription = "Přidat", tint = AppColors.accent) }
        }
    }

    /** A number with its label; a selected card is outlined in the accent colour. */
    @JvmStatic @Composable
    fun CountCard(label: String, count: Int, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
        // The border is drawn in both states and only its colour changes, so selecting a card does
        // not change its size.
        Column(
            modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.surface)
                .border(1.dp, if (selected) AppColors.accent else AppColors.divider, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick).padding(AppDimens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(count.toString(), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = if (selected) AppColors.accent else AppColors.textPrimary)
            Text(label, fontSize = 11.sp, color = AppColors.textSecondary, maxLines = 1)
        }
    }

    /**
     * A count chosen with minus and plus between 0 and [max]; [onConfirm] takes the count. The
     * buttons stop at the bounds, and nothing reacts while not [enabled].
     */
    @JvmStatic @Composable
    fun CountSelector(count: Int, max: Int, enabled: Boolean, onDecrease: () -> Unit, onIncrease: () -> Unit, onConfirm: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // Example: with a count of 0 and a max of 2, minus is off and plus is on; at 2, plus
            // turns off too. When max is at or below the count, plus stays off.
            IconButton(onClick = onDecrease, enabled = enabled && count > 0) { Icon(Icons.Filled.Remove, contentDescription = "Méně") }
            Text(count.toString(), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            IconButton(onClick = onIncrease, enabled = enabled && count < max) { Icon(Icons.Filled.Add, contentDescription = "Více") }
            // Confirm depends only on enabled, not on the count.
            Button(onClick = onConfirm, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)) { Text("Potvrdit") }
        }
    }

    // Feed posts

    /** A post of a profile's list: author, [caption], text (three lines until [expanded]), photo and actions. */
    @JvmStatic @Composable
    fun FeedPostItem(post: FeedPost, caption: String, liked: Boolean, expanded: Boolean, onLike: () -> Unit, onComment: () -> Unit, onShare: () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                Avatar(post.authorName, post.authorProfileImageURL, 36.dp)
                Column(Modifier.weight(1f)) {
                    Text(post.authorName, fontSize = 13.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    // Without a caption only the relative time shows; otherwise the line reads
                    // "caption · time".
                    Text(if (caption.isEmpty()) post.relativeTimeString else "$caption · ${post.relativeTimeString}", fontSize = 11.sp, color = AppColors.textSecondary)
                }
            }
            // Null or blank text draws nothing, so no empty gap opens above the photo.
            post.text?.takeIf { it.isNotBlank() }?.let {
                // mentionText styles the mentions. Collapsed text stops at three lines with an
                // ellipsis.
                Text(
                    FeedComposables.mentionText(it), modifier = Modifier.padding(top = AppDimens.spacingSmall), fontSize = 14.sp, color = AppColors.textPrimary,
                    maxLines = if (expanded) Int.MAX_VALUE else 3, overflow = TextOverflow.Ellipsis,
                )
            }
            // Only the first photo is drawn, capped at 240dp high.
            post.imageURLs.firstOrNull()?.let {
                AsyncImage(it, null, Modifier.padding(top = AppDimens.spacingSmall).fillMaxWidth().heightIn(max = 240.dp).clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.Crop)
            }
            Row(Modifier.padding(top = AppDimens.spacingXs), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onLike) {
                    Icon(if (liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "To se mi líbí", tint = if (liked) AppColors.danger else AppColors.textSecondary)
                }
                // The reaction and comment counts show only when above zero, so a post with no
                // activity shows bare icons.
                if (post.reactionCount > 0) Text(post.reactionCount.toString(), fontSize = 12.sp, color = AppColors.textSecondary)
                IconButton(onClick = onComment) { Icon(Icons.AutoMirrored.Outlined.Comment, contentDescription = "Komentovat", tint = AppColors.textSecondary) }
                if (post.commentCount > 0) Text(post.commentCount.toString(), fontSize = 12.sp, color = AppColors.textSecondary)
                // The spacer pushes the share button to the end of the row.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = onShare) { Icon(Icons.Outlined.Share, contentDescription = "Sdílet", tint = AppColors.textSecondary) }
            }
        }
    }

    /**
     * A feed post wired to the view models: the feed's post card under an optional [caption]; a
     * reaction goes to the feed for the signed-in user, and the comments, share and edit actions
     * all open the post ([onOpen]).
     */
    @JvmStatic @Composable
    fun FeedPostCard(post: FeedPost, feedViewModel: FeedViewModel, userViewModel: UserViewModel, caption: String?, onOpen: (FeedPost) -> Unit) {
        val user by userViewModel.currentUser.collectAsState()
        // Null when signed out. In that case isOwnPost is false and reactions are ignored.
        val userId = user?.id
        Column {
            // The caption line is drawn only when the caption is non-empty.
            if (!caption.isNullOrEmpty()) {
                Text(caption, modifier = Modifier.padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingXs), fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
            }
            // A post counts as the user's own when the user id matches either its authorID or its
            // authorAuthID. Every navigation callback, onOpenEvent included, opens the post
            // itself.
            FeedComposables.FeedPostCard(
                post = post,
                isOwnPost = userId != null && (post.authorID == userId || post.authorAuthID == userId),
                isAdmin = user?.isAdmin == true,
                onReact = { type: ReactionType -> if (userId != null) feedViewModel.setReaction(post.id, userId, type) },
                onComments = { onOpen(post) },
                onShare = { onOpen(post) },
                onEdit = { onOpen(post) },
                onOpenEvent = { onOpen(post) },
            )
        }
    }

    /**
     * The editor of a new post with up to four photos: the author, the text, the picked photos
     * (each removable by its position), and the photo, discard and publish actions. Publishing
     * needs text or a photo; while [isPosting] a progress shows instead and nothing reacts.
     */
    @JvmStatic @Composable
    fun drawPhotoShareSheet(
        user: User?,
        text: String,
        onTextChange: (String) -> Unit,
        isPosting: Boolean,
        canPost: Boolean,
        focusManager: FocusManager,
        photos: List<Uri>,
        onPickPhotos: () -> Unit,
        onRemovePhoto: (Int) -> Unit,
        onDiscard: () -> Unit,
        onPublish: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().background(AppColors.surface).padding(AppDimens.screenPadding), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                Avatar(user?.displayName, user?.profileImageURL, 40.dp)
                // An empty name shows when no one is signed in.
                Text(user?.displayName ?: "", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            }
            // Editing is off while posting, so the text cannot change during the upload.
            OutlinedTextField(
                value = text, onValueChange = onTextChange, enabled = !isPosting,
                modifier = Modifier.fillMaxWidth().heightIn(min = 120.dp),
                placeholder = { Text("Co máte na srdci?") },
            )
            // The photo strip shows only when there are photos, and it scrolls sideways.
            if (photos.isNotEmpty()) {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                    // Each thumbnail is removed by its index, so the caller's list has to keep the
                    // same order as photos.
                    photos.forEachIndexed { index, uri ->
                        Box(Modifier.size(88.dp).clip(RoundedCornerShape(10.dp))) {
                            AsyncImage(uri, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            // The remove marks are hidden while posting, so the photo list cannot
                            // change during the upload.
                            if (!isPosting) {
                                Icon(
                                    Icons.Filled.Close, contentDescription = "Odebrat",
                                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).size(20.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.5f)).clickable { onRemovePhoto(index) },
                                    tint = Color.White,
                                )
                            }
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // Focus is cleared first so the keyboard closes before the picker opens. Example:
                // with 4 photos picked, the counter reads "4/4" and this button is off.
                IconButton(onClick = { focusManager.clearFocus(); onPickPhotos() }, enabled = !isPosting && photos.size < 4) {
                    Icon(Icons.Filled.AddPhotoAlternate, contentDescription = "Přidat fotky", tint = AppColors.accent)
                }
                Text("${photos.size}/4", fontSize = 12.sp, color = AppColors.textSecondary)
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { focusManager.clearFocus(); onDiscard() }, enabled = !isPosting) { Text("Zahodit", color = AppColors.textSecondary) }
                // The spinner takes the publish button's place while posting.
                if (isPosting) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.accent, strokeWidth = 2.dp)
                } else {
                    // Publish needs canPost and either text that is not blank or at least one
                    // photo. Text made only of whitespace with no photo keeps it off.
                    Button(
                        onClick = { focusManager.clearFocus(); onPublish() },
                        enabled = canPost && (text.isNotBlank() || photos.isNotEmpty()),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                    ) { Text("Publikovat") }
                }
            }
        }
    }

    // Administration

    /**
     * An account under review in the admin panel: its [title] and [subtitle], the reports heading
     * with their count and the latest report, the account's activity, and the moderation actions.
     * [rank] is the account's place in the ranking, null when unranked.
     */
    @JvmStatic @Composable
    fun TitleCard(
        title: String,
        subtitle: String,
        reportsTitle: String,
        reportCount: Int,
        reportText: String,
        commentCount: Int,
        likeCount: Int,
        rank: Int?,
        followerCount: Int,
        eventCount: Int,
        banCount: Int,
        warningCount: Int,
        onViewProfile: () -> Unit,
        onBlock: () -> Unit,
        onBan: () -> Unit,
        onRestore: () -> Unit,
        onDeleteAccount: () -> Unit,
    ) {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        ) {
            // The title is a second way into the profile, besides the Profil button.
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, modifier = Modifier.clickable(onClick = onViewProfile))
            // An empty subtitle draws nothing.
            if (subtitle.isNotEmpty()) Text(subtitle, fontSize = 12.sp, color = AppColors.textSecondary)
            // The heading turns the danger colour once there is at least one report. Example: 2
            // reports give "reportsTitle (2)".
            Text("$reportsTitle ($reportCount)", fontSize = 13.sp, fontWeight = FontWeight.Bold, color = if (reportCount > 0) AppColors.danger else AppColors.textPrimary)
            // The latest report is capped at four lines.
            if (reportText.isNotEmpty()) Text(reportText, fontSize = 13.sp, color = AppColors.textPrimary, maxLines = 4, overflow = TextOverflow.Ellipsis)
            // The stats scroll sideways when they do not fit.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
                Stat(commentCount.toString(), "komentářů")
                Stat(likeCount.toString(), "lajků")
                // Example: rank 3 shows "3."; an unranked account shows a dash.
                Stat(rank?.let { "$it." } ?: "–", "pořadí")
                Stat(followerCount.toString(), "sledujících")
                Stat(eventCount.toString(), "akcí")
                Stat(banCount.toString(), "blokací")
                Stat(warningCount.toString(), "varování")
            }
            HorizontalDivider(color = AppColors.divider)
            // Each action only calls its callback; no confirmation is asked here.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                OutlinedButton(onClick = onViewProfile) { Text("Profil") }
                OutlinedButton(onClick = onBlock) { Text("Omezit") }
                OutlinedButton(onClick = onBan) { Text("Zablokovat", color = AppColors.danger) }
                OutlinedButton(onClick = onRestore) { Text("Obnovit") }
                OutlinedButton(onClick = onDeleteAccount) { Text("Smazat účet", color = AppColors.danger) }
            }
        }
    }

    // Ranking

    /** A listener's row of the community ranking: rank, monogram or photo, name, stamps and points; the own row is highlighted. */
    @JvmStatic @Composable
    fun RankingItem(user: RankedUser, isMe: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(if (isMe) AppColors.accent.copy(alpha = 0.1f) else Color.Transparent)
                .clickable(onClick = onClick).padding(horizontal = AppDimens.spacingSmall, vertical = AppDimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Ranks up to 3 are gold. The fixed 32dp width keeps the avatars and names aligned
            // down the list.
            Text("${user.rank}.", modifier = Modifier.width(32.dp), fontWeight = FontWeight.Bold, color = if (user.rank <= 3) AppColors.gold else AppColors.textSecondary)
            Box(Modifier.size(36.dp).clip(CircleShape).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
                // Shows the photo when a URL exists, otherwise the user's monogram.
                if (!user.profileImageURL.isNullOrEmpty()) AsyncImage(user.profileImageURL, user.displayName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                else Text(user.monogram, fontWeight = FontWeight.Bold, fontSize = 13.sp, color = AppColors.textSecondary)
            }
            Column(Modifier.weight(1f)) {
                // The user's own row gets "(vy)" after the name; names stay on one line with an
                // ellipsis.
                Text(if (isMe) "${user.displayName} (vy)" else user.displayName, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text("${user.stampsCount} razítek", fontSize = 11.sp, color = AppColors.textSecondary)
            }
            Text("${user.approxPoints} b.", fontWeight = FontWeight.Bold, color = AppColors.accent)
        }
    }

    /**
     * The community ranking: the range chips (all time, 30 days, 7 days; [rangeIndex] is the
     * chosen one), the listed users and, when the signed-in user is not among them, the user's own
     * row below. A row opens that user's profile ([onUserClick] with id and name).
     */
    @JvmStatic @Composable
    fun RankingList(users: List<RankedUser>, me: RankedUser?, rangeIndex: Int, isRefreshing: Boolean, onUserClick: (String, String) -> Unit, onRangeSelected: (Int) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
                // The chip's index is the value passed back, so it has to follow rankingRanges'
                // order.
                rankingRanges.forEachIndexed { index, label ->
                    FilterChip(selected = index == rangeIndex, onClick = { onRangeSelected(index) }, label = { Text(label) })
                }
                if (isRefreshing) CircularProgressIndicator(Modifier.size(18.dp), color = AppColors.accent, strokeWidth = 2.dp)
            }
            // The empty notice shows only when not refreshing, so during a load the spinner shows
            // instead.
            if (users.isEmpty() && !isRefreshing) Text("Žebříček je zatím prázdný.", fontSize = 13.sp, color = AppColors.textSecondary)
            // Rows are matched to me by id, and the match highlights the user's own row.
            users.forEach { user -> RankingItem(user, user.id == me?.id) { onUserClick(user.id, user.displayName) } }
            // The user's own row is added below a divider only when me exists and is not among the
            // listed users, so the row is never shown twice.
            if (me != null && users.none { it.id == me.id }) {
                HorizontalDivider(color = AppColors.divider)
                RankingItem(me, true) { onUserClick(me.id, me.displayName) }
            }
        }
    }
}

/**
 * Shows the photo cropped to a circle when a URL exists. Otherwise it shows the upper-cased first
 * letter of the name, or "?" when the name is null or empty.
 */
@Composable
private fun Avatar(name: String?, imageUrl: String?, size: Dp) {
    Box(Modifier.size(size).clip(CircleShape).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
        if (!imageUrl.isNullOrEmpty()) AsyncImage(imageUrl, name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        else Text(name?.firstOrNull()?.uppercase() ?: "?", fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
    }
}

/** A discussion for an event that the discussion list does not hold (outside its time window). */
private fun discussionOf(event: ConcertEvent) = ConcertDiscussion(
    id = event.id,
    docId = event.id,
    title = event.title,
    startDate = event.startDate,
    imageURL = event.imageURL,
    venue = Pair(event.venue.name, event.venue.city),
    eventTypes = event.eventTypes.map { it.value },
    performerNames = event.performerNames,
    averageRating = event.rating?.averageRating ?: 0.0,
    ratingsCount = event.rating?.ratingsCount ?: 0,
    isPast = event.startDate.before(Date()),
    comments = emptyList(),
    commentCount = 0,
    latestCommentDate = event.startDate,
    eventPhotos = emptyList(),
    eventVideos = emptyList(),
)

@Composable
private fun EmptyDiscussion() {
    // The empty state shown both inline and through the CommentSection(changed, composer) form.
    Column(Modifier.fillMaxWidth().padding(vertical = AppDimens.sectionSpacing), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(Icons.AutoMirrored.Outlined.Comment, contentDescription = null, tint = AppColors.textMuted, modifier = Modifier.size(36.dp))
        Text("Zatím žádné komentáře", modifier = Modifier.padding(top = AppDimens.spacingSmall), fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
        Text("Napište první, co si o koncertu myslíte.", fontSize = 12.sp, color = AppColors.textMuted)
    }
}

@Composable
private fun FeedCommentRow(comment: FeedComment, isLiked: Boolean, onLike: () -> Unit) {
    // The like icon is itself the 18dp tap target. Its count shows only when above zero.
    Row(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingXs), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        Avatar(comment.authorName, comment.authorProfileImageURL, 32.dp)
        Column(Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(AppColors.photoBackground).padding(horizontal = 10.dp, vertical = 6.dp)) {
            Text(comment.authorName, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            // Mentions in the comment are styled by mentionText, as in FeedPostItem.
            Text(FeedComposables.mentionText(comment.text), fontSize = 13.sp, color = AppColors.textPrimary)
            Text(comment.relativeTimeString, fontSize = 10.sp, color = AppColors.textMuted)
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "To se mi líbí",
                modifier = Modifier.size(18.dp).clickable(onClick = onLike), tint = if (isLiked) AppColors.danger else AppColors.textMuted,
            )
            if (comment.likeCount > 0) Text(comment.likeCount.toString(), fontSize = 10.sp, color = AppColors.textMuted)
        }
    }
}

@Composable
private fun IconAction(icon: ImageVector, label: String, color: Color, onClick: () -> Unit) {
    // The icon and the label share the colour passed in.
    Column(Modifier.clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(AppDimens.spacingSmall), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
        Text(label, fontSize = 11.sp, color = color)
    }
}

@Composable
private fun Thumbnail(event: ConcertEvent, size: Dp) {
    // Without an image, the first letter of the title is shown; an empty title gives empty text.
    Box(Modifier.size(size).clip(RoundedCornerShape(8.dp)).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
        if (!event.imageURL.isNullOrEmpty()) AsyncImage(event.imageURL, event.title, Modifier.fillMaxSize(), alignment = event.imageAlignment, contentScale = ContentScale.Crop)
        else Text(event.title.take(1).uppercase(), fontWeight = FontWeight.Bold, color = AppColors.accent)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun VideoCardContent(event: ConcertEvent, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
    // A null onLongClick, as EventVideoCard passes, leaves long press off.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        Box(Modifier.fillMaxWidth().height(180.dp).background(AppColors.textPrimary), contentAlignment = Alignment.Center) {
            AsyncImage(event.imageURL, null, Modifier.fillMaxSize(), alignment = event.imageAlignment, contentScale = ContentScale.Crop)
            Icon(Icons.Filled.PlayCircle, contentDescription = "Přehrát video", modifier = Modifier.size(48.dp), tint = Color.White)
        }
        Column(Modifier.padding(AppDimens.spacingMedium)) {
            Text(event.title, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)
            // Counts the ready videos plus one when the event's own video is ready. Example: two
            // ready videos plus its own give 3, and the line reads "date · 3 videa". A single
            // video shows just the date.
            val videos = event.eventVideos.getReadyVideos().size + if (event.isVideoReady) 1 else 0
            Text(formatDate(event.startDate) + if (videos > 1) " · $videos videa" else "", fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }
}

@Composable
private fun PastConcerts(events: List<ConcertEvent>, onShowAll: () -> Unit, onEventClick: (ConcertEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Proběhlé koncerty", modifier = Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            // "Vše" appears only when there are more than three events, because at most three
            // cards are drawn.
            if (events.size > 3) TextButton(onClick = onShowAll) { Text("Vše", color = AppColors.accent) }
        }
        if (events.isEmpty()) Text("Zatím žádné proběhlé koncerty.", fontSize = 13.sp, color = AppColors.textSecondary)
        // Cards are drawn without the own-media mark (null) and without a number (0), as in
        // ConcertEventCard.
        events.take(3).forEach { event -> ConcertEventScreen.ConcertEventCard(event, null, 0) { onEventClick(event) } }
    }
}

@Composable
private fun Stat(value: String, label: String) {
    // The value sits above its label; TitleCard uses this for its activity row.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        Text(label, fontSize = 10.sp, color = AppColors.textSecondary)
    }
}
