package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.AccountCategoryScreen
import app.ui2.AlertSettingsScreen
import viewmodel.UserViewModel

// Settings screens that the navigation graph names in MoreScreensKt; the bodies are the
// decompiled screens of ComposeScreens.kt.

/** The change of role (route change_role): AccountCategoryScreen. */
@Composable
fun UserDetailsScreen(viewModel: UserViewModel, onBack: () -> Unit) = AccountCategoryScreen(viewModel, onBack, currentComposer, 0)

/** The concert alerts (route alert_settings): AlertSettingsScreen. */
@Composable
fun UserOverviewScreen(viewModel: UserViewModel, onBack: () -> Unit) = AlertSettingsScreen(viewModel, onBack, currentComposer, 0)
