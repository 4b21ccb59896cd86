/*
 * Renders one of twelve numbered UI fragments, or a category-menu fallback, chosen by the case
 * index given at construction. A caller creates the object, assigns the four untyped capture
 * fields, and then calls invoke with an optional scope. Each branch casts the captures, and
 * sometimes the scope, to the types it needs, so the assigned values must match the case or
 * composition throws a cast exception. Cases 5 and 8 to 11 delegate to private render helpers, and
 * the other cases build their UI inline. Mutable state objects passed as captures are read for
 * display and written back from click and change handlers, so the caller's state drives
 * recomposition.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.discussion.PostCommentsSection
import app.feed2.ReactionSheet
import app.feed2.ReactionUser
import app.ui2.ArticleEntry.NotificationRow
import viewmodel.AppNotification
import app.theme.AccentColor
import app.theme.CardBackground
import app.theme.DisplayFontFamily
import app.theme.ScreenBackground
import app.theme.ScreenPadding
import app.theme.SectionSpacing
import app.theme.TextPrimary
import app.ui.ApproveActionContent
import app.ui2.ArticleViewModel
import app.ui.ArticlesEmptyState
import app.ui.ArticlesHeader
import app.ui.DeleteActionContent
import app.ui.EmptyNotificationsState
import app.ui.FilterAccent
import app.ui.FilterText
import app.ui.HoldActionContent
import app.ui.NotificationsTopBar
import app.ui.PhotoFilter
import app.ui.SegmentedTabs
import app.ui.SocialLinkField
import app.ui.article.AllCategoriesMenuText
import app.ui.article.ArticleBodyText
import app.ui.article.ArticleHeroImage
import app.ui.article.ArticleTitleSection
import app.ui.article.ArticleVideoPlayer
import app.ui.article.RelatedArticlesSection
import app.ui.icons.FacebookIcon
import app.ui.icons.InstagramIcon
import app.ui.icons.MusicLinkIcon
import app.ui.icons.NewspaperIcon
import app.video.VideoItem
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ArticleCategory
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel

/**
 * caseIndex is fixed for the object's lifetime. Every value outside 0 to 11, negative ones
 * included, falls through to the category dropdown branch at the end of invoke.
 */
