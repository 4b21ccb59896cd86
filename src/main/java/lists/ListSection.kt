package lists

import androidx.compose.runtime.Composer
import app.passport.FilterBar
import r0.compose

/**
 * The stamp timeline's filter row under the name the decompiled timeline header calls (its
 * arguments are FilterBar's: the years, the months, the selected year and month, whether the year
 * chips show, and the two selection callbacks).
 */
object ListSection {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(years: List<*>?, months: List<*>?, selectedYear: Int?, selectedMonth: Int?, showYearFilter: Boolean,
               onYearSelected: Any, onMonthSelected: Any, composer: Composer, changed: Int) =
        composer.compose {
            FilterBar(years as List<Int>, months as List<Int>, selectedYear, selectedMonth, showYearFilter,
                onYearSelected as (Int?) -> Unit, onMonthSelected as (Int?) -> Unit)
        }
}
