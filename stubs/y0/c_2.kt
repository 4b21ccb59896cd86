// Library names: androidx.compose.ui.unit.TextUnitKt under the R8 name y0.c_2, on packed TextUnit
// Longs: e(Int) and d(Double) are Int.sp and Double.sp, g(value, unitType) is pack(unitType, value).
package y0

import libnames.packSp
import libnames.packTextUnit

object c_2 {
    @JvmStatic fun e(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun d(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun g(value: Float, unitType: Long): Long = packTextUnit(value, unitType)
}
