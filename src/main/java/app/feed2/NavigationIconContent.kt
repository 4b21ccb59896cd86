package app.feed2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import r0.compose

/**
 * A top bar's navigation icon (written from its caller, app/ui2/CoCreatorDialogContent kind 1,
 * which passes kind 7): the back arrow, running [onBack].
 */
class NavigationIconContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * The caller sets this after construction. While it is null, the arrow still shows but a tap
     * does nothing.
     */
    @JvmField var onBack: Function0<*>? = null

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // "Zpět" is what screen readers announce.
        IconButton(onClick = { onBack?.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") }
    }
}
