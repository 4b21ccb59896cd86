/*
 * Routes one untyped callback value into two shared Compose states, with the constructor's kind
 * choosing how the value is cast and what each state receives. Each branch casts the value to the
 * type it expects, so a value of another type throws ClassCastException.
 */
package app.ui2

import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.StoryGroup
import app.firebase.AnalyticsTracker
import androidx.compose.runtime.MutableState

class StateCallback(
    private val conversationState: androidx.compose.runtime.MutableState<Any?>,
    private val showMessages: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                conversationState.value = value as String?
                showMessages.value = true
            }
            1 -> {
                val conversationId = value as String
                conversationState.value = conversationId
                showMessages.value = false
            }
            2 -> {
                val storyGroup = value as StoryGroup
                // In this branch the first state must already hold a list; a story group that is
                // not in it gives index -1, and then nothing is logged or changed.
                val index = (conversationState.value as List<*>).indexOf(storyGroup)
                if (index >= 0) {
                    AnalyticsTracker.logUserAction("story_tap", storyGroup.authorID, "feed")
                    showMessages.value = index
                }
            }
            3 -> {
                conversationState.value = value as Boolean
                showMessages.value = false
            }
            4 -> {
                val grants = value as Map<*, *>
                // Access counts as granted when either fine or coarse location was granted; a
                // missing key compares unequal to true.
                val isGranted = grants["android.permission.ACCESS_FINE_LOCATION"] == true ||
                    grants["android.permission.ACCESS_COARSE_LOCATION"] == true
                conversationState.value = isGranted
                showMessages.value = false
            }
            else -> {
                (value as Article?)?.let { conversationState.value = it }
                showMessages.value = false
            }
        }
    }
}
