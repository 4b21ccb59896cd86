/*
 * Runs one of thirteen actions, chosen by caseIndex, against an untyped receiver and two untyped
 * arguments. Each branch casts these to the types it expects, so a caller must pair every index
 * with matching arguments or the cast throws ClassCastException. Most branches write into Compose
 * state holders and return Unit. Branch 1 returns the copied File, and branch 0 returns the Job of
 * its second launch. The else branch covers every index above 11.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.core.content.ContextCompat
import app.bridge.ActionBridgeImpl
import app.collections.firstItemOrNull
import app.callbacks.ConcertViewModel
import app.dialogs.SelectionHolder
import app.firebase.DeepLinkService
import app.firebase.DeepLinkStory
import app.firebase.VideoLoadFailed
import app.map.CameraController
import app.map.LatLngHolder
import app.navigation.EntryArguments
import app.pointer.*
import app.screens.isFlagSet
import app.snapshot.IdSet
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.StoryGroup
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import java.io.File
import java.util.Date
import java.util.UUID
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The roles of receiver, firstArg and secondArg differ from branch to branch and can only be read
 * from each branch's casts.
 */
internal class CoroutineActions(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
) {
    /**
     * The value of the selected branch is returned directly. Only branch 0 uses the scope
     * parameter.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? { return when (caseIndex) {
        0 -> {
            // Both coroutines start in the same scope, so launchFirst and launchSecond run
            // concurrently. invoke returns without waiting for either of them.
            scope.launch {
                val holder = firstArg as CoroutineScopeHolder
                val callbacks = secondArg as SelectionCallbacks
                holder.launchFirst(callbacks)
            }
            scope.launch {
                val holder = firstArg as CoroutineScopeHolder
                val callbacks = secondArg as SelectionCallbacks
                holder.launchSecond(callbacks)
            }
        }
        1 -> {
            val context = receiver as Context
            val postId = firstArg as String
            val uri = secondArg as Uri
            // The random UUID keeps repeated copies of the same post from overwriting each other,
            // e.g. post abc gives video_abc_<uuid>.mp4 in the cache directory.
            val tempFile = File(context.cacheDir, "video_${postId}_${UUID.randomUUID()}.mp4")
            // A null stream aborts with the shared VideoLoadFailed instance before anything is
            // written to disk.
            val inputStream = context.contentResolver.openInputStream(uri) ?: throw VideoLoadFailed.instance
            // use closes both streams, including when copyTo throws.
            inputStream.use { input ->
                tempFile.outputStream().use { output -> input.copyTo(output) }
            }
            tempFile
        }
        2 -> {
            val cameraController = receiver as CameraController
            val location = firstArg as LatLng
            // The camera centres on the location at zoom 16, and the same LatLng is then stored as
            // the selected position.
            val position = CameraPosition.fromLatLngZoom(location, 16f)
            cameraController.position = position
            val selectedHolder = secondArg as LatLngHolder
            selectedHolder.position = location
            Unit
        }
        3 -> {
            val event = receiver as ConcertEvent
            // createdAt is reset to the current time on every video URL change.
            val updatedEvent = event.copy(videoURL = firstArg as String, createdAt = Date())
            val holder = secondArg as EventViewModel
            // The view model receives the copied event, and the receiver object itself is left
            // unchanged.
            holder.updateEvent(updatedEvent)
            Unit
        }
        4 -> {
            val storyId = (receiver as FeedPost).id
            // Posts are refreshed only when the receiver is the first post of the current list. An
            // empty list yields a null current id.
            val currentStoryId = (secondArg as State<List<FeedPost>>).value.firstItemOrNull()?.id
            if (storyId == currentStoryId) {
                val viewModel = firstArg as FeedViewModel
                viewModel.refreshPosts()
            }
            Unit
        }
        5 -> {
            val keyboard = firstArg as State<Boolean>
            val openValue = secondArg as MutableState<Boolean>
            // Haptic feedback fires only when the flag reported by isFlagSet is off while
            // openValue still holds true. openValue then mirrors keyboard.value, so the next call
            // compares against this result.
            if (!isFlagSet(keyboard) && openValue.value) {
                val bridge = receiver as ActionBridgeImpl
                bridge.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            val updatedValue = keyboard.value
            openValue.value = updatedValue
            Unit
        }
        6 -> {
            val openValue = firstArg as State<Boolean>
            // A refresh happens only while the open flag is true and the selected tab index is 0.
            if (openValue.value) {
                val selectedTabHolder = secondArg as MutableIntState
                if (selectedTabHolder.intValue == 0) {
                    val viewModel = receiver as FeedViewModel
                    viewModel.refreshPosts()
                }
            }
            Unit
        }
        7 -> {
            val storyGroupsHolder = firstArg as MutableState<List<StoryGroup>>
            // The branch stops early unless the state holds a DeepLinkStory and the story groups
            // are loaded; the safe cast turns any other value into an early return.
            val pendingStory = (receiver as MutableState<*>).value as? DeepLinkStory ?: return Unit
            if (storyGroupsHolder.value.isEmpty()) return Unit
            // Index of the first group that contains the pending story
            val index = storyGroupsHolder.value.indexOfFirst { storyGroup ->
                storyGroup.stories.any { it.firestoreDocID == pendingStory.storyId }
            }
            // The pending link is cleared only after a match, so a story missing from the loaded
            // groups stays pending for a later call.
            if (index >= 0) {
                val indexHolder = secondArg as MutableState<Int>
                indexHolder.value = index
                DeepLinkService.setPendingDeepLink(null)
                Log.d("DeepLinkService", "Cleared pending deep link")
            }
            Unit
        }
        8 -> {
            val exception = receiver as Exception
            val uploading = firstArg as MutableState<Boolean>
            // The uploading flag is cleared before the error text is set. The text embeds
            // exception.message, which renders as "null" when the exception has no message.
            uploading.value = false
            val error = secondArg as MutableState<String?>
            error.value = "Stahování selhalo: ${exception.message}"
            Unit
        }
        9 -> {
            val context = receiver as Context
            val notificationsState = firstArg as MutableState<Boolean>
            // Permission is checked again on each call rather than cached, so the state follows
            // the current grant status.
            notificationsState.value = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

            val locationState = secondArg as MutableState<Boolean>
            // Location counts as granted when either the fine or the coarse permission is held.
            locationState.value = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            Unit
        }
        10 -> {
            val values = receiver as EnumEntries<*>
            val selectedTabHolder = secondArg as MutableIntState
            // The tab index is replaced with the view model's current page only while it is below
            // the entry count, e.g. with 3 entries an index of 2 is replaced but 3 is left as it
            // is.
            if (selectedTabHolder.intValue < values.size) {
                val viewModel = firstArg as ConcertViewModel
                selectedTabHolder.intValue = viewModel.currentPage
            }
            Unit
        }
        11 -> {
            val keyboard = firstArg as State<Boolean>
            val openValue = secondArg as MutableState<Boolean>
            if (!keyboard.value && openValue.value) {
                val bridge = receiver as ActionBridgeImpl
                bridge.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
            val updatedValue = keyboard.value
            openValue.value = updatedValue
            Unit
        }
        else -> {
            val current = (receiver as MutableState<Set<EntryArguments>>).value
            val registry = firstArg as SelectionHolder
            val allowed = secondArg as IdSet
            // Completes entries that are neither in progress nor still shown
            current.forEach { id ->
                if (id !in registry.transitionInProgress.value && id !in allowed) {
                    // The loop runs over the set read once into current, so onTransitionComplete
                    // is called once for each qualifying entry in that set.
                    registry.onTransitionComplete(id)
                }
            }
            Unit
        }
    } }
}
