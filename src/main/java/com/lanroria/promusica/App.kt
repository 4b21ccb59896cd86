package com.lanroria.promusica

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import app.editorial.AppColors
import app.screens.MainFeedScreen

/** The root of the UI, set by MainActivity: the app's shell in the app's light palette. */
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
        MainFeedScreen()
    }
}
