/*
 * Chooses what an async image slot shows from the painter's current state: a centred 32 dp accent
 * spinner while loading, a 32 dp error icon on failure, and the loaded content otherwise. Both
 * placeholder boxes take their size from width and padding, so these must be set before
 * composition.
 */
package app.feed2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * Image content that shows a spinner while loading, an error icon on failure and the image otherwise.
 */
class StateIndicator {
    /**
     * Both fields start at 0, which collapses the placeholder box to nothing. Padding sets the box
     * height, not spacing.
     */
    var width: Float = 0f
    var padding: Float = 0f

    @Composable
    fun invoke(state: SubcomposeAsyncImageScope) {
        when (state.painter.state) {
            is AsyncImagePainter.State.Loading -> {
                Box(
                    modifier = Modifier.width(width.dp).height(padding.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(Modifier.size(32.dp), color = AppColors.accent, strokeWidth = 3.dp)
                }
            }
            is AsyncImagePainter.State.Error -> {
                Box(
                    modifier = Modifier.width(width.dp).height(padding.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(e7.b_2.v(), "Chyba načítání", Modifier.size(32.dp), tint = AppColors.error)
                }
            }
            else -> {
                // Success and Empty both land here, so an empty request still draws the image
                // content rather than a placeholder.
                state.SubcomposeAsyncImageContent()
            }
        }
    }
}
