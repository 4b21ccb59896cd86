// Library names: maps-compose's markers under the invented holder maps.MapMarkers, in the argument
// order of their one caller (app/ui/screens/ScreenContentLambda2.kt): marker is Marker (content
// description, state, alpha, anchor and info-window anchor as packed Offsets, snippet, title,
// draggable, icon, click, tag, info-window click; 0 or null leave the library's default), and
// markerWithContent is MarkerComposable (keys, state, snippet, title, click, content).
package maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState

object MapMarkers {
    /**
     * Alpha 0 or anchor 0L becomes the default here; the library would take them as transparent
     * and top-left.
     */
    @Composable
    fun marker(
        contentDescription: String?, state: MarkerState, alpha: Float, anchor: Long, infoWindowAnchor: Long, snippet: String?, title: String?,
        draggable: Boolean, icon: BitmapDescriptor?, onClick: ((MapMarker) -> Boolean)?, tag: Any?, onInfoWindowClick: ((MapMarker) -> Unit)?,
    ) = Marker(
        state = state, contentDescription = contentDescription, alpha = if (alpha == 0f) 1f else alpha,
        anchor = if (anchor == 0L) Offset(0.5f, 1f) else Offset(Float.fromBits((anchor ushr 32).toInt()), Float.fromBits(anchor.toInt())),
        draggable = draggable, icon = icon,
        infoWindowAnchor = if (infoWindowAnchor == 0L) Offset(0.5f, 0f) else Offset(Float.fromBits((infoWindowAnchor ushr 32).toInt()), Float.fromBits(infoWindowAnchor.toInt())),
        snippet = snippet, tag = tag, title = title, onClick = onClick ?: { false }, onInfoWindowClick = onInfoWindowClick ?: {},
    )

    @Composable
    fun markerWithContent(keys: Array<Any?>, state: MarkerState, snippet: String?, title: String?, onClick: (MapMarker) -> Boolean, content: @Composable () -> Unit) =
        MarkerComposable(keys = keys.requireNoNulls(), state = state, snippet = snippet, title = title, onClick = onClick, content = content)
}
