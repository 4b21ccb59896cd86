/*
 * Renders the concert discussion feed: one ConcertCard per ConcertDiscussion, showing a header, a
 * media grid, a reaction bar and a preview of the first comments, plus bottom sheets for the full
 * comment list and for who reacted. Data comes in as a ConcertDiscussion with suspend loaders and
 * callbacks. The composables keep only loaded lists and UI flags locally and hand every change
 * back through those callbacks. ConcertCard owns the picker and sheet flags. ReactionBar turns a
 * press into either a tap or a long-press-and-drag, and findReactionAt maps the finger position to
 * a ReactionType using sizes that must match ReactionIcon's layout. CommentItem, PostCard and
 * CommentInputBar serve the comment lists, while formatRelativeTime and InitialAvatar are shared
 * helpers.
 */
@file:JvmName("DiscussionComposablesKt")

package app.feed2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import app.components.NetworkImage
import app.theme.AccentColor
import app.theme.ActionBarVerticalPadding
import app.theme.AppFontFamily
import app.theme.DividerColor
import app.theme.ScreenHorizontalPadding
import app.theme.TextMuted
import app.theme.TextPrimary
import app.theme.TextSecondary
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.ReactionType
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Used as the zero threshold for counts and ratings: a badge, star row, grid or number appears
 * only when its value is above it. Every check that names this constant would shift together if it
 * changed; at 1, a single like or rating would no longer show.
 */
const val DEFAULT_INDEX = 0

val highlightColor = Color(0xFF3A9E6E)
val warningColor = Color(0xFFFF7326)
/**
 * Container colour of both modal sheets: the who-reacted list in ConcertCard and the comment sheet
 * in ConcertDetail.
 */
val surfaceColor = Color(0xFFFAF7F2)
val mutedColor = Color(0xFF1A1410)
/**
 * Black at 6% alpha, drawn as the 1dp ring around each white bubble in ReactionBar's reaction
 * summary, where the bubbles overlap one another.
 */
private val subtleBorderColor = Color.Black.copy(alpha = 0.06f)

/**
 * Compact, read-only comment row used by DiscussionPreview and by the list in ConcertDetail. It
 * shows the avatar, author, relative time, up to three lines of text and a like count. It adds no
 * click handling of its own: taps and long presses come only from the caller's modifier, which is
 * applied to the outer Row.
 */
@Composable
fun CommentItem(comment: DiscussionComment, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // An empty URL skips the network image and draws the initial directly. With a URL, the
        // same initial is passed as the placeholder, so both paths use the same 24dp circle.
        if (comment.userImageURL.isNotEmpty()) {
            NetworkImage(
                url = comment.userImageURL,
                contentDescription = null,
                modifier = Modifier.size(24.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
                placeholder = { InitialAvatar(comment.userName) },
            )
        } else {
            InitialAvatar(comment.userName)
        }

        // weight(1f) gives the text column all the width left after the avatar and the 10dp gap,
        // so long text wraps instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    comment.userName,
                    color = TextPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                )
                // formatRelativeTime reads the clock on every call, so this label only moves on,
                // for example from minutes to hours, when something recomposes the row.
                Text(
                    formatRelativeTime(comment.createdAt),
                    color = TextMuted,
                    fontSize = 10.sp,
                    fontFamily = AppFontFamily,
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            // Limited to three lines with an ellipsis, so a long comment keeps preview rows at a
            // bounded height.
            Text(
                comment.text,
                color = TextSecondary,
                fontSize = 13.sp,
                fontFamily = AppFontFamily,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // Likes
            if (comment.likeCount > DEFAULT_INDEX) {
                // Shown only for a positive likeCount. A count of 0 draws no star and no number,
                // so the row ends with the text.
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Filled.Star,
                        contentDescription = null,
                        modifier = Modifier.size(9.dp),
                        tint = AccentColor,
                    )
                    Text(
                        "${comment.likeCount}",
                        color = AccentColor,
                        fontSize = 11.sp,
                        fontFamily = AppFontFamily,
                    )
                }
            }
        }
    }
}

// ==========================================
// Discussion sheet (DiscussionScreenContent, CommentItemRenderer)
// ==========================================

/** The discussion sheet's head: the [label] tag with the comment [count], the concert [title] and a close button. */
@Composable
fun CommentCountHeader(label: String, count: Int, title: String, onBack: () -> Unit) {
    // The Row and the divider after it are two separate children of the caller's layout. The
    // divider sits under the header only when the caller places this in a Column.
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // Label, a middle dot, then the count; for example, a label "Diskuse" with count 12
            // reads "Diskuse · 12".
            Text("$label · $count", color = AccentColor, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp, fontFamily = AppFontFamily)
            // Held to one line with an ellipsis, so a long concert title cannot push the close
            // button off the row.
            Text(title, color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        IconButton(onClick = onBack) {
            Icon(Icons.Filled.Close, contentDescription = "Zavřít", tint = TextMuted)
        }
    }
    HorizontalDivider(thickness = 0.5.dp, color = DividerColor)
}

/**
 * One comment of the discussion sheet, drawn by [PostCard]. The like goes through
 * [DiscussionReplyAction]: for a signed-in [currentUserId] it calls [onLike] with the discussion's
 * docId and the comment id, then hands the discussion to [onChanged] in [scope]. "Odpovědět"
 * hands [onChanged] the mention of the author ("@name "). The author and [canModerate] may modify.
 */
