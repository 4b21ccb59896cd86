package app.firebase

import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.MusicEpoch
import java.util.Date

/**
 * Progress toward a threshold; completion is derived from the two counts.
 */
data class Achievement(
    @JvmField val id            : String,
    @JvmField val category      : FilterCategory,
    @JvmField val name          : String,
    @JvmField val seal          : String,
    @JvmField val threshold     : Int,
    @JvmField val progress      : Int,
    @JvmField val completedDate : Date?,
    @JvmField val epochTint     : MusicEpoch?,
    @JvmField val tintIndex     : Int = 0,
    @JvmField val eventType     : EventType? = null,
    @JvmField val festivalId    : String? = null
) {
    /**
     * Also true once progress passes the threshold, e.g. 12 of 10.
     */
    val isComplete: Boolean get() = progress >= threshold

    /**
     * The catalogue's calling form (AchievementCatalog): tintIndex is left out and the last
     * argument is the mask of the defaulted parameters; the tint index is assigned afterwards.
     */
    constructor(
        id: String, category: FilterCategory, name: String, seal: String, threshold: Int, progress: Int,
        completedDate: Date?, epochTint: MusicEpoch?, eventType: EventType?, festivalId: String?, defaults: Int,
    ) : this(id, category, name, seal, threshold, progress, completedDate, epochTint, 0, eventType, festivalId)
}
