/*
 * Builds the community screen and the post composer in Compose. FeedHost collects the current
 * user, unread count, story groups and pending deep link from their flows, and shows either the
 * post feed (with StoryRow as its header) or ConcertDiscussions, chosen by tab. Over the Scaffold
 * it layers the comments sheet, the linked-post sheet, the story viewer and the story dialog, each
 * opened and closed by its own remembered state. PostComposer keeps the draft text, the picked
 * photo URIs and a publishing flag. On publish it uploads the photos in sequence, builds the post
 * with newPost and hands it to feedViewModel.createPost.
 */
package app.ui2

import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.discussion.PostCommentsSection
import androidx.compose.ui.window.DialogProperties
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedComposables
import app.feed2.StoryListLambda
import app.firebase.DeepLinkKind
import app.firebase.DeepLinkService
import app.firebase.linkedPost
import app.firebase.linkedStoryGroup
import app.firebase.ImageUploader
import coil.compose.AsyncImage
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.FeedPostType
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import viewmodel.DiscussionViewModel
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel
import java.util.UUID

/*
 * The community tab (route feed) and the post composer (routes create_post and share_post), the
 * bodies of ComposeScreensKt.FeedHostScreen and SharedPostScreen.
 */

/**
 * The community tab: the notification bell, the story row (the user's own group first, with a
 * plus to make a story), and the feed, whose posts open comments in a sheet, are edited or shared
 * through the routes, and open their shared concert by id or their author's profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FeedHost(
    feedViewModel: FeedViewModel,
    userViewModel: UserViewModel,
    storyManager: StoryManager,
    notificationViewModel: NotificationViewModel,
    discussionViewModel: DiscussionViewModel,
    onCreatePost: () -> Unit,
    onEditPost: (String) -> Unit,
    onSharePost: (String) -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenEvent: (String) -> Unit,
    onOpenProfile: (String, String) -> Unit
) {
    // Each collected flow recomposes FeedHost when it changes; user may be null while no one is
    // signed in, so the uses below go through safe calls or fallbacks.
    val user by userViewModel.currentUser.collectAsState()
    val unread by notificationViewModel.unreadCount.collectAsState()
    val groups by storyManager.storyGroups.collectAsState()
    // Kept as a MutableState holder rather than a delegate because FeedList receives the holder
    // itself and can set it; a non-null post shows the comments sheet further down.
    val commentsFor = remember { mutableStateOf<FeedPost?>(null) }
    var openGroup by remember { mutableStateOf<StoryGroup?>(null) }
    var creatingStory by remember { mutableStateOf(false) }
    var tab by remember { mutableStateOf(0) }
    // Keyed on the user id, so signing in or switching account restarts the effect: listening
    // starts again and the stories reload for the new id, or for null when signed out.
    LaunchedEffect(user?.id) {
        notificationViewModel.startListening()
        storyManager.loadStories(user?.id)
    }
    // A pending post or story link (DeepLinkService) opens its post or story here
    val link by DeepLinkService.pendingLink.collectAsState()
    var linkedPost by remember { mutableStateOf<FeedPost?>(null) }
    // Reruns when either the pending link or the loaded groups change, so a story link that
    // arrives before its group loads still opens once groups fill in. Each result is assigned only
    // when non-null, so a rerun with no match leaves an open sheet or viewer in place.
    LaunchedEffect(link, groups) {
        feedViewModel.linkedPost(link)?.let { linkedPost = it }
        linkedStoryGroup(link, groups)?.let { openGroup = it }
    }
    Scaffold(
        containerColor = AppColors.background,
        topBar = {
            TopAppBar(
                title = { Text("Komunita", fontWeight = FontWeight.ExtraBold, color = AppColors.textPrimary) },
                actions = {
                    IconButton(onClick = onOpenNotifications) {
                        // The badge appears only for a positive count; at 0 the bell shows bare.
                        BadgedBox(badge = { if ((unread as Int) > 0) Badge { Text("$unread") } }) {
                            Icon(Icons.Outlined.Notifications, contentDescription = "Upozornění", tint = AppColors.textPrimary)
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.background)
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // tab indexes the two labels below: 0 shows the post feed, any other value the concert
            // discussions.
            TabRow(selectedTabIndex = tab, containerColor = AppColors.background) {
                listOf("Příspěvky", "Diskuze").forEachIndexed { index, label ->
                    Tab(selected = tab == index, onClick = { tab = index }, text = { Text(label) })
                }
            }
            if (tab == 0) {
                // The trailing lambda fills the list's header slot with the story row; the share
                // and edit callbacks pass only the post id on, and a null author name becomes an
                // empty string.
                FeedComposables.FeedList(
                    feedViewModel,
                    userViewModel,
                    onCreatePost,
                    commentsFor,
                    { onSharePost(it.id) },
                    { onEditPost(it.id) },
                    onOpenEvent,
                    { id, name -> onOpenProfile(id, name.orEmpty()) }
                ) {
                    // Tapping a group stores it in openGroup for the viewer below; the create
                    // action raises the story dialog flag.
                    StoryRow(user, groups, { openGroup = it }, { creatingStory = true })
                }
            } else {
                ConcertDiscussions(discussionViewModel, user, onOpenEvent)
            }
        }
    }
    // The overlays below are declared after the Scaffold so they draw above it; each one closes by
    // clearing the state that opened it.
    commentsFor.value?.let { post ->
        ModalBottomSheet(onDismissRequest = { commentsFor.value = null }, containerColor = AppColors.surface) {
            CommentsSheet(post, user, feedViewModel)
        }
    }
    // A post opened by a deep link shows its card above its comments in one sheet.
    linkedPost?.let { post ->
        ModalBottomSheet(onDismissRequest = { linkedPost = null }, containerColor = AppColors.surface) {
            // The reaction callback does nothing while signed out, and the card's comment callback
            // is empty because the comments already sit below it.
            FeedComposables.FeedPostCard(post, post.authorID == user?.id, user?.isAdmin == true, { type -> user?.let { feedViewModel.setReaction(post.id, it.id, type) } }, {}, { onSharePost(post.id) }, { onEditPost(post.id) }, { post.sharedEventID?.let(onOpenEvent) })
            CommentsSheet(post, user, feedViewModel)
        }
    }
    openGroup?.let { group ->
        StoryViewer(group, user, storyManager) { openGroup = null }
    }
    // platform default width is turned off so the story editor can span the screen; the dialog
    // closes on dismiss or when CreateStoryScreen calls back.
    if (creatingStory) {
        Dialog(onDismissRequest = { creatingStory = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            CreateStoryScreen(storyManager, user) { creatingStory = false }
        }
    }
}

/**
 * The concerts' discussions of [discussionViewModel], one card each as the first commit's
 * FeedItemContent (branch 2) draws them; a card's concert opens through [onOpenEvent].
 */
