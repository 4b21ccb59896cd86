package app.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens.ConcertEventCard
import com.lanroria.promusica.models.ConcertEvent

/** The event card under the name app/ui/screens/ScreenLambda (kind 14) gives it. */
object IconFactory {

    /** A concert row (ConcertEventCard) in [modifier]'s place; a tap runs [onClick]. */
    @JvmStatic @Composable
    fun EventCard(event: ConcertEvent, onClick: () -> Unit, modifier: Modifier) {
        // The Box carries the caller's modifier, because ConcertEventCard is called without one.
        Box(modifier) { ConcertEventCard(event, onClick) }
    }
}
