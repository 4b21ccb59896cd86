/*
 * Merges passport stamps and concert events into one list of map pins, grouped by venue name and
 * city, and shows them on a Google map with a detail card for the tapped pin. findVenueLatLng
 * gives each item a position, either from its own coordinates or from the city lookup table, and
 * items with no position are left off the map. Stamps are read first and become past entries.
 * Events whose id is not already stamped become upcoming entries on the same pin or a new one.
 * Once the map reports it has loaded, the camera animates to fit the pins, and tapping a marker
 * opens VenueCard until a row or the close button clears the selection.
 */
package venue

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.PassportStamp
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Locale
import theme.AccentColor
import theme.BodyFont
import theme.DividerColor
import theme.HeadingFont
import theme.SurfaceColor
import theme.TextPrimary
import theme.TextSecondary

/** City-to-coordinate map for when venue lat/lng are missing. */
private val cityCoordinates: Map<String, LatLng> = mapOf(
    "praha" to LatLng(50.0875, 14.4214),
    "brno" to LatLng(49.1951, 16.6068),
    "ostrava" to LatLng(49.8347, 18.2820),
    "plzen" to LatLng(49.7384, 13.3736),
    "liberec" to LatLng(50.7663, 15.0543),
    "olomouc" to LatLng(49.5938, 17.2509),
    "ceske budejovice" to LatLng(48.9745, 14.4744),
    "hradec kralove" to LatLng(50.2104, 15.8252),
    "pardubice" to LatLng(50.0344, 15.7812),
    "usti nad labem" to LatLng(50.6607, 14.0322),
    "zlin" to LatLng(49.2244, 17.6627),
    "kladno" to LatLng(50.1471, 14.1027),
    "most" to LatLng(50.5031, 13.6362),
    "opava" to LatLng(49.9387, 17.9024),
    "frydek-mistek" to LatLng(49.6826, 18.3499),
    "jihlava" to LatLng(49.3961, 15.5912),
    "decin" to LatLng(50.7826, 14.2148),
    "karlovy vary" to LatLng(50.2326, 12.8718),
    "teplice" to LatLng(50.6404, 13.8245),
    "chomutov" to LatLng(50.4604, 13.4083),
    "kromeriz" to LatLng(49.3000, 17.3934),
    "tabor" to LatLng(49.4144, 14.6578),
    "trebon" to LatLng(49.0049, 14.7705),
    "litomysl" to LatLng(49.8676, 16.3107),
    "telc" to LatLng(49.1840, 15.4530),
    "cesky krumlov" to LatLng(48.8127, 14.3175),
    "valdstejn" to LatLng(50.3486, 15.1817),
    "kutna hora" to LatLng(49.9484, 15.2682),
    "trinec" to LatLng(49.6779, 18.6709),
    "krnov" to LatLng(50.0939, 17.7044),
    "prerov" to LatLng(49.4554, 17.4509),
    "mlada boleslav" to LatLng(50.4128, 14.9036),
    "kolin" to LatLng(50.0286, 15.2008),
    "trutnov" to LatLng(50.5614, 15.9128),
    "ricany" to LatLng(49.9947, 14.6539),
    "vsetin" to LatLng(49.3389, 17.9961),
    "uherske hradiste" to LatLng(49.0698, 17.4595),
    "jablonec nad nisou" to LatLng(50.7242, 15.1707),
    "havlickuv brod" to LatLng(49.6079, 15.5793),
    "ceska lipa" to LatLng(50.6856, 14.5378),
    "novy jicin" to LatLng(49.5946, 18.0118),
    "znojmo" to LatLng(48.8554, 16.0488),
    "breclav" to LatLng(48.7589, 16.8841),
)

/**
 * Renders the venue map for the given stamps and concerts, and onVenueClick receives the concert
 * row picked in the card. Every derived value is keyed on both input lists, so each is rebuilt
 * only when either list instance changes.
 */
