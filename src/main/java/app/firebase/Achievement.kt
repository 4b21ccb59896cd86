package app.firebase

import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.MusicEpoch
import java.util.Date

/**
 * Progress toward a threshold; completion is derived from the two counts.
 */
data class Achievement(
    val id            : String,
    val category      : AchievementCategory,
    val name          : String,
    val seal          : String,
    val threshold     : Int,
    val progress      : Int,
    val completedDate : Date?,
    val epochTint     : MusicEpoch?,
    val tintIndex     : Int = 0,
    val eventType     : EventType? = null,
    val festivalId    : String? = null
) {
    /**
     * Also true once progress passes the threshold, e.g. 12 of 10.
     */
    val isComplete: Boolean get() = progress >= threshold
}
