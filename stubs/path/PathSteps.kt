// Library names: androidx.compose.ui.graphics.vector.PathBuilder under the invented name
// path.PathSteps (its callers use the real members: moveTo, curveTo, close, nodes ...).
package path

typealias PathSteps = androidx.compose.ui.graphics.vector.PathBuilder
