package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composer
import app.feed2.FeedComposables
import coil.compose.AsyncImage
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import r0.compose
import viewmodel.StoryManager

/**
 * One author's stories full screen, one at a time, as [storyManager] has them now: a tap shows the
 * next, the last one closes. Each story is ComposeCommon.StoryGroupContent (StoryGroupPage); the heart
 * likes it, its author can delete it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoryViewer(group: StoryGroup, user: User?, storyManager: StoryManager, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val groups by storyManager.storyGroups.collectAsState()
    val stories = groups.firstOrNull { it.id == group.id }?.stories.orEmpty()
    var index by remember(group.id) { mutableIntStateOf(0) }
    var confirmDelete by remember { mutableStateOf(false) }
    val story = stories.getOrNull(index)
    if (story == null) {
        LaunchedEffect(Unit) { onClose() }
        return
    }
    LaunchedEffect(story.id) { StoryActionLambda(user?.id, storyManager, story).invoke() }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().clickable { if (index + 1 < stories.size) index++ else onClose() }) {
            ComposeCommon.StoryGroupContent(
                group, story,
                checked = user != null && story.isLikedBy(user.id),
                selected = user != null && story.authorID == user.id,
                enabled = !confirmDelete,
                primaryAction = { scope.launch { StoryActionLambda(storyManager, story, user?.id).invoke() } },
                confirmAction = { confirmDelete = true },
                secondaryAction = onClose
            )
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                title = remember { Refresher(26) } as @Composable () -> Unit,
                text = remember { Refresher(27) } as @Composable () -> Unit,
                confirmButton = {
                    TextButton(onClick = {
                        val count = stories.size
                        scope.launch {
                            storyManager.deleteStory(context, story)
                            confirmDelete = false
                            // The last story steps back one; with none left the viewer closes.
                            if (count > 1 && index >= count - 1) index = maxOf(index - 1, 0)
                        }
                    }) { Text("Smazat") }
                },
                dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("Zrušit") } }
            )
        }
    }
}

/**
 * One story of [group] full screen: the story (StoryOverlayLambda's frame and caption), the author
 * and age, the heart ([checked]: liked; [primaryAction] toggles it), for the author ([selected]) the
 * delete icon ([confirmAction]), and close ([secondaryAction]); [enabled] false hides the actions
 * while the deletion is being confirmed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StoryGroupPage(
    group: StoryGroup,
    story: Story,
    checked: Boolean,
    selected: Boolean,
    enabled: Boolean,
    primaryAction: () -> Unit,
    confirmAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val frame = remember(story) { StoryOverlayLambda(0).apply { this.story = story } }
        BoxWithConstraints(Modifier.fillMaxSize(), content = frame as @Composable BoxWithConstraintsScope.() -> Unit)
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(group.authorName, color = Color.White, fontWeight = FontWeight.Bold)
                Text(story.relativeTimeString, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
            }
            if (selected && enabled) {
                IconButton(onClick = confirmAction, content = remember { Refresher(28) } as @Composable () -> Unit)
            }
            IconButton(onClick = secondaryAction, content = remember { Refresher(29) } as @Composable () -> Unit)
        }
        if (enabled) {
            Row(Modifier.align(Alignment.BottomEnd).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (story.likeCount > 0) Text("${story.likeCount}", color = Color.White)
                IconButton(onClick = primaryAction) {
                    Icon(
                        if (checked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = if (checked) "Už se mi nelíbí" else "Líbí se mi",
                        tint = if (checked) Color(0xFFE0213F) else Color.White
                    )
                }
            }
        }
    }
}

/** The story's photo or video filling [modifier], with its caption where the author placed it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FillViewportWithStory(story: Story?, modifier: Modifier) {
    if (story == null) return
    Box(modifier) {
        val videoUrl = story.videoURL
        if (story.isVideo && videoUrl != null) {
            FeedComposables.VideoPlayer(videoUrl, Modifier.fillMaxSize())
        } else {
            AsyncImage(model = story.imageURL, contentDescription = story.text, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        if (!story.text.isNullOrEmpty()) {
            val caption = remember(story) { StoryOverlayLambda(1).apply { this.story = story } }
            BoxWithConstraints(Modifier.fillMaxSize(), content = caption as @Composable BoxWithConstraintsScope.() -> Unit)
        }
    }
}
