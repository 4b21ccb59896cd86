package app.venue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.EventComposables
import com.lanroria.promusica.models.Venue

/** Venue pieces under the name app/ui/screens/ScreenLambda gives them. */
object VenueComposables {

    /** The venue's card (EventComposables.VenueSection: name, address, map link) in [modifier]'s place; a tap runs [onClick]. */
    @JvmStatic @Composable
    fun VenueCard(venue: Venue, modifier: Modifier, onClick: () -> Unit) {
        // The tap is handled by the wrapping Box. VenueSection itself receives only the venue.
        Box(modifier.clickable(onClick = onClick)) { EventComposables.VenueSection(venue) }
    }
}
