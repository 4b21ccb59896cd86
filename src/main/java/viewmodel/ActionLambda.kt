/*
 * Runs one of four coroutine bodies, chosen by the constructor used. They post a discussion
 * comment to Firestore and undo the local entry if that fails, start an APK download on the IO
 * dispatcher, submit a report and update dialog state, or wait until a story expires and then
 * advance it. Each constructor stores its arguments in nine untyped fields and fixes branch.
 * create copies those fields into a fresh instance and invoke starts that copy. invokeSuspend then
 * hands control to runBranch, which casts the fields back to their real types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.google.firebase.Timestamp
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.ReportTargetType
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.max
import app.firebase.ReportingService
import app.ui2.ApkDownloader
import app.ui2.advanceStory
import java.util.Date

/** Suspend lambda; větev se volí podle použitého konstruktoru. */
class ActionLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Selects both the body in runBranch and the constructor that create calls: 0 comment, 1
     * download, 2 report, and any other value the story wait.
     */
    val branch: Int
    /**
     * Stays 0 until invokeSuspend first runs; after that, every later call to invokeSuspend only
     * returns or rethrows the outcome of runBranch.
     */
    var label: Int = 0
    /**
     * Untyped slots whose meaning depends on branch; each constructor, its create case and
     * runBranch must agree on the type stored in every slot, or a ClassCastException is thrown.
     */
    var name: Any? = null; var callback: Any? = null; var state: Any? = null
    var subject: Any? = null; var stateA: Any? = null; var stateB: Any? = null
    var holder: Any? = null; var stateC: Any? = null; var viewModel: Any? = null

    /**
     * Arity 2 matches the two parameters of invoke, a CoroutineScope and a Continuation.
     */
    private constructor(branch: Int, continuation: Continuation<Any?>?) :
        super(2, continuation) { this.branch = branch }

    /**
     * Besides the comment fields, this keeps the view model, the event id in stateB and the local
     * comment id in holder, which the failure path needs.
     */
    constructor(userId: String, userName: String, userImageUrl: String, text: String, createdAt: Date, authorAuthId: String?, discussion: DiscussionViewModel, eventId: String, commentId: String, continuation: Continuation<Any?>?) : this(0, continuation) { this.name = userId; this.callback = userName; this.state = userImageUrl; this.subject = text; this.stateC = createdAt; this.stateA = authorAuthId; this.viewModel = discussion; this.stateB = eventId; this.holder = commentId }

    /**
     * Parameter names differ from the fields they fill, for example holder goes to stateA and
     * stateA goes to viewModel; create passes the fields back crosswise, so a copy ends with the
     * same value in every field.
     */
    constructor(context: Context, name: String, continuation: Continuation<Any?>?, callback: MutableState<Boolean>, state: MutableState<Boolean>, stateC: MutableState<Boolean>, stateA: MutableState<Boolean>, stateB: r0.i2_2, holder: r0.m2_2, viewModel: r0.m2_2) : this(1, continuation) { this.callback = callback; this.state = state; this.name = name; this.subject = context; this.stateA = holder; this.stateB = viewModel; this.holder = stateB; this.stateC = stateC; this.viewModel = stateA }

    /**
     * stateB holds the free-text detail; holder is cleared after either outcome, stateC is set on
     * success and viewModel receives the error text.
     */
    constructor(state: ReportingService, name: String, context: ReportTargetType, callback: String, stateA: ReportType, reportTargetType: MutableState<String>, mutableStateA: MutableState<Boolean>, mutableStateB: MutableState<Boolean>, reportingService: MutableState<String>, continuation: Continuation<Any?>?) : this(2, continuation) { this.state = state; this.name = name; this.subject = context; this.callback = callback; this.stateA = stateA; this.stateB = reportTargetType; this.holder = mutableStateA; this.stateC = mutableStateB; this.viewModel = reportingService }

    /**
     * Keeps the story, the callback handed on to advanceStory, three flags that must all be false,
     * the entry list and the two int states that advanceStory reads and rewrites.
     */
    constructor(story: Story, callback: Function0<Unit>, state: MutableState<Boolean>, context: MutableState<Boolean>, stateA: MutableState<Boolean>, stateB: MutableState<List<*>>, holder: MutableIntState, stateC: MutableIntState, viewModel: r0.i2_2, continuation: Continuation<Any?>?) : this(3, continuation) { this.name = story; this.callback = callback; this.state = state; this.subject = context; this.stateA = stateA; this.stateB = stateB; this.holder = holder; this.stateC = stateC; this.viewModel = viewModel }

    /**
     * Builds a new instance with the same branch and field values for each start, so label is
     * never shared between runs; the scope passed as value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (branch) {
        0 -> ActionLambda(name as String, callback as String, state as String, subject as String, stateC as Date, stateA as String?, viewModel as DiscussionViewModel, stateB as String, holder as String, completion as Continuation<Any?>)
        1 -> ActionLambda(subject as Context, name as String, completion as Continuation<Any?>, callback as MutableState<Boolean>, state as MutableState<Boolean>, stateC as MutableState<Boolean>, viewModel as MutableState<Boolean>, holder as r0.i2_2, stateA as r0.m2_2, stateB as r0.m2_2)
        2 -> ActionLambda(state as ReportingService, name as String, subject as ReportTargetType, callback as String, stateA as ReportType, stateB as MutableState<String>, holder as MutableState<Boolean>, stateC as MutableState<Boolean>, viewModel as MutableState<String>, completion as Continuation<Any?>)
        else -> ActionLambda(name as Story, callback as Function0<Unit>, state as MutableState<Boolean>, subject as MutableState<Boolean>, stateA as MutableState<Boolean>, stateB as MutableState<List<*>>, holder as MutableIntState, stateC as MutableIntState, viewModel as r0.i2_2, completion as Continuation<Any?>)
    }

    /**
     * Runs the fresh copy synchronously up to its first suspension and returns either
     * COROUTINE_SUSPENDED or the finished result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = (create(scope, continuation) as ActionLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Tělo větve běží jako vlastní korutina; po jejím dokončení se sem vrací výsledek.
        if (label != 0) return result.getOrThrow()
        // Set before starting, so that when runBranch later resumes this continuation, the label
        // check returns the outcome instead of starting the body a second time.
        label = 1
        // Runs runBranch with this object as its completion; a suspended run returns
        // COROUTINE_SUSPENDED here.
        return ::runBranch.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBranch() {
        when (branch) {
            0 -> {
                // Holds the authorAuthId argument; it is written into the document only when it is
                // neither null nor empty.
                val userImage = stateA as String?
                val storeId = stateB as String
                val discussion = viewModel as DiscussionViewModel
                try {
                    // Vytvoření dat komentáře
                    val commentData = hashMapOf<String, Any>(
                        "userId" to name as String,
                        "userName" to callback as String,
                        "userImageURL" to state as String,
                        "text" to subject as String,
                        "createdAt" to Timestamp(stateC as Date),
                    )

                    if (!userImage.isNullOrEmpty()) {
                        commentData["authorAuthID"] = userImage
                    }

                    // Přidání do subkolekce v události
                    val documentId = storeId
                    // Adds an auto-id document to the comments subcollection of the storeId
                    // document in eventsCollection; await suspends until the write completes or
                    // throws into the catch below.
                    discussion.eventsCollection.document(documentId).collection("comments").add(commentData).await()

                    Log.d("DiscussionViewModel", "Komentář přidán k eventu $documentId")

                } catch (e: Exception) {
                    Log.e("DiscussionViewModel", "Chyba při přidávání komentáře", e)

                    // Rollback: odstranění přidaného komentáře
                    val rollbackDocId = storeId
                    // holder carries the id of the local comment to drop; comments in other
                    // discussions, and other comments in this one, are left alone.
                    val rollbackMessageId = holder as String
                    // Assigns a newly mapped list, so the state receives a new value; entries
                    // whose docId differs from rollbackDocId pass through unchanged.
                    discussion.commentsState.value = discussion.commentsState.value.map {
                        if (it.docId == rollbackDocId) {
                            val updatedComments = it.comments.toMutableList<DiscussionComment>()
                            updatedComments.removeAll { comment -> comment.id == rollbackMessageId }
                            // Clamped at 0, so a count that is already 0 stays 0 instead of
                            // becoming -1.
                            val updatedCommentCount = max(0, it.commentCount - 1)
                            // derive from latest remaining comment
                            val updatedRemovedAt = updatedComments.maxOfOrNull { comment -> comment.createdAt } ?: it.latestCommentDate
                            it.copy(comments = updatedComments, commentCount = updatedCommentCount, latestCommentDate = updatedRemovedAt)
                        } else it
                    }

                    // UI feedback
                    discussion.errorMessage.value = e.localizedMessage
                }
            }
            1 -> {
                // Downloads only while callback is true and state is false; both states are also
                // handed to ApkDownloader.
                if ((callback as MutableState<Boolean>).value && !(state as MutableState<Boolean>).value) {
                    // Runs download on the IO dispatcher and suspends this coroutine until it
                    // returns.
                    withContext(Dispatchers.IO) { ApkDownloader(name as String, subject as Context, stateA as r0.m2_2, stateB as r0.m2_2, holder as r0.i2_2, stateC as MutableState<String?>, state as MutableState<Boolean>, callback as MutableState<Boolean>, viewModel as MutableState<String?>).download() }
                }
            }
            // A blank detail text is sent as null and an empty list is passed as the last
            // argument; if submitReport throws, viewModel gets the exception message or a fixed
            // fallback text.
            2 -> try {
                (state as ReportingService).submitReport(name as String, subject as ReportTargetType, callback as String, stateA as ReportType, (stateB as MutableState<String>).value.takeIf { !it.isBlank() }, emptyList())
                (holder as MutableState<Boolean>).value = false
                (stateC as MutableState<Boolean>).value = true
            } catch (e: Exception) {
                (holder as MutableState<Boolean>).value = false
                (viewModel as MutableState<String>).value = e.message ?: "Nepodařilo se odeslat nahlášení"
            }
            else -> {
                val indexState = stateC as MutableIntState
                val intState = holder as MutableIntState
                // Waits only when all three flags are false; otherwise the branch ends without
                // calling advanceStory.
                if (!(state as MutableState<Boolean>).value && !(subject as MutableState<Boolean>).value && !(stateA as MutableState<Boolean>).value) {
                    // Milliseconds left until expiresAt; a past expiry is clamped to 0, so an
                    // expiry 1500 ms ago gives delay(0) and advancing happens at once.
                    var delayMillis = (name as Story).expiresAt.time - System.currentTimeMillis()
                    if (delayMillis < 0) delayMillis = 0
                    delay(delayMillis)
                    val entries = (stateB as MutableState<List<*>>).value
                    val hour = intState.intValue
                    val minute = indexState.intValue
                    // Receives the current values of holder and stateC; the first lambda writes
                    // stateC, the second writes holder and resets stateC to 0, and callback is
                    // passed on unchanged.
                    advanceStory(
                        entries,
                        hour,
                        minute,
                        { value -> indexState.intValue = value },
                        { value -> intState.intValue = value; indexState.intValue = 0 },
                        callback as Function0<Unit>
                    )
                }
            }
        }
    }
}
