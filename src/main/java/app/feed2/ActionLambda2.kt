package app.feed2

import androidx.activity.result.ActivityResultLauncher
import androidx.media3.exoplayer.ExoPlayer
import app.firebase.LocationReporter

private class ActionLambda2(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any,
) {
    suspend fun invoke() {
        when (kind) {
            // The unchecked casts assume target's type matches kind; a mismatch throws
            // ClassCastException at call time.
            0 -> (target as ExoPlayer).playWhenReady = flag
            // The file picker opens only when flag is false, while location is requested only when
            // flag is true.
            1 -> if (!flag) {
                (target as ActivityResultLauncher<String>).launch("*/*")
            }
            else -> if (flag) {
                (target as LocationReporter).requestLocation()
            }
        }
    }
}
