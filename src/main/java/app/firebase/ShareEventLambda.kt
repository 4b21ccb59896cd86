/*
 * Shares a concert event in one of three ways, chosen by mode. Mode 0 runs on the caller's
 * dispatcher: it passes the event's imageURL to fetchStoryImage and formats Czech date and venue
 * text. It then composes a story image and returns the result of shareToInstagramStory, called
 * with the event's web link and a name built from the event id. Mode 1 builds a share Intent via
 * ShareConcertLambda on the IO dispatcher and opens a system chooser. Any other mode runs mode 0
 * on the IO dispatcher and discards its result.
 */
package app.firebase

import android.content.Context
import android.content.Intent
import com.lanroria.promusica.models.ConcertEvent
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareEventLambda(
    private val context: Context,
    private val event: ConcertEvent,
    private val mode: Int
) {
    /**
     * Declared as Any because mode 0 returns the share call's value, while the other branches
     * return Unit.
     */
    suspend operator fun invoke(): Any {
        return when (mode) {
            0 -> {
                // Sestavení obrázku koncertu pro sdílení
                val event_image_name = event.imageURL
                val image = StoryImageRenderer.fetchStoryImage(context, event_image_name)

                val mento_main_detail_date = "NOVÝ KONCERT"
                // Gives day number, full Czech month name, four-digit year and 24-hour time, in
                // the device's default time zone.
                val dateFormat = SimpleDateFormat("d. MMMM yyyy, HH:mm", Locale.forLanguageTag("cs-CZ"))
                val mento_subtitle = dateFormat.format(event.startDate)
                val mento_sub_detail_time = "${event.venue.name}, ${event.venue.city}"
                val mento_id = event.id
                val mento_total_score = "https://app.example/koncerty/$mento_id"

                // The day and short month name are passed as the last two arguments of
                // renderStoryImage.
                val dateFormat1 = SimpleDateFormat("d", Locale.forLanguageTag("cs-CZ"))
                val dateFormat2 = SimpleDateFormat("MMM", Locale.forLanguageTag("cs-CZ"))
                val mento_subdetail_diary_original = event.title  // NÁZEV KONCERTU
                val mento_diary_day_only = dateFormat1.format(event.startDate)
                val mento_set_diary_month_only = dateFormat2.format(event.startDate)

                val detailedDesc = listOf(
                    mento_subtitle,      // Datum a čas
                    mento_sub_detail_time      // Místo a město
                )

                val composedImage = StoryImageRenderer.renderStoryImage(
                    context,
                    mento_main_detail_date,
                    mento_subdetail_diary_original,
                    detailedDesc,
                    image,
                    mento_diary_day_only,
                    mento_set_diary_month_only
                )

                StoryImageRenderer.shareToInstagramStory(
                    context,
                    composedImage,
                    mento_total_score,
                    "event_${event.id}"
                )
            }

            1 -> {
                // Sdílet KONCERT
                val result = withContext(Dispatchers.IO) {
                    // Only building the Intent runs on IO. The chooser is started after
                    // withContext returns, back on the caller's dispatcher.
                    ShareConcertLambda(event, context).invoke()
                }
                val shareIntent = Intent.createChooser(result, "Sdílet koncert")
                context.startActivity(shareIntent)
                Unit
            }

            else -> {
                // Sestavení obrázku koncertu mimo hlavní vlákno
                withContext(Dispatchers.IO) {
                    // A new instance in mode 0 moves the whole image path off the caller's thread.
                    // Its result is dropped and Unit is returned.
                    ShareEventLambda(context, event, 0).invoke()
                }
                Unit
            }
        }
    }
}
