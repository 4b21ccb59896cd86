package app.ui2

import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.ConcertEvent
import viewmodel.AppNotification
import viewmodel.NotificationViewModel

/**
 * The click of a list item (app/feed2/LazyItemContent), written from that caller: kind 0 picks the
 * event [first] into the state [second] and raises the flag [third]; kind 4 marks the notification
 * [first] read in the view model [second] and runs [third]; kind 5 hands the event [first] to
 * [second].
 */
class ItemClickLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 and 4 takes the last branch, with [second] as a one-argument
        // callback.
        when (kind) {
            0 -> {
                (second as MutableState<ConcertEvent?>).value = first as ConcertEvent
                (third as MutableState<Boolean>).value = true
            }
            4 -> {
                val notification = first as AppNotification
                // Only an unread notification is marked, so a repeat tap does not call markAsRead
                // again. [third] runs either way.
                if (!notification.isRead) (second as NotificationViewModel).markAsRead(notification)
                (third as () -> Unit)()
            }
            else -> (second as (Any?) -> Unit)(first)
        }
    }
}

/** The choice of a number of a list (app/feed2/LazyItemContent's chips), kind 2: [callback] gets [value]. */
class ValueSelectLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    @JvmField var callback: ((Any?) -> Unit)? = null
    @JvmField var value: Int = 0

    /**
     * [callback] must be set before a tap; [value] goes to it boxed.
     */
    override fun invoke() = callback!!(value)
}
