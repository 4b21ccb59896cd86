package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontWeight

/*
 * Pieces of the announcement and password-reset dialogs that app.editorial.ComposableLambdaDispatcher
 * (kinds 1 and 9) builds.
 */

/** The announcement's dismiss button label. */
val announcementButtonLabel: @Composable RowScope.() -> Unit = { Text("ROZUMÍM", color = Color.White, fontWeight = FontWeight.Bold) }

/** Kind 4, the password reset's send: the trimmed e-mail [captured1] goes to [captured2], and [captured3] records the link as sent. */
class DialogActions(@JvmField val kind: Int) : () -> Unit {
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null
    @JvmField var captured3: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val email = ((captured1 as State<String>).value).trim()
        if (email.isEmpty()) return
        (captured2 as (String) -> Any?).invoke(email)
        (captured3 as MutableState<Boolean>).value = true
    }
}

/** Kind 1, the announcement's pulsing ring: scale from [captured1], alpha from [captured2], read when the layer is drawn. */
class LayerTransforms(@JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    @JvmField var captured1: Any? = null
    @JvmField var captured2: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = (captured1 as State<Float>).value
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = (captured2 as State<Float>).value
    }
}
