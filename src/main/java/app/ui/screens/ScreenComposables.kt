package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import app.passport.FollowedEntry
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import r0.compose
import viewmodel.AppNotification

/**
 * The profile-tab pieces of ConcertComposables.kt under the class name that their decompiled
 * restart lambdas use: one-line bridges in decompiled form (composer, changed flags) to the
 * source-form composables.
 */
object ScreenComposables {

    /**
     * None of these bridges passes the changed flags on to the composable it calls.
     */
    @JvmStatic
    fun artistCard(notification: AppNotification, isFollowed: Boolean, onClick: () -> Unit, onFollow: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ArtistCard(notification, isFollowed, onClick, onFollow) }

    @JvmStatic
    fun iconCountRow(icon: ImageVector, label: String, count: Int?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { IconCountRow(icon, label, count, onClick) }

    @JvmStatic
    fun concertEventCard(event: ConcertEvent, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ConcertEventCard(event, onClick) }

    @JvmStatic
    fun emptyStateText(text: String, composer: Composer, changed: Int) = composer.compose { EmptyStateText(text) }

    /** Decompiled form: a followed artist's row, with the number of their coming concerts. */
    @JvmStatic
    fun artistRow(artist: FollowedEntry, upcomingCount: Int, onClick: Function0<*>, composer: Composer, changed: Int) =
        composer.compose { ArtistRow(artist, upcomingCount) { onClick() } }

    /**
     * The user may be null and is handed to the header as it is.
     */
    @JvmStatic
    fun userProfileHeader(user: User?, followersCount: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { UserProfileHeader(user, followersCount, onClick) }
}

/** A followed artist: the initial or photo, the name and how many of their concerts are coming. */
@androidx.compose.runtime.Composable
fun ArtistRow(artist: FollowedEntry, upcomingCount: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target.
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text column take the row's remaining width.
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
            androidx.compose.material3.Text(artist.name, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = app.editorial.AppColors.textPrimary)
            // Only a count above zero is shown. E.g. 3 gives "Nadcházející koncerty: 3", while 0
            // or less gives the "none coming" text.
            androidx.compose.material3.Text(
                if (upcomingCount > 0) "Nadcházející koncerty: $upcomingCount" else "Žádné nadcházející koncerty",
                fontSize = 12.sp, color = app.editorial.AppColors.textSecondary,
            )
        }
    }
}
