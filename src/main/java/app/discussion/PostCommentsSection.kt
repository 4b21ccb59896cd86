/*
 * Shows a feed post's comments as a spinner, an empty note or a height-capped list, plus, for a
 * signed-in user, a field to post one. Comments load through FeedViewModel.loadComments into a
 * nullable state, where null means loading. A FeedListLambda draws the list from that same state
 * holder, together with the scope, haptics, view model and post. Sending builds a FeedComment and
 * awaits addComment in a coroutine. On success it clears the field, calls onCommentAdded, and then
 * reloads the list.
 */
package app.discussion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedListLambda
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.launch
import viewmodel.FeedViewModel

/**
 * A post's comments under [title], newest last (the first commit's FeedListLambda: likes, deleting
 * one's own, all of them for an admin), and, when [currentUid] is set, the field to add one as that
 * user; [onCommentAdded] follows each comment added. (FeedComponents.PostCommentsSection is its
 * decompiled form.)
 */
@Composable
fun PostCommentsSection(
    post: FeedPost,
    viewModel: FeedViewModel,
    currentUid: String,
    userDisplayName: String,
    userAvatarURL: String?,
    userIsVerified: Boolean,
    userIsAdmin: Boolean,
    onCommentAdded: () -> Unit = {},
    title: String = "Komentáře"
) {
    val feedViewModel = viewModel
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // Keyed on post.id, so switching posts resets to null and shows the spinner until the effect
    // below reloads. The holder itself is kept because FeedListLambda writes through it.
    val commentsState = remember(post.id) { mutableStateOf<List<FeedComment>?>(null) }
    var comments by commentsState
    // The draft and the sending flag are not keyed on the post, so a draft survives a change of
    // post.
    var text by remember { mutableStateOf("") }
    var sending by remember { mutableStateOf(false) }
    // Reruns when post.id changes; Compose cancels the previous load first.
    LaunchedEffect(post.id) { comments = feedViewModel.loadComments(post.id) }
    Column(Modifier.fillMaxWidth().padding(horizontal = AppDimens.contentPadding).padding(bottom = AppDimens.sectionSpacing)) {
        Text(title, fontWeight = FontWeight.ExtraBold, fontSize = 18.sp, color = AppColors.textPrimary)
        // A local copy lets the null and empty checks smart-cast the delegated state.
        val list = comments
        if (list == null) {
            CircularProgressIndicator(color = AppColors.accent, modifier = Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
        } else if (list.isEmpty()) {
            Text("Zatím žádné komentáře.", color = AppColors.textSecondary, modifier = Modifier.padding(vertical = 16.dp))
        } else {
            // commentsState is among the keys, so the new holder made for another post also
            // rebuilds the list content.
            val listContent = remember(post.id, currentUid, userIsAdmin, commentsState) {
                FeedListLambda().apply {
                    listState = commentsState
                    // An empty uid is passed on as null.
                    query = currentUid.ifEmpty { null }
                    expanded = userIsAdmin
                    actions = haptic
                    navigator = scope
                    repository = feedViewModel
                    this.post = post
                }
            }
            // FeedListLambda is used as the LazyColumn content through an unchecked cast. At most
            // 420 dp tall, the list scrolls inside that height.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.heightIn(max = 420.dp), content = listContent as LazyListScope.() -> Unit)
        }
        // Without a uid, the section is read-only.
        if (currentUid.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 8.dp)) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    placeholder = { Text("Napište komentář...") },
                    modifier = Modifier.weight(1f)
                )
                // Enabled only when the text has a non-space character and no send is running.
                // Setting sending before the launch blocks a second tap. The text is trimmed, so "
                // hi " is sent as "hi".
                IconButton(
                    enabled = text.isNotBlank() && !sending,
                    onClick = {
                        sending = true
                        val comment = FeedComment(
                            postID = post.id,
                            authorID = currentUid,
                            authorAuthID = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid,
                            authorName = userDisplayName,
                            authorProfileImageURL = userAvatarURL,
                            authorIsVerified = userIsVerified,
                            text = text.trim()
                        )
                        scope.launch {
                            // On a false result the draft stays in the field and no reload
                            // happens.
                            if (feedViewModel.addComment(comment, post.id)) {
                                text = ""
                                onCommentAdded()
                                // Replaces the shown list with a fresh load, which includes the
                                // new comment.
                                comments = feedViewModel.loadComments(post.id)
                            }
                            // Cleared after either result of addComment, which re-enables the
                            // button.
                            sending = false
                        }
                    }
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Odeslat", tint = AppColors.accent)
                }
            }
        }
    }
}
