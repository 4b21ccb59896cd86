/*
 * Uploads picked images and hands the result to FeedViewModel work launched in its viewModelScope,
 * in one of two modes fixed by the constructor used. The editing mode uploads the new URIs, puts
 * their URLs ahead of the URLs already stored, and launches updateFeedPost with the post's
 * latestInstant. The creating mode uploads the images, builds a FeedPost of type PHOTO or THOUGHT
 * from the user and caption, and launches ViewModelCoroutine with it. Uploads run one after
 * another, and a failed upload is skipped rather than stopping the post.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import android.util.Log

import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.FeedPostType
import com.lanroria.promusica.models.User

import java.util.ArrayList
import java.util.UUID

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

import app.ui.screens.ViewModelCoroutine
import viewmodel.FeedViewModel
import viewmodel.updateFeedPost
import app.screens.ResultHandlers
import app.firebase.DeepLinkKind
import app.firebase.ImageUploader
import app.feed2.ConcertEventHandlers

/**
 * This is the shared storage for both modes. uiState and sharedState are untyped because the
 * editing mode stores two boolean states there, while the creating mode stores the image list and
 * the User, which invoke casts back according to variant.
 */
internal class PostSubmitLambda private constructor(
    private val variant: Int,
    private val context: Context,
    private val viewModel: FeedViewModel,
    private val caption: String,
    private val latestInstant: String?,
    private val loadingState: MutableState<Boolean>,
    private val imagesState: MutableState<*>,
    private val existingState: MutableState<*>,
    private val onDone: () -> Unit,
    private val uiState: Any,
    private val sharedState: Any
) : suspend (CoroutineScope) -> Unit {
    /**
     * This is the editing mode, variant 0; completion is accepted but ignored.
     */
    constructor(
        context: Context,
        viewModel: FeedViewModel,
        caption: String,
        latestInstant: String,
        loadingState: MutableState<Boolean>,
        imagesState: MutableState<List<Uri>>,
        existingState: MutableState<List<String>>,
        onDone: () -> Unit,
        uiState: MutableState<Boolean>,
        sharedState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(
        0, context, viewModel, caption, latestInstant, loadingState, imagesState, existingState, onDone,
        uiState, sharedState
    )

    /**
     * This is the creating mode, variant 1. The images go into uiState, the user into sharedState,
     * and firstState and secondState into imagesState and existingState, which this mode only
     * hands on to the result handlers.
     */
    constructor(
        context: Context,
        images: SnapshotStateList<Uri>,
        user: User,
        caption: String,
        viewModel: FeedViewModel,
        loadingState: MutableState<Boolean>,
        onDone: () -> Unit,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(
        1, context, viewModel, caption, null, loadingState, firstState, secondState, onDone, images, user
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            // Editing an existing post: upload the newly picked images and keep the already stored ones
            loadingState.value = true
            // The uploader is fetched once per invocation and reused for every image.
            val uploader = ImageUploader.getUploadStore(context)
            val newUrls = ArrayList<String>()
            val it = (imagesState.value as List<Uri>).iterator()
            while (it.hasNext()) {
                val url: Uri = it.next()
                try {
                    // A fresh random UUID for each upload gives every photo its own identifier,
                    // even when the same URI is picked twice.
                    val safeId: String = java.util.UUID.randomUUID()
                        .toString()
                    val downloadUrl: String = uploader.uploadPhoto(url, DeepLinkKind.FEED, safeId)
                    newUrls.add(downloadUrl)
                } catch (e: Exception) {
                    // The failed image is left out, and the post is still updated with the URLs
                    // that did upload.
                    Log.e("EditPostScreen", "Chyba při uploadu", e)
                }
            }
            // New URLs come first: with new uploads a and b and stored x, the list is [a, b, x].
            val concatenated = newUrls + (existingState.value as List<String>)
            val handlers = ConcertEventHandlers(3)
            handlers.callback = onDone
            handlers.loadingState = loadingState
            handlers.firstState = uiState
            handlers.secondState = sharedState
            // latestInstant is non-null here because the editing constructor only accepts a
            // String. The update runs in the view model's scope, not the scope passed to invoke,
            // and loadingState is not reset in this method but handed to the handlers.
            viewModel.viewModelScope.launch { updateFeedPost(viewModel, ArrayList(concatenated), latestInstant!!, caption, handlers) }
        } else {
            // Creating a new post from the picked images and the caption
            val images = uiState as SnapshotStateList<Uri>
            val user = sharedState as User
            loadingState.value = true
            val uploadedUrls = ArrayList<String>()
            val uploader = ImageUploader.getUploadStore(context)
            for (uri in images) {
                // runCatching turns any upload failure into a skipped image, so only successful
                // URLs are collected.
                runCatching {
                    val safeId: String = UUID.randomUUID().toString()
                    uploader.uploadPhoto(uri, DeepLinkKind.FEED, safeId)
                }.onSuccess { uploadedUrls.add(it) }
            }
            // If no image was picked or every upload failed, the post becomes a text-only THOUGHT;
            // one successful upload is enough for PHOTO.
            val type = if (uploadedUrls.isEmpty()) FeedPostType.THOUGHT else FeedPostType.PHOTO
            // authorAuthID comes from the signed-in FirebaseAuth user and is null when nobody is
            // signed in, while authorID is the User model's id.
            val post = FeedPost(
                authorID = user.id,
                authorAuthID = FirebaseAuth.getInstance().currentUser?.uid,
                authorName = user.displayName,
                authorProfileImageURL = user.profileImageURL,
                authorRole = user.primaryRole,
                authorIsVerified = user.showVerificationBadge,
                postType = type,
                text = caption,
                imageURLs = uploadedUrls
            )
            val handlers = ResultHandlers(6)
            handlers.images = images
            handlers.callback = onDone
            handlers.loadingState = loadingState
            handlers.firstState = imagesState
            handlers.secondState = existingState
            // The block is a ViewModelCoroutine cast to a receiver lambda; it gets the built post
            // and the handlers, which carry the image list and both states.
            viewModel.viewModelScope.launch(
                block = ViewModelCoroutine(viewModel, post, handlers, null, 6)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
