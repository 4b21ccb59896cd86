@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.editorial.AppColors

// The slots of the memories screen's month menu (MonthSelectorContent kind 0); one facade class
// with ComposeScreens.kt.

/** The "all months" entry of the month menu. */
val allMonthsLabel: @Composable () -> Unit = { Text("Všechny měsíce") }

/** The check mark of the "all months" entry while no month is chosen. */
val allMonthsCheckIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent) }

/** The check mark of the chosen month. */
val monthCheckIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent) }
