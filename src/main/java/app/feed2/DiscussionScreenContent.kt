/*
 * Lays out the discussion panel from the state holders it receives, reading them during
 * composition and writing them back from callbacks. The comment list state decides between a
 * spinner, an empty message and a lazy list. The suggestion row and the input bar share the author
 * text, reply target, counter and flag states. Editing the text resets the reply target and hides
 * suggestions; submitting captures the text, runs the item and reply callbacks in the given
 * coroutine scope, and then clears the input.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed2.FeedComposables.DiscussionActionRow
import com.lanroria.promusica.models.ConcertDiscussion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Discussion sheet body: header, loading/empty/list area, action row and the comment input bar.
internal class DiscussionScreenContent(var authorState: MutableState<TextFieldValue>, var replyState: MutableState<Any?>, var counterState: MutableState<Int>, var isEditable: MutableState<Boolean>, var discussion: ConcertDiscussion, var onBack: () -> Unit, var viewModel: CoroutineScope, var inputText: String?, var inputHint: String, var itemContent: ((ConcertDiscussion, String, Any?) -> Unit)?, var pagingState: Any?, var onReply: ((ConcertDiscussion, String) -> Unit)?, var comments: MutableState<List<Any>>, var currentQuery: String, var showHeader: Boolean, var onSubmit: ((String?, String?) -> Unit)?, var isLoadingState: MutableState<Boolean>, var draftState: MutableState<Boolean>, var visibleComments: MutableState<List<Any>>, var hasMore: MutableState<Boolean>, var isSending: MutableState<Boolean>) {
    @Composable
    operator fun ColumnScope.invoke() {
        val comments = comments.value
        // Height is capped at 85 percent of the available space, and the body Box below takes
        // whatever the header and input rows leave through weight(1f).
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f).background(surfaceColor)) {
            // The count comes from the list snapshot read above, so it matches what the body shows
            // in this composition.
            CommentCountHeader("DISKUZE", comments.size, discussion.title, onBack)
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                val isLoading = isLoadingState.value
                // Loading is tested first, so the spinner hides both the empty message and any
                // list still held in state.
                if (isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(modifier = Modifier.size(28.dp), color = highlightColor, strokeWidth = 2.dp)
                    }
                } else if (comments.isEmpty()) {
                    Column(modifier = Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Outlined.ChatBubbleOutline, contentDescription = null, modifier = Modifier.size(44.dp), tint = warningColor.copy(alpha = 0.3f))
                        Spacer(Modifier.height(12.dp))
                        Text("Zatím žádné komentáře", color = warningColor.copy(alpha = 0.55f), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height(2.dp))
                        Text("Buďte první, kdo okomentuje", color = warningColor.copy(alpha = 0.4f), fontSize = 12.sp)
                    }
                } else LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(this@DiscussionScreenContent.comments.value) { comment ->
                        CommentItem(comment, currentQuery, showHeader, pagingState, onSubmit, discussion, viewModel, onReply, draftState)
                    }
                }
            }
            val visibleComments = visibleComments.value
            val hasMore = hasMore.value
            // Picking a suggestion fills the input with its toString() text and stores the raw
            // item as the reply target. It also clears the sending flag and empties the suggestion
            // list, leaving the row nothing to show.
            DiscussionActionRow(visibleComments, hasMore, isSending.value, { selected ->
                authorState.value = TextFieldValue(selected.toString())
                replyState.value = selected
                isSending.value = false
                this@DiscussionScreenContent.visibleComments.value = emptyList()
            }, Modifier.padding(horizontal = 20.dp))
            // Each edit drops any chosen reply target, sets the counter to the new length ("ahoj"
            // gives 4) and clears both the more flag and the suggestions.
            CommentInputBar(authorState.value, { value ->
                authorState.value = value
                replyState.value = null
                counterState.value = value.text.length
                isSending.value = false
                this@DiscussionScreenContent.hasMore.value = false
                this@DiscussionScreenContent.visibleComments.value = emptyList()
            }, inputText ?: "", inputHint, isEditable.value, {
                // The text is read before launch, so the callbacks get what was typed at the
                // moment of the tap even if the state changes while the coroutine runs.
                val text = authorState.value.text
                // This flag is set true before the work starts and set false only after the
                // callbacks return; its value is what the input bar receives.
                isEditable.value = true
                viewModel.launch {
                    // The item callback runs before the reply callback, and both get the same
                    // discussion and text; the input and the reply target are cleared only after
                    // both finish.
                    itemContent?.invoke(discussion, text, replyState.value)
                    onReply?.invoke(discussion, text)
                    authorState.value = TextFieldValue()
                    replyState.value = null
                    isEditable.value = false
                }
            })
        }
    }
}
