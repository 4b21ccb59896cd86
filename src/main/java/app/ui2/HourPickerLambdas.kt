package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.editorial.AppColors
import r0.compose

/** A whole hour of the day as the quiet-hours pickers show it, e.g. 08:00. */
internal fun hourLabel(hour: Int) = "%02d:00".format(hour)

/** The quiet-hours picker's card (SwitchBodyLambda 0: from, 1: to): the chosen hour in [state]. */
class SelectionLabelLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    @JvmField var state: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Text(hourLabel(state!!.intValue), Modifier.padding(horizontal = 14.dp, vertical = 8.dp), color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
    }
}

/** One entry of a quiet-hours picker's menu (SwitchBodyLambda 2 and 3): the hour [index]. */
class IndexLabelLambda(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    @JvmField var index: Int = 0

    override fun invoke(composer: Composer, changed: Int) = composer.compose { Text(hourLabel(index)) }
}

/** Picking the hour [index] of a quiet-hours menu: it becomes [selected] and the menu closes. */
class IndexSelectLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var index: Int = 0
    @JvmField var selected: MutableIntState? = null
    @JvmField var expanded: MutableState<Any?>? = null

    override fun invoke() {
        selected!!.intValue = index
        expanded!!.value = false
    }
}
