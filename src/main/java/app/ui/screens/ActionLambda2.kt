/*
 * Runs one of sixteen UI actions, picked by caseIndex, from up to four values that the caller
 * stores in first through fourth before calling invoke. Each branch casts those slots to the types
 * its case needs, updates Compose state or invokes callbacks, and starts view-model or coroutine
 * work. Launched work is not awaited, so any state set before or after a launch is seen before
 * that work finishes. One instance runs one case, and its slots must hold the matching types when
 * invoked, or a cast throws.
 */
package app.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.callbacks.ConcertViewModel
import app.eventdetail.EventDetailLambda
import app.feed.ui.DateRange
import app.feed2.EventCoroutine
import app.firebase.AnalyticsTracker
import app.ui2.StateSetter
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ArticleCategory
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.ReactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.enums.EnumEntries
import r1.ActionBridge
import r1.dispatch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import viewmodel.AppNotification
import viewmodel.EventViewModel
import viewmodel.FeedPostTask
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.UserViewModel

/**
 * Branches on caseIndex alone, so any value other than 0 through 15, negative ones included, runs
 * the last branch.
 */
class ActionLambda2(val caseIndex: Int) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Values captured for the selected case; what each slot holds depends on caseIndex.
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    open override fun invoke(): Unit {
        when (caseIndex) {
            0 -> {
                // Marks the notification read before the optional callback runs.
                val l = second as NotificationViewModel
                val l1 = third as AppNotification
                val l2 = fourth as String
                l.markAsRead(l1)
                // An empty string skips the callback, so only a non-empty value is passed on,
                // together with the sender's name.
                if (l2.length > 0) {
                    (first as Function2<String, String, Unit>).invoke(l2, l1.senderName)
                }
            }
            1 -> {
                val l = second as MutableState<String?>
                // second holds the id of the comment chosen for deletion, or null when none is
                // chosen.
                val l1 = first as Function2<String, String, Unit>
                val l2 = third as ConcertDiscussion
                val l3 = fourth as MutableState<List<DiscussionComment>>
                val str = l.value
                // With nothing chosen, no callback runs and the list is kept as it is.
                if (str != null) {
                    l1.invoke(l2.docId, str)
                    // The local list is rebuilt without every comment whose id matches, so the
                    // screen drops it without a reload: ids a, b, c with "b" chosen become a, c.
                    val arrayListP1 = ArrayList<DiscussionComment>()
                    val iterator = l3.value.iterator()
                    while (iterator.hasNext()) {
                        val any = iterator.next()
                        if (any.id != str) {
                            arrayListP1.add(any)
                        }
                    }
                    l3.value = arrayListP1
                }
                // Cleared whether or not anything was deleted, so the confirmation closes in both
                // cases.
                l.value = null
            }
            2 -> {
                val l = second as Function1<Boolean?, Unit>
                val l1 = third as CoroutineScope
                val l2 = fourth as Context
                val post = first as FeedPost
                // The false is passed before the copy is launched, so the caller's menu closes
                // first.
                l.invoke(false)
                // The post's text goes to the clipboard.
                l1.launch { (l2.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("post", post.text.orEmpty())) }
            }
            3 -> {
                // Holds the index of the program item being edited, or null when nothing is being
                // edited.
                val l = second as MutableState<Int?>
                val programItems = third as MutableState<List<ProgramItem>>
                val l2 = fourth as State<String>
                val l3 = first as State<String>
                val i = l.value
                // A null or out-of-range index leaves the list unchanged; with 3 items only 0, 1
                // and 2 pass.
                if (i != null && programItems.value.indices.contains(i)) {
                    val items = programItems.value
                    val withIndex = items.withIndex().iterator()
                    // A new list is built rather than the old one being changed in place, and it
                    // is then assigned as the new state value.
                    val arrayListSizeOf = ArrayList<ProgramItem>(items.size)
                    while (withIndex.hasNext()) {
                        val indexedValue = withIndex.next()
                        var programItem = indexedValue.component2()
                        // Only the item at the edited index is replaced; every other item is added
                        // as it was.
                        if (indexedValue.component1() == i) {
                            val str = programItem.component1()
                            val strCopy1 = programItem.component3()
                            val componentCopy5 = programItem.component5()
                            val strCopy2 = programItem.component6()
                            val strCopy3 = programItem.component7()
                            val isRecording = programItem.component8()
                            // Only the second and fourth components change, to the trimmed text of
                            // the two states; every other component is copied over unchanged.
                            programItem = programItem.copy(
                                str,
                                l2.value.trim(),
                                strCopy1,
                                l3.value.trim(),
                                componentCopy5,
                                strCopy2,
                                strCopy3,
                                isRecording
                            )
                        }
                        arrayListSizeOf.add(programItem)
                    }
                    programItems.value = arrayListSizeOf
                }
                // The edit index is cleared even when the index was invalid, which ends editing in
                // every case.
                l.value = null
            }
            4 -> {
                val l = first as MutableState<Boolean>
                val l1 = second as EventViewModel
                val concertEvent = third as ConcertEvent
                val l2 = fourth as Function0<Unit>
                // The flag is set to false before the launch; the launched block gets the view
                // model, the event id and the case number 4.
                l.value = false
                val eventId = concertEvent.id
                l1.viewModelScope.launch(block = SuspendActionLambda(l1, eventId, null, 4))
                // Runs right after the launch, without waiting for the coroutine to finish.
                l2.invoke()
            }
            5 -> {
                val l = second as CoroutineScope
                val l1 = third as MutableState<Boolean?>
                val concertEvent = fourth as ConcertEvent
                val l2 = first as EventViewModel
                // Reset to null, not false, before the task is launched for this event.
                l1.value = null
                l.launch(block = SuspendTaskLambda(concertEvent, l2, null, 13))
            }
            6 -> {
                val l = second as CoroutineScope
                val l1 = third as MutableState<Boolean>
                val l2 = fourth as EventViewModel
                val actionBridge = first as ActionBridge
                // Set to true before the launch; the same state object is also passed to the
                // launched block.
                l1.value = true
                l.launch(block = EventDetailLambda(l2, actionBridge, l1, null, 4))
            }
            7 -> {
                val l = second as DateRange
                val l1 = third as Function3<Long?, Long?, String, Unit>
                val l2 = fourth as Function0<Unit>
                val euValue = (first as MutableState<Number>).value
                // Only a value of 1 in first leads to building the range; any other value, or a
                // missing start or end, falls through to the fallback callback.
                if (euValue.toInt() == 1) {
                    val start = l.selectedStartDateMillis
                    val end = l.selectedEndDateMillis
                    if (start != null && end != null) {
                        // Reads the picked millis in UTC, so the picked calendar day is kept: a
                        // UTC-midnight value read in a zone five hours behind UTC would fall on
                        // the day before.
                        val utcStart =
                            Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                        utcStart.setTimeInMillis(start)
                        val localStart = Calendar.getInstance()
                        // Rebuilds that year, month and day in the device's zone at 00:00:00, so
                        // the range starts at local midnight.
                        localStart.set(
                            utcStart.get(Calendar.YEAR),
                            utcStart.get(Calendar.MONTH),
                            utcStart.get(Calendar.DAY_OF_MONTH),
                            0,
                            0,
                            0
                        )
                        localStart.set(Calendar.MILLISECOND, 0)
                        val startTime = localStart.getTimeInMillis()
                        val utcEnd =
                            Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                        utcEnd.setTimeInMillis(end)
                        val localEnd = Calendar.getInstance()
                        // The end day gets 23:59:59, and .999 ms on the next line, so the whole
                        // last local day is inside the range.
                        localEnd.set(
                            utcEnd.get(Calendar.YEAR),
                            utcEnd.get(Calendar.MONTH),
                            utcEnd.get(Calendar.DAY_OF_MONTH),
                            23,
                            59,
                            59
                        )
                        localEnd.set(Calendar.MILLISECOND, 999)
                        val endTime = localEnd.getTimeInMillis()
                        // Day and month are formatted with the "cs" locale in the "d. M." pattern,
                        // then joined with an en dash into the label passed with both bounds.
                        val simpleDateFormat =
                            SimpleDateFormat("d. M.", Locale("cs"))
                        val strFormat = simpleDateFormat.format(Date(startTime))
                        val simpleDateFormat2 =
                            SimpleDateFormat("d. M.", Locale("cs"))
                        l1.invoke(
                            startTime,
                            endTime,
                            "$strFormat – ${simpleDateFormat2.format(Date(endTime))}"
                        )
                    } else {
                        l2.invoke()
                    }
                } else {
                    l2.invoke()
                }
            }
            8 -> {
                val l = second as CoroutineScope
                val l1 = third as MutableState<Boolean>
                val l2 = fourth as ConcertViewModel
                val l3 = first as EnumEntries<*>
                l1.value = true
                l.launch(block = EventCoroutine(l2, l3, null, 14))
            }
            9 -> {
                val l = second as CoroutineScope
                val l1 = third as FirebaseFirestore
                val userViewModel = fourth as UserViewModel
                val l2 = first as MutableState<*>
                l.launch(block = ViewModelCoroutine(l1, userViewModel, l2, null))
            }
            10 -> {
                val actionBridge = second as ActionBridge
                val post = third as FeedPost
                val context = first as Context
                val l = fourth as String
                // The bridge dispatch and the analytics event both come before the chooser is
                // opened.
                actionBridge.dispatch(9)
                // Logs a share of this post by its id, with a fixed origin string and type "post".
                AnalyticsTracker.logUserAction(
                    "share",
                    post.id,
                    "home:community_activity",
                    mapOf(Pair("type", "post"))
                )
                // A plain-text send intent carries fourth as its text, and a chooser is shown so
                // the user picks the app to share with.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", l)
                context.startActivity(Intent.createChooser(intent, "Sdílet příspěvek"))
            }
            11 -> {
                val l = second as Function1<String?, Unit>
                val l1 = fourth as String?
                val l2 = first as MutableState<String?>
                // A non-null value goes to the callback; only when it is null is third written
                // into the state.
                if (l1 != null) {
                    l.invoke(l1)
                } else {
                    l2.value = third as String?
                }
            }
            12 -> {
                val feedPost = first as FeedPost
                val actionBridge = second as ActionBridge
                val feedViewModel = third as FeedViewModel
                val l = fourth as String?
                if (l != null) {
                    actionBridge.dispatch(9)
                    // Sends a LIKE reaction for this post, keyed by the post id and the non-null
                    // value.
                    feedViewModel.setReaction(feedPost.id, l, ReactionType.LIKE)
                }
            }
            13 -> {
                val l = second as FeedViewModel
                val feedPost = third as FeedPost
                val l2 = fourth as MutableState<Boolean>
                val l3 = first as MutableState<Boolean>
                // Set to false before the task starts; the task is launched in the view model's
                // scope and gets first's state through a StateSetter made with 20.
                l2.value = false
                l.viewModelScope.launch(
                    block = FeedPostTask(
                        l, feedPost.id, StateSetter(20).also {
                            it.state = l3
                        }, null
                    )
                )
            }
            14 -> {
                val l = second as Function1<String?, Unit>
                val articleCategory = third as ArticleCategory
                val l2 = fourth as String?
                val l3 = first as MutableState<Boolean>
                // Works as a toggle: choosing the category already selected passes null, any other
                // choice passes its id, and the sheet is then closed.
                l.invoke(if (l2 == articleCategory.id) null else articleCategory.id)
                l3.value = false
            }
            15 -> {
                val l = second as CoroutineScope
                val context = third as Context
                val selectedItems = fourth as List<*>
                val items = first as List<*>
                // Passes both lists to the launched block together with the context and the number
                // 18.
                l.launch(block = EventDetailLambda(context, selectedItems, items, null, 18))
            }
            else -> {
                val l = second as CoroutineScope
                val l1 = third as MutableState<Boolean>
                val l2 = fourth as UserViewModel
                val l3 = first as EventViewModel
                // Set to true before launching, and passed to the launched block along with both
                // view models.
                l1.value = true
                l.launch(block = EventDetailLambda(l2, l3, l1, null, 19))
            }
        }
    }
}