@Composable
fun CommentItem(
    comment: Any,
    currentUserId: String?,
    canModerate: Boolean,
    haptic: Any?,
    onLike: ((String?, String?) -> Unit)?,
    discussion: ConcertDiscussion,
    scope: CoroutineScope,
    onChanged: ((ConcertDiscussion, String) -> Unit)?,
    busyState: MutableState<Boolean>,
) {
    // The parameter is typed Any, so this cast is the real precondition: passing anything other
    // than a DiscussionComment throws ClassCastException during composition.
    val entry = comment as DiscussionComment
    // takeIf maps an empty id to null. Every signed-in check below (the like action, isLiked,
    // canModify and reply) therefore treats an empty id the same as no user.
    val userId = currentUserId?.takeIf { it.isNotEmpty() }
    // Rebuilt only when one of these five keys changes. haptic, scope and busyState are not keys,
    // so new values of those three are not picked up until a key changes.
    val likeAction = remember(entry, userId, discussion, onLike, onChanged) {
        DiscussionReplyAction().apply {
            `$replyText` = userId
            // The cast lets a null haptic through, but a non-null value of any type other than
            // HapticFeedback throws ClassCastException here.
            `$analytics` = haptic as HapticFeedback?
            `$onCommentAction` = onLike ?: { _: String?, _: String? -> }
            `$discussion` = discussion
            `$comment` = entry
            `$scope` = scope
            `$onReply` = onChanged
            `$inputState` = busyState
        }
    }
    // isLiked and canModify are derived here from the entry and the normalized id. In canModify,
    // && binds tighter than ||, so it reads as (signed in and author) or canModerate. A moderator
    // therefore gets true even while userId is null.
    PostCard(
        author = entry.userName,
        authorImageURL = entry.userImageURL,
        text = entry.text,
        rating = entry.rating,
        relativeTime = formatRelativeTime(entry.createdAt),
        likesCount = entry.likeCount,
        isLiked = userId != null && entry.isLikedBy(userId),
        canModify = userId != null && entry.userId == userId || canModerate,
        onLike = { likeAction.invoke() },
        onReply = { if (userId != null) onChanged?.invoke(discussion, "@${entry.userName} ") },
        onLongPress = {},
    )
}

/**
 * A comment as a card: avatar, author, stars of a review ([rating] above 0), [relativeTime], the
 * text, and the like and reply actions; a long press reaches [onLongPress] when [canModify].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PostCard(
    author: String,
    authorImageURL: String,
    text: String,
    rating: Int,
    relativeTime: String,
    likesCount: Int,
    isLiked: Boolean,
    canModify: Boolean,
    onLike: () -> Unit,
    onReply: () -> Unit,
    onLongPress: () -> Unit,
) {
    // clip comes before background, so the white fill takes the 14dp rounded shape.
    // combinedClickable comes before padding, so the whole card, padding included, is the press
    // target. A null onLongClick, used when canModify is false, leaves the card with no long-press
    // action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White)
            .combinedClickable(onClick = {}, onLongClick = if (canModify) onLongPress else null)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Same avatar rule as the compact CommentItem: an empty URL draws the initial, and
        // otherwise the initial is the placeholder for the photo.
        if (authorImageURL.isNotEmpty()) {
            NetworkImage(
                url = authorImageURL,
                contentDescription = null,
                modifier = Modifier.size(24.dp).clip(CircleShape),
                contentScale = ContentScale.Crop,
                placeholder = { InitialAvatar(author) },
            )
        } else {
            InitialAvatar(author)
        }
        Column(modifier = Modifier.weight(1f)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(author, color = TextPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily)
                // Stars appear only for a rating above 0, so plain comments show none. For a
                // rating of 3, the loop draws stars 1 to 3 in AccentColor and stars 4 and 5 at 20%
                // alpha. Any rating of 5 or more fills all five.
                if (rating > DEFAULT_INDEX) {
                    Row {
                        for (i in 1..5) {
                            Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(9.dp), tint = if (i <= rating) AccentColor else AccentColor.copy(alpha = 0.2f))
                        }
                    }
                }
                Text(relativeTime, color = TextMuted, fontSize = 10.sp, fontFamily = AppFontFamily)
            }
            Spacer(modifier = Modifier.height(2.dp))
            // Unlike the compact row, the text here has no line limit and is shown in full.
            Text(text, color = TextSecondary, fontSize = 13.sp, fontFamily = AppFontFamily, lineHeight = 17.sp)
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The clickable wraps the icon and the count together, so tapping the number also
                // calls onLike.
                Row(
                    modifier = Modifier.clickable(onClick = onLike),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The heart shape, its tint and its content description all switch together on
                    // isLiked.
                    Icon(
                        if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = if (isLiked) "Už se mi nelíbí" else "Líbí se mi",
                        modifier = Modifier.size(14.dp),
                        tint = if (isLiked) AccentColor else TextMuted,
                    )
                    // A count of zero or less shows only the heart, with no number.
                    if (likesCount > DEFAULT_INDEX) Text("$likesCount", color = TextMuted, fontSize = 11.sp, fontFamily = AppFontFamily)
                }
                // The reply link is always drawn. Whether it acts is left to onReply; for example,
                // CommentItem's onReply does nothing when no user id is present.
                Text(
                    "Odpovědět",
                    modifier = Modifier.clickable(onClick = onReply),
                    color = TextMuted,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                )
            }
        }
    }
}

/**
 * The comment field of the discussion sheet with its send button: [label] above the field when
 * not empty, [placeholder] inside it; while [isSending] the field and the button are disabled.
 */