@Composable
fun PassportMapScreen(
    stamps: List<PassportStamp>,
    concerts: List<ConcertEvent>,
    onVenueClick: (VenueConcert) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Builds the pin list once per (stamps, concerts) pair. The result is also a key of the camera
    // effect below, so a rebuild re-frames the camera.
    val venues = remember(stamps, concerts) {
        val pinsMap = mutableMapOf<String, VenuePin>()
        // The first item seen for a key supplies the pin's name, city and position, and later
        // items only append their concert. So when a stamp and an event map to the same venue, the
        // stamp's location is kept.
        fun addConcert(key: String, pin: VenuePin, concert: VenueConcert) {
            val existing = pinsMap[key]
            pinsMap[key] = if (existing != null) existing.copy(concerts = existing.concerts + concert)
            else pin
        }
        stamps.forEach { stamp ->
            val lat = stamp.venueLatitude
            val lng = stamp.venueLongitude
            // A stamp with neither usable coordinates nor a known city is skipped and never
            // reaches a pin.
            val latLng = findVenueLatLng(lat, lng, stamp.venueCity) ?: return@forEach
            // Venue name and city are lowercased and joined with "|", so "Hall A"/"Praha" and
            // "HALL A"/"praha" both give "hall a|praha" and share one pin.
            val key = "${stamp.venueName.lowercase()}|${stamp.venueCity.lowercase()}"
            // Every stamp becomes a past entry (isUpcoming = false), dated by the stamp date.
            val concert = VenueConcert(stamp.id, stamp.eventTitle, stamp.date, isUpcoming = false)
            addConcert(
                key,
                VenuePin(
                    id = key,
                    venueName = stamp.venueName,
                    city = stamp.venueCity,
                    position = latLng,
                    concerts = listOf(concert),
                ),
                concert,
            )
        }
        // Add events that are not already in the passport
        val stampEventIds = stamps.map { it.id }.toSet()
        // An event whose id matches a stamp id is skipped, so the same concert is not listed
        // twice, once as past and once as upcoming.
        concerts.forEach { event ->
            if (event.id in stampEventIds) return@forEach
            val lat = event.venue.latitude
            val lng = event.venue.longitude
            val latLng = findVenueLatLng(lat, lng, event.venue.city) ?: return@forEach
            val key = "${event.venue.name.lowercase()}|${event.venue.city.lowercase()}"
            // Every event that is not stamped is marked upcoming whatever its start date, and that
            // flag selects the accent icon and tint in VenueCard.
            val concert = VenueConcert(id = event.id, title = event.title, date = event.startDate, isUpcoming = true)
            addConcert(
                key,
                VenuePin(
                    id = key,
                    venueName = event.venue.name,
                    city = event.venue.city,
                    position = latLng,
                    concerts = listOf(concert),
                ),
                concert,
            )
        }
        // mutableMapOf keeps insertion order, so the pins, and the markers drawn from them, come
        // in stamp-first order.
        pinsMap.values.toList()
    }

    val totalVenues = remember(stamps, concerts) {
        // Counts every stamp plus each concert whose id is not a stamp id. For example, 3 stamps
        // and 4 concerts, one of them already stamped, give 3 + 3 = 6. The stamp-id set is rebuilt
        // for each concert inside count.
        stamps.size + concerts.count { it.id !in (stamps.map { s -> s.id }.toSet()) }
    }

    // Counts distinct city names across both lists after lowercasing and trimming, and ignores
    // blank ones. Unlike findVenueLatLng, this keeps accents, so "Plzeň" and "Plzen" count as two
    // cities.
    val totalCities = remember(stamps, concerts) {
        (stamps.map { it.venueCity } + concerts.map { it.venue.city })
            .map { it.lowercase().trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .size
    }

    // Counts distinct lowercased venue names across both lists. Names are not trimmed here, and
    // all empty names together count as one value.
    val totalVenueNames = remember(stamps, concerts) {
        (stamps.map { it.venueName } + concerts.map { it.venue.name })
            .map { it.lowercase() }
            .distinct()
            .size
    }

    val cameraPositionState = rememberCameraPositionState {
        // The camera starts at this fixed position with zoom 6 and stays there while there are no
        // pins.
        position = CameraPosition.fromLatLngZoom(LatLng(49.8175, 15.473), 6f)
    }

    // The camera can move only once the map has loaded (CameraUpdateFactory is initialized then).
    var mapLoaded by remember { mutableStateOf(false) }

    // Re-runs whenever the pin list changes or the map loads. With no pins the camera stays at the start view.
    LaunchedEffect(venues, mapLoaded) {
        if (!mapLoaded) return@LaunchedEffect
        if (venues.size == 1) {
            // Bounds built from a single point have zero size, so one pin gets a fixed zoom of 10
            // centred on it instead.
            cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(venues.first().position, 10f))
        } else if (venues.size > 1) {
            // With two or more pins, the bounds grow to include every pin position, and the camera
            // fits them with 48 pixels of padding.
            val bounds = LatLngBounds.builder().apply {
                venues.forEach { include(it.position) }
            }.build()
            cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(bounds, 48))
        }
    }

    // Holds the pin whose card is shown, and null hides the card. It is not keyed on the pin list,
    // so after a rebuild it still holds the earlier pin object.
    var selected by remember { mutableStateOf<VenuePin?>(null) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(SurfaceColor)
            .border(1.dp, Color.Black.copy(alpha = 0.06f), RoundedCornerShape(14.dp)),
    ) {
        Box {
            // onMapLoaded sets mapLoaded, which lets the camera effect above run its animation.
            GoogleMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(260.dp),
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(zoomControlsEnabled = false),
                onMapLoaded = { mapLoaded = true },
            ) {
                // Returning true from onClick marks the tap as handled, so the map skips its
                // default marker behaviour and only the card opens.
                venues.forEach { venue ->
                    Marker(
                        state = MarkerState(position = venue.position),
                        title = venue.venueName,
                        onClick = {
                            selected = venue
                            true
                        },
                    )
                }
            }

            // The hint appears whenever no item could be placed, which includes inputs that are
            // non-empty but all unresolved.
            if (venues.isEmpty()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.9f))
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                ) {
                    Text(
                        text = "Po prvním koncertu se zde objeví váš pin.",
                        color = TextSecondary,
                        fontSize = 11.sp,
                        fontStyle = FontStyle.Italic,
                        fontFamily = BodyFont,
                    )
                }
            }

            // The card is the last child of the Box, so it is drawn over the map, aligned to the
            // bottom edge.
            selected?.let { venue ->
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                ) {
                    // Picking a concert reports it to onVenueClick and then clears the selection,
                    // so the card closes after the callback.
                    VenueCard(
                        venue = venue,
                        onConcertClick = { concert -> onVenueClick(concert); selected = null },
                        onClose = { selected = null },
                    )
                }
            }
        }
    }

}

