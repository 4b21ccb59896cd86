/*
 * Two callbacks, picked by caseIndex, built from fields the caller fills in first. Case 0 adds the
 * notification's sender to the signed-in user's favourite artists, or removes it when flag is set,
 * and saves the change. It also launches a second task with text. The other case launches a story
 * action and, unless flag is set, sets a boolean state to true.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui2.StoryActionLambda
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.StringUtils
import viewmodel.AppNotification
import viewmodel.StoryManager
import viewmodel.UserViewModel

/**
 * Every field is read only through casts in invoke, so it must hold the type its case expects.
 */
class CallbackLambda(val caseIndex: Int) : kotlin.jvm.functions.Function0<Unit> {
    @JvmField
    var flag: Boolean = false

    @JvmField
    var text: String? = null

    @JvmField
    var state: MutableState<*>? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var owner: ViewModel? = null

    @JvmField
    var extra: Any? = null

    open override fun invoke() {
        when (caseIndex) {
            0 -> {
                val senderName = (source as AppNotification).senderName
                val l1 = owner as UserViewModel
                val l2 = extra as CoroutineScope
                // With no user loaded, nothing is saved and neither task is launched.
                val userValue = (state as State<*>).value as User?
                if (userValue != null) {
                    val list = userValue.alertSettings.favoriteArtists
                    // flag set: remove the matching entry; otherwise add it unless already present
                    val favoriteArtists: List<String> =
                        if (flag) list.filterNot { l ->
                            StringUtils.isSameName(l, senderName)
                        }
                        else if (list.none { l ->
                                StringUtils.isSameName(l, senderName)
                            })
                            list + senderName
                        else
                            list
                    val copy =
                        userValue.alertSettings.copy(favoriteArtists = favoriteArtists)
                    // The updated alert settings are saved in the view model's scope, and the text
                    // task is launched in the caller's scope; neither waits for the other.
                    l1.viewModelScope.launch(block = SuspendActionLambda(l1, copy, null, 8))
                    l2.launch(block = SuspendCallTask(text, null, 0))
                }
            }
            else -> {
                val l = source as CoroutineScope
                val l1 = owner as StoryManager
                val story = extra as Story
                // Launches the story action with the manager, the story and text.
                l.launch { StoryActionLambda(l1, story, text)() }
                // Runs right after the launch, before the story action finishes.
                if (!flag) {
                    (state as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
