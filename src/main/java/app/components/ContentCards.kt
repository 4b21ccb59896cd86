package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.screens.restartable
import app.ui2.EventComposables
import com.lanroria.promusica.models.Venue

/** Decompiled form of ChatAdminScreen, restarted by ComposableContentLambda 1. */
@Suppress("UNUSED_PARAMETER")
fun ChatAdminScreen(value: TextFieldValue, onValueChange: (Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(1, value, onValueChange, 0, composer) { ChatAdminScreen(value, onValueChange) }

/** Decompiled form (venue, modifier): the venue's card (EventComposables.VenueSection), restarted by ComposableContentLambda 2. */
@Suppress("UNUSED_PARAMETER")
fun VenueCard(venue: Venue, modifier: Modifier, composer: Composer, changed: Int) =
    restartable(2, venue, modifier, 0, composer) { Box(modifier) { EventComposables.VenueSection(venue) } }
