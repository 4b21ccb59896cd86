// Library names: more androidx.compose.ui.graphics.vector path nodes under their R8 names (Kotlin
// callers): p1.v_2 RelativeMoveTo, p1.r_2 RelativeArcTo (the lens circle of Filled.PhotoCamera:
// m-3.2,0 a3.2,3.2 0 1,1 6.4,0 a3.2,3.2 0 1,1 -6.4,0).
package p1

import androidx.compose.ui.graphics.vector.PathNode

typealias v_2 = PathNode.RelativeMoveTo
typealias r_2 = PathNode.RelativeArcTo
