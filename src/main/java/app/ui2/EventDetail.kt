package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * Decompiled form (view models, onBack, onArtistClick, onEditEvent, onReport, two more callbacks,
 * modifier, composer, changed) of the event detail: [EventComposables.ConcertDetailContent], which
 * takes no further callbacks.
 */
fun EventDetailScreen(
    eventViewModel: EventViewModel, userViewModel: UserViewModel, onBack: () -> Unit, onArtistClick: (String, String) -> Unit,
    onEditEvent: () -> Unit, onReport: (String, String) -> Unit, firstCallback: (Any?) -> Any?, secondCallback: (Any?) -> Any?,
    modifier: Modifier, composer: Composer, changed: Int,
) = composer.compose { EventComposables.ConcertDetailContent(eventViewModel, userViewModel, onBack, onArtistClick, onEditEvent, onReport) }
