package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import r0.compose
import viewmodel.AppNotification

/**
 * The profile-tab pieces of ConcertComposables.kt under the class name that their decompiled
 * restart lambdas use: one-line bridges in decompiled form (composer, changed flags) to the
 * source-form composables.
 */
object ScreenComposables {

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

    @JvmStatic
    fun userProfileHeader(user: User?, followersCount: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { UserProfileHeader(user, followersCount, onClick) }
}
