/*
 * Renders a scrollable notification-preferences form whose values all live in caller-owned
 * MutableState objects, so the caller reads the results and this composable only writes them back
 * through lambdas. Four chip sections share one pattern: a list state plus a text state, where
 * adding appends the current text and then clears it, and removing drops every equal entry. Event
 * types, alert frequency and quiet mode are handed to EventTypeOptions, AlertFrequencyOptions and
 * QuietModeOptions inside matching card surfaces. The only state created here is the frequency
 * menu's expanded flag.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.WatchdogDigestFrequency

@Composable
fun EventFormContent(
    paddingValues: PaddingValues,
    artists: MutableState<List<String>>,
    artistName: MutableState<String>,
    composers: MutableState<List<String>>,
    composerName: MutableState<String>,
    places: MutableState<List<String>>,
    placeName: MutableState<String>,
    venues: MutableState<List<String>>,
    venueName: MutableState<String>,
    eventTypes: MutableState<Set<EventType>>,
    alertFrequency: MutableState<WatchdogDigestFrequency>, quietMode: MutableState<Boolean>,

    quietStart: MutableIntState,
    quietEnd: MutableIntState,

    ) {
    // Padding is applied before verticalScroll, so the insets in paddingValues stay fixed outside
    // the scrolling region and only the content inside them scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.spacing),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.accent.copy(alpha = 0.1f),
            content = notificationInfoContent
        )

        showChipSection(
            "UMĚLCI / INTERPRETI",
            c9.f_2.w(),
            artists.value,
            artistName.value,
            { artistName.value = it },
            {
                // Appending builds a new list, so the state receives a different value and its
                // readers recompose. The text is cleared only after it has been copied; clearing
                // first would append an empty string. A name already in the list is appended
                // again.
                artists.value =artists.value + artistName.value
                artistName.value = ""
            },
            { item -> artists.value = artists.value.filter { it != item } },
            "Přidat umělce nebo orchestr"
        )

        showChipSection(
            "SKLADATELÉ",
            e7.b_2.s(),
            composers.value,
            composerName.value,
            { composerName.value = it },
            {
                // `+=` on a read-only List held in a MutableState expands to value = value + name,
                // which is the same new-list assignment the artists section writes out.
                composers.value += composerName.value
                composerName.value = ""
            },
            { item -> composers.value = composers.value.filter { it != item } },
            "Přidat skladatele"
        )

        showChipSection(
            "MĚSTA",
            a9.a_2.s(),
            places.value,
            placeName.value,
            { placeName.value = it },
            {
                places.value += placeName.value
                placeName.value = ""
            },
            { item -> places.value = places.value.filter { it != item } },
            "Přidat město"
        )

        showChipSection(
            "MÍSTA KONÁNÍ",
            ca.d0_2.F(),
            venues.value,
            venueName.value,
            { venueName.value = it },
            {
                venues.value += venueName.value
                venueName.value = ""
            },
            { item -> venues.value = venues.value.filter { it != item } },
            "Přidat koncertní síň nebo sál"
        )

        showSectionTitle("TYPY UDÁLOSTÍ", c9.f_2.y())

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.cardBackground
        ) {
            // EventTypeOptions receives the state holder rather than its value, so it can write
            // selections straight into the caller's set.
            EventTypeOptions(eventTypes)
        }

        Spacer(Modifier.height(AppDimens.spacing))

        showSectionTitle("FREKVENCE UPOZORNĚNÍ", a9.a_2.x())

        // Remembered here, so the menu flag survives recomposition of the form but starts false
        // again whenever the form re-enters composition. It belongs to this form rather than to
        // the caller.
        val expanded = remember { mutableStateOf(false) }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.cardBackground
        ) {
            AlertFrequencyOptions(expanded, alertFrequency)
        }

        Spacer(Modifier.height(AppDimens.spacing))

        showSectionTitle("TICHÝ REŽIM", a.a_2.H())

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.cardBackground
        ) {
            // QuietModeOptions receives mutable holders for the on/off flag and for both the start
            // and end values, rather than callbacks.
            QuietModeOptions(quietMode, quietStart, quietEnd)
        }

        // The larger bottom spacer leaves room below the last card when the column is scrolled to
        // its end.
        Spacer(Modifier.height(AppDimens.bottomSpacing))
    }
}
