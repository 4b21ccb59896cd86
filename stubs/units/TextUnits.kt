// Library names: TextUnit factories (Int.sp, Double.sp) under the invented holder name
// units.TextUnits; a TextUnit is its packed Long value.
package units

import libnames.packSp

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun sp(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun spFromInt(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun spFromDouble(value: Double): Long = packSp(value.toFloat())
    @JvmStatic fun fromInt(value: Int): Long = packSp(value.toFloat())
    @JvmStatic fun fromDouble(value: Double): Long = packSp(value.toFloat())
}
