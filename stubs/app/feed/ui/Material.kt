// Library names: the material3 R8 classes (stubs/n0) under the package app.feed.ui, where Kotlin
// files import them by the same short names; MaterialTheme2 and Typography are material3 Typography,
// ThemeColors its ColorScheme.
package app.feed.ui

typealias ia_2 = n0.ia_2
typealias f5_2 = n0.f5_2
typealias q5_2 = n0.q5_2
typealias i7_2 = n0.i7_2
typealias nb_2 = n0.nb_2
typealias a9_2 = n0.a9_2
typealias MaterialTheme2 = androidx.compose.material3.Typography
typealias Typography = androidx.compose.material3.Typography
typealias ThemeColors = androidx.compose.material3.ColorScheme
