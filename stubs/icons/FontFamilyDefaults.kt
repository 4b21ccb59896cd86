// Library names: material icon getters under the invented holder icons.FontFamilyDefaults that the
// admin statistics cards (app/ui2/StatsCardsLambda.kt) call, read off the cards' labels: usersIcon
// Icons.Filled.People ("Celkem uživatelů"), eventsIcon Icons.Filled.Event ("Celkem koncertů",
// "Nadcházejících"), newIcon Icons.Filled.FiberNew ("Nových za týden"); searchIcon Icons.Filled.Search
// (the admin panel's search fields, app/feed2/ComposeBlock.kt); and selectedIcon, the filled
// star of a chosen rating (app/ui2/ReviewFormContent; the empty star beside it is
// collections.ListUtils.unselectedIcon, Icons.Filled.StarBorder).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.FiberNew
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object FontFamilyDefaults {
    @JvmStatic fun usersIcon(): ImageVector = Icons.Filled.People
    @JvmStatic fun eventsIcon(): ImageVector = Icons.Filled.Event
    @JvmStatic fun newIcon(): ImageVector = Icons.Filled.FiberNew
    @JvmStatic fun searchIcon(): ImageVector = Icons.Filled.Search
    @JvmStatic fun selectedIcon(): ImageVector = Icons.Filled.Star
}
