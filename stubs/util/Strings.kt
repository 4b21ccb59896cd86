// Library names: string concatenation (StringBuilder appends, as Java's `+` writes null) under the
// invented holder util.Strings.
package util

object Strings {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
