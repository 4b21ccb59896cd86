/*
 * Splits a string into lines lazily. hasNext scans from position to the next break and caches
 * where the line ends and how long the break is, then next cuts that line out and moves past the
 * break. The text field must be set before the first call to hasNext.
 */
package text

import util.IteratorErrors

/** Iterates over the lines of [text], splitting on "\n", "\r" and "\r\n". */
class LineIterator : Iterator<String?> {
    @JvmField
    var text: String = ""
    @JvmField
    var state = 0 // 0 = not ready, 1 = has next, 2 = done
    @JvmField
    var position = 0
    @JvmField
    var lineEnd = 0
    @JvmField
    var delimiterLength = 0 // -1 once the last line has been found

    override operator fun next(): String? {
        if (hasNext()) {
            state = 0
            val end = lineEnd
            val start = position
            // Skips the break. After the last line delimiterLength is -1, but position is not read
            // again, because hasNext then reports done.
            position = delimiterLength + end
            return text.substring(start, end)
        }
        IteratorErrors.noSuchElement()
        return null
    }

    override fun hasNext(): Boolean {
        val str = text
        return when (state) {
            0 -> {
                if (delimiterLength < 0) {
                    state = 2
                    false
                } else {
                    var index = position
                    var end = str.length
                    var length = -1
                    loop@ while (index < str.length) {
                        when (str[index]) {
                            '\n' -> {
                                end = index
                                length = 1
                                break@loop
                            }
                            '\r' -> {
                                end = index
                                val nextIndex = index + 1
                                // A carriage return followed by a line feed counts as one
                                // two-character break, and a lone one counts as one character.
                                length = if (nextIndex < str.length && str[nextIndex] == '\n') {
                                    2
                                } else {
                                    1
                                }
                                break@loop
                            }
                        }
                        index++
                    }
                    state = 1
                    // For "a\r\nb", the first scan stores lineEnd 1 and length 2, so "a" is
                    // returned and position becomes 3. The second scan finds no break, so "b" is
                    // returned and -1 is stored. Empty text, or text ending in a break, yields one
                    // final empty line.
                    delimiterLength = length
                    lineEnd = end
                    true
                }
            }
            1 -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
