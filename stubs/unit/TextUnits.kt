// Library names: TextUnit factories (Int.sp, Double.sp, Double.em, TextUnit(value, type)) under the
// invented holder names unit.TextUnits and units.TextUnits; a TextUnit is its packed Long value.
package unit

import libnames.packEm
import libnames.packSp
import libnames.packTextUnit

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun sp(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun fromInt(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun fromDouble(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun intSp(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun doubleSp(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun spFromInt(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun spFromDouble(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun spOf(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun fontSize(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun letterSpacing(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun em(value: Double): Long = packEm(value.toFloat())
    @JvmStatic fun pack(value: Float, unitType: Long): Long = packTextUnit(value, unitType)
}
