package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import r0.compose

/**
 * Button labels of the decompiled screens, by [kind]; written from their callers. 5: the approve
 * button of a received co-creator request (app/ui2/CoCreatorDialogContent kind 0), a spinner while
 * [expandedState] (the card's busy flag) holds true.
 */
class ButtonLabelContent(private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @JvmField var expandedState: MutableState<*>? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose {
        // Kinds other than 5 compose nothing, leaving the button without a label.
        when (kind) {
            // Only a literal true shows the spinner; null, false or an unset state shows the label
            // text.
            5 -> if (expandedState?.value == true) CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp) else Text("SCHVÁLIT")
        }
    }
}
