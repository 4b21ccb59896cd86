package article

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import r0.compose

/**
 * A photo grid's cell (app/ui2/ActionHandler's last kind, its only creator, which nothing creates):
 * the photo [firstParam] holds at the cell's index; a tap hands [secondParam] the photo's place
 * among the regular photos [thirdParam] (a photo that is not one of them does nothing).
 */
class ArticleGridLambda(@JvmField val kind: Int) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    @JvmField var firstParam: Any? = null
    @JvmField var secondParam: Any? = null
    @JvmField var thirdParam: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // The cell's url comes from the full list, so index must lie within it or the access
        // throws.
        val url = (firstParam as List<*>)[index] as String
        val regular = thirdParam as List<*>
        // The click hands over the url's place in the regular list, not the grid index. For
        // example, grid index 3 holding the second regular photo hands 1.
        val onPhotoClick = secondParam as (Any?) -> Any?
        composer.compose { PhotoCell(url) { regular.indexOf(url).takeIf { it >= 0 }?.let(onPhotoClick) } }
    }
}

@Composable
private fun PhotoCell(url: String, onClick: () -> Unit) {
    // Square, cropped and rounded, so cells line up whatever the photo's shape.
    AsyncImage(url, null, Modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick), contentScale = ContentScale.Crop)
}
