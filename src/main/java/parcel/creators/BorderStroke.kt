package parcel.creators

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.ConcertEvent
import java.text.SimpleDateFormat
import java.util.Locale
import r0.compose

/** Helpers the decompiled event screens call under this name. */
object BorderStroke {
    /** The calendar app's new-event form filled with [event]'s title, place and times (StartEventActivityAction). */
    @JvmStatic
    fun intentFor(context: Context, event: ConcertEvent): Intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, event.title)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, event.venue.fullAddress)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startDate.time)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.estimatedEndDate.time)

    /**
     * Decompiled form (enabled, onClick, composer, changed; a button's content, restarted by
     * app.ui2.ConcertEventActionLambda(1)): an options icon button. Written from that restart alone.
     */
    @JvmStatic
    fun ActionButton(isEnabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        // While isEnabled is false, the button ignores taps and is drawn disabled. "Možnosti" is
        // what accessibility services read.
        IconButton(onClick = onClick, enabled = isEnabled) { Icon(Icons.Outlined.MoreVert, contentDescription = "Možnosti") }
    }

    /**
     * Decompiled form (event, selected, composer, changed; a button's content, restarted by
     * app.ui2.ConcertEventActionLambda(2)): the event's title and day, checked while [isSelected].
     * Written from that restart alone.
     */
    @JvmStatic
    fun ConcertEventRow(event: ConcertEvent, isSelected: Boolean, composer: Composer, changed: Int) = composer.compose {
        // The check icon is composed only while selected. Nothing keeps its space when unselected,
        // so the title moves over.
        if (isSelected) Icon(Icons.Filled.Check, contentDescription = null)
        Column {
            // A long title is cut to one line with an ellipsis, so the row keeps its height.
            Text(event.title, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A new formatter is made on each composition, so no SimpleDateFormat instance (not
            // thread-safe) is shared. The pattern gives day and month without leading zeros and a
            // four-digit year, in the device's time zone.
            Text(SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ")).format(event.startDate), fontSize = 12.sp)
        }
    }
}
