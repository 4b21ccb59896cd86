package venue

import com.google.android.gms.maps.model.LatLng
import java.util.Date

/** A venue on the passport map: one pin per venue name and city, with its concerts. */
data class VenuePin(
    val id: String,
    val venueName: String,
    val city: String,
    val position: LatLng,
    val concerts: List<VenueConcert>,
) {
    /** The pin's title on the map: the venue's name. */
    val title: String get() = venueName

    /** The pin's snippet on the map: the venue's city. */
    val subtitle: String get() = city
}

/** A concert of a venue pin: a stamped one, or an upcoming one the user goes to. */
data class VenueConcert(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val date: Date,
    @JvmField val isUpcoming: Boolean,
) {
    /** True for a concert the user has been to. */
    val attended: Boolean get() = !isUpcoming
}
