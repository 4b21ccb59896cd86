/*
 * Removes one photo or video from a discussion in the view model's comment list, updating local
 * state at once and then launching a coroutine that deletes the media remotely.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.DiscussionPhoto
import com.lanroria.promusica.models.DiscussionVideo
import kotlinx.coroutines.launch
import viewmodel.DiscussionViewModel
import viewmodel.DeleteEventMediaLambda

/**
 * A mode of 0 removes a photo; any other value removes a video and passes 1 to the delete lambda.
 */
class RemoveMediaFromDiscussion(private val mode: Int) : (String) -> Unit {
    /**
     * Both lateinit properties must be set before invoke, or reading them throws.
     */
    lateinit var viewModel: DiscussionViewModel
    lateinit var discussion: ConcertDiscussion
        override fun invoke(mediaId: String) {
            when (mode) {
                0 -> {
                    val docId = discussion.docId
                    val discussions = viewModel.commentsState
                    // Drop the photo locally first, then delete it remotely
                    discussions.value = discussions.value.map { item ->
                        if (item.docId == docId) {
                            // Every photo whose id equals mediaId is dropped; with no match the
                            // list is copied unchanged.
                            item.copy(eventPhotos = item.eventPhotos.filter { photo: DiscussionPhoto -> photo.id != mediaId })
                        } else {
                            item
                        }
                    }
                    // This is launched after the state change, so the UI updates without waiting
                    // on the remote delete.
                    viewModel.viewModelScope.launch(block = DeleteEventMediaLambda(viewModel, docId, mediaId, 0))
                }
                else -> {
                    val docId = discussion.docId
                    val discussions = viewModel.commentsState
                    // Drop the video locally first, then delete it remotely
                    discussions.value = discussions.value.map { item ->
                        if (item.docId == docId) {
                            item.copy(eventVideos = item.eventVideos.filter { video: DiscussionVideo -> video.id != mediaId })
                        } else {
                            item
                        }
                    }
                    viewModel.viewModelScope.launch(block = DeleteEventMediaLambda(viewModel, docId, mediaId, 1))
                }
            }
        }
    }
