package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.schedule.HourLabel
import r0.compose

/** The quiet-hours picker's card (SwitchBodyLambda 0: from, 1: to): the chosen hour in [state]. */
class SelectionLabelLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    @JvmField var state: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // [state] must be set before the first composition; the !! throws otherwise.
        Box(Modifier.padding(horizontal = 14.dp, vertical = 8.dp)) { HourLabel(state!!.intValue) }
    }
}

/** Picking the hour [index] of a quiet-hours menu (SwitchBodyLambda 2 and 3): it becomes [selected] and the menu closes. */
class IndexSelectLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var index: Int = 0
    @JvmField var selected: MutableIntState? = null
    @JvmField var expanded: MutableState<Any?>? = null

    override fun invoke() {
        // Both states must be set before a tap. The hour is stored first, then the menu closes.
        selected!!.intValue = index
        expanded!!.value = false
    }
}
