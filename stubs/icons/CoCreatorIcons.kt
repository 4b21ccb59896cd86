// Library names: material icons under the invented names icons.requestIcon/allowedIcon/forbiddenIcon/
// approvalIcon that app/ui2/CollaboratorInfoLambda.kt imports, read off the sections they head:
// a request (PersonAdd), what a co-creator may do (CheckCircle), may not do (Block), approval (HowToReg).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.HowToReg
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

fun requestIcon(): ImageVector = Icons.Filled.PersonAdd
fun allowedIcon(): ImageVector = Icons.Filled.CheckCircle
fun forbiddenIcon(): ImageVector = Icons.Filled.Block
fun approvalIcon(): ImageVector = Icons.Filled.HowToReg