@Composable
fun CommentInputBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    placeholder: String,
    isSending: Boolean,
    onSend: () -> Unit,
) {
    // The label is optional: an empty string drops its Text entirely instead of leaving blank
    // space above the field.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        if (label.isNotEmpty()) {
            Text(label, color = TextMuted, fontSize = 11.sp, fontFamily = AppFontFamily, modifier = Modifier.padding(bottom = 4.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The caller owns value and must apply each onValueChange, otherwise typing has no
            // visible effect. The field is disabled while isSending, so its text cannot change
            // during a send.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                enabled = !isSending,
                placeholder = { Text(placeholder, fontSize = 13.sp, color = TextMuted) },
            )
            // While sending, a spinner replaces the send button, so this bar offers no second
            // onSend until isSending turns false again.
            if (isSending) {
                CircularProgressIndicator(modifier = Modifier.padding(12.dp).size(20.dp), color = AccentColor, strokeWidth = 2.dp)
            } else {
                // Enabled only when the text contains a non-whitespace character. "  " keeps the
                // button off, while " hi " enables it and is passed on untrimmed; trimming is up
                // to onSend.
                IconButton(onClick = onSend, enabled = value.text.isNotBlank()) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Odeslat", tint = AccentColor)
                }
            }
        }
    }
}

// ==========================================
// Discussion Preview
// ==========================================
@Composable
fun DiscussionPreview(
    discussion: ConcertDiscussion,
    onClick: () -> Unit,
) {
    // drawBehind paints a 0.5dp rule along y = 0, the top edge, separating the preview from the
    // reaction bar above it without taking layout space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 14.dp)
            .drawBehind {
                drawLine(
                    color = DividerColor,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 0.5.dp.toPx(),
                )
            },
    ) {
        // Comment count
        Row(modifier = Modifier.padding(horizontal = 24.dp).padding(top = 12.dp)) {
            // The number carries a trailing space, so the noun in the next Text reads as a
            // separate word.
            Text(
                "${discussion.commentCount} ",
                color = TextPrimary,
                fontSize = 11.sp,
                fontFamily = AppFontFamily,
            )
            // Czech plural by count: exactly 1 takes "komentář"; any other value below 5 (0, 2, 3
            // and 4) takes "komentáře"; 5 and above take "komentářů". For example, 3 gives "3
            // komentáře" and 12 gives "12 komentářů".
            val countText = when {
                discussion.commentCount == 1 -> "komentář"
                discussion.commentCount < 5 -> "komentáře"
                else -> "komentářů"
            }
            Text(countText, color = TextPrimary, fontSize = 11.sp, fontFamily = AppFontFamily)
            // The suffix depends on isPast and starts with a space, so it follows the noun as its
            // own word.
            Text(
                if (discussion.isPast) " od publika" else " před koncertem",
                color = TextMuted,
                fontSize = 11.sp,
                fontFamily = AppFontFamily,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Latest 2 comments
        discussion.comments.take(2).forEach { comment ->
            CommentItem(comment, modifier = Modifier.padding(horizontal = 24.dp, vertical = 6.dp))
        }

        // The link depends on commentCount, not on the number of loaded comments. For a count of 7
        // with two comments loaded, both comments show and the link reads "Zobrazit všech 7
        // komentářů".
        if (discussion.commentCount > 2) {
            Spacer(modifier = Modifier.height(4.dp))
            // Same plural rule as countText. This branch runs only for counts above 2, so the
            // singular case never applies here.
            val text = "Zobrazit všech ${discussion.commentCount} ${
                when {
                    discussion.commentCount == 1 -> "komentář"
                    discussion.commentCount < 5 -> "komentáře"
                    else -> "komentářů"
                }
            }"
            // clickable comes before padding, so the padded area around the text is also part of
            // the tap target.
            Text(
                text,
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(horizontal = 24.dp, vertical = 2.dp),
                color = AccentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
            )
        }
    }
}

