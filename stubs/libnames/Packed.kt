// Library names: conversions between the packed values that decompiled code passes (a Color as its
// Long value, a TextUnit as its packed Long, a Dp as its Float) and the real inline classes.
package libnames

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private const val UNIT_SP = 1L shl 32
private const val UNIT_EM = 2L shl 32

fun Long.toColor(): Color = Color(toULong())
fun Color.packed(): Long = value.toLong()

/** A TextUnit packed as Compose packs it: the unit type in the high word, the float's bits low. */
fun packTextUnit(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
fun packSp(value: Float): Long = packTextUnit(value, UNIT_SP)
fun packEm(value: Float): Long = packTextUnit(value, UNIT_EM)

fun Long.toTextUnit(): TextUnit = when (this and (0xFFL shl 32)) {
    UNIT_SP -> Float.fromBits(toInt()).sp
    UNIT_EM -> Float.fromBits(toInt()).em
    else -> TextUnit.Unspecified
}
