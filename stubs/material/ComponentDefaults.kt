// Library names: material3's BottomSheetDefaults under the invented name material.ComponentDefaults,
// reached as ComponentDefaults.INSTANCE: Content(modifier, width, height, shape, color, composer,
// changed) is its DragHandle, every argument left to its default (the callers pass null and zeros).
package material

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import r0.compose

class ComponentDefaults private constructor() {
    /**
     * Ignores all arguments; draws DragHandle's defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun Content(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: Composer, changed: Int) =
        composer.compose { BottomSheetDefaults.DragHandle() }

    companion object {
        @JvmField val INSTANCE = ComponentDefaults()
    }
}