// ==========================================
// Media Grid
// ==========================================
@Composable
fun DiscussionMediaGrid(
    discussion: ConcertDiscussion,
    onClick: () -> Unit,
) {
    val photos = discussion.eventPhotos
    val videos = discussion.eventVideos
    val firstVideo = videos.firstOrNull()
    // Number of media items beyond the three tiles drawn: a total of 7 gives "+4". coerceAtLeast
    // keeps totals of 3 or fewer at 0, so no overlay appears for them.
    val remainingCount = (discussion.totalMediaCount - 3).coerceAtLeast(0)

    // aspectRatio(1.5f) sets height to width / 1.5; for example, 300dp of width gives a 200dp tall
    // grid. The padding is applied first, so the ratio uses the width left inside the 24dp sides.
    // A single clickable covers the whole grid, so every tile calls the same onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 12.dp)
            .aspectRatio(1.5f)
            .clickable { onClick() },
    ) {
        // The layout follows totalMediaCount, not the list sizes, so a tile whose index is missing
        // from photos gets a null url and falls back inside MediaThumbnail. Counts of 0 and counts
        // above 2 both take the three-tile branch; ConcertCard calls this only for counts above 0.
        when {
            // Single tile: both the first photo url and the first video are passed. MediaThumbnail
            // draws a non-empty url in preference to the video poster. The duration badge appears
            // whenever a first video exists.
            discussion.totalMediaCount == 1 -> {
                MediaThumbnail(
                    url = photos.firstOrNull()?.imageURL,
                    video = firstVideo,
                    showDuration = firstVideo != null,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            discussion.totalMediaCount == 2 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Videos come first. When there is a video, the left tile gets a null url so
                    // its poster shows, and the photos move to the right tile.
                    MediaThumbnail(
                        url = if (firstVideo != null) null else photos.firstOrNull()?.imageURL,
                        video = firstVideo,
                        showDuration = firstVideo != null,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                    )
                    // Photo index 0 when a video took the left tile, otherwise 1; one video and
                    // one photo puts photos[0] here. videos[1] is also passed, with a badge only
                    // if a second video exists. Any photo at this index still wins inside
                    // MediaThumbnail.
                    MediaThumbnail(
                        url = photos.getOrNull(if (firstVideo != null) 0 else 1)?.imageURL,
                        video = videos.getOrNull(1),
                        showDuration = videos.size > 1,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                    )
                }
            }

            else -> {
                // 3 tiles: one large on the left, two stacked on the right
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    // Large left tile, chosen by the same rule as the two-tile case: the first
                    // video if there is one, otherwise the first photo.
                    MediaThumbnail(
                        url = if (firstVideo != null) null else photos.firstOrNull()?.imageURL,
                        video = firstVideo,
                        showDuration = firstVideo != null,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                    )
                    Column(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        // The right-hand tiles take photos only, never a second video. Their
                        // indices shift down by one when the left tile is a video: photos 0 and 1
                        // with a video, photos 1 and 2 without.
                        MediaThumbnail(
                            url = photos.getOrNull(if (firstVideo != null) 0 else 1)?.imageURL,
                            video = null,
                            showDuration = false,
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                        )
                        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                            MediaThumbnail(
                                url = photos.getOrNull(if (firstVideo != null) 1 else 2)?.imageURL,
                                video = null,
                                showDuration = false,
                                modifier = Modifier.fillMaxSize(),
                            )
                            // A 50% black overlay with the "+N" count, placed over the last tile
                            // only, when there are more media items than the three tiles show.
                            if (remainingCount > DEFAULT_INDEX) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(Color.Black.copy(alpha = 0.5f)),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        "+$remainingCount",
                                        color = Color.White,
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = AppFontFamily,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One grid tile on a light grey base. It draws the url if that is non-empty, otherwise the video's
 * poster, otherwise the grey tile with a centred play icon. The duration badge does not depend on
 * which image was drawn; it needs both showDuration and a non-null video.
 */
@Composable
fun MediaThumbnail(
    url: String?,
    video: com.lanroria.promusica.models.DiscussionVideo?,
    showDuration: Boolean,
    modifier: Modifier,
) {
    Box(modifier = modifier.background(Color(0xFFEAEAEA))) {
        if (!url.isNullOrEmpty()) {
            NetworkImage(
                url = url,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = { Box(modifier = Modifier.fillMaxSize()) },
            )
        } else if (video != null) {
            // Videos are shown through the poster image next to the HLS playlist
            val thumbUrl = video.videoURL.replace("/master.m3u8", "/poster.jpg")
            // replace swaps every occurrence of the segment. A URL without "/master.m3u8" passes
            // through unchanged, so the image request then uses the video URL itself.
            NetworkImage(
                url = thumbUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                placeholder = { Box(modifier = Modifier.fillMaxSize()) },
            )
        } else {
            // Reached when there is neither a non-empty url nor a video; the grey base shows with
            // a play icon in the middle.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Icon(
                    Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = TextMuted,
                )
            }
        }
        // Drawn last inside the Box, so the badge sits on top of whichever image was chosen.
        if (showDuration && video != null) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .background(Color.Black.copy(alpha = 0.65f), RoundedCornerShape(2.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                    tint = Color.White,
                )
                // The duration is first cut to whole seconds, then split into minutes and seconds:
                // 125.7 becomes 125, shown as "2:05". Minutes do not roll over into hours, so 3725
                // seconds shows as "62:05".
                val mins = video.duration.toInt() / 60
                val secs = video.duration.toInt() % 60
                // %02d pads the seconds to two digits, so 7 seconds reads "0:07".
                Text(
                    String.Companion.format(Locale.getDefault(), "%d:%02d", mins, secs),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                )
            }
        }
    }
}

// ==========================================
// Initial Avatar
// ==========================================
@Composable
fun InitialAvatar(name: String) {
    // Same 24dp size as the network avatars, so comment rows line up whether or not a photo
    // exists.
    Box(
        modifier = Modifier
            .size(24.dp)
            .background(AccentColor.copy(alpha = 0.15f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The first character of name, uppercased, or "?" for an empty name. uppercase works on
        // the String, so a character whose uppercase form is longer is shown in full.
        val initial = name.firstOrNull()?.toString()?.uppercase() ?: "?"
        Text(
            initial,
            color = AccentColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
    }
}

// ==========================================
// Concert Card
// ==========================================
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConcertCard(
    concert: ConcertDiscussion,
    title: String?,
    subtitle: String,
    date: String,
    isPast: Boolean,
    onPostComment: suspend (String, String) -> Unit,
    onDeleteComment: (String, String) -> Unit,
    loadComments: suspend (String) -> List<DiscussionComment>,
    onClick: (ConcertDiscussion) -> Unit,
    onMediaClick: () -> Unit,
    onLikeComment: (String, String) -> Unit,
    loadReactions: suspend (String) -> Map<String, ReactionType>,
    onReact: (ReactionType) -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current
    // Scope tied to this card's composition. The reactions load launched on it is cancelled if the
    // card leaves the composition.
    val scope = rememberCoroutineScope()
    // State owned by the card: showPicker and hoveredReaction drive the picker popup, showDetail
    // and showReactions the two sheets, and reactions with isLoadingReactions the who-reacted
    // list. All of it is remembered across recompositions and lost when the card leaves
    // composition.
    var showPicker by remember { mutableStateOf(false) }
    var hoveredReaction by remember { mutableStateOf<ReactionType?>(null) }
    var showDetail by remember { mutableStateOf(false) }
    var showReactions by remember { mutableStateOf(false) }
    var reactions by remember { mutableStateOf<Map<String, ReactionType>>(emptyMap()) }
    var isLoadingReactions by remember { mutableStateOf(false) }

    // The card content and the picker Popup share this Box, so the Popup's BottomStart alignment
    // and offset are measured from the card's bottom-left corner.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .drawBehind {
                    // A 0.5dp rule at y = size.height draws the card's bottom separator without
                    // taking layout space.
                    drawLine(
                        color = DividerColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 0.5.dp.toPx(),
                    )
                },
        ) {
            // Only this header row calls onClick with the concert. The media grid, reaction bar
            // and preview below have their own handlers.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onClick(concert) }
                    .padding(horizontal = 24.dp)
                    .padding(top = 18.dp, bottom = 12.dp),
            ) {
                // A 52dp square image; the concert title also serves as its content description.
                NetworkImage(
                    url = concert.imageURL,
                    contentDescription = concert.title,
                    modifier = Modifier.size(52.dp),
                    contentScale = ContentScale.Crop,
                    placeholder = { Box(modifier = Modifier.fillMaxSize().background(DividerColor)) },
                )
                Spacer(modifier = Modifier.width(14.dp))

                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // isPast picks both the word and its colour: AccentColor for past
                        // concerts, TextSecondary for upcoming ones.
                        Text(
                            if (concert.isPast) "Proběhlo" else "Nadcházející",
                            color = if (concert.isPast) AccentColor else TextSecondary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Text("·", color = TextMuted, fontSize = 11.sp)
                        // A new SimpleDateFormat on each recomposition with a fixed Czech locale:
                        // the day, a dot, then the full month name, regardless of the device
                        // language.
                        Text(
                            SimpleDateFormat("d. MMMM", Locale("cs", "CZ")).format(concert.startDate),
                            color = TextMuted,
                            fontSize = 11.sp,
                        )
                    }

                    Spacer(modifier = Modifier.height(3.dp))
                    // At most two lines, ending in an ellipsis.
                    Text(
                        concert.title,
                        color = TextPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 19.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // A null venue leaves this line out. The venue is destructured into name and
                    // city, and an empty city shows the name alone, without a trailing comma.
                    concert.venue?.let { (name, city) ->
                        val loc = if (city.isNotEmpty()) "$name, $city" else name
                        Text(
                            loc,
                            modifier = Modifier.padding(top = 2.dp),
                            color = TextMuted,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // The rating row appears only when at least one rating exists, so the average
                    // of an unrated concert is never shown.
                    if (concert.ratingsCount > DEFAULT_INDEX) {
                        Row(
                            modifier = Modifier.padding(top = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Row(horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                                // toInt truncates, so stars round down: an average of 3.8 fills
                                // three stars while the number beside them shows 3.8.
                                val filledStars = concert.averageRating.toInt()
                                for (i in 1..5) {
                                    Icon(
                                        Icons.Filled.Star,
                                        contentDescription = null,
                                        modifier = Modifier.size(11.dp),
                                        tint = if (i <= filledStars) AccentColor else AccentColor.copy(alpha = 0.2f),
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.width(2.dp))
                            // One decimal in the default locale, so the decimal separator follows
                            // the device. 3.75 formats as 3.8 because String.format rounds half
                            // up.
                            Text(
                                String.format(Locale.getDefault(), "%.1f", concert.averageRating),
                                color = TextSecondary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text("(${concert.ratingsCount})", color = TextMuted, fontSize = 10.sp)
                        }
                    }
                }
            }

            // Skipped for zero media, which also keeps DiscussionMediaGrid's three-tile branch
            // from running on a discussion with no media.
            if (concert.totalMediaCount > DEFAULT_INDEX) {
                DiscussionMediaGrid(discussion = concert, onClick = onMediaClick)
            }

            // The card's title parameter is what goes in as userId, both here and in onClick
            // below. A null title means a tap sends no reaction and the bar shows no user
            // reaction.
            ReactionBar(
                discussion = concert,
                userId = title,
                isLiked = showPicker,
                reaction = hoveredReaction,
                onClick = {
                    if (title != null) {
                        // A tap sends the user's current reaction type again, or HAHA when the
                        // user has none. What a repeated type does is up to onReact.
                        onReact(concert.reactionBy(title) ?: ReactionType.HAHA)
                    }
                },
                onLongClick = { showPicker = true },
                onReactionSelect = { type ->
                    onReact(type)
                    showPicker = false
                },
                onDismissPicker = { showPicker = false },
                onHover = { hoveredReaction = it },
                onReactionsClick = {
                    showReactions = true
                    isLoadingReactions = true
                    scope.launch {
                        // isLoadingReactions was set before launching, so the sheet opens with a
                        // spinner. The map replaces it, and the flag is cleared, only after
                        // loadReactions returns.
                        reactions = loadReactions(concert.docId)
                        isLoadingReactions = false
                    }
                },
                onComments = { showDetail = true },
            )

            if (concert.comments.isNotEmpty()) {
                // Skipped when the discussion carries no loaded comments, even if its commentCount
                // is above 0.
                DiscussionPreview(discussion = concert, onClick = { showDetail = true })
            }
        }

        // Reaction picker shown above the reaction button while long-pressing
        if (showPicker) {
            // The offset repeats ReactionBar's pickerStart (12dp) and pickerTop (-100dp), and
            // ReactionIcon's layout gives the 68dp height. ReactionBar's hit testing uses these
            // same numbers, so they have to change together.
            val density = LocalDensity.current
            Popup(
                alignment = Alignment.BottomStart,
                offset = IntOffset(
                    with(density) { 12.dp.roundToPx() },
                    with(density) { (-100).dp.roundToPx() },
                ),
            ) {
                // Recomposed on each hover change, so the hovered type grows from 32dp to 40dp as
                // the finger moves across the row.
                ReactionIcon(hoveredReaction)
            }
        }
    }

    // The who-reacted sheet. Dismissing it empties the loaded map, so the next opening shows no
    // stale names while the new load runs.
    if (showReactions) {
        ModalBottomSheet(
            onDismissRequest = {
                showReactions = false
                reactions = emptyMap()
            },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = surfaceColor,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
                Text(
                    concert.title,
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // A spinner while the load is pending, then one row per map entry: the String key
                // as the name, with its reaction. An empty map shows only the title.
                if (isLoadingReactions) {
                    CircularProgressIndicator(color = AccentColor)
                } else {
                    reactions.forEach { (name, type) ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ReactionEmoji(type = type, size = 22.dp, tint = type.iconColor)
                            Text(name, color = TextPrimary, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }

    // The comment sheet is composed only while showDetail is true, so its loaded comments, input
    // and liked ids start fresh each time it opens. Its onBack is the only path here that clears
    // the flag.
    if (showDetail) {
        ConcertDetail(
            concert = concert,
            title = title,
            subtitle = subtitle,
            date = date,
            isPast = isPast,
            loadComments = loadComments,
            onPostComment = onPostComment,
            onDeleteComment = onDeleteComment,
            onLikeComment = onLikeComment,
            loadReactions = loadReactions,
            onBack = { showDetail = false },
        )
    }
}

// ==========================================
// Reaction Bar
// ==========================================
@Composable
fun ReactionBar(
    discussion: ConcertDiscussion,
    userId: String?,
    isLiked: Boolean,
    reaction: ReactionType?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onReactionSelect: (ReactionType) -> Unit,
    onDismissPicker: () -> Unit,
    onHover: (ReactionType?) -> Unit,
    onReactionsClick: () -> Unit,
    onComments: () -> Unit,
) {
    // Captured by the gesture below, which starts once under key Unit. Like onLongClick, onHover,
    // onDismissPicker and the pixel sizes, the value from the first composition stays in use for
    // the life of that modifier.
    val haptic = LocalHapticFeedback.current
    val density = LocalDensity.current
    // Number of ReactionType entries. It is the picker's item count and the upper bound for the
    // hit-test index.
    val reactionTypeCount = ReactionType.entries.size
    // Geometry of the reaction picker popup, in pixels
    val pickerItemWidth = with(density) { 56.dp.toPx() }
    // These mirror ReactionIcon: 56dp per item box, 8dp row padding, and a 68dp height made of
    // 56dp plus 6dp above and below. pickerStart and pickerTop mirror the Popup offset in
    // ConcertCard. They are converted to pixels because pointer positions arrive in pixels.
    val pickerInnerPadding = with(density) { 8.dp.toPx() }
    val pickerStart = with(density) { 12.dp.toPx() }
    val pickerTop = with(density) { (-100).dp.toPx() }
    val pickerHeight = with(density) { 68.dp.toPx() }
    // null when no user id is given, which makes the button show the default icon.
    val userReaction = if (userId != null) discussion.reactionBy(userId) else null
    // The gesture below outlives recompositions, so it calls the latest callbacks, which see the
    // current discussion and its reaction.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentOnReactionSelect by rememberUpdatedState(onReactionSelect)

    // The divider and the row are two children of the caller's Column, so the divider falls
    // between the card content above and this bar.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = ScreenHorizontalPadding),
        thickness = 0.5.dp,
        color = DividerColor,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ScreenHorizontalPadding)
            .padding(vertical = ActionBarVerticalPadding + 2.dp),
        horizontalArrangement = Arrangement.spacedBy(ScreenHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 36dp press target around a 22dp emoji; all reaction input on the card starts here.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .pointerInput(Unit) {
                        // Tap reacts directly; long press opens the picker and dragging selects a reaction
                        awaitEachGesture {
                            // For each gesture: wait for the first finger down, then wait for a
                            // long press on that same pointer id.
                            val down = awaitFirstDown()
                            // Returns null when the finger lifts or the gesture is cancelled
                            // before the long-press timeout. Both cases count as a tap here, so
                            // currentOnClick runs and the gesture ends.
                            val longPress = awaitLongPressOrCancellation(down.id)
                            if (longPress == null) {
                                currentOnClick()
                                return@awaitEachGesture
                            }
                            // Long press confirmed: haptic feedback, then onLongClick sets
                            // showPicker in ConcertCard, so the popup appears while the finger is
                            // still down.
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onLongClick()
                            var hovered: ReactionType? = null
                            // Tracks only the original pointer until it lifts or vanishes; events
                            // from any other finger are ignored.
                            while (true) {
                                // If the tracked pointer is missing from the event, tracking ends
                                // and hovered keeps its last value.
                                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                                // Hit test against the picker. The arguments are passed by
                                // position in findReactionAt's declared order: pickerTop,
                                // pickerHeight, density, pickerStart, pickerInnerPadding, the type
                                // count, pickerItemWidth and the pointer position.
                                val current = findReactionAt(
                                    pickerTop,
                                    pickerHeight,
                                    density,
                                    pickerStart,
                                    pickerInnerPadding,
                                    reactionTypeCount,
                                    pickerItemWidth,
                                    change.position,
                                )
                                // onHover fires only when the type under the finger changes, not
                                // on every move, so ConcertCard recomposes the popup once per new
                                // type.
                                if (current != hovered) {
                                    hovered = current
                                    onHover(current)
                                }
                                // Consuming each change keeps parent gestures, such as a scrolling
                                // list, from also acting on the drag.
                                change.consume()
                                // The release event is hit-tested before the loop ends, so the
                                // type under the finger at lift-off is the one chosen.
                                if (!change.pressed) break
                            }
                            val selected = hovered
                            // Lifting over a reaction selects it through the latest callback,
                            // which in ConcertCard also hides the picker. Lifting anywhere else
                            // closes the picker without a selection.
                            if (selected != null) currentOnReactionSelect(selected) else onDismissPicker()
                            // Clears the enlarged highlight so the next gesture starts with no
                            // hovered type.
                            onHover(null)
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                // The button shows the user's own reaction in its colour, or HAHA in TextSecondary
                // when there is no reaction or no user id.
                if (userReaction != null) {
                    ReactionEmoji(type = userReaction, size = 22.dp, tint = userReaction.iconColor)
                } else {
                    ReactionEmoji(type = ReactionType.HAHA, size = 22.dp, tint = TextSecondary)
                }
            }
        }

        // indication = null turns off the press ripple; the remembered MutableInteractionSource
        // gives this clickable its own source.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onComments,
                )
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Outlined.ChatBubbleOutline,
                contentDescription = "Komentář",
                modifier = Modifier.size(22.dp),
                tint = TextSecondary,
            )
            // Uses a literal 0 instead of DEFAULT_INDEX. With zero comments only the icon shows.
            if (discussion.commentCount > 0) {
                Text(
                    "${discussion.commentCount}",
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // The weighted spacer pushes the reaction summary to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The summary and its tap target exist only when reactionCount is above 0.
        if (discussion.reactionCount > 0) {
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onReactionsClick,
                ),
                horizontalArrangement = Arrangement.spacedBy((-4).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The first three entries of reactionSummary, in that list's own order; the second
                // value of each pair is ignored. spacedBy(-4dp) makes neighbouring 22dp bubbles
                // overlap by 4dp.
                discussion.reactionSummary.take(3).forEach { (type, _) ->
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .background(Color.White, CircleShape)
                            .border(1.dp, subtleBorderColor, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        ReactionEmoji(type = type, size = 14.dp, tint = type.iconColor, strokeWidth = 1.8f)
                    }
                }
            }
        }
    }
}

// ==========================================
// Discussion Detail Sheet
// ==========================================
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ConcertDetail(
    concert: ConcertDiscussion,
    title: String?,
    subtitle: String,
    date: String,
    isPast: Boolean,
    loadComments: suspend (String) -> List<DiscussionComment>,
    onPostComment: suspend (String, String) -> Unit,
    onDeleteComment: (String, String) -> Unit,
    onLikeComment: (String, String) -> Unit,
    loadReactions: suspend (String) -> Map<String, ReactionType>,
    onBack: () -> Unit,
) {
    // Posting runs on this scope, so leaving the sheet during a send cancels the coroutine waiting
    // on the post and the reload.
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    var comments by remember { mutableStateOf<List<DiscussionComment>>(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var input by remember { mutableStateOf(TextFieldValue()) }
    // Ids liked while this sheet is open. The set only grows, so each comment can be liked at most
    // once per opening, and nothing here removes a like.
    var likedCommentIds by remember { mutableStateOf<Set<String>>(emptySet()) }
    var isSending by remember { mutableStateOf(false) }
    // Id waiting for delete confirmation; a non-null value shows the dialog below.
    var commentToDelete by remember { mutableStateOf<String?>(null) }
    var attachedMediaUrls by remember { mutableStateOf<List<String>>(emptyList()) }
    var showMediaPicker by remember { mutableStateOf(false) }
    var isUploading by remember { mutableStateOf(false) }
    var replyTo by remember { mutableStateOf<DiscussionComment?>(null) }

    // Loads once per docId. When the key changes, the old list stays, with isLoading still false,
    // until the new load returns.
    LaunchedEffect(concert.docId) {
        comments = loadComments(concert.docId)
        isLoading = false
    }

    // The drag handle is removed and the window insets are zero, so the Column below starts at the
    // sheet's top edge.
    ModalBottomSheet(
        onDismissRequest = onBack,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = surfaceColor,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // fillMaxHeight(0.9f) gives the content 90% of the available height. The list takes
        // weight(1f) of that, so the header and input keep their natural size and the list scrolls
        // between them.
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f)) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    concert.title,
                    modifier = Modifier.weight(1f),
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = TextMuted)
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = DividerColor)

            // The spinner shows only for the first load. Reloads after posting keep the old list
            // on screen until the new one arrives.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = AccentColor)
                }
            } else {
                // No item keys are given, so items in the list are identified by position.
                LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    // Each item is the compact CommentItem. The modifier built here adds
                    // tap-to-like and long-press-to-delete.
                    items(comments) { comment ->
                        CommentItem(
                            comment,
                            modifier = Modifier
                                .fillMaxWidth()
                                .combinedClickable(
                                    onClick = {
                                        if (title != null && comment.id !in likedCommentIds) {
                                            // The set is updated before onLikeComment is called,
                                            // which blocks a second like of the same id in this
                                            // session. The row itself does not change, since its
                                            // likeCount comes from the loaded comment.
                                            likedCommentIds = likedCommentIds + comment.id
                                            onLikeComment(concert.docId, comment.id)
                                        }
                                    },
                                    onLongClick = {
                                        // Own comments, or any comment for moderators, can be deleted
                                        if (isPast || comment.userName == subtitle) {
                                            // The delete prompt is offered for every comment when
                                            // isPast is true, otherwise only when the comment's
                                            // userName equals subtitle. Any other long press does
                                            // nothing.
                                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                            commentToDelete = comment.id
                                        }
                                    },
                                )
                                .padding(horizontal = 24.dp, vertical = 6.dp),
                        )
                    }
                }
            }

            // Comment input
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The field and the send button share one enabled rule: a non-null title, nothing
                // sending and nothing uploading.
                OutlinedTextField(
                    value = input,
                    onValueChange = { input = it },
                    modifier = Modifier.weight(1f),
                    enabled = title != null && !isSending && !isUploading,
                )
                IconButton(
                    onClick = {
                        val text = input.text.trim()
                        if (text.isNotEmpty() && !isSending) {
                            // isSending is set before launching, which disables the field and the
                            // button at once, so a quick second tap cannot post the same text
                            // again. The trimmed text is what gets sent: "  ahoj " posts "ahoj",
                            // and whitespace alone posts nothing.
                            isSending = true
                            scope.launch {
                                // The steps run in order: post, clear the field, reload so the new
                                // comment appears, then re-enable input. isSending returns to
                                // false only after both suspend calls have returned.
                                onPostComment(concert.docId, text)
                                input = TextFieldValue()
                                comments = loadComments(concert.docId)
                                isSending = false
                            }
                        }
                    },
                    enabled = title != null && !isSending && !isUploading,
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, tint = AccentColor)
                }
            }
        }
    }

    // Delete confirmation, shown above the sheet while an id is pending.
    if (commentToDelete != null) {
        AlertDialog(
            onDismissRequest = { commentToDelete = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        val commentId = commentToDelete
                        if (commentId != null) {
                            // The comment is removed from the local list right after
                            // onDeleteComment, without a reload, so the row disappears at once.
                            // Clearing the id afterwards closes the dialog.
                            onDeleteComment(concert.docId, commentId)
                            comments = comments.filterNot { it.id == commentId }
                        }
                        commentToDelete = null
                    },
                ) {
                    Text("Smazat")
                }
            },
            dismissButton = {
                TextButton(onClick = { commentToDelete = null }) {
                    Text("Zrušit")
                }
            },
            title = { Text("Smazat komentář?") },
            text = { Text("Komentář bude trvale odstraněn.") },
        )
    }
}

