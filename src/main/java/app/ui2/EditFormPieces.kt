/*
 * Supplies the edit form's placeholder labels, its text field colours, a muted icon-and-text note
 * for empty sections and a drag-to-reorder list of programme pieces. The Components members take
 * the composer and changed flags as ordinary arguments and run their content through compose.
 * trackList casts its untyped list and callbacks to ProgramItem types and hands them to TrackList.
 * TrackList keeps one set of drag states for all its rows and passes them to a DragReorderAction
 * when a drag ends or is cancelled.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import app.ui.screens.ComposableContentLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import com.lanroria.promusica.models.ProgramItem
import r0.compose

/** The edit form's field placeholders (ConcertScreenLambda2): the venue's three fields and a programme piece's two. */
object FieldLabels {
    /**
     * Each label is a ConcertScreenLambda2 instance created once, when FieldLabels is first
     * loaded, and shared by every caller that reads the field.
     */
    @JvmField val firstFieldLabel = ConcertScreenLambda2(24)
    @JvmField val secondFieldLabel = ConcertScreenLambda2(25)
    @JvmField val thirdFieldLabel = ConcertScreenLambda2(26)
    @JvmField val titleLabel = ConcertScreenLambda2(27)
    @JvmField val subtitleLabel = ConcertScreenLambda2(28)
}

/** The edit form's field colours, empty note and programme list, in the call form PlaylistContent uses. */
object Components {
    /**
     * Both colour getters return the same ComposeCommon colours and pass the caller's composer
     * straight through.
     */
    @JvmStatic fun textFieldColors(composer: Composer): TextFieldColors = ComposeCommon.textFieldColors(composer)
    @JvmStatic fun formTextFieldColors(composer: Composer): TextFieldColors = ComposeCommon.textFieldColors(composer)

    /**
     * The changed flags are not read. The icon is drawn at 18 dp, and the icon and the text both
     * use the muted colour, 8 dp apart.
     */
    @JvmStatic fun emptyMessage(changed: Int, text: String, icon: ImageVector, composer: Composer) = composer.compose {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, contentDescription = null, tint = AppColors.textMuted, modifier = Modifier.size(18.dp))
            Text(text, color = AppColors.textMuted, fontSize = 13.sp)
        }
    }

    /**
     * The casts are unchecked. A list holding something other than ProgramItem, or callbacks with
     * other argument types, fail only when TrackList reads or calls them.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun trackList(items: List<*>, onReorder: Function1<*, *>, onRemove: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose { TrackList(items as List<ProgramItem>, onReorder as (List<ProgramItem>) -> Unit, onRemove as (Int) -> Unit) }
}

/**
 * The programme's pieces in order, each with its composer; a long press and a drag moves one
 * (DragReorderAction reorders at the drag's end), the remove mark removes it.
 */
@Composable
private fun TrackList(items: List<ProgramItem>, onReorder: (List<ProgramItem>) -> Unit, onRemove: (Int) -> Unit) {
    // Index of the row being dragged, or null while no drag is active. Only the row with this
    // index is translated by offset.
    val dragged = remember { mutableStateOf<Int?>(null) }
    val offset = remember { mutableFloatStateOf(0f) }
    // Starts at 1 px, so it is never zero before the first layout. onSizeChanged then stores the
    // row height plus the 8 dp gap; a 120 px row at density 2.625 gives 120 + 21 = 141.
    val rowHeight = remember { mutableFloatStateOf(1f) }
    // The gap is converted to pixels with the current density, so the stored row step matches the
    // 8 dp spacedBy gap of the Column below.
    val spacing = with(LocalDensity.current) { 8.dp.toPx() }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEachIndexed { index, item ->
            fun dropAction(variant: Int) = DragReorderAction(variant).also {
                it.indexState = dragged
                it.itemHeight = rowHeight.floatValue
                it.items = items
                it.onReorder = onReorder
                it.offsetState = offset
            }
            Box(
                Modifier.fillMaxWidth()
                    .onSizeChanged { rowHeight.floatValue = it.height + spacing }
                    .graphicsLayer { translationY = if (dragged.value == index) offset.floatValue else 0f }
                    .background(AppColors.surface, RoundedCornerShape(12.dp))
                    .pointerInput(items) {
                        // The detector is keyed on items, so a new list restarts it and its index
                        // and drop actions refer to the current order. A drag begins only after a
                        // long press, which marks this row as dragged.
                        detectDragGesturesAfterLongPress(
                            onDragStart = { dragged.value = index }, onDragEnd = dropAction(0), onDragCancel = dropAction(1),
                        ) { change, amount ->
                            change.consume()
                            // Each move adds its vertical delta, so offset holds the total
                            // distance since the drag began. change.consume keeps enclosing
                            // scrollers from handling the same movement.
                            offset.floatValue += amount.y
                        }
                    },
            ) {
                // The first commit's programme row (ComposableContentLambda 5): the drag mark, the
                // number, the composer and the title, and the remove mark.
                ComposableContentLambda(5).also { it.capturedA = { onRemove(index) }; it.capturedB = item; it.changedBits = index + 1 }(currentComposer, 0)
            }
        }
    }
}