@Composable
private fun ConcertDiscussions(discussionViewModel: DiscussionViewModel, user: User?, onOpenEvent: (String) -> Unit) {
    val discussions by discussionViewModel.commentsState.collectAsState()
    val isLoading by discussionViewModel.isLoading.collectAsState()
    // Rewritten on every recomposition, so the row builder, which holds this holder rather than
    // the user value, always reads the current user.
    val userState = remember { mutableStateOf<User?>(null) }
    userState.value = user
    val selected = remember { mutableStateOf<ConcertDiscussion?>(null) }
    // The spinner shows only for a first load; while a refresh runs and discussions are already
    // present, the list stays on screen.
    if (isLoading && discussions.isEmpty()) {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.accent) }
        return
    }
    if (discussions.isEmpty()) {
        Text("Zatím tu nejsou žádné diskuze.", color = AppColors.textSecondary, modifier = Modifier.fillMaxWidth().padding(32.dp))
        return
    }
    // The row builder gets the whole list, the user id (empty when signed out), the shared
    // selection holder and the concert callback, and is cast to the item-content type that items()
    // expects.
    @Suppress("UNCHECKED_CAST")
    val row = FeedItemContent(discussions, user?.id ?: "", discussionViewModel, userState, { onOpenEvent((it as ConcertDiscussion).id) }, selected, 2)
        as @Composable LazyItemScope.(Int) -> Unit
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by docId, so ids must be unique in the list; a row keeps its state when
        // the list reorders.
        items(discussions.size, key = { discussions[it].docId }, itemContent = row)
    }
}

/**
 * Builds the story strip by filling a StoryListLambda with the ordered groups, the user id and two
 * callbacks, then passing it as the LazyRow's content. Selections are cast back to StoryGroup, and
 * its onDismiss slot is wired to onCreate.
 */
