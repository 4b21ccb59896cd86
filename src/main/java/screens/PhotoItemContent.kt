/*
 * Renders lazy-list items for an event's photos. The list calls PhotoItemContent with each index;
 * it reads that entry as an EventPhoto and draws a PhotoThumbnail. Tapping the thumbnail writes
 * that photo into the shared selectedPhoto holder, so anything reading the holder sees the photo
 * tapped last.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lanroria.promusica.models.EventPhoto
import r0.compose

/** One of an event's [photos] in a row; a tap selects it into [selectedPhoto]. */
class PhotoItemContent(
    private val photos: List<*>,
    private val selectedPhoto: r0.x0_2<Any?>,
    @Suppress("unused") private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The list is untyped, so each entry must be an EventPhoto and the index must be within
        // the list.
        val photo = photos[index] as EventPhoto
        composer.compose { PhotoThumbnail(photo) { selectedPhoto.value = photo } }
    }
}

/** A square rounded thumbnail of [photo]; a tap calls [onClick]. */
@Composable
fun PhotoThumbnail(photo: EventPhoto, onClick: () -> Unit) {
    // Crop fills the 96 dp square whatever the image's aspect ratio. Clipping comes before
    // clickable, so the tap ripple keeps the rounded shape.
    AsyncImage(
        model = photo.imageURL,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.size(96.dp).clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick)
    )
}
