package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the person-name fields of the profile form. */
fun nameIcon(): ImageVector = Icons.Filled.Person

/** Icon of the orchestra role (its UserRole.icon "groups"). */
fun orchestraIcon(): ImageVector = Icons.Filled.Groups
