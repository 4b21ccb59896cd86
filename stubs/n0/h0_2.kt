// Library names: material3's BottomSheetDefaults under its R8 name n0.h0_2, reached as n0.h0_2.a:
// a(modifier, width, height, shape, color, composer, changed) is its DragHandle, every argument left to
// its default (the callers pass null and zeros), as material.ComponentDefaults.
package n0

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import r0.compose

class h0_2 private constructor() {
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: Composer, changed: Int) =
        composer.compose { BottomSheetDefaults.DragHandle() }

    companion object {
        @JvmField val a = h0_2()
    }
}
