package app.eventdetail

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * Launch blocks of ActionLambda2's clicks, the callers' kind numbers: 4 reloads the home events
 * ([first] the view model) after a haptic tick ([second]) and lowers the busy flag [third]; 18
 * shares the selected items [second] of [third] as text through the system chooser ([first] the
 * context); 19 reloads the signed-in user ([first]) and the home events ([second]), then lowers
 * the busy flag [third]. The completion argument is unused.
 */
class EventDetailLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind but 4 and 18 takes the last branch, so any other kind runs the user reload.
        when (kind) {
            // The busy flag drops only after refreshHomeEvents returns.
            4 -> {
                (second as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (first as EventViewModel).refreshHomeEvents()
                (third as MutableState<Boolean>).value = false
            }
            18 -> {
                // This keeps third's order and duplicates, dropping entries absent from second.
                // With third [a, b, c] and second [c, a], the text is "a\nc".
                val selected = (third as List<*>).filter { (second as List<*>).contains(it) }
                // The intent carries no FLAG_ACTIVITY_NEW_TASK, so first must be an Activity
                // context.
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, selected.joinToString("\n"))
                (first as Context).startActivity(Intent.createChooser(intent, null))
            }
            else -> {
                (first as UserViewModel).refreshUser()
                (second as EventViewModel).refreshHomeEvents()
                (third as MutableState<Boolean>).value = false
            }
        }
    }
}
