package app.ui2

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColorValues
import app.editorial.AppColors
import app.editorial.AppDimens
import app.editorial.NotificationContent
import libnames.toColor
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import app.firebase.FollowArtistService
import app.firebase.FollowableProfile
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.User
import viewmodel.EventViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel
import r0.compose
import viewmodel.AppNotification
import app.ui.EmptyNotificationsState
import app.ui.NotificationsTopBar
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import java.util.Locale

/** Screens that the navigation graph opens by this name: the post editor and the notification centre. */
object ArticleEntry {

    /** A range of [values] (start and end) within [range] (its bounds) in [steps] steps; each move hands the new pair to [onChange]. */
    @JvmStatic @Composable
    fun ValueSelector(values: List<Float>, steps: Int, range: List<Float>, onChange: (List<Float>) -> Unit) {
        // values and range are read at indices 0 and 1 only. A list shorter than two throws, and
        // any further entries are ignored. steps counts the stops between the bounds, and 0 makes
        // the slider continuous. For example, range 0..100 with steps 9 gives 0, 10, …, 100.
        androidx.compose.material3.RangeSlider(
            value = values[0]..values[1],
            onValueChange = { onChange(listOf(it.start, it.endInclusive)) },
            valueRange = range[0]..range[1],
            steps = steps,
        )
    }

