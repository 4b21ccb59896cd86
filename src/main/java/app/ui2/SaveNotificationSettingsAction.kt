package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.NotificationSettings
import com.lanroria.promusica.models.WatchdogDigestFrequency
import kotlinx.coroutines.launch
import viewmodel.UserViewModel

/**
 * The alert settings' save action as the decompiled save button (NotificationSettingsLambda, in the
 * top bar NotificationSettingsSheet) builds it: writes every edited field into the signed-in user's
 * alert and notification settings, saves the user and then opens the saved dialog (on success). The
 * fields keep the names the button gives them: the five lists are the favourite artists, composers,
 * cities, venues and the event types; [digestFrequency] the watchdog digest, [watchdogEnabled]
 * whether the quiet hours are on, [saveComplete] the saved dialog's flag.
 */
class SaveNotificationSettingsAction : () -> Unit {
    /**
     * Every lateinit property must be set before the action is invoked.
     */
    lateinit var viewModel: UserViewModel
    lateinit var notificationSettings: NotificationSettings
    lateinit var isSaving: MutableState<Any?>
    lateinit var categoryFilters: MutableState<Any?>
    lateinit var genreFilters: MutableState<Any?>
    lateinit var regionFilters: MutableState<Any?>
    lateinit var venueFilters: MutableState<Any?>
    lateinit var eventTypeFilters: MutableState<Any?>
    lateinit var digestFrequency: MutableState<Any?>
    lateinit var watchdogEnabled: MutableState<Any?>
    lateinit var quietHoursStart: MutableIntState
    lateinit var quietHoursEnd: MutableIntState
    lateinit var saveComplete: MutableState<Any?>

    /**
     * Each state must hold the type it is cast to. A wrong scalar type throws on the tap; a wrong
     * list element type only shows where the list is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // When no user is signed in, the tap does nothing and the saving flag is not touched.
        val user = viewModel.currentUser.value ?: return
        // The other notification fields come from the notificationSettings property, not from the
        // user's stored settings. Event types are stored as their raw values.
        val updated = user.copy(
            alertSettings = AlertSettings(
                favoriteArtists = categoryFilters.value as List<String>,
                favoriteComposers = genreFilters.value as List<String>,
                favoriteCities = regionFilters.value as List<String>,
                favoriteVenues = venueFilters.value as List<String>,
                eventTypeRawValues = (eventTypeFilters.value as Collection<EventType>).map { it.value },
            ),
            notificationSettings = notificationSettings.copy(
                watchdogDigest = digestFrequency.value as WatchdogDigestFrequency,
                quietHoursEnabled = watchdogEnabled.value as Boolean,
                quietHoursStart = quietHoursStart.intValue,
                quietHoursEnd = quietHoursEnd.intValue,
            ),
        )
        // The flag is set before the launch, so the page shows saving at once.
        isSaving.value = true
        viewModel.viewModelScope.launch {
            viewModel.updateUser(updated)
            // The saving flag is cleared after every save. The dialog opens only when no error is
            // recorded; an error left from before also keeps it closed.
            isSaving.value = false
            if (viewModel.errorMessage.value == null) saveComplete.value = true
        }
    }
}
