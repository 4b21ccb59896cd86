// Library names: TextUnit.value of a packed TextUnit (a Long) under the invented holder name
// unit.TextUnitValues.
package unit

import libnames.toTextUnit

object TextUnitValues {
    @JvmStatic fun valueOf(textUnit: Long): Float = textUnit.toTextUnit().value
}