@Composable
private fun StoryRow(user: User?, groups: List<StoryGroup>, onOpen: (StoryGroup) -> Unit, onCreate: () -> Unit) {
    // The user's own group first (an empty one to start a story from), then the other authors'
    val own = groups.firstOrNull { it.authorID == user?.id }
        ?: user?.let { StoryGroup(it.id, it.displayName, it.profileImageURL, it.showVerificationBadge, emptyList()) }
    val content = StoryListLambda().apply {
        // The identity check keeps the own group from being listed twice; a synthesized empty
        // group is never in groups, so nothing is dropped then. When signed out, own is null and
        // only the other groups show.
        stories = listOfNotNull(own) + groups.filter { it !== own }
        authorId = user?.id
        onSelect = { onOpen(it as StoryGroup) }
        onDismiss = onCreate
    }
    @Suppress("UNCHECKED_CAST")
    LazyRow(
        contentPadding = PaddingValues(horizontal = AppDimens.contentPadding, vertical = AppDimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
    )
}

/** A post's comments for the signed-in [user] (none: the list alone), in the feed's sheet. */
@Composable
internal fun CommentsSheet(post: FeedPost, user: User?, feedViewModel: FeedViewModel) = PostCommentsSection(
    post, feedViewModel, user?.id ?: "", user?.displayName ?: "", user?.profileImageURL, user?.showVerificationBadge == true,
    user?.isAdmin == true
)

/**
 * The post composer: a new post with text and up to four photos, or, with [sharedPostId], a post
 * that shares another one with the user's comment. Publishing uploads the photos, saves the post
 * and calls [onDone]; [onBack] leaves without posting.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PostComposer(
    feedViewModel: FeedViewModel,
    userViewModel: UserViewModel,
    onBack: () -> Unit,
    onDone: () -> Unit,
    sharedPostId: String?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user by userViewModel.currentUser.collectAsState()
    val posts by feedViewModel.posts.collectAsState()
    // The shared post is looked up only among posts already loaded into the feed. An empty or
    // unknown id yields null, and the screen then acts as a plain new-post composer.
    val shared = sharedPostId?.takeIf { it.isNotEmpty() }?.let { id -> posts.firstOrNull { it.id == id } }
    var value by remember { mutableStateOf(TextFieldValue("")) }
    var tags by remember { mutableStateOf(emptySet<String>()) }
    // Held both as a holder and through a delegate: the picker callback and the thumbnail row
    // receive the holder and update it directly, while the code here reads photos.
    val photosState = remember { mutableStateOf(emptyList<Uri>()) }
    var photos by photosState
    var publishing by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // StateSetterLambda 15 keeps the picked photos with the earlier ones, four at most.
    @Suppress("UNCHECKED_CAST")
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(4),
        StateSetterLambda(15).also { it.state = photosState } as (List<Uri>) -> Unit)
    // Example: signed in with blank text, no photos and no share, the button is disabled; one
    // photo or one non-blank character enables it, and setting publishing disables it again.
    val canPublish = !publishing && user != null && (value.text.isNotBlank() || photos.isNotEmpty() || shared != null)
    Scaffold(
        containerColor = AppColors.surface,
        topBar = {
            TopAppBar(
                title = { Text(if (shared != null) "Sdílet příspěvek" else "Nový příspěvek", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") }
                },
                actions = {
                    Button(
                        enabled = canPublish,
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                        modifier = Modifier.padding(end = 8.dp),
                        onClick = {
                            val author = user ?: return@Button
                            publishing = true
                            error = null
                            scope.launch {
                                // The uploads run in sequence inside the coroutine, each wrapped
                                // in its own runCatching so one failure does not stop the rest
                                // from being attempted. Results keep the photos' order, and each
                                // upload gets a random id.
                                val uploads = photos.map { uri ->
                                    runCatching {
                                        ImageUploader.getUploadStore(context).uploadPhoto(uri, DeepLinkKind.FEED, UUID.randomUUID().toString())
                                    }
                                }
                                // Any failed upload aborts publishing: only the first failure is
                                // logged, the user sees an error, the flag resets so the button
                                // works again, and no post is saved.
                                uploads.firstOrNull { it.isFailure }?.let { failed ->
                                    Log.e("PostComposer", "Photo upload failed", failed.exceptionOrNull())
                                    error = "Nahrání fotky se nezdařilo."
                                    publishing = false
                                    return@launch
                                }
                                // Reached only when every upload succeeded, so there is one URL
                                // per photo, in the order the photos were picked.
                                val urls = uploads.mapNotNull { it.getOrNull() }
                                // The text is trimmed here, so text of only whitespace becomes
                                // empty and newPost stores null for it.
                                val post = newPost(author, value.text.trim(), urls, shared)
                                // The first commit's result handler (ActionHandler 0): loading off, then done or its error text.
                                ActionHandler(0).apply {
                                    // These callbacks route the createPost result back into this
                                    // screen; on success the feed is refreshed before the screen
                                    // is left.
                                    firstParam = { busy: Boolean -> publishing = busy }
                                    secondParam = { message: String -> error = message }
                                    thirdParam = { feedViewModel.refreshPosts(); onDone() }
                                }.invoke(feedViewModel.createPost(post))
                            }
                        }
                    ) { Text(if (publishing) "Odesílám…" else "Zveřejnit") }
                }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().padding(AppDimens.contentPadding)) {
            // An edit that would push the text past 2000 characters is rejected whole and the old
            // value kept; for example, pasting 30 characters into 1990 leaves the field unchanged.
            // Accepted text is rebuilt by highlightMentions from the text, the packed cursor range
            // and tags.
            OutlinedTextField(
                value = value,
                onValueChange = { new ->
                    if (new.text.length <= 2000) value = FeedComposables.highlightMentions(new.text, packRange(new), tags)
                },
                placeholder = { Text(if (shared != null) "Napište něco k příspěvku..." else "Co máte nového?") },
                modifier = Modifier.fillMaxWidth().heightIn(min = 140.dp)
            )
            Text("${value.text.length}/2000", fontSize = 11.sp, color = AppColors.textMuted, modifier = Modifier.align(Alignment.End))
            error?.let { Text(it, color = AppColors.error, modifier = Modifier.padding(vertical = 8.dp)) }
            // With a share, a preview of the shared post takes the place of the photo controls, so
            // no photos can be picked while sharing.
            if (shared != null) {
                Column(Modifier.fillMaxWidth().padding(top = 12.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.SurfaceMuted).padding(12.dp)) {
                    Text(shared.authorName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    shared.text?.let { Text(it, color = AppColors.textPrimary, maxLines = 4) }
                    // Only the shared post's first image is previewed, cropped and capped at 180
                    // dp high.
                    shared.imageURLs.firstOrNull()?.let {
                        AsyncImage(model = it, contentDescription = null, modifier = Modifier.fillMaxWidth().heightIn(max = 180.dp).padding(top = 6.dp), contentScale = ContentScale.Crop)
                    }
                }
            } else {
                if (photos.isNotEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    LazyRow(Modifier.padding(top = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = StateSetterLambda(16).also { it.state = photosState } as LazyListScope.() -> Unit)
                }
                // The add row disappears once four photos are picked; the picker itself is built
                // with a maximum of 4 per launch.
                if (photos.size < 4) {
                    Row(
                        Modifier.padding(top = 12.dp).clickable {
                            picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Outlined.Image, contentDescription = null, tint = AppColors.accent)
                        Spacer(Modifier.width(6.dp))
                        Text("Přidat fotku", color = AppColors.accent, fontWeight = FontWeight.SemiBold)
                        // The count is shown only after at least one photo is picked.
                        if (photos.isNotEmpty()) Text("  ${photos.size}/4", color = AppColors.textMuted, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/**
 * Packs the selection into one Long, with start in the high 32 bits and end in the low 32 bits;
 * the mask stops the end's sign bits from overwriting the start. Example: a selection from 3 to 7
 * gives (3 shl 32) or 7 = 12884901895.
 */
private fun packRange(value: TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

/** A new post by [author]: a photo post with [imageURLs], a share of [shared], or a thought. */
internal fun newPost(author: User, text: String, imageURLs: List<String>, shared: FeedPost?): FeedPost = FeedPost(
    authorID = author.id,
    authorAuthID = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid,
    authorName = author.displayName,
    authorProfileImageURL = author.profileImageURL,
    authorRole = author.primaryRole,
    authorIsVerified = author.showVerificationBadge,
    postType = if (imageURLs.isNotEmpty()) FeedPostType.PHOTO else FeedPostType.THOUGHT,
    text = text.ifEmpty { null },
    imageURLs = imageURLs,
    sharedPostID = shared?.id,
    sharedPostAuthorName = shared?.authorName,
    sharedPostAuthorImageURL = shared?.authorProfileImageURL,
    sharedPostText = shared?.text,
    sharedPostImageURL = shared?.imageURLs?.firstOrNull()
)
