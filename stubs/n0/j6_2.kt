// Library names: androidx.compose.material3's ModalBottomSheet under the R8 name n0.j6_2: f is
// rememberModalBottomSheetState as R8 left it (two placeholders, the composer,
// skipPartiallyExpanded; typed Any, as SheetState is experimental and its callers only hand it on), a ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth,
// shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
// properties, content) in its decompiled form; left-out arguments (default mask) take the real
// defaults.
package n0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import libnames.color
import libnames.defaulted
import libnames.scopedSlot
import libnames.slot
import libnames.value
import r0.compose

@OptIn(ExperimentalMaterial3Api::class)
object j6_2 {
    /**
     * The default mask is ignored; the passed skipPartiallyExpanded is always used.
     */
    @JvmStatic fun f(changed: Int, default: Int, composer: Composer, skipPartiallyExpanded: Boolean): Any =
        composer.value { rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded) }

    /**
     * sheetMaxWidth, tonalElevation, contentWindowInsets and properties are ignored, so library
     * defaults always apply.
     */
    @JvmStatic fun a(
        onDismissRequest: Function0<Unit>, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val container = default.color(5, containerColor, BottomSheetDefaults.ContainerColor)
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            sheetState = sheetState as SheetState? ?: rememberModalBottomSheetState(),
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = container,
            contentColor = default.color(6, contentColor, contentColorFor(container)),
            scrimColor = default.color(8, scrimColor, BottomSheetDefaults.ScrimColor),
            dragHandle = if (default.defaulted(9)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle?.slot(),
            content = content.scopedSlot<ColumnScope>(),
        )
    }
}
