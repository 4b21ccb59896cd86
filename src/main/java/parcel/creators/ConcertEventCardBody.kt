package parcel.creators

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.ui2.EventComposables
import com.lanroria.promusica.models.ConcertEvent

/**
 * An event's card body, known only from its restart (app/ui2/EventActionsLambda): the compact
 * event card, taking taps while [isEnabled], outlined while [isSelected], drawn while [isVisible].
 */
@Composable
fun ConcertEventCardBody(event: ConcertEvent, isEnabled: Boolean, isSelected: Boolean, isVisible: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // A hidden card is not composed at all, so it takes no space and gets no taps.
    if (!isVisible) return
    // The accent outline exists only while selected. Otherwise the plain Modifier adds nothing.
    val outline = if (isSelected) Modifier.border(2.dp, AppColors.accent, RoundedCornerShape(12.dp)) else Modifier
    // The outline comes after the caller's modifier, so it follows whatever size and padding the
    // caller set.
    Box(modifier.then(outline)) { EventComposables.ConcertEventCard(event, isEnabled, "", onClick, {}) }
}
