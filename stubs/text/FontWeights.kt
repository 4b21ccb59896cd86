// Library names: the FontWeight holder font.FontWeights under the package text (Kotlin callers).
package text

typealias FontWeights = font.FontWeights
