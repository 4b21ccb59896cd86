package app.feed2

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Comment
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.feed.ui.CalendarOrPostContent
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import r0.compose
import libnames.dp
import libnames.defaulted
import libnames.color
import libnames.toColor
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.editorial.AppColors
import app.editorial.AppDimens
import app.firebase.Ad
import app.firebase.AdService
import app.firebase.AdSlot
import coil.compose.AsyncImage
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import viewmodel.FeedViewModel
import viewmodel.UserViewModel
import java.util.Locale

/**
 * The signed-in user's id as the feed screens provide it: the key of that user's entry in a post's
 * reactions map, so that a card shows which reaction is the user's own.
 */
val LocalFeedUserId = compositionLocalOf<String?> { null }

/**
 * The community feed's UI: post cards, video, stories, ads and the mention helpers of the post and
 * comment editors.
 */
object FeedComposables {

    /**
     * Decompiled form: a reaction's icon ([ReactionEmoji]) [iconSize] dp large in the packed
     * [color] with [variant] as the stroke; default bits 1 to 4 leave the modifier, 24 dp, the
     * type's own colour and a 1.8 stroke. [ReactionEmoji] takes no modifier.
     */
    @JvmStatic
    fun ReactionIcon(value: ReactionType, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, iconSize: Float, color: Long, variant: Float, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.compose { ReactionEmoji(value, defaults.dp(2, iconSize, 24.dp), defaults.color(3, color, value.iconColor), if (defaults.defaulted(4)) 1.8f else variant) }

    /**
     * Decompiled form (title, subtitle, modifier, content; ScreenLambda's restart, which nothing
     * creates): a titled section over [content]. Written from that restart alone.
     */
    @JvmStatic
    fun TopLevelScreen(title: String, subtitle: String, modifier: Modifier?, content: ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.compose { Column(modifier ?: Modifier) { app.ui2.FormSection(title, subtitle) { @Suppress("UNCHECKED_CAST") (content as @Composable () -> Unit)() } } }

    /** A reaction's icon ([ReactionEmoji]) [size] dp large in [selectedColor]. */
    @JvmStatic @Composable
    fun ReactionIcon(type: ReactionType, size: Int, selectedColor: Color, strokeWidth: Float) =
        ReactionEmoji(type, size.dp, selectedColor, strokeWidth)

    // The post menu's items as FeedPostActions reads them (text, then leading icon): sharing the
    // post's link for every post, editing and deleting one's own, reporting another's.
    @JvmField val CaptionStyle: ComposableLambda = menuSlot(-1840011) { Text("Sdílet odkaz") }
    @JvmField val ReactionIcon: ComposableLambda = menuSlot(-1840012) { Icon(Icons.Outlined.Share, contentDescription = null) }
    @JvmField val CommentIcon: ComposableLambda = menuSlot(-1840013) { Text("Upravit") }
    @JvmField val PlaceholderColor: ComposableLambda = menuSlot(-1840014) { Icon(Icons.Outlined.Edit, contentDescription = null) }
    @JvmField val DividerLine: ComposableLambda = menuSlot(-1840015) { Text("Smazat", color = AppColors.error) }
    @JvmField val DividerLineIcon: ComposableLambda = menuSlot(-1840016) { Icon(Icons.Outlined.Delete, contentDescription = null, tint = AppColors.error) }
    @JvmField val EmptyState: ComposableLambda = menuSlot(-1840017) { Text("Nahlásit") }
    @JvmField val AccentStyle: ComposableLambda = menuSlot(-1840018) { Icon(Icons.Outlined.Flag, contentDescription = null) }

    /** A dot of a reaction face ([scale] pixels a grid unit; [x], [y] in grid units), as ReactionIconPainter draws the eyes. */
    @JvmStatic
    fun drawReactionDot(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, scale: Float, x: Float, y: Float) =
        scope.drawCircle(Color(color.toULong()), radius, androidx.compose.ui.geometry.Offset(x * scale, y * scale))

    /** The label of app/feed2/DismissingButtonContent's tinted text button (kind 0); a guess from its name. */
    @JvmField val tintedButtonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("Zavřít") }

    /**
     * The key identifies the lambda to the composer, and each menu slot here uses its own.
     */
    private fun menuSlot(key: Int, content: @Composable () -> Unit): ComposableLambda =
        composableLambdaInstance(key, false) { composer: androidx.compose.runtime.Composer, _: Int -> composer.compose(content) }

    private val mentionPattern = Regex("@[\\p{L}\\p{N}_.]+")
    /**
     * A link runs to the next whitespace, so trailing punctuation such as ")" or "," becomes part
     * of it.
     */
    private val urlPattern = Regex("https?://\\S+")

    // Mentions

    /**
     * The editor's text with every mention highlighted: each tag of [tags] (a picked user's
     * "@Name", which may hold spaces) and any other "@word". [selection] is the packed TextRange of
     * the editor and is kept.
     */
    @JvmStatic
    fun highlightMentions(text: String, selection: Long, tags: Set<String>): TextFieldValue {
        val ranges = mentionRanges(text, tags)
        val annotated = buildAnnotatedString {
            append(text)
            for (range in ranges) {
                // IntRange is inclusive while addStyle's end is exclusive, hence last + 1.
                addStyle(SpanStyle(color = AppColors.accent, fontWeight = FontWeight.SemiBold), range.first, range.last + 1)
            }
        }
        // TextRange packs start in the high 32 bits and end in the low 32. For example, start 3
        // and end 7 arrive as (3 shl 32) or 7, and the same range comes back out.
        return TextFieldValue(annotated, TextRange((selection shr 32).toInt(), selection.toInt()))
    }

    /**
     * The mention being typed at [cursor]: the text between the last "@" before the cursor and the
     * cursor, or null when the cursor is not in a mention (no "@", a space or line break in between,
     * or the "@" starts an already picked tag). An "@" just typed gives "".
     */
    @JvmStatic
    fun detectMentionQuery(text: String, cursor: Int, tags: Set<String>): String? {
        // A cursor outside 0..length gives null rather than an index error.
        if (cursor < 0 || cursor > text.length) return null
        // The search runs from the character just left of the cursor. At cursor 0 the start index
        // is -1 and no "@" is found. For example, "hi @an" with cursor 6 gives at 3 and query
        // "an".
        val at = text.lastIndexOf('@', cursor - 1)
        if (at < 0) return null
        // An "@" must start the text or follow whitespace, so an e-mail address is no mention.
        if (at > 0 && !text[at - 1].isWhitespace()) return null
        // A picked tag that starts at this "@" and reaches the cursor ends the query. With tag
        // "@Ann Lee" at 0 and the cursor anywhere up to 8, the result is null, so the space inside
        // the tag is never read as the end of a new query.
        if (tags.any { text.startsWith(it, at) && at + it.length >= cursor }) return null
        val query = text.substring(at + 1, cursor)
        // A space after the "@" ends the mention. For example, "@an x" with the cursor at the end
        // gives null.
        if (query.any { it.isWhitespace() }) return null
        return query
    }

    /**
     * Replaces the mention being typed in [value] with "@DisplayName " of [user] and adds the tag to
     * [tags]; the cursor ends after the inserted tag. Without a mention at the cursor the tag is
     * inserted at the cursor.
     */
    @JvmStatic
    fun insertMention(user: User, value: TextFieldValue, tags: Set<String>): Pair<TextFieldValue, Set<String>> {
        val text = value.text
        // Only the selection's start is used. A non-empty selection is not replaced; its text
        // stays after the inserted tag.
        val cursor = value.selection.start
        val tag = "@" + user.displayName
        val query = detectMentionQuery(text, cursor, tags)
        // While typing, the replacement starts at the "@". For example, "hi @an" with cursor 6 has
        // query "an" and start 3. With display name "Ann" the result is "hi @Ann ", and the cursor
        // ends at 3 + 4 + 1 = 8.
        val start = if (query != null) cursor - query.length - 1 else cursor
        val updated = text.substring(0, start) + tag + " " + text.substring(cursor)
        val end = start + tag.length + 1
        // Kotlin's Set plus builds a new set, so the caller's [tags] is left unchanged.
        return TextFieldValue(updated, TextRange(end)) to (tags + tag)
    }

    private fun mentionRanges(text: String, tags: Set<String>): List<IntRange> {
        val ranges = mutableListOf<IntRange>()
        for (tag in tags) {
            // Every occurrence of each tag is taken. The search resumes after the match, so
            // overlapping repeats are counted once.
            var index = text.indexOf(tag)
            while (index >= 0) {
                ranges.add(index until index + tag.length)
                index = text.indexOf(tag, index + tag.length)
            }
        }
        // A "@word" starting inside a tag's range is skipped. The pattern stops at a space, so it
        // would otherwise add only the first word of a spaced tag a second time.
        for (match in mentionPattern.findAll(text)) {
            if (ranges.none { match.range.first in it }) ranges.add(match.range)
        }
        return ranges
    }

    /** A post's text with mentions in the accent colour and web links underlined and clickable. */
    @JvmStatic
    fun mentionText(text: String): AnnotatedString = buildAnnotatedString {
        append(text)
        // There are no tags here, so a spaced picked name is highlighted only up to its first
        // space.
        for (range in mentionRanges(text, emptySet())) {
            addStyle(SpanStyle(color = AppColors.accent, fontWeight = FontWeight.SemiBold), range.first, range.last + 1)
        }
        for (match in urlPattern.findAll(text)) {
            addStyle(
                SpanStyle(color = AppColors.accent, textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline),
                match.range.first,
                match.range.last + 1
            )
            // LinkifiedText's tap handler reads these "URL" annotations at the tapped offset.
            addStringAnnotation("URL", match.value, match.range.first, match.range.last + 1)
        }
    }

    // Post card

    /**
     * One post of the community feed: author, text, photos or video, the shared event or post, and
     * the reaction, comment and share actions. The reaction button toggles a like on tap and opens
     * the reaction picker on long press; the reaction count opens [onShowReactions] (who reacted).
     * The menu (FeedPostActions, signed in) shares the post, and offers editing and deleting on one's
     * own post (or to an admin) and reporting on another's; [onOpenAuthor], when given, opens the
     * author's profile from the name.
     */
    @JvmStatic
    @Composable
    fun FeedPostCard(
        post: FeedPost,
        isOwnPost: Boolean,
        isAdmin: Boolean,
        onReact: (ReactionType) -> Unit,
        onComments: () -> Unit,
        onShare: () -> Unit,
        onEdit: () -> Unit,
        onOpenEvent: () -> Unit,
        onShowReactions: () -> Unit,
        onDelete: () -> Unit = {},
        onReport: () -> Unit = {},
        onOpenAuthor: (() -> Unit)? = null
    ) {
        val userId = LocalFeedUserId.current
        // Null when signed out or when the user has not reacted.
        val ownReaction = userId?.let { post.reactionBy(it) }
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall),
            shape = RoundedCornerShape(16.dp),
            color = AppColors.surface,
            shadowElevation = 1.dp
        ) {
            Column(Modifier.padding(vertical = AppDimens.spacingMedium)) {
                PostHeader(post, userId != null, isOwnPost || isAdmin, onEdit, onDelete, onReport, onOpenAuthor)
                val text = post.text
                if (!text.isNullOrBlank()) {
                    linkifyText(text, Modifier.padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall))
                }
                PostMedia(post)
                if (post.sharedEventID != null) {
                    SharedEventChip(post.sharedEventTitle ?: "Koncert", onOpenEvent)
                }
                if (post.sharedPostID != null) {
                    SharedPostBox(post)
                }
                // Remembered inside the card, so with the list's post-id keys the open picker
                // stays with its post.
                var pickerOpen by remember { mutableStateOf(false) }
                PostFooter(
                    post, ownReaction, pickerOpen, { onReact(ownReaction ?: ReactionType.LIKE) }, { pickerOpen = true },
                    { type -> pickerOpen = false; onReact(type) }, { pickerOpen = false }, {}, onComments, onShare, onShowReactions
                )
            }
        }
    }

    /** A post without the who-reacted sheet (the reaction count opens nothing). */
    @JvmStatic
    @Composable
    fun FeedPostCard(
        post: FeedPost,
        isOwnPost: Boolean,
        isAdmin: Boolean,
        onReact: (ReactionType) -> Unit,
        onComments: () -> Unit,
        onShare: () -> Unit,
        onEdit: () -> Unit,
        onOpenEvent: () -> Unit
    ) = FeedPostCard(post, isOwnPost, isAdmin, onReact, onComments, onShare, onEdit, onOpenEvent, {})

    /**
     * Decompiled form (app/feed2/ActionLambda kind 1): the post's card with its comments and
     * reactions; [isOwnPost] as the card's. Written from that restart lambda alone.
     */
    @JvmStatic
    fun FeedPostItem(post: FeedPost, isOwnPost: Boolean, onComments: () -> Unit, onReact: (ReactionType) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose { FeedPostCard(post, isOwnPost, false, onReact, onComments, {}, {}, {}) }

    @Composable
    private fun PostHeader(
        post: FeedPost, signedIn: Boolean, canEdit: Boolean, onEdit: () -> Unit, onDelete: () -> Unit, onReport: () -> Unit,
        onOpenAuthor: (() -> Unit)?
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = AppDimens.contentPadding, end = AppDimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Avatar(post.authorName, post.authorProfileImageURL, 44)
            Spacer(Modifier.width(AppDimens.spacingMedium))
            // Clickable only when [onOpenAuthor] is given, so the name shows no ripple otherwise.
            Column(Modifier.weight(1f).then(if (onOpenAuthor != null) Modifier.clickable(onClick = onOpenAuthor) else Modifier)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        post.authorName,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (post.authorIsVerified) {
                        Spacer(Modifier.width(4.dp))
                        Icon(Icons.Filled.Verified, contentDescription = "Ověřený profil", tint = AppColors.accent, modifier = Modifier.size(14.dp))
                    }
                }
                val pinned = if (post.isPinned) " · Připnuto" else ""
                Text(
                    post.authorRole.displayName + " · " + post.relativeTimeString + pinned,
                    color = AppColors.textMuted,
                    fontSize = 12.sp
                )
            }
            if (signedIn) {
                var menuOpen by remember { mutableStateOf(false) }
                // Context and scope are taken here because the menu's actions run outside
                // composition.
                val context = LocalContext.current
                val scope = rememberCoroutineScope()
                Box {
                    IconButton(onClick = { menuOpen = true }) {
                        Icon(Icons.Outlined.MoreVert, contentDescription = "Možnosti", tint = AppColors.textMuted)
                    }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        // The first commit's menu items: share for every post, then edit and delete
                        // (own post or admin) or report.
                        val items = FeedPostActions().apply {
                            // Lets the items close the menu after an action.
                            menuCallback = { open: Boolean -> menuOpen = open }
                            this.scope = scope
                            this.context = context
                            this.post = post
                            ownMenu = canEdit
                            firstAction = onEdit
                            secondAction = onDelete
                            otherAction = onReport
                        }
                        @Suppress("UNCHECKED_CAST")
                        (items as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit).invoke(this)
                    }
                }
            }
        }
    }

    @Composable
    private fun PostMedia(post: FeedPost) {
        val video = post.videoURL
        // A video takes precedence over photos. A single photo fills the width at 4:3, several
        // scroll in a row of 220 dp tiles, and no photos draw nothing.
        if (video != null) {
            VideoPlayer(
                video,
                Modifier.fillMaxWidth().padding(top = AppDimens.spacingSmall).aspectRatio(16f / 9f).background(Color.Black)
            )
        } else if (post.imageURLs.size == 1) {
            AsyncImage(
                model = post.imageURLs[0],
                contentDescription = "Fotka příspěvku",
                modifier = Modifier.fillMaxWidth().padding(top = AppDimens.spacingSmall).aspectRatio(4f / 3f)
                    .background(AppColors.photoBackground),
                contentScale = ContentScale.Crop
            )
        } else if (post.imageURLs.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.padding(top = AppDimens.spacingSmall),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = AppDimens.contentPadding)
            ) {
                items(post.imageURLs) { url ->
                    Photo(url, Modifier.size(220.dp).clip(RoundedCornerShape(12.dp)))
                }
            }
        }
    }

    @Composable
    private fun SharedEventChip(title: String, onOpenEvent: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.SurfaceMuted)
                .clickable(onClick = onOpenEvent)
                .padding(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Outlined.Event, contentDescription = null, tint = AppColors.accent)
            Spacer(Modifier.width(AppDimens.spacingSmall))
            Column {
                Text("KONCERT", color = AppColors.accent, fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.5.sp)
                Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    @Composable
    private fun SharedPostBox(post: FeedPost) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall)
                .border(1.dp, AppColors.divider, RoundedCornerShape(12.dp))
                .padding(AppDimens.spacingMedium)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Avatar(post.sharedPostAuthorName ?: "", post.sharedPostAuthorImageURL, 28)
                Spacer(Modifier.width(AppDimens.spacingSmall))
                Text(post.sharedPostAuthorName ?: "Uživatel", color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
            }
            val text = post.sharedPostText
            if (!text.isNullOrBlank()) {
                Text(mentionText(text), color = AppColors.textPrimary, fontSize = 14.sp, modifier = Modifier.padding(top = 6.dp))
            }
            val image = post.sharedPostImageURL
            if (image != null) {
                Photo(image, Modifier.fillMaxWidth().padding(top = 6.dp).aspectRatio(4f / 3f).clip(RoundedCornerShape(8.dp)))
            }
        }
    }

    /**
     * A post's footer: the reactions (opening [onShowReactions]) and comment count, the picker of
     * reactions while [isPickerOpen] ([onPick]), and the reaction ([onReactTap]; a long press opens
     * or closes the picker), comment and share actions. The written picker is picked by tapping, so
     * nothing reaches [onHover].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun PostFooter(
        post: FeedPost,
        ownReaction: ReactionType?,
        isPickerOpen: Boolean,
        onReactTap: () -> Unit,
        onOpenPicker: () -> Unit,
        onPick: (ReactionType) -> Unit,
        onDismissPicker: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onHover: (ReactionType?) -> Unit,
        onComments: () -> Unit,
        onShare: () -> Unit,
        onShowReactions: () -> Unit
    ) {
        val summary = post.reactionSummary
        // The counts row appears only when there is a reaction or a comment.
        if (post.reactionCount > 0 || post.commentCount > 0) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no reactions the row cannot be tapped, so [onShowReactions] is not called
                // for an empty list.
                Row(Modifier.clickable(enabled = post.reactionCount > 0, onClick = onShowReactions), verticalAlignment = Alignment.CenterVertically) {
                    // At most three emoji, in the summary's own order.
                    summary.take(3).forEach { (type, _) -> Text(type.emoji, fontSize = 13.sp) }
                    if (post.reactionCount > 0) {
                        Text(" ${post.reactionCount}", color = AppColors.textMuted, fontSize = 12.sp)
                    }
                }
                Spacer(Modifier.weight(1f))
                if (post.commentCount > 0) {
                    Text(
                        "${post.commentCount} ${commentWord(post.commentCount)}",
                        color = AppColors.textMuted,
                        fontSize = 12.sp,
                        modifier = Modifier.clickable(onClick = onComments)
                    )
                }
            }
        }
        HorizontalDivider(color = AppColors.divider, modifier = Modifier.padding(horizontal = AppDimens.contentPadding))
        if (isPickerOpen) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding, vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                ReactionType.entries.forEach { type ->
                    Text(
                        type.emoji,
                        fontSize = 24.sp,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (type == ownReaction) type.iconColor.copy(alpha = 0.15f) else Color.Transparent)
                            .clickable { onPick(type) }
                            .padding(6.dp)
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppDimens.spacingSmall),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .combinedClickable(
                        onClick = onReactTap,
                        onLongClick = { if (isPickerOpen) onDismissPicker() else onOpenPicker() }
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                reactionButton(ownReaction, Modifier.size(20.dp))
                Spacer(Modifier.width(6.dp))
                reactionLabel(ownReaction)
            }
            FooterAction(Icons.AutoMirrored.Outlined.Comment, "Komentovat", onComments)
            FooterAction(Icons.Outlined.Share, "Sdílet", onShare)
        }
    }

    /**
     * Czech plural: 1 gives komentář, 2 to 4 give komentáře, 0 and 5 or more give komentářů. 22
     * gives komentářů too, since only 2..4 take the middle form.
     */
    private fun commentWord(count: Int): String = when {
        count == 1 -> "komentář"
        count in 2..4 -> "komentáře"
        else -> "komentářů"
    }

    @Composable
    private fun FooterAction(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(icon, contentDescription = null, tint = AppColors.textSecondary, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(6.dp))
            Text(label, color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The reaction button's icon: the chosen reaction in its colour, or an outlined thumb. */
    @JvmStatic
    @Composable
    fun reactionButton(reaction: ReactionType?, modifier: Modifier) {
        if (reaction == null) {
            Icon(Icons.Outlined.ThumbUp, contentDescription = "Reagovat", tint = AppColors.textSecondary, modifier = modifier)
        } else {
            Icon(reaction.icon, contentDescription = reaction.label, tint = reaction.iconColor, modifier = modifier)
        }
    }

    /** The reaction button's label: the chosen reaction's name, or "Líbí se mi". */
    @JvmStatic
    @Composable
    fun reactionLabel(reaction: ReactionType?) {
        Text(
            reaction?.label ?: "Líbí se mi",
            color = reaction?.iconColor ?: AppColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /** Decompiled form: the reaction button's icon ([reactionButton]) without a modifier. */
    @JvmStatic
    fun reactionIcon(reaction: ReactionType?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose { reactionButton(reaction, Modifier) }

    /** Decompiled form of [reactionLabel]; the modifier is not used. */
    @JvmStatic
    fun reactionLabel(reaction: ReactionType?, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose { reactionLabel(reaction) }

    // The comment dialog's buttons (app/editorial/ComposeContentLambda 1, 4, 5, 6).
    @JvmField val cancelButtonText: Any = app.ui2.TextButtonLambda(2)
    @JvmField val editButtonText: @Composable RowScope.() -> Unit = { Text("Upravit") }
    @JvmField val deleteButtonText: Any = app.ui2.TextButtonLambda(3)
    @JvmField val saveButtonText: @Composable RowScope.() -> Unit = { Text("Uložit") }

    /** Post text with highlighted mentions; a tap on a web link opens it in the browser. */
    @JvmStatic
    @Composable
    fun linkifyText(text: String, modifier: Modifier) = LinkifiedText(text, modifier, postTextStyle, Int.MAX_VALUE)

    private val postTextStyle = androidx.compose.ui.text.TextStyle(color = AppColors.textPrimary, fontSize = 15.sp, lineHeight = 21.sp)

    /**
     * Decompiled form of [linkifyText] (StateForwardLambda): default bits 1 to 5 leave the
     * modifier, the post text style, its colour (the packed [color] otherwise), its size
     * ([fontSize] sp otherwise) and no line limit.
     */
    @JvmStatic
    fun linkifyText(
        text: String, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?, color: Long, fontSize: Int, maxLines: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = composer.compose {
        // Bit 2, or a null style, selects the post style. The colour and size come after that
        // choice, so they override either style.
        var textStyle = if (defaults.defaulted(2) || style == null) postTextStyle else style
        if (!defaults.defaulted(3)) textStyle = textStyle.copy(color = color.toColor())
        if (!defaults.defaulted(4)) textStyle = textStyle.copy(fontSize = fontSize.sp)
        // Bit 1 and a null modifier both give an empty Modifier. Bit 5 removes the line limit.
        LinkifiedText(text, if (defaults.defaulted(1)) Modifier else modifier ?: Modifier, textStyle, if (defaults.defaulted(5)) Int.MAX_VALUE else maxLines)
    }

    @Composable
    private fun LinkifiedText(text: String, modifier: Modifier, style: androidx.compose.ui.text.TextStyle, maxLines: Int) {
        val context = LocalContext.current
        // Rebuilt only when the text changes; style and line limit apply at drawing time and need
        // no rebuild.
        val annotated = remember(text) { mentionText(text) }
        @Suppress("DEPRECATION")
        androidx.compose.foundation.text.ClickableText(
            text = annotated,
            modifier = modifier,
            style = style,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis
        ) { offset ->
            annotated.getStringAnnotations("URL", offset, offset).firstOrNull()?.let {
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    /** A photo loaded from [url], filling its box (a page of the media pager), cropped. */
    @JvmStatic
    @Composable
    fun ConcertPhoto(url: String) {
        Photo(url, Modifier.fillMaxSize())
    }

    /**
     * Decompiled form (MediaLambda): a picked photo's box, [height] high with corners of [cornerRadius]
     * (dp): the photo of [uri], else [title] on the photo background, with [content] over it. Written
     * from that restart lambda alone.
     */
    @JvmStatic
    fun PhotoPickerPlaceholder(uri: Uri?, title: String, height: Float, cornerRadius: Float, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.compose {
            Box(Modifier.fillMaxWidth().height(height.dp).clip(RoundedCornerShape(cornerRadius.dp)).background(AppColors.photoBackground), contentAlignment = Alignment.Center) {
                if (uri != null) AsyncImage(uri, title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                else Text(title, color = AppColors.textMuted)
                // [content] must be a composable function taking no arguments. It is drawn over
                // the photo or the title.
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }

    /** Decompiled form (ActionButtonContent kind 0, beside the delete button): an options button. Written from that restart lambda alone. */
    @JvmStatic
    fun IconActionButton(changed: Int, modifier: Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer) = composer.compose {
        IconButton(onClick = onClick, modifier = modifier) { Icon(Icons.Outlined.MoreVert, contentDescription = "Možnosti", tint = AppColors.textMuted) }
    }

    @Composable
    private fun Photo(url: String, modifier: Modifier) {
        AsyncImage(
            model = url,
            contentDescription = "Fotka",
            modifier = modifier.background(AppColors.photoBackground),
            contentScale = ContentScale.Crop
        )
    }

    @Composable
    private fun Avatar(name: String, imageUrl: String?, size: Int) {
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = "Profilová fotka",
                modifier = Modifier.size(size.dp).clip(CircleShape).background(AppColors.photoBackground),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = Modifier.size(size.dp).background(AppColors.accent.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    name.take(1).uppercase(Locale.ROOT),
                    color = AppColors.accent,
                    fontWeight = FontWeight.Bold,
                    fontSize = (size * 0.4f).sp
                )
            }
        }
    }

    // Video

    /**
     * A Media3 player for the video at [url], with the player's controls; it starts paused and is
     * released when it leaves the composition.
     */
    @JvmStatic
    @Composable
    fun VideoPlayer(url: String, modifier: Modifier) = Player(url, modifier, active = true)

    /** The player of [VideoPlayer]; while not [active] it is kept paused. */
    @Composable
    private fun Player(url: String, modifier: Modifier, active: Boolean) {
        val context = LocalContext.current
        // A new url builds a new player. The effect below is keyed on the player, so the previous
        // one is released both then and when the view leaves the composition.
        val player = remember(url) {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(url))
                prepare()
                // The player is prepared but waits paused for the controls.
                playWhenReady = false
            }
        }
        // Becoming inactive pauses the player. Becoming active again does not resume it; playback
        // restarts only from the controls.
        LaunchedEffect(player, active) { if (!active) player.pause() }
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    useController = true
                    this.player = player
                }
            },
            update = { it.player = player },
            modifier = modifier
        )
    }

    /** A video page of a media pager: the player, paused whenever its page is not the current one. */
    @JvmStatic
    @Composable
    fun WebPageView(url: String, isCurrent: Boolean) = Player(url, Modifier.fillMaxSize(), active = isCurrent)

    // Stories

    /**
     * One author's stories in the story row: the avatar ringed in the accent colour while some
     * story is unviewed, with the author's name; [isOwn] marks the user's own group ("Váš příběh")
     * and adds a plus badge that starts a new story through [onAdd].
     */
    @JvmStatic
    @Composable
    fun StoryGroupCard(group: StoryGroup, isOwn: Boolean, onClick: () -> Unit, onAdd: (StoryGroup) -> Unit) {
        Column(
            modifier = Modifier.width(76.dp).clickable(onClick = onClick).padding(vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box {
                val ring = if (group.hasUnviewed) AppColors.accent else AppColors.divider
                Box(Modifier.size(68.dp).border(2.5.dp, ring, CircleShape).padding(4.dp)) {
                    // The profile photo comes first, then the story preview, then the author's
                    // initial.
                    val image = group.authorProfileImageURL ?: group.previewImageURL
                    if (image != null) {
                        AsyncImage(
                            model = image,
                            contentDescription = group.authorName,
                            modifier = Modifier.fillMaxSize().clip(CircleShape).background(AppColors.photoBackground),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        Avatar(group.authorName, null, 60)
                    }
                }
                if (isOwn) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(22.dp)
                            .background(AppColors.accent, CircleShape)
                            .border(2.dp, AppColors.surface, CircleShape)
                            .clickable { onAdd(group) },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = "Přidat příběh", tint = Color.White, modifier = Modifier.size(14.dp))
                    }
                }
            }
            Text(
                if (isOwn) "Váš příběh" else group.authorName,
                color = AppColors.textPrimary,
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }

    /** A story group of another author in the story row; a tap opens its stories. */
    @JvmStatic
    @Composable
    fun storyGroupItem(group: StoryGroup, onClick: () -> Unit) {
        // Not the user's own group, so the plus badge is never drawn and the no-op [onAdd] cannot
        // run.
        StoryGroupCard(group, false, onClick) {}
    }

    /**
     * The story bubbles: the user's own first ([title], a ring when [hasStory]; a tap reaches
     * [onAdd]), then each group of [items] (a tap hands its index to [onSelect]). Written from its
     * one caller (ReactionSheetContent kind 1).
     */
    @JvmStatic
    @Composable
    fun Section(items: List<*>, title: String?, hasStory: Boolean, onAdd: () -> Unit, onSelect: (Int) -> Unit, modifier: Modifier?) {
        LazyRow(
            modifier ?: Modifier,
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)
        ) {
            item {
                Column(Modifier.clickable(onClick = onAdd), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        Modifier.size(64.dp).clip(CircleShape).border(if (hasStory) 2.dp else 0.dp, AppColors.accent, CircleShape).background(AppColors.SurfaceMuted),
                        contentAlignment = Alignment.Center
                    ) { Icon(Icons.Filled.Add, contentDescription = "Přidat příběh", tint = AppColors.accent) }
                    Text(title ?: "Váš příběh", fontSize = 11.sp, color = AppColors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // The index handed to [onSelect] is the one in [items]; the leading own bubble is not
            // counted.
            items(items.size) { index ->
                val group = items[index] as StoryGroup
                storyGroupItem(group) { onSelect(index) }
            }
        }
    }

    // Ads

    /**
     * A sponsored ad of the community placement ("komunita") in the given [format]: a banner
     * across the feed, a small badge, or a full-width card. Showing it logs an impression and a
     * tap opens the advertiser's page and logs a click. Nothing is drawn without an active ad.
     */
    @JvmStatic
    @Composable
    fun adSlot(modifier: Modifier, format: AdFormat) {
        val context = LocalContext.current
        var ad by remember { mutableStateOf<Ad?>(null) }
        // Keyed on [format]. The first ad of the community slot is loaded and its impression
        // logged once per load, not on each recomposition.
        LaunchedEffect(format) {
            ad = AdService.loadAds(AdSlot.KOMUNITA).firstOrNull()
            ad?.let { AdService.logEvent(it.id, "impression") }
        }
        // Nothing is drawn until the load finishes or when it returns no ad.
        val current = ad ?: return
        // The first media of type "image" is preferred; otherwise the first media's url is used.
        val image = current.media.firstOrNull { it.type == "image" }?.url ?: current.media.first().url
        val open = {
            AdService.logEvent(current.id, "click")
            if (current.targetUrl.isNotEmpty()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(current.targetUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        when (format) {
            AdFormat.BADGE -> Row(
                modifier = modifier.clip(RoundedCornerShape(20.dp)).background(AppColors.SurfaceMuted).clickable(onClick = open)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(model = image, contentDescription = current.advertiser, modifier = Modifier.size(24.dp).clip(CircleShape))
                Spacer(Modifier.width(6.dp))
                Text(current.advertiser.ifEmpty { current.name }, color = AppColors.textPrimary, fontSize = 12.sp, maxLines = 1)
            }
            else -> Column(
                modifier = modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall)
                    .clip(RoundedCornerShape(16.dp)).background(AppColors.surface).clickable(onClick = open)
            ) {
                AsyncImage(
                    model = image,
                    contentDescription = current.name,
                    modifier = Modifier.fillMaxWidth().aspectRatio(if (format == AdFormat.FULLSCREEN) 4f / 5f else 3f).background(AppColors.photoBackground),
                    contentScale = ContentScale.Crop
                )
                Text(
                    "SPONZOROVÁNO · " + current.advertiser.ifEmpty { current.name },
                    color = AppColors.textMuted,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.2.sp,
                    modifier = Modifier.padding(AppDimens.spacingMedium)
                )
            }
        }
    }

    // The discussion

    /**
     * The discussion sheet's row of entries to pick above the comment field (each shown by its
     * text), a spinner while [isLoading]; disabled while [isSending]. Nothing shows without entries.
     */
    @JvmStatic
    @Composable
    fun DiscussionActionRow(items: List<Any>, isLoading: Boolean, isSending: Boolean, onItemClick: (Any) -> Unit, modifier: Modifier = Modifier) {
        if (isLoading) {
            // While loading, only the spinner shows, even when there are entries.
            CircularProgressIndicator(color = AppColors.accent, modifier = modifier.padding(vertical = 4.dp).size(16.dp), strokeWidth = 2.dp)
        } else if (items.isNotEmpty()) {
            LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                items(items) { item ->
                    Text(
                        item.toString().trim(),
                        color = AppColors.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .border(1.dp, AppColors.accent.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
                            .clickable(enabled = !isSending) { onItemClick(item) }
                            .padding(horizontal = 12.dp, vertical = 6.dp)
                    )
                }
            }
        }
    }

    /**
     * A list of choices to filter by, while [isActive]: each [items] entry by its text, the one
     * equal to [selection] marked; a pick goes to [onSelect], then [onDismiss]. Written from its
     * restart lambda (FilterSheetLambda) alone.
     */
    @JvmStatic
    @Composable
    fun FilterList(items: List<Any?>, selection: String?, isActive: Boolean, onDismiss: () -> Unit, onSelect: (Any?) -> Unit, modifier: Modifier) {
        if (!isActive) return
        Column(modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(vertical = AppDimens.spacingXs)) {
            items.forEach { item ->
                val label = item.toString()
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(item); onDismiss() }.padding(horizontal = AppDimens.spacingMedium, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Entries are matched to [selection] by their text, so two entries with equal
                    // text are both marked.
                    Text(label, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontWeight = if (label == selection) FontWeight.Bold else FontWeight.Normal)
                    if (label == selection) Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(18.dp))
                }
            }
        }
    }

    /**
     * The discussion's media to pick from: [items] (image addresses) in a row, those in
     * [selectedItems] framed, [query] as the heading; a tap goes to [onItemClick], "Přidat" hands
     * the picked ones to [onSubmit], "Zrušit" to [onCancel]; a spinner at the end while [hasMore].
     * Written from its restart lambda (ListLoadLambda) alone.
     */
    @JvmStatic
    @Composable
    fun DiscussionMediaGallery(
        items: List<Any?>,
        selectedItems: List<Any?>,
        query: String,
        hasMore: Boolean,
        onItemClick: (Any?) -> Unit,
        onSubmit: (List<Any?>) -> Unit,
        onCancel: () -> Unit
    ) {
        Column(Modifier.fillMaxWidth().padding(AppDimens.spacingMedium), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            if (query.isNotEmpty()) Text(query, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                items(items) { item ->
                    val picked = item in selectedItems
                    AsyncImage(
                        model = item,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(88.dp).clip(RoundedCornerShape(8.dp))
                            .border(if (picked) 3.dp else 0.dp, AppColors.accent, RoundedCornerShape(8.dp))
                            .background(AppColors.photoBackground).clickable { onItemClick(item) }
                    )
                }
                if (hasMore) item { CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.padding(24.dp).size(24.dp), strokeWidth = 2.dp) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                androidx.compose.material3.TextButton(onClick = onCancel) { Text("Zrušit") }
                // Disabled with nothing picked. The picked list is handed over as it stands.
                androidx.compose.material3.TextButton(onClick = { onSubmit(selectedItems) }, enabled = selectedItems.isNotEmpty()) { Text("Přidat") }
            }
        }
    }

    // Venues

    /**
     * The venue as a map tile: a plain placeholder (no map art in the tree) with a pin, the name
     * and the city; a tap goes to [onClick]. Written from its restart lambda (VenueContentInvoker) alone.
     */
    @JvmStatic
    @Composable
    fun VenueMapPreview(venue: Venue, modifier: Modifier, onClick: () -> Unit) {
        Box(
            modifier.fillMaxWidth().aspectRatio(2f).clip(RoundedCornerShape(12.dp)).background(AppColors.photoBackground).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Filled.LocationOn, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(32.dp))
                Text(venue.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text(venue.city, color = AppColors.textSecondary, fontSize = 12.sp)
            }
        }
    }

    /** The venue's name and address as a card; a tap goes to [onClick]. Written from its restart lambda (VenueContentInvoker) alone. */
    @JvmStatic
    @Composable
    fun VenueClickableCard(venue: Venue, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Filled.LocationOn, contentDescription = null, tint = AppColors.accent)
            Spacer(Modifier.width(AppDimens.spacingSmall))
            Column {
                Text(venue.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text(venue.fullAddress, color = AppColors.textSecondary, fontSize = 12.sp)
            }
        }
    }

    // The feed

    /**
     * The community feed list: post cards from [feedViewModel], loaded on first show, with the next
     * page loaded near the end, and an ad banner after every tenth post.
     */
    @JvmStatic
    @Composable
    fun FeedContent(feedViewModel: FeedViewModel, userViewModel: UserViewModel, onCreatePost: () -> Unit) {
        // Share, edit and event opening do nothing here, and the comments state lives only in this
        // call.
        FeedList(feedViewModel, userViewModel, onCreatePost, remember { mutableStateOf(null) }, {}, {}, {})
    }

    /**
     * The feed list with every action; the screens of the feed route call this one. Each post is the
     * first commit's item (CalendarOrPostContent); it opens the post's comments through [comments].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun FeedList(
        feedViewModel: FeedViewModel,
        userViewModel: UserViewModel,
        onCreatePost: () -> Unit,
        comments: MutableState<FeedPost?>,
        onShare: (FeedPost) -> Unit,
        onEdit: (FeedPost) -> Unit,
        onOpenEvent: (String) -> Unit,
        onOpenAuthor: (String, String?) -> Unit = { _, _ -> },
        header: @Composable () -> Unit = {}
    ) {
        val posts by feedViewModel.posts.collectAsState()
        val isLoading by feedViewModel.isLoading.collectAsState()
        val isLoadingMore by feedViewModel.isLoadingMore.collectAsState()
        val hasMore by feedViewModel.hasMore.collectAsState()
        val user by userViewModel.currentUser.collectAsState()
        // Refreshes only when nothing is loaded yet, so returning to the screen keeps the loaded
        // posts and their position.
        LaunchedEffect(feedViewModel) {
            if (feedViewModel.posts.value.isEmpty()) feedViewModel.refreshPosts()
        }
        val listState = rememberLazyListState()
        val nearEnd by remember {
            derivedStateOf {
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                // The last visible index is compared with the total item count, which also
                // includes the header, the prompt, ads and the spinner. With 25 items and index 22
                // visible, 22 >= 22 holds. An empty layout gives 0 >= -3, which is why the load
                // below also requires posts.
                last >= listState.layoutInfo.totalItemsCount - 3
            }
        }
        // posts.size is a key as well. When a page arrives while the list is still near the end,
        // the effect runs again and asks for the next page.
        LaunchedEffect(nearEnd, posts.size) {
            // The flags keep a page load from starting while another load or the first load is
            // running.
            if (nearEnd && hasMore && !isLoadingMore && !isLoading && posts.isNotEmpty()) feedViewModel.loadMorePosts()
        }
        // Hidden posts are shown only to admins.
        val visible = posts.filter { !it.isHidden || user?.isAdmin == true }
        val reactionsFor = remember { mutableStateOf<FeedPost?>(null) }
        val reported = remember { mutableStateOf(false) }
        if (reported.value) {
            AlertDialog(
                onDismissRequest = { reported.value = false },
                text = { Text("Děkujeme, příspěvek byl nahlášen.") },
                confirmButton = { TextButton(onClick = { reported.value = false }) { Text("OK") } }
            )
        }
        reactionsFor.value?.let { shown ->
            // The who-reacted sheet follows the post's current reactions in the list.
            val post = posts.firstOrNull { it.id == shown.id } ?: shown
            ModalBottomSheet(onDismissRequest = { reactionsFor.value = null }, containerColor = SheetBackground) {
                ReactionSummary(post, feedViewModel, { reactionsFor.value = null })
            }
        }
        // Cards read LocalFeedUserId to find the user's own reaction. Signed out, it is null and
        // no reaction is marked.
        androidx.compose.runtime.CompositionLocalProvider(LocalFeedUserId provides user?.id) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize().background(AppColors.background)) {
                item { header() }
                item { ComposePrompt(user, onCreatePost) }
                // The spinner shows only while nothing is shown yet. A refresh with posts on
                // screen keeps them.
                if (isLoading && visible.isEmpty()) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = AppColors.accent)
                        }
                    }
                } else if (visible.isEmpty()) {
                    item {
                        Text(
                            "Zatím tu nejsou žádné příspěvky. Buďte první!",
                            color = AppColors.textSecondary,
                            modifier = Modifier.fillMaxWidth().padding(32.dp)
                        )
                    }
                }
                visible.forEachIndexed { index, post ->
                    item(key = post.id) {
                        // The first commit's post item: the card with its actions bound to the post.
                        CalendarOrPostContent(
                            visible, user?.id ?: "", feedViewModel, onShare, onEdit, onOpenEvent, onOpenAuthor, comments, reported, reactionsFor
                        )(this, index)
                    }
                    // Counted over the shown posts. Ads follow indexes 9, 19, 29 and so on, under
                    // keys "ad-9", "ad-19" and so on.
                    if (index % 10 == 9) {
                        item(key = "ad-$index") { adSlot(Modifier, AdFormat.BANNER) }
                    }
                }
                if (isLoadingMore) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ComposePrompt(user: User?, onCreatePost: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.surface)
                .clickable(onClick = onCreatePost)
                .padding(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Avatar(user?.displayName ?: "", user?.profileImageURL, 36)
            Spacer(Modifier.width(AppDimens.spacingMedium))
            Text("Co máte nového?", color = AppColors.textMuted, fontSize = 15.sp)
        }
    }
}
