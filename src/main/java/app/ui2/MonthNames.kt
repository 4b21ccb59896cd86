package app.ui2

import androidx.compose.runtime.Composer
import r0.compose

/** The memories screen's month names and its chip, in the form the decompiled callers use. */
object MonthNames {
    /** Czech month names, January first: [monthNames] of the memories screen. */
    @JvmField val names: List<String> = monthNames

    /** Decompiled form (changed, label, onClick, composer, selected) of the memories screen's [FilterChip]. */
    @JvmStatic
    fun monthChip(changed: Int, label: String, onClick: () -> Unit, composer: Composer, selected: Boolean) =
        composer.compose { FilterChip(label, selected, onClick) }
}
