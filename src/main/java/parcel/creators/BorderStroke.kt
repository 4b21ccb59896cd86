package parcel.creators

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.lanroria.promusica.models.ConcertEvent

/** Helpers the decompiled event screens call under this name. */
object BorderStroke {
    /** The calendar app's new-event form filled with [event]'s title, place and times (StartEventActivityAction). */
    @JvmStatic
    fun intentFor(context: Context, event: ConcertEvent): Intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, event.title)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, event.venue.fullAddress)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startDate.time)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.estimatedEndDate.time)
}