/**
 * Shows one pin's venue name and city, a close button and the pin's concerts. Each concert row is
 * clickable and passes its VenueConcert to onConcertClick.
 */
@Composable
private fun VenueCard(
    venue: VenuePin,
    onConcertClick: (VenueConcert) -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // weight(1f) gives the text column whatever width the fixed 28 dp close button leaves,
            // which keeps the button at the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    text = venue.venueName,
                    color = TextPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = HeadingFont,
                    maxLines = 1,
                )
                // An empty city is shown as a dash, so the line is never blank.
                Text(
                    text = venue.city.ifEmpty { "—" },
                    color = TextSecondary,
                    fontSize = 11.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = BodyFont,
                )
            }
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable { onClose() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = a9.a_2.n(),
                    contentDescription = "Zavřít",
                    modifier = Modifier.size(20.dp),
                    tint = TextSecondary.copy(alpha = 0.6f),
                )
            }
        }
        // Divider line
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor),
        )
        // Rows are sorted by date, newest first, so past and upcoming concerts are interleaved by
        // date, not grouped.
        venue.concerts.sortedByDescending { it.date }.forEach { concert ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onConcertClick(concert) }
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.width(22.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Icon and tint follow isUpcoming: events get the accent colour, stamps the
                    // primary text colour.
                    Icon(
                        imageVector = if (concert.isUpcoming) ca.d0_2.B() else android.support.v4.media.session.g.k(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = if (concert.isUpcoming) AccentColor else TextPrimary,
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = concert.title,
                        color = TextPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = HeadingFont,
                        maxLines = 1,
                    )
                    // Formats with the Czech locale in day. month. year order, with no leading
                    // zeros on day or month.
                    Text(
                        text = SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ")).format(concert.date),
                        color = TextSecondary,
                        fontSize = 10.sp,
                        fontFamily = BodyFont,
                    )
                }
                // This trailing icon and its tint are the same for every row.
                Icon(
                    imageVector = android.support.v4.media.session.g.l(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = TextSecondary.copy(alpha = 0.6f),
                )
            }
        }
    }
}

/** Prefer event venue GPS (unless it is 0,0); fallback to city name mapping. */
private fun findVenueLatLng(lat: Double?, lng: Double?, city: String): LatLng? {
    // Coordinates are used when both parts are present and not both zero. A single zero, such as
    // (0.0, 14.4), still counts as a real position, while (0.0, 0.0) falls through to the city
    // lookup.
    if (lat != null && lng != null && (lat != 0.0 || lng != 0.0)) {
        return LatLng(lat, lng)
    }
    // The city is lowercased, decomposed with NFD, stripped of combining marks and trimmed. So
    // "Hradec Králové" becomes "hradec kralove" and matches the table key.
    val normalized = city.lowercase()
        .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
        .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
        .trim()
    // An exact key match after normalization returns at once.
    cityCoordinates[normalized]?.let { return it }
    // Partial match: "praha 1" → praha
    for ((key, pos) in cityCoordinates) {
        // Otherwise, the first key in table order that is followed by a space, hyphen or comma at
        // the start of the name wins. "ostrava-poruba" gives ostrava, while a bare prefix such as
        // "mostek" does not match "most".
        if (normalized.startsWith("$key ") || normalized.startsWith("$key-") || normalized.startsWith("$key,")) return pos
    }
    // Null makes the caller drop the stamp or event from the map.
    return null
}
