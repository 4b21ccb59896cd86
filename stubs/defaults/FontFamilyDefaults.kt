// Library names: material icons under the invented holder name defaults.FontFamilyDefaults, read off
// app/ui2/ConcertScreenContent: tipIcon Icons.Filled.Lightbulb (the amber "Tip:" line), leadingIcon
// Icons.Filled.Person (a form field's faded leading icon, beside the performer fields).
package defaults

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

object FontFamilyDefaults {
    @JvmStatic fun tipIcon(): ImageVector = Icons.Filled.Lightbulb
    @JvmStatic fun leadingIcon(): ImageVector = Icons.Filled.Person
}
