// Library names: androidx.compose.material3.ScaffoldKt under the R8 name n0.p7_2: a is
// Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content).
package n0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.color
import libnames.composableAs
import libnames.defaulted
import libnames.slot
import r0.compose

/**
 * Forwards its arguments to material3's Scaffold, taking the library default wherever the default
 * mask or a null says so; the changed mask is ignored here, whereas Compose-compiled functions use
 * it to skip calls whose inputs did not change.
 */
object p7_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val container = default.color(6, containerColor, MaterialTheme.colorScheme.background)
        Scaffold(
            modifier ?: Modifier, topBar?.slot() ?: {}, bottomBar?.slot() ?: {}, snackbarHost?.slot() ?: {},
            floatingActionButton?.slot() ?: {},
            if (default.defaulted(5) || fabPosition == 2) FabPosition.End else when (fabPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; else -> FabPosition.EndOverlay },
            container, default.color(7, contentColor, contentColorFor(container)),
            contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets, content.composableAs<@Composable (PaddingValues) -> Unit>(),
        )
    }
}