// ==========================================
// Reaction Icon
// ==========================================
@Composable
fun ReactionIcon(type: ReactionType?) {
    // The picker row: one 56dp box per ReactionType, in enum order, inside 8dp horizontal and 6dp
    // vertical padding. That makes it 68dp tall, with type n starting 8 + 56·n dp from the left
    // edge. findReactionAt depends on these numbers. The hovered type draws at 40dp instead of
    // 32dp without changing its box size.
    Surface(
        shape = RoundedCornerShape(28.dp),
        color = Color.White,
        shadowElevation = 16.dp,
    ) {
        Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp)) {
            ReactionType.entries.forEach { entry ->
                Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
                    ReactionEmoji(
                        type = entry,
                        size = if (entry == type) 40.dp else 32.dp,
                        tint = entry.iconColor,
                    )
                }
            }
        }
    }
}

// ==========================================
// Reaction hit test helper
// ==========================================
fun findReactionAt(
    x: Float,
    y: Float,
    density: Density,
    startPx: Float,
    endPx: Float,
    size: Int,
    spacingPx: Float,
    offset: Offset,
): ReactionType? {
    // Vertical band around the picker, with some tolerance above and below
    if (offset.y >= x - with(density) { 60.dp.toPx() } &&
        offset.y <= with(density) { 40.dp.toPx() } + (y + x)
    ) {
        // Reached when the pointer's y lies between x − 60dp and y + x + 40dp. From ReactionBar, x
        // is pickerTop and y is pickerHeight, so at density 1 the band runs from −160 to 8 pixels
        // relative to the pressed box. contentX then subtracts startPx and endPx (12 + 8 there),
        // giving the distance into the first item box.
        val contentX = offset.x - startPx - endPx
        // A position left of the first box or past the last one means no reaction. Both bounds are
        // inclusive.
        if (!(contentX < 0f) && !(contentX > size * spacingPx)) {
            // The index counts whole multiples of spacingPx: with 56 px items and at least two
            // types, a contentX of 80 gives 1, the second type. coerceIn covers a contentX exactly
            // equal to size·spacingPx, which would otherwise divide to size and run past the
            // entries.
            val index = (contentX / spacingPx).toInt().coerceIn(0, size - 1)
            // Assumes the picker lists ReactionType.entries in the same order, as ReactionIcon
            // does.
            return ReactionType.entries[index]
        }
    }
    // A position outside the band or the row. ReactionBar treats null as no hover while dragging
    // and as dismiss on release.
    return null
}

// ==========================================
// Relative time formatting
// ==========================================
fun formatRelativeTime(date: Date): String {
    // Measured against the current clock on every call.
    val now = Date()
    // A date in the future gives a negative difference, which falls into the first case.
    val diff = now.time - date.time
    // Integer division drops the remainder at each step; for example, 7199 seconds count as 1
    // hour.
    val seconds = diff / 1000

    // The thresholds are one minute, hour, day and week, in seconds. 150 s gives "před 2 min",
    // 7200 s gives "před 2 h", and three days give "před 3 dny". From one week on, the Czech day
    // and short month name are shown instead.
    return when {
        seconds < 60 -> "právě teď"
        seconds < 3600 -> "před ${(seconds / 60).toInt()} min"
        seconds < 86400 -> "před ${(seconds / 3600).toInt()} h"
        seconds < 604800 -> "před ${(seconds / 86400).toInt()} dny"
        else -> SimpleDateFormat("d. MMM", Locale("cs", "CZ")).format(date)
    }
}