    /** Asks to confirm [message]: [onConfirm] on "Potvrdit", [onDismiss] on "Zrušit" or outside. */
    @JvmStatic @Composable
    fun ConfirmDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // onDismissRequest is the same onDismiss, so back or a tap outside counts as "Zrušit".
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(message) },
            confirmButton = { TextButton(onClick = onConfirm) { Text("Potvrdit") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Zrušit") } },
        )
    }

    /** A story's card: its picture in a ring (accent while the signed-in user has not seen it) and its author; a tap runs [onClick]. */
    @JvmStatic @Composable
    fun StoryCard(story: com.lanroria.promusica.models.Story, userViewModel: UserViewModel, onClick: () -> Unit) {
        val user by userViewModel.currentUser.collectAsState()
        // A story counts as seen only when the signed-in user's id is in viewedByUserIDs. With no
        // user the id is null, so the ring stays accent unless that list holds null.
        val seen = user?.id in story.viewedByUserIDs
        Column(Modifier.width(72.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
            // Modifier order matters here. The ring is drawn at the 64 dp edge, the padding leaves
            // a 3 dp gap, and the clip applies to the inner 58 dp picture (64 − 2·3).
            AsyncImage(
                model = story.imageURL, contentDescription = story.authorName, contentScale = ContentScale.Crop,
                modifier = Modifier.size(64.dp).border(2.dp, if (seen) AppColors.divider else AppColors.accent, CircleShape).padding(3.dp).clip(CircleShape),
            )
            // A single ellipsized line keeps long names from widening the 72 dp column.
            Text(story.authorName, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, color = AppColors.textPrimary)
        }
    }

    /** One onboarding page: its picture, eyebrow, two-part title and subtitle; the current page is fully opaque. */
    @JvmStatic
    @Composable
    fun OnboardingPageContent(page: OnboardingPage, selected: Boolean) {
        // Pages other than the selected one are drawn at 0.6 alpha.
        Column(
            Modifier.fillMaxSize().alpha(if (selected) 1f else 0.6f).padding(AppDimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(page.imageRes), contentDescription = null, modifier = Modifier.size(220.dp).clip(RoundedCornerShape(16.dp)), contentScale = ContentScale.Crop)
            Text(page.eyebrow, color = AppColors.accent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            Text(
                buildAnnotatedString {
                    append(page.titlePlain)
                    // The italic part is appended straight after the plain part with no separator,
                    // so titlePlain must carry any space between them.
                    withStyle(SpanStyle(fontStyle = FontStyle.Italic, color = AppColors.accent)) { append(page.titleItalic) }
                },
                fontSize = 28.sp, color = AppColors.textPrimary, textAlign = TextAlign.Center
            )
            Text(page.subtitle, color = AppColors.textSecondary, textAlign = TextAlign.Center)
        }
    }

    /** The search tab's chip of an event type (ConcertsScreen's FilterChip); EventTypeContentLambda (1) restarts it. */
    @JvmStatic
    fun EventTypeFilterChip(eventType: EventType, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        eventTypeItem(1, eventType, isSelected, onClick, composer) { FilterChip(eventType.name, isSelected, eventType.materialIcon, onClick) }

    /** The event form's chip of an event type; EventTypeContentLambda (2) restarts it. */
    @JvmStatic
    fun EventTypeSelectorItem(eventType: EventType, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        eventTypeItem(2, eventType, isSelected, onClick, composer) {
            // The label joins the type's emoji and short label with one space.
            androidx.compose.material3.FilterChip(selected = isSelected, onClick = onClick, label = { Text("${eventType.emoji} ${eventType.shortLabel}") })
        }

    /**
     * Decompiled form (index, item, selected, onClick, composer, changed; restarted by
     * venue.ReviewCardUpdater(1)): a programme item's row, its number, composer and work,
     * highlighted while [isSelected]; a tap runs [onClick].
     */
    @JvmStatic
    fun ProgramItemRow(index: Int, item: ProgramItem, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        // Clip comes before background so the highlight follows the rounded corners. Clickable
        // comes before padding so the padding lies inside the tap area.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(if (isSelected) AppColors.accent.copy(alpha = 0.12f) else AppColors.surface)
                .clickable(onClick = onClick).padding(AppDimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // index is zero-based, so index 0 shows "1.". The fixed 28 dp width keeps the titles
            // aligned across rows.
            Text("${index + 1}.", modifier = Modifier.width(28.dp), fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
            Column(Modifier.weight(1f)) {
                // An empty composer drops its line and the row shows only the title.
                if (item.composer.isNotEmpty()) Text(item.composer, fontSize = 12.sp, color = AppColors.textSecondary)
                Text(item.title, color = AppColors.textPrimary)
            }
        }
    }

    /** Decompiled form (changed, composer): an article's head while loading (see ConcertComposables' placeholders). */
    @JvmStatic
    fun ArticleHeader(changed: Int, composer: Composer) = composer.compose {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) { PlaceholderBlock(0.9f, 24); PlaceholderBlock(0.4f, 12) }
    }

    /** Decompiled form (changed, composer): an article's text while loading, four lines. */
    @JvmStatic
    fun ArticleBody(changed: Int, composer: Composer) = composer.compose {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) { listOf(1f, 1f, 1f, 0.6f).forEach { PlaceholderBlock(it, 14) } }
    }

    /** Decompiled form (changed, composer): an article's pictures while loading, three tiles. */
    @JvmStatic
    fun ArticleGallery(changed: Int, composer: Composer) = composer.compose {
        // weight(1f) on each Box splits the row into three equal tiles at any width.
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) { repeat(3) { Box(Modifier.weight(1f)) { PlaceholderBlock(1f, 80) } } }
    }

    /** Decompiled form (changed, composer): an article's foot while loading. */
    @JvmStatic
    fun ArticleFooter(changed: Int, composer: Composer) = composer.compose { PlaceholderBlock(0.3f, 12) }

    /**
     * The group key is the base plus kind, so kinds 1 and 2 get different groups.
     */
    @Suppress("UNCHECKED_CAST")
    private fun eventTypeItem(kind: Int, eventType: EventType, isSelected: Boolean, onClick: () -> Unit, composer: Composer, content: @Composable () -> Unit) {
        val restart = composer.startRestartGroup(-1460291870 + kind)
        restart.compose(content)
        // endRestartGroup gives null when the group needs no restart, and then no lambda is
        // stored. Otherwise the lambda keeps the current eventType, isSelected and onClick so a
        // recomposition replays this call. The cast fails at runtime unless EventTypeContentLambda
        // is a (Composer, Int) -> Unit.
        restart.endRestartGroup()?.updateScope(EventTypeContentLambda(kind).also {
            it.eventType = eventType
            it.isSelected = isSelected
            it.onClick = onClick
        } as (Composer, Int) -> Unit)
    }

    /** Decompiled form of the duplicate summary's request button (ButtonBarLambda 3); ButtonBarLambda's other kind restarts it. */
    @JvmStatic
    fun ConfirmButton(sending: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = requestButton(4, 3, sending, onClick, composer)

    /** The new-event form (route create_event); [onCreated] gets the saved event's id. */
    @JvmStatic
    @Composable
    fun articleOverview(viewModel: EventViewModel, user: UserViewModel, onBack: () -> Unit, onCreated: (String) -> Unit) =
        CreateEventScreen(viewModel, user, onBack, onCreated)

    /** The form for editing [event] (route edit_event); [onDeleted] runs after its delete. */
    @JvmStatic
    @Composable
    fun articleEvent(event: ConcertEvent, viewModel: EventViewModel, user: UserViewModel, onBack: () -> Unit, onSaved: () -> Unit, onDeleted: () -> Unit) =
        EditEventScreen(event, viewModel, user, onBack, onSaved, onDeleted)

    /**
     * The artists and ensembles to follow (route followed_artists): the followable profiles, the
     * followed ones first, each with its follow toggle; a row opens the profile through
     * [onOpenArtist] (id, name).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun articleDetail(user: UserViewModel, viewModel: EventViewModel, onBack: () -> Unit, onOpenArtist: (String, String) -> Unit) {
        // Followed ids are collected live, so toggling re-sorts and relabels rows without fetching
        // the profiles again.
        val followed by FollowArtistService.followedArtists.collectAsState()
        // null means still loading and shows "Načítám…". An empty list is a loaded result and
        // shows an empty column.
        var profiles by remember { mutableStateOf<List<FollowableProfile>?>(null) }
        val scope = rememberCoroutineScope()
        // Keyed on Unit, the fetch runs once each time the screen enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) { profiles = user.fetchFollowableProfiles() }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text("Sledovaní umělci") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") } }
            )
        }) { padding ->
            val list = profiles
            if (list == null) {
                Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { Text("Načítám…", color = AppColors.textSecondary) }
            } else {
                LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                    // Sorting on the Boolean puts true (followed) first. The sort is stable, so
                    // fetched order holds within each group. Each change of followed re-sorts the
                    // list.
                    items(list.sortedByDescending { it.authUserId in followed }) { profile ->
                        val isFollowed = profile.authUserId in followed
                        Row(
                            Modifier.fillMaxWidth().clickable { onOpenArtist(profile.authUserId, profile.displayName) }
                                .padding(horizontal = AppDimens.contentPadding, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(Modifier.weight(1f)) {
                                Text(profile.displayName, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                                Text(profile.roleLabel, color = AppColors.textSecondary, fontSize = 13.sp)
                            }
                            // The follow calls run in the screen's coroutine scope and are
                            // cancelled when it leaves. isFollowed is the value from the last
                            // composition.
                            TextButton(onClick = {
                                scope.launch { if (isFollowed) user.unfollowArtist(profile.authUserId) else user.followArtist(profile.authUserId, profile.displayName) }
                            }) { Text(if (isFollowed) "Sledujete" else "Sledovat") }
                        }
                    }
                }
            }
        }
    }

    /**
     * After a paid video (route payment_success/{eventId}/{eventTitle}): the payment is confirmed,
     * the profile reloads (with the purchase) and [onOpenEvent] opens the concert.
     */
    @JvmStatic
    @Composable
    fun articleEventScreen(eventId: String, eventTitle: String?, user: UserViewModel, onOpenEvent: () -> Unit, onBack: () -> Unit) {
        // Keyed on eventId, the profile reloads once per paid event and not on recomposition.
        LaunchedEffect(eventId) { user.refreshUser() }
        Column(
            Modifier.fillMaxSize().padding(AppDimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Platba proběhla úspěšně", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            // A null title drops its line, leaving the heading and the two buttons.
            eventTitle?.let { Text(it, color = AppColors.textSecondary) }
            Button(onClick = onOpenEvent) { Text("Přejít na koncert") }
            TextButton(onClick = onBack) { Text("Zpět") }
        }
    }

    /**
     * A selectable option card: icon, title and subtitle, framed in the accent colour while
     * [selected]; a disabled card is dimmed and takes no clicks.
     */
    @JvmStatic
    @Composable
    fun ArticleCard(icon: ImageVector, title: String, subtitle: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
        // Alpha comes first, so the border and icon dim with the card. clickable(enabled = false)
        // also drops the ripple.
        Row(
            Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f).clip(RoundedCornerShape(12.dp))
                .border(1.dp, if (selected) AppColors.accent else AppColors.divider, RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = onClick).padding(AppDimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted accent only while selected; being disabled is shown by the row
            // alpha.
            Icon(icon, contentDescription = null, tint = if (selected) AppColors.accent else AppColors.textSecondary, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
            }
        }
    }

    /**
     * Decompiled form (title, onClick, subtitle, icon, colour packed, composer, changed): a panel
     * opening a section: its icon in [color], [title] and [subtitle]; a tap hands the title on.
     */
    @JvmStatic
    fun ShowSectionPanel(title: String, onClick: (String) -> Unit, subtitle: String, icon: ImageVector, color: Long, composer: Composer, changed: Int) = composer.compose {
        // The tap hands back only the title, so two panels with the same title cannot be told
        // apart by onClick.
        Row(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable { onClick(title) }.padding(AppDimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium), verticalAlignment = Alignment.CenterVertically,
        ) {
            // The colour arrives as a packed Long and is turned into a Color by toColor.
            Icon(icon, contentDescription = null, tint = color.toColor())
            Column(Modifier.weight(1f)) {
                EntryTitle(title)
                EntrySubtitle(subtitle)
            }
        }
    }

    /**
     * Decompiled form (count, stories, user, own id, onCreate, composer, changed): the stories row,
     * the user's own group first; a tap on the own group, or on "+" when there is none, starts a
     * new story ([onCreate]). The leading count is passed through by its restart lambda and not
     * read here.
     */
    @JvmStatic
    fun StorySection(flags: Int, storyManager: StoryManager, userViewModel: UserViewModel, currentUserId: String, onCreate: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        val groups by storyManager.storyGroups.collectAsState()
        // Sorting on "is own group" puts the user's group first and keeps the others in their
        // collected order.
        val ordered = groups.sortedByDescending { it.authorID == currentUserId }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            // The "+ Příběh" button shows only while the user has no group; otherwise the own
            // group's card starts a new story.
            if (ordered.none { it.authorID == currentUserId }) item {
                TextButton(onClick = onCreate) { Text("+ Příběh", color = AppColors.accent) }
            }
            // The first lambda reaches onCreate only for the own group, while the trailing lambda
            // calls onCreate for every group.
            items(ordered) { group -> app.feed2.FeedComposables.StoryGroupCard(group, group.authorID == currentUserId, { if (group.authorID == currentUserId) onCreate() }) { onCreate() } }
        }
    }

    /**
     * Decompiled form (articles, onClick, onLongClick, composer, changed; ListLambda's restart,
     * which nothing creates): each article's title and excerpt; a long press offers the article's
     * actions, as VideoEventList does for events. Written from that restart alone.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun ArticleList(articles: List<com.lanroria.promusica.models.Article>, onClick: (com.lanroria.promusica.models.Article) -> Unit, onLongClick: (com.lanroria.promusica.models.Article) -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            // This is a plain Column, not a lazy list, so every article is composed at once.
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
                articles.forEach { article ->
                    Column(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick(article) }) { onClick(article) }) {
                        EntryTitle(article.title)
                        // A null excerpt drops its line; otherwise at most two lines are shown.
                        article.excerpt?.let { Text(it, fontSize = 13.sp, color = AppColors.textSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis) }
                    }
                }
            }
        }

    /** An entry's title, two lines at most. */
    @JvmStatic @Composable
    fun EntryTitle(text: String) = Text(text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary, maxLines = 2, overflow = TextOverflow.Ellipsis)

    /** An entry's subtitle line. */
    @JvmStatic @Composable
    fun EntrySubtitle(text: String) = Text(text, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)

    /**
     * The pager's dots (decompiled form, restarted by IntFloatForwarder): [pageCount] dots of
     * [dotSize] dp, the one of [currentPage] in the accent colour.
     */
    @JvmStatic
    fun PageIndicator(pageCount: Int, currentPage: Int, dotSize: Float, composer: Composer, changed: Int) = composer.compose {
        // The gap is half the dot size; for example, dotSize 8 gives 8 dp dots 4 dp apart.
        Row(horizontalArrangement = Arrangement.spacedBy((dotSize / 2).dp), verticalAlignment = Alignment.CenterVertically) {
            // A currentPage outside 0 until pageCount highlights no dot. A pageCount of zero or
            // below draws none.
            repeat(pageCount) { index ->
                Box(Modifier.size(dotSize.dp).background(if (index == currentPage) AppColors.accent else AppColors.divider, CircleShape))
            }
        }
    }

    /**
     * The story viewer's step once a story's progress is full (ProgressAnimator): [progressCallback]
     * gets the next story of group [currentHour], else [animationCallback] the next group and its
     * first story, else [onAnimationComplete] runs; see advanceStory.
     */
    @JvmStatic
    fun animateItems(storage: List<*>, currentHour: Int, currentMinute: Int, progressCallback: (Int) -> Unit, animationCallback: (Int, Int) -> Unit, onAnimationComplete: () -> Unit) =
        advanceStory(storage, currentHour, currentMinute, progressCallback, { animationCallback(it, 0) }, onAnimationComplete)

    /**
     * The package qualifier names the top-level composable, not this member of the same name.
     */
    @JvmStatic
    fun VerificationBadge(status: com.lanroria.promusica.models.VerificationStatus, composer: Composer, changed: Int) = composer.compose { app.ui2.VerificationBadge(status) }

    /**
     * A menu row: icon, title and subtitle; a disabled row is dimmed and takes no clicks. In the
     * decompiled calling form of CardLambda's restart.
     */
    @JvmStatic
    fun entryRow(icon: ImageVector, title: String, subtitle: String, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            // Clickable comes before padding, so the 12 dp above and below belongs to the tap
            // area.
            Row(
                Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f).clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon stays accent even when the row is disabled; the dimming comes from the
                // row alpha alone.
                Icon(icon, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(22.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
                }
            }
        }

    /**
     * Decompiled form (CommentLambda kind 1): a line of [title] and [subtitle] with [label] at its end, dimmed
     * unless [enabled]; a tap reaches [onClick]. Written from that restart lambda alone.
     */
    @JvmStatic
    fun renderArticleEntry(title: String, subtitle: String, enabled: Boolean, label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Row(
                Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f).clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted column takes the free width, so the label keeps its own width at
                // the row's end.
                Column(Modifier.weight(1f)) {
                    Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
                }
                Text(label, color = AppColors.textMuted, fontSize = 12.sp)
            }
        }

    /** Decompiled form (ModifierLambda's other kind): read as the search tab's head with its count of active filters. */
    @JvmStatic
    fun CountSummary(count: Int, changed: Int, modifier: Modifier, composer: Composer) = composer.compose { FilterSummary(count, modifier) }

    /**
     * Decompiled form (FilterActionLambda): two text fields, [first] and [second] with their change handlers, editable
     * while [enabled], and a button labelled [label] that reaches [onClick] unless [busy]. Written from that restart
     * lambda alone.
     */
    @JvmStatic
    fun ArticleFilter(first: String, second: String, onFirstChange: (String) -> Unit, onSecondChange: (String) -> Unit, enabled: Boolean, busy: Boolean, label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(first, onFirstChange, enabled = enabled, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(second, onSecondChange, enabled = enabled, modifier = Modifier.fillMaxWidth())
                // busy disables only the button, while the fields follow enabled alone.
                Button(onClick = onClick, enabled = enabled && !busy, modifier = Modifier.fillMaxWidth()) { Text(label) }
            }
        }

    /**
     * Decompiled form (app/feed2/ActionLambda kind 2): programme entry number [index] + 1 of the event
     * form, [item]'s composer and work; while [editable], [onEdit] and [onDelete] buttons. Written
     * from that restart lambda alone.
     */
    @JvmStatic
    fun renderProgramItem(index: Int, item: ProgramItem, editable: Boolean, onEdit: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${index + 1}.", color = AppColors.textMuted, modifier = Modifier.padding(end = 8.dp))
                Column(Modifier.weight(1f)) {
                    // Unlike ProgramItemRow, the composer line is shown even when it is empty.
                    Text(item.composer, color = AppColors.textSecondary, fontSize = 12.sp)
                    Text(item.title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
                }
                // Edit and delete appear only while editable, and a read-only row shows no
                // buttons.
                if (editable) {
                    TextButton(onClick = onEdit) { Text("Upravit", color = AppColors.accent) }
                    TextButton(onClick = onDelete) { Text("Smazat", color = AppColors.error) }
                }
            }
        }

    /**
     * The post editor (route edit_post/{postId}): the post's text and its photos, of which any can
     * be removed. Saving writes the text and the kept photos and calls [onSaved]; [onBack] leaves
     * without saving. A post that is not loaded in the feed shows a notice.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun PostDetailScreen(postId: String, feedViewModel: FeedViewModel, onBack: () -> Unit, onSaved: () -> Unit) {
        val scope = rememberCoroutineScope()
        val posts by feedViewModel.posts.collectAsState()
        // The post is looked up only among the posts loaded in the feed, and it is null when it is
        // not there.
        val post = posts.firstOrNull { it.id == postId }
        // Keyed on the post id, the text resets to the stored one when the post first appears
        // (null → id). Later updates of the same post keep the user's edits.
        var text by remember(post?.id) { mutableStateOf(post?.text.orEmpty()) }
        // The same state object goes to the bar and the photo row, so a photo removed in the row
        // is left out of the save.
        val photosState = remember(post?.id) { mutableStateOf(post?.imageURLs.orEmpty()) }
        var photos by photosState
        val context = LocalContext.current
        // These states are not keyed on the post and survive a change of post.
        val saving = remember { mutableStateOf(false) }
        val failed = remember { mutableStateOf(false) }
        // The first commit's edit bar (PostEditorLambda 1): back, the title and ULOŽIT, whose save
        // (ShareSheetContent, LaunchConcertAction 0, PostSubmitLambda) uploads newly picked photos
        // (none here), keeps the stored ones left in photosState and writes the text.
        val bar = PostEditorLambda(1).apply {
            // The bar object is rebuilt on every recomposition with current values. The remember
            // calls inside keep their states across recompositions.
            onDismiss = onBack
            this.scope = scope
            this.context = context
            editorState = photosState
            viewModel = feedViewModel
            this.postId = postId
            this.post = text
            session = onSaved
            // Saving needs a loaded post, non-blank text or at least one photo, and at most 2000
            // characters. Blank text with one photo can be saved, but 2001 characters cannot.
            enabled = post != null && (text.isNotBlank() || photos.isNotEmpty()) && text.length <= 2000
            photoState = saving
            visibleState = remember { mutableStateOf(emptyList<Uri>()) }
            errorState = failed
            busyState = remember { mutableStateOf(false) }
        }
        Scaffold(
            containerColor = AppColors.surface,
            topBar = { bar(currentComposer, 0) }
        ) { padding ->
            if (post == null) {
                Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Příspěvek se nepodařilo najít.", color = AppColors.textSecondary)
                }
                // Without a post only the notice is shown. The bar stays, and its save is disabled
                // because post is null.
                return@Scaffold
            }
            Column(Modifier.padding(padding).fillMaxSize().padding(AppDimens.contentPadding)) {
                Text("Upravujete příspěvek", color = AppColors.accent, fontSize = 12.sp)
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp).padding(top = 8.dp)
                )
                // The count is String.length in UTF-16 units, so an emoji can count as 2. It turns
                // red above 2000, matching the save limit.
                Text(
                    "${text.length}/2000",
                    fontSize = 11.sp,
                    color = if (text.length > 2000) AppColors.error else AppColors.textSecondary,
                    modifier = Modifier.align(Alignment.End)
                )
                // failed is the errorState handed to the bar, so the save path sets this line.
                if (failed.value) Text("Úpravu se nepodařilo uložit.", color = AppColors.error, modifier = Modifier.padding(vertical = 8.dp))
                // The "Fotky" heading and row appear only while at least one photo is kept.
                if (photos.isNotEmpty()) {
                    Text("Fotky", color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.padding(top = 12.dp, bottom = 6.dp))
                    // ValueSetterLambda 8 lays out the kept photos (PhotoListContent 2, each with its remove mark).
                    @Suppress("UNCHECKED_CAST")
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = ValueSetterLambda(photosState, 8) as LazyListScope.() -> Unit)
                }
            }
        }
    }

    /**
     * The notification centre (route notification_center): the user's notifications, newest first,
     * unread ones marked, with "Vše přečteno". A tap marks one read and hands its target (the post,
     * story, event or sender id) to [onOpen].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun NotificationsScreen(viewModel: NotificationViewModel, onBack: () -> Unit, onOpen: (String) -> Unit) {
        val notifications by viewModel.notifications.collectAsState()
        val unread by viewModel.unreadCount.collectAsState()
        // Keyed on the view model, listening starts once per view model instance.
        LaunchedEffect(viewModel) { viewModel.startListening() }
        Scaffold(
            containerColor = AppColors.background,
            topBar = { NotificationsTopBar(unread as Int, onBack) { viewModel.markAllAsRead() } }
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            val list = notifications as List<AppNotification>
            if (list.isEmpty()) {
                Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) { EmptyNotificationsState() }
            } else {
                LazyColumn(Modifier.padding(padding).fillMaxSize()) {
                    // Rows are keyed by id so they keep their state when the list reorders. A lazy
                    // list does not accept two items with the same key.
                    items(list, key = { it.id }) { notification ->
                        NotificationRow(notification) {
                            // Only an unread notification is marked, so tapping a read one writes
                            // nothing.
                            if (!notification.isRead) viewModel.markAsRead(notification)
                            // The first non-null of post, story, event and sender wins. For
                            // example, a notification with both postID and senderID opens the
                            // post.
                            onOpen(notification.postID ?: notification.storyID ?: notification.eventID ?: notification.senderID)
                        }
                    }
                }
            }
        }
    }

    /** A notification row of the first commit (NotificationContent); a tap hands it to [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    internal fun NotificationRow(notification: AppNotification, onClick: () -> Unit) {
        // The content object is rebuilt only when the notification changes.
        val row = remember(notification) {
            NotificationContent(3).apply {
                color = AppColorValues.accent
                payload = notification
            }
        }
        // Unread rows get a 6 % accent tint. Clickable comes before padding, so the whole padded
        // row takes taps.
        Box(
            Modifier
                .fillMaxWidth()
                .background(if (notification.isRead) AppColors.background else AppColors.accent.copy(alpha = 0.06f))
                .clickable(onClick = onClick)
                .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingMedium)
        ) {
            (row as @Composable () -> Unit)()
        }
    }
}

/** Decompiled form: [title] over [subtitle] over [content], dimmed unless [enabled]; StringCallLambda (0) restarts it. Written from that lambda alone. */
fun titledContent(title: String, subtitle: String, enabled: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    titledBlock(0, title, subtitle, enabled, content, changed, defaults, composer)

/** The same block with [subtitle] as a caption under [content]; StringCallLambda (1) restarts it. */
fun captionedContent(title: String, subtitle: String, enabled: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    titledBlock(1, title, subtitle, enabled, content, changed, defaults, composer)

/**
 * The group key is the base plus variant, so the two variants get different groups.
 */
@Suppress("UNCHECKED_CAST")
private fun titledBlock(variant: Int, title: String, subtitle: String, enabled: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, changed: Int, defaults: Int, composer: Composer) {
    val restart = composer.startRestartGroup(-1133582904 + variant)
    restart.compose {
        Column(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
            // Variant 0 puts the subtitle between the title and the content at 13 sp. Variant 1
            // puts it under the content at 12 sp, and no other variant shows it.
            if (variant == 0) Text(subtitle, color = AppColors.textSecondary, fontSize = 13.sp)
            // The content is invoked in the current composer with changed 0.
            content.invoke(androidx.compose.runtime.currentComposer, 0)
            if (variant == 1) Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
        }
    }
    // The restart keeps every argument, including the changed and default masks, so a
    // recomposition replays this exact call.
    restart.endRestartGroup()?.updateScope(StringCallLambda(variant).also {
        it.title = title
        it.subtitle = subtitle
        it.enabled = enabled
        it.content = content
        it.changedFlags = changed
        it.defaultMask = defaults
    } as (Composer, Int) -> Unit)
}

/** Decompiled form of the event form's duplicate prompt with the found concert's heading; DuplicateMatchLambda (0) restarts it. */
fun showDuplicateMatch(match: DuplicateEventMatch, user: User?, enabled: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    duplicateMatchPrompt(0, match, user, enabled, onConfirm, onDismiss, composer)

/** The same prompt without the heading; DuplicateMatchLambda (1) restarts it. */
fun showDuplicateMatchSummary(match: DuplicateEventMatch, user: User?, enabled: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    duplicateMatchPrompt(1, match, user, enabled, onConfirm, onDismiss, composer)

@Suppress("UNCHECKED_CAST")
private fun duplicateMatchPrompt(variant: Int, match: DuplicateEventMatch, user: User?, enabled: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer) {
    // The key is the base plus variant. The restart keeps the prompt's arguments but no changed
    // flags.
    val restart = composer.startRestartGroup(-1357702910 + variant)
    restart.compose { DuplicateMatchPrompt(variant, match, user, enabled, onConfirm, onDismiss) }
    restart.endRestartGroup()?.updateScope(DuplicateMatchLambda(variant).also {
        it.match = match
        it.user = user
        it.enabled = enabled
        it.onConfirm = onConfirm
        it.onDismiss = onDismiss
    } as (Composer, Int) -> Unit)
}

/** Decompiled form of a notification row (ArticleEntry.NotificationRow) under the name app/feed2/LazyItemContent (kind 4) calls it. */
fun EntryCard(entry: AppNotification, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose { ArticleEntry.NotificationRow(entry, onClick) }
