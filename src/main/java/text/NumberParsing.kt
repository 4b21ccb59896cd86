/*
 * Provides string extensions that parse a signed decimal Int or Long. They return null instead of
 * throwing on empty input, a lone sign, a non-digit or a value out of range. Both accumulate the
 * digits as a negative number and check it against the negated bound before each multiply and
 * subtract.
 */
package text

abstract class NumberParsing : NavigateAction() {
	companion object {
		/** Parses a base-10 int, returning null on malformed input or overflow. */
		@JvmStatic
		fun String.parseInt(): Int? {
			kotlin.text.a_2.a(10)

			val length = length
			if (length == 0) return null
			var index = 0
			val isNegative: Boolean
			val limit: Int

			val firstChar = this[0]
			// '+' and '-' both sort below '0', so only characters below '0' are tested as a sign.
			// Any other such character, a space for example, yields null.
			if (firstChar < '0') { // Possible leading "+" or "-"
				if (length == 1) return null
				index = 1

				when (firstChar) {
					'-' -> {
						isNegative = true
						limit = Int.MIN_VALUE
					}
					'+' -> {
						isNegative = false
						limit = -Int.MAX_VALUE
					}
					else -> return null
				}
			} else {
				index = 0
				isNegative = false
				limit = -Int.MAX_VALUE
			}
			val limitForMaxRadix = -59652323

			var limitBeforeMul = limitForMaxRadix
			val limitBeforeDiv = limit / 10

			// Accumulates negatively so that MIN_VALUE parses without overflow
			var result = 0
			while (index < length) {
				// Character.digit also accepts non-ASCII decimal digits.
				val digit = Character.digit(this[index], 10)
				if (digit < 0) {
					return null
				}
				// The first crossing of the loose bound swaps in limit / 10. Crossing that tighter
				// bound means the next multiply would overflow.
				if (result < limitBeforeMul) {
					if (limitBeforeMul == limitForMaxRadix) {
						limitBeforeMul = limitBeforeDiv
						if (result < limitBeforeMul) {
							return null
						}
					} else {
						return null
					}
				}
				result *= 10
				// "2147483648" reaches -2147483640 after the multiply, which is below -2147483647
				// + 8, so it gives null. "-2147483648" passes and ends at MIN_VALUE.
				if (result < limit + digit) {
					return null
				}
				result -= digit
				index++
			}
			return if (isNegative) result else -result
		}

		/** Parses a base-10 long, returning null on malformed input or overflow. */
		@JvmStatic
		fun String.parseLong(): Long? {
			kotlin.text.a_2.a(10)

			val length = length
			if (length == 0) return null
			var index = 0
			val isNegative: Boolean
			val limit: Long

			val firstChar = this[0]
			if (firstChar < '0') { // Possible leading "+" or "-"
				if (length == 1) return null
				index = 1

				when (firstChar) {
					'-' -> {
						isNegative = true
						limit = Long.MIN_VALUE
					}
					'+' -> {
						isNegative = false
						limit = -Long.MAX_VALUE
					}
					else -> return null
				}
			} else {
				index = 0
				isNegative = false
				limit = -Long.MAX_VALUE
			}
			val limitForMaxRadix = -256204778801521550L

			var limitBeforeMul = limitForMaxRadix
			val limitBeforeDiv = limit / 10

			// Accumulates negatively so that MIN_VALUE parses without overflow
			var result = 0L
			while (index < length) {
				val digit = Character.digit(this[index], 10)
				if (digit < 0) {
					return null
				}
				if (result < limitBeforeMul) {
					if (limitBeforeMul == limitForMaxRadix) {
						limitBeforeMul = limitBeforeDiv
						if (result < limitBeforeMul) {
							return null
						}
					}
					else {
						return null
					}
				}
				// The same checks as parseInt, with Long bounds.
				result *= 10
				if (result < limit + digit) {
					return null
				}
				result -= digit
				index++
			}
			return if (isNegative) result else -result
		}
	}
}
