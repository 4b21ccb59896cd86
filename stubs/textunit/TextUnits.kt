// Library names: the TextUnit factories of unit.TextUnits under the holder name textunit.TextUnits
// (Kotlin callers).
package textunit

typealias TextUnits = unit.TextUnits
