// Library names: material3's BottomSheetDefaults under the holder name app.feed.ui.SheetDefaults:
// dragHandle(modifier, width, height, shape, color, composer, changed) is its DragHandle with every
// argument left to its default (the callers pass null and zeros), as n0.h0_2.
package app.feed.ui

import androidx.compose.runtime.Composer

object SheetDefaults {
    @JvmStatic fun dragHandle(modifier: Any?, width: Float, height: Float, shape: Any?, color: Long, composer: Composer, changed: Int) =
        n0.h0_2.a.a(modifier, width, height, shape, color, composer, changed)
}
