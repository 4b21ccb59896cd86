package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.editorial.AppColors

// The icons of a program item row's two buttons (app/ui/screens/ScreenLambda kind 7): edit, then remove.

val primaryButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "Upravit", tint = AppColors.iconTint) }

/**
 * The remove icon uses the danger tint. The content descriptions are what a screen reader
 * announces for these icon-only buttons.
 */
val secondaryButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "Odebrat", tint = AppColors.danger) }
