package app.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The result of a launched view-model action, by kind. Kind 6 (PostSubmitLambda, a new feed post):
 * loading ends; once the post is stored the composer is reset (text, [secondState]'s flag, picked
 * [images], as its dismiss action does) and [callback] runs; on failure the input stays.
 */
class ResultHandlers(@JvmField val kind: Int) : (Any?) -> Unit {
    lateinit var images: SnapshotStateList<Uri>
    lateinit var callback: () -> Unit
    lateinit var loadingState: MutableState<Boolean>
    lateinit var firstState: MutableState<*>
    lateinit var secondState: MutableState<*>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // Loading ends for every result, success or not.
        loadingState.value = false
        // Only the Boolean true counts as success. Null, false or any other value leaves the input
        // in place.
        if (result == true) {
            (firstState as MutableState<String>).value = ""
            (secondState as MutableState<Boolean>).value = false
            images.clear()
            // The callback runs only after the composer has been reset.
            callback()
        }
    }
}