class ContentLambda2(
    private val caseIndex: Int,
) {
    /**
     * The meaning of each capture changes per case, and the casts in each branch are the only
     * record of the expected types. For example, firstCapture is a VideoItem in cases 0 and 1 but
     * a filter-selection callback in case 5. A capture left null fails any cast to a non-null
     * type.
     */
    var firstCapture: Any? = null

    /**
     * Holds the dismiss or close action in cases 0, 1 and 5, and otherwise whatever the active
     * branch casts it to.
     */
    var secondCapture: Any? = null

    /**
     * These are plain vars, not Compose state, so reassigning one does not by itself trigger
     * recomposition; the caller must cause the recomposition.
     */
    var thirdCapture: Any? = null

    /**
     * Case 0 is the only branch that casts this capture to a nullable type. There, null means no
     * player yet, and a spinner is shown in place of the video.
     */
    var fourthCapture: Any? = null

    /**
     * Reads the current filter, the selection callback, the preview bitmap and the close action
     * from the captures. It shows a header row and then a three-column grid previewing every
     * filter on the same bitmap. The panel keeps no selection of its own. The highlighted tile is
     * whichever one equals the filter supplied in thirdCapture, so the highlight moves only when
     * the caller supplies a new value and recomposes.
     */
    @Composable
    private fun renderFilterPanel(scope: Any?) {
        val mode = thirdCapture as PhotoFilter
        val sliderCallback = firstCapture as (PhotoFilter) -> Unit
        val bitmap = fourthCapture as Bitmap
        val onClose = secondCapture as () -> Unit
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 28.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp).padding(top = 22.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1 gives the title column all width left over after the fixed-size close
                // button, which keeps the button pinned to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    // Pill-shaped label: a circle-shaped border around padded text yields rounded
                    // ends, at 40% of the accent colour's opacity.
                    Box(
                        modifier = Modifier
                            .border(1.dp, FilterAccent.copy(alpha = 0.4f), CircleShape)
                            .padding(horizontal = 12.dp, vertical = 5.dp),
                    ) {
                        Text(
                            text = "FILTR",
                            color = FilterAccent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // A single Text built from two styled spans, so both words share one line
                    // height and font family but differ in colour and weight.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = FilterText, fontWeight = FontWeight.Black)) {
                                append("Vylaďte ")
                            }
                            withStyle(SpanStyle(color = FilterAccent, fontWeight = FontWeight.ExtraBold)) {
                                append("atmosféru")
                            }
                        },
                        fontSize = 28.sp,
                        fontFamily = DisplayFontFamily,
                        lineHeight = 32.sp,
                    )
                }
                // 38dp circular tap target with a faint dark fill; tapping it runs the close
                // action taken from secondCapture.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.06f))
                        .clickable { onClose() },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = FilterText,
                    )
                }
            }
            Spacer(modifier = Modifier.height(22.dp))
            // Fixed three columns. The height is capped at 460dp, so with many filters the grid
            // scrolls inside that bound instead of growing the column.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxWidth().heightIn(max = 460.dp),
                contentPadding = PaddingValues(horizontal = 22.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // One tile per PhotoFilter entry, in declaration order. A tap passes that tile's
                // filter to the callback rather than changing anything locally.
                items(PhotoFilter.entries) { filter ->
                    FilterPreviewTile(
                        filter = filter,
                        bitmap = bitmap,
                        selected = filter == mode,
                        onClick = { sliderCallback(filter) },
                    )
                }
            }
        }
    }

    /**
     * Renders the comment section for one post. The post comes from a MutableState, the viewer
     * from a nullable user State, and firstCapture is passed as the current uid. When a comment is
     * added, the post in state is replaced by a copy with commentCount one higher, so the count
     * shown updates without reloading the post.
     */
    @Composable
    private fun renderUserBadge(scope: Any?) {
        val feedViewModel = thirdCapture as FeedViewModel
        val name = firstCapture as String
        val postState = fourthCapture as MutableState<FeedPost>
        val user = secondCapture as State<User?>
        val post = postState.value
        // With no user loaded, the section gets an empty display name, no avatar and false for
        // both the verified and admin flags.
        val displayName = user.value?.displayName ?: ""
        val avatar = user.value?.profileImageURL
        val verified = user.value?.showVerificationBadge ?: false
        val admin = user.value?.isAdmin ?: false
        PostCommentsSection(
            post = post,
            viewModel = feedViewModel,
            currentUid = name,
            userDisplayName = displayName,
            userAvatarURL = avatar,
            userIsVerified = verified,
            userIsAdmin = admin,
            onCommentAdded = {
                postState.value = postState.value.copy(commentCount = postState.value.commentCount + 1)
            },
        )
    }

    /**
     * Builds the full notifications screen inside the padding supplied as scope. The scope must be
     * a PaddingValues here, or the cast fails. The same tap action from secondCapture serves both
     * as the top bar's back action and as the follow-up after opening a notification.
     */
    @Composable
    private fun renderReactionsSection(scope: Any?) {
        val onTap = secondCapture as () -> Unit
        val viewModel = thirdCapture as NotificationViewModel
        val notifications = firstCapture as State<List<AppNotification>>
        val unreadCount = fourthCapture as State<Int>
        val innerPadding = scope as PaddingValues
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).background(ScreenBackground),
        ) {
            // The unread badge reads unreadCount.value during composition, so it refreshes
            // whenever that state changes. Mark-all-read is delegated to the view model.
            NotificationsTopBar(
                unreadCount = unreadCount.value,
                onBack = onTap,
                onMarkAllRead = { viewModel.markAllAsRead() },
            )
            // An empty list shows a centred placeholder instead of an empty LazyColumn.
            if (notifications.value.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    EmptyNotificationsState()
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = ScreenPadding,
                        top = 4.dp,
                        end = ScreenPadding,
                        bottom = 40.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Tapping a row first marks that notification read through the view model and
                    // only then runs the tap action, so the read mark is requested even if the
                    // action navigates away.
                    items(notifications.value) { notification ->
                        NotificationRow(
                            notification = notification,
                            onClick = {
                                viewModel.markAsRead(notification)
                                onTap()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * thirdCapture is the list actually displayed, while the full list in secondCapture only
     * decides whether to show loading. The spinner appears only while the loading flag is true and
     * no articles at all have arrived. For example, loading true, five articles loaded and an
     * empty displayed list gives the empty state, not the spinner.
     */
    @Composable
    private fun renderArticleList(scope: Any?) {
        val articles = thirdCapture as List<Article>
        val onArticle = firstCapture as (Article) -> Unit
        val state = fourthCapture as State<Boolean>
        val allArticles = secondCapture as State<List<Article>>
        Column(modifier = Modifier.fillMaxSize()) {
            ArticlesHeader()
            if (state.value && allArticles.value.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = AccentColor)
                }
            } else {
                // Reached both when not loading and when loading with articles already present, so
                // a refresh never hides existing rows behind a spinner.
                if (articles.isEmpty()) {
                    ArticlesEmptyState(icon = NewspaperIcon)
                } else {
                    // The bottom content padding of 100dp leaves empty space after the last row so
                    // it can scroll fully into view.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 100.dp),
                    ) {
                        // Each row's click passes its own article to the callback from
                        // firstCapture.
                        items(articles) { article ->
                            ArticleRow(article = article, onClick = { onArticle(article) })
                        }
                    }
                }
            }
        }
    }

    /**
     * The whole detail page scrolls with the ScrollState from thirdCapture. Tapping a related
     * article replaces the article held in state, which recomposes every section with the new
     * article. It then launches a scroll back to the top on the captured CoroutineScope, because
     * animateScrollTo is a suspend function and cannot run inside the click callback directly.
     */
    @Composable
    private fun renderArticleDetail(scope: Any?) {
        val scrollState = thirdCapture as ScrollState
        val articleViewModel = firstCapture as ArticleViewModel
        val article = fourthCapture as MutableState<Article>
        val coroutineScope = secondCapture as CoroutineScope
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(top = 60.dp),
        ) {
            ArticleHeroImage(article.value)
            // First non-empty of the HLS, MP4 and plain video URLs
            val videoUrl = article.value.videoHlsUrl?.takeIf { it.isNotEmpty() }
                ?: article.value.videoMp4Url?.takeIf { it.isNotEmpty() }
                ?: article.value.videoURL?.takeIf { it.isNotEmpty() }
            // Because each candidate URL passes through takeIf, empty strings count as absent. For
            // example, an empty HLS URL with an MP4 URL present plays the MP4. The spacer and
            // player are skipped entirely when none qualifies.
            if (videoUrl != null) {
                Spacer(modifier = Modifier.height(20.dp))
                ArticleVideoPlayer(videoUrl, Modifier.padding(horizontal = 24.dp))
            }
            Spacer(modifier = Modifier.height(20.dp))
            ArticleTitleSection(article.value, articleViewModel, Modifier.padding(horizontal = 24.dp))
            Spacer(modifier = Modifier.height(20.dp))
            ArticleBodyText(article.value, Modifier.padding(horizontal = 24.dp))
            Spacer(modifier = Modifier.height(28.dp))
            // The trailing lambda receives the tapped related article. Setting state before
            // starting the scroll means the animation runs over the new article's content.
            RelatedArticlesSection(article.value, articleViewModel) { related ->
                article.value = related
                coroutineScope.launch { scrollState.animateScrollTo(0) }
            }
            Spacer(modifier = Modifier.height(80.dp))
        }
    }

    /**
     * Dispatches on caseIndex and composes only the matching branch. Only case 0, case 9 and the
     * helpers it calls read scope in a typed way, and the other branches ignore it.
     */
    @Composable
    operator fun invoke(scope: Any?) {
        when (caseIndex) {
            0 -> {
                // Read inside the graphicsLayer block, so fade changes apply at the layer stage
                // rather than by recomposing the column.
                val appearance = thirdCapture as State<Float>
                val video = firstCapture as VideoItem
                val description = video.description
                val title = video.title
                val player = fourthCapture as ExoPlayer?
                val onDismiss = secondCapture as () -> Unit
                // This case must be invoked with a BoxWithConstraintsScope, since both the height
                // and width bounds come from it.
                val boxScope = scope as BoxWithConstraintsScope
                // Portrait 9:16 video taking 80% of the available height, capped by the width
                val videoHeight = boxScope.maxHeight * 0.8f
                // Height is 80% of the available height, and width is the available width less
                // 40dp, but never more than 9/16 of that height. For example, 800dp by 400dp gives
                // a height of 640dp and min(360, 360) = 360dp wide. At 360dp available width, the
                // width drops to 320dp while the height stays 640dp.
                val videoWidth = (boxScope.maxWidth - 40.dp).coerceAtMost(9f * videoHeight / 16f)
                Column(
                    modifier = Modifier
                        .graphicsLayer { alpha = appearance.value }
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color.Black.copy(alpha = 0.9f))
                        .clickable(enabled = false) {},
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Fixed-size video area; the close button below is drawn over the video
                    // because it is a later child of the same Box.
                    Box(modifier = Modifier.width(videoWidth).height(videoHeight)) {
                        // A non-null player is attached to a PlayerView created in the AndroidView
                        // factory. A null player shows a small white spinner on black instead.
                        player?.let { exoPlayer ->
                            AndroidView(
                                factory = { context -> PlayerView(context).apply { this.player = exoPlayer } },
                                modifier = Modifier.fillMaxSize(),
                            )
                        } ?: Box(
                            modifier = Modifier.fillMaxSize().background(Color.Black),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(32.dp),
                                color = Color.White,
                                strokeWidth = 2.dp,
                            )
                        }
                        // The safe call makes the pause a no-op when no player exists. Pausing
                        // before dismissing stops playback even if the caller keeps the player
                        // instance alive.
                        Surface(
                            onClick = {
                                player?.pause()
                                onDismiss()
                            },
                            modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
                            shape = CircleShape,
                            color = Color.White.copy(alpha = 0.2f),
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                                modifier = Modifier.padding(8.dp),
                                tint = Color.White,
                            )
                        }
                    }
                    // The caption block is omitted when both strings are empty. Each line appears
                    // only if its own text is non-empty, and the description is limited to three
                    // lines.
                    if (title.isNotEmpty() || description.isNotEmpty()) {
                        Column(
                            modifier = Modifier.width(videoWidth).padding(horizontal = 20.dp, vertical = 14.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                        ) {
                            if (title.isNotEmpty()) {
                                Text(
                                    text = title,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                            if (description.isNotEmpty()) {
                                Text(
                                    text = description,
                                    color = Color.White.copy(alpha = 0.85f),
                                    maxLines = 3,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
            // Info card for one video. Both animation progress values are passed unchanged to
            // VideoInfoCardContent, which owns how they are applied.
            1 -> {
                val video = firstCapture as VideoItem
                val onDismiss = secondCapture as () -> Unit
                val enterProgress = thirdCapture as Animatable<Float, AnimationVector1D>
                val exitProgress = fourthCapture as Animatable<Float, AnimationVector1D>
                // The interaction source is remembered so it survives recomposition. Clicking with
                // no indication and an empty handler consumes taps on the card without a ripple,
                // so they do not reach anything behind it.
                val interactionSource = remember { MutableInteractionSource() }
                Surface(
                    modifier = Modifier
                        .padding(horizontal = 28.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {},
                    shape = RoundedCornerShape(24.dp),
                    color = Color.White,
                    shadowElevation = 28.dp,
                ) {
                    VideoInfoCardContent(
                        video = video,
                        onDismiss = onDismiss,
                        enterProgress = enterProgress,
                        exitProgress = exitProgress,
                    )
                }
            }
            // Reaction sheet for a concert discussion. It turns the raw uid-to-type reactions into
            // display users using the profile info in userInfo and lets the viewer filter by
            // reaction type.
            2 -> {
                val discussion = thirdCapture as ConcertDiscussion
                val userInfo = firstCapture as MutableState<Map<String, Triple<String?, String?, String?>>>
                val isLoading = fourthCapture as State<Boolean>
                val showReactions = secondCapture as MutableState<Boolean>
                // Recomputed only when the reactions or the userInfo map change. Entries whose
                // type string ReactionType.fromString does not recognise are dropped. A uid with
                // no profile info gets the fallback name, no avatar and the listener role.
                val reactionUsers = remember(discussion.reactions, userInfo.value) {
                    discussion.reactions.mapNotNull { (uid, rawType) ->
                        val type = ReactionType.fromString(rawType) ?: return@mapNotNull null
                        val info = userInfo.value[uid]
                        val displayName = info?.first ?: "Uživatel"
                        val avatarURL = info?.second
                        // Only the three exact role strings map to their roles. Any other value,
                        // or a missing entry, becomes LISTENER.
                        val role = when (info?.third) {
                            "musician" -> UserRole.MUSICIAN
                            "orchestra" -> UserRole.ORCHESTRA
                            "organizer" -> UserRole.ORGANIZER
                            else -> UserRole.LISTENER
                        }
                        ReactionUser(uid, displayName, avatarURL, role, type)
                    }
                }
                // Pairs each reaction type with the ids of its users, largest group first. For
                // example, three users of one type and one of another put the three-user group
                // first. Groups of equal size keep their first-appearance order, because the sort
                // is stable.
                val groupedReactions = remember(reactionUsers) {
                    reactionUsers
                        .groupBy { it.reactionType }
                        .map { (type, users) -> Pair(type, users.map { it.userId }) }
                        .sortedByDescending { it.second.size }
                }
                // Held in this branch's own remembered state; null means no filter, so every
                // reactor is listed.
                val selectedType = remember { mutableStateOf<ReactionType?>(null) }
                // Rebuilt whenever the filter or the reactor list changes. A set filter keeps only
                // users with that exact reaction type.
                val visibleUsers = remember(selectedType.value, reactionUsers) {
                    if (selectedType.value != null) {
                        reactionUsers.filter { it.reactionType == selectedType.value }
                    } else {
                        reactionUsers
                    }
                }
                // The headline count comes from discussion.reactionCount, not from the mapped
                // list, so it can differ from the number of rows when unknown types were dropped.
                ReactionSheet(
                    label = "HLEDIŠTĚ",
                    count = discussion.reactionCount,
                    uniqueReactors = groupedReactions,
                    reactors = visibleUsers,
                    isLoading = isLoading.value,
                    activeFilter = selectedType.value,
                    onSelectFilter = { selectedType.value = it },
                    onDismiss = {
                        showReactions.value = false
                        userInfo.value = emptyMap()
                    },
                )
            }
            // Moderation card for one feed post. Note the capture mapping: approve comes from
            // secondCapture, hold from firstCapture and delete from fourthCapture.
            3 -> {
                val post = thirdCapture as FeedPost
                val onApprove = secondCapture as () -> Unit
                val onHold = firstCapture as () -> Unit
                val onDelete = fourthCapture as () -> Unit
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Falls back to a tinted circle with the author's first character in upper
                        // case. An empty author name leaves the circle blank.
                        if (post.authorProfileImageURL != null) {
                            AsyncImage(
                                model = post.authorProfileImageURL,
                                contentDescription = null,
                                modifier = Modifier.size(36.dp).clip(CircleShape),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            Box(
                                modifier = Modifier
                                    .size(36.dp)
                                    .background(AccentColor.copy(alpha = 0.15f), CircleShape),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = post.authorName.take(1).uppercase(),
                                    color = AccentColor,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelMedium,
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = post.authorName,
                                color = TextPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Text(
                                text = post.relativeTimeString,
                                color = AccentColor,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.5.sp,
                            )
                        }
                        // The post-type label sits in a translucent pill at the end of the header
                        // row.
                        Surface(
                            shape = CircleShape,
                            color = Color(0xFFFF9800).copy(alpha = 0.1f),
                        ) {
                            PostTypeLabel(post = post)
                        }
                    }
                    // Text that is null or empty is skipped. Otherwise it is capped at four lines
                    // with an ellipsis.
                    if (!post.text.isNullOrEmpty()) {
                        Text(
                            text = post.text!!,
                            color = TextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 4,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Only the first image URL is shown, cropped to a 120dp-high strip with
                    // rounded corners.
                    if (post.imageURLs.isNotEmpty()) {
                        AsyncImage(
                            model = post.imageURLs.first(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(8.dp)),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Three pill buttons, each tinted to match its action, with the button
                    // contents supplied by the shared action-content composables.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Surface(
                            onClick = onApprove,
                            shape = CircleShape,
                            color = Color(0xFF4CAF50).copy(alpha = 0.1f),
                            content = ApproveActionContent,
                        )
                        Surface(
                            onClick = onHold,
                            shape = CircleShape,
                            color = Color(0xFFFF9800).copy(alpha = 0.1f),
                            content = HoldActionContent,
                        )
                        Surface(
                            onClick = onDelete,
                            shape = CircleShape,
                            color = Color(0xFFF44336).copy(alpha = 0.1f),
                            content = DeleteActionContent,
                        )
                    }
                }
            }
            // Wraps the settings content in a full-width card. The scope and all three boolean
            // states pass through unchanged, so reads and writes happen on the caller's state.
            4 -> {
                val coroutineScope = thirdCapture as CoroutineScope
                val primaryState = firstCapture as MutableState<Boolean>
                val secondaryState = fourthCapture as MutableState<Boolean>
                val tertiaryState = secondCapture as MutableState<Boolean>
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = CardBackground,
                ) {
                    SettingsCardContent(
                        coroutineScope = coroutineScope,
                        primaryState = primaryState,
                        secondaryState = secondaryState,
                        tertiaryState = tertiaryState,
                    )
                }
            }
            5 -> renderFilterPanel(scope)
            6 -> {
                // Four link fields, each two-way bound to its own MutableState: typing writes the
                // new text straight back into that state. The last two fields share the same icon
                // and differ only in tint.
                val instagram = thirdCapture as MutableState<String>
                val facebook = firstCapture as MutableState<String>
                val youtube = fourthCapture as MutableState<String>
                val spotify = secondCapture as MutableState<String>
                SocialLinkField(
                    value = instagram.value,
                    onValueChange = { instagram.value = it },
                    label = "Instagram profil",
                    icon = InstagramIcon,
                    iconTint = Color(0xFFE1306C),
                )
                // The same section spacing separates every pair of fields.
                Spacer(modifier = Modifier.height(SectionSpacing))
                SocialLinkField(
                    value = facebook.value,
                    onValueChange = { facebook.value = it },
                    label = "Facebook stránka",
                    icon = FacebookIcon,
                    iconTint = Color(0xFF1877F2),
                )
                Spacer(modifier = Modifier.height(SectionSpacing))
                SocialLinkField(
                    value = youtube.value,
                    onValueChange = { youtube.value = it },
                    label = "YouTube kanál",
                    icon = MusicLinkIcon,
                    iconTint = Color(0xFFFF0000),
                )
                Spacer(modifier = Modifier.height(SectionSpacing))
                SocialLinkField(
                    value = spotify.value,
                    onValueChange = { spotify.value = it },
                    label = "Spotify profil",
                    icon = MusicLinkIcon,
                    iconTint = Color(0xFF1DB954),
                )
            }
            // badgeCounts always has exactly two entries, the first read from fourthCapture and
            // the second from secondCapture. Selecting a tab writes its index back into the shared
            // int state.
            7 -> {
                val tabs = thirdCapture as List<String>
                val selectedTab = firstCapture as MutableIntState
                val firstBadge = fourthCapture as MutableIntState
                val secondBadge = secondCapture as MutableIntState
                SegmentedTabs(
                    tabs = tabs,
                    selectedIndex = selectedTab.intValue,
                    badgeCounts = listOf(firstBadge.intValue, secondBadge.intValue),
                    onTabSelected = { selectedTab.intValue = it },
                )
            }
            8 -> renderUserBadge(scope)
            9 -> renderReactionsSection(scope)
            10 -> renderArticleList(scope)
            11 -> renderArticleDetail(scope)
            else -> {
                // Fallback for every other case index. It builds the items of a category dropdown:
                // an all-categories entry that passes null, a divider, then one entry per category
                // in list order.
                val onCategorySelected = thirdCapture as (ArticleCategory?) -> Unit
                val categories = firstCapture as List<ArticleCategory>
                val menuExpanded = fourthCapture as MutableState<Boolean>
                // Each entry calls the selection callback before collapsing the menu, so the
                // choice is delivered even though the menu closes in the same click.
                DropdownMenuItem(
                    text = AllCategoriesMenuText,
                    onClick = {
                        onCategorySelected(null)
                        menuExpanded.value = false
                    },
                )
                HorizontalDivider()
                // An empty category list leaves only the all-categories entry and the divider.
                for (category in categories) {
                    DropdownMenuItem(
                        text = { CategoryMenuText(category) },
                        onClick = {
                            onCategorySelected(category)
                            menuExpanded.value = false
                        },
                    )
                }
            }
        }
    }
}
