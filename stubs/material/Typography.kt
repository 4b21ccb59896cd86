// Library names: androidx.compose.material3.Typography under the invented names of package
// material (Kotlin callers).
package material

typealias Typography = androidx.compose.material3.Typography
typealias TypeScale = androidx.compose.material3.Typography
typealias TypographySet = androidx.compose.material3.Typography
typealias ThemeTypography = androidx.compose.material3.Typography
