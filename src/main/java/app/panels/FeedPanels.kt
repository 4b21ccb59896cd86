package app.panels

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui2.CommentsSheet
import app.ui2.VideoPicker
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import r0.compose
import viewmodel.FeedRepository
import viewmodel.MediaRepository

// Pieces of app/ui2/ConcertScreenLambda under the names it fills, written from that one caller, in
// its decompiled content form (scope, composer, changed) or (composer, changed).

/** The selected post's sheet ([kind] 8): the post's comments, where [userState]'s user writes. */
class PostSheetContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * All four fields must be set before the first invoke; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repository: FeedRepository
    lateinit var userId: String
    lateinit var postState: MutableState<FeedPost?>
    lateinit var userState: MutableState<User?>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        // With no post selected, the sheet draws nothing.
        postState.value?.let { CommentsSheet(it, userState.value, repository) }
    }
}

/** Closes the profile dialog ([kind] 8): [visibleState] goes false. */
class ProfileDismissAction(@JvmField val kind: Int) : () -> Unit {
    /**
     * userId and repository are only held; closing touches visibleState alone.
     */
    lateinit var userId: String
    lateinit var visibleState: MutableState<Boolean>
    lateinit var repository: viewmodel.ConcertRepository

    override fun invoke() {
        visibleState.value = false
    }
}

/**
 * The edit form's invitation video ([kind] 4): picks a video into [videoState] (a Uri), while
 * [uploadState] (a Boolean) says an upload runs; the concert's stored video counts as chosen.
 */
class VideoSectionContent(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    lateinit var concert: ConcertEvent
    lateinit var launcher: CoroutineScope
    lateinit var repository: MediaRepository
    lateinit var videoState: MutableState<*>
    lateinit var uploadState: State<*>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose {
        // Keyed on the concert id: another concert starts from its own stored video, and
        // recompositions of the same concert keep the current value.
        val stored = androidx.compose.runtime.remember(concert.id) { androidx.compose.runtime.mutableStateOf(concert.videoURL) }
        val uploading = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        // Copied on every composition into the mutable state VideoPicker takes. Anything other
        // than true, null included, counts as not uploading.
        uploading.value = uploadState.value == true
        // The cast is unchecked, so a state holding a non-Uri fails only where it is read as a
        // Uri.
        VideoPicker(concert.creatorID, videoState as MutableState<Uri?>, uploading, stored)
    }
}
