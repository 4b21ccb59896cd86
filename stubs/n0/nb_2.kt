// Library names: androidx.compose.material3 theme classes under their R8 names (Kotlin callers).
// n0.nb_2 is Typography, n0.j1_2 ColorScheme, n0.i0_2 ButtonColors, n0.a9_2 SnackbarHostState. Typography's styles were
// lettered in declaration order (a displayLarge ... h titleMedium, j bodyLarge, k bodyMedium,
// l bodySmall, n labelMedium, o labelSmall); such reads are mended in place to the real property.
package n0

typealias nb_2 = androidx.compose.material3.Typography
typealias j1_2 = androidx.compose.material3.ColorScheme
typealias i0_2 = androidx.compose.material3.ButtonColors
typealias a9_2 = androidx.compose.material3.SnackbarHostState
