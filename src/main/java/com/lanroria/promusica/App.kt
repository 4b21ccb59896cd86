package com.lanroria.promusica

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.editorial.AppColors
import app.firebase.AppConfigService
import app.screens.MainFeedScreen
import app.screens.RegisterScreen
import app.ui2.AuthScreen
import app.ui2.ForceUpdateScreen
import app.ui2.MaintenanceScreen
import viewmodel.AuthState
import viewmodel.SignedIn
import viewmodel.UserViewModel

/**
 * The root of the UI, set by MainActivity, in the app's light palette: the maintenance notice or
 * the forced update while config/app asks for them; else the shell (with its splash while the
 * sign-in state loads) for a signed-in user; without an account the sign-in and registration
 * screen, and for an account without a profile yet the registration's second step.
 */
@Composable
fun App() {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = AppColors.accent,
            background = AppColors.background,
            surface = AppColors.surface,
            onBackground = AppColors.textPrimary,
            onSurface = AppColors.textPrimary
        )
    ) {
        val user: UserViewModel = viewModel()
        val authState by user.authState.collectAsState()
        val maintenance by AppConfigService.maintenanceState.collectAsState()
        val forceUpdate by AppConfigService.forceUpdateState.collectAsState()
        // The order decides: maintenance wins over a forced update, and both win over every
        // sign-in state.
        when {
            maintenance -> MaintenanceScreen()
            forceUpdate -> ForceUpdateScreen()
            // While the sign-in state loads, the shell with its splash is shown rather than the
            // sign-in screen.
            authState == AuthState.Loading || authState is SignedIn -> MainFeedScreen()
            // NotFound together with a Firebase user means an account without a profile. NotFound
            // without a user falls through to sign-in.
            authState == AuthState.NotFound && user.repository.auth.currentUser != null -> RegisterScreen(user)
            else -> AuthScreen(user, {}, currentComposer, 0)
        }
    }
}
