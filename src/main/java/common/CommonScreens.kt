package common

import androidx.compose.runtime.Composable
import app.ui.screens.NotificationsScreen
import viewmodel.UserViewModel

/**
 * The notifications list (route notifications_list): NotificationsScreen in ConcertComposables.kt.
 * [onOpenArtist] opens the profile of a notification's artist by id and name.
 */
@Composable
fun UserEntryScreen(viewModel: UserViewModel, onOpenArtist: (String, String) -> Unit, onBack: () -> Unit) =
    NotificationsScreen(viewModel, onOpenArtist, onBack)
