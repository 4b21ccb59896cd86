// Library names: androidx.compose.ui.unit.Density under the invented name density.Density.
package density

typealias Density = androidx.compose.ui.unit.Density
