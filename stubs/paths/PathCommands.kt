// Library names: the vector PathBuilder's constructor under the invented name paths.PathCommands;
// its Int is the decompiled default-arguments mask (PathBuilder takes none).
package paths

import androidx.compose.ui.graphics.vector.PathBuilder

fun PathCommands(@Suppress("UNUSED_PARAMETER") defaults: Int): PathBuilder = PathBuilder()
