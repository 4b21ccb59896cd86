package app.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.NotificationSettings
import viewmodel.UserViewModel

/**
 * The alert settings' save action as the decompiled save button (NotificationSettingsLambda) builds
 * it, field by field in AlertSettingsTopBar's order (artists, composers, cities, venues, event
 * types, digest, quiet hours on, from, to, saved dialog): AlertSettingsTopBar's save.
 */
class SaveNotificationSettingsAction : () -> Unit {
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

    override fun invoke() = AlertSettingsTopBar().also {
        it.viewModel = viewModel
        it.notificationSettings = notificationSettings
        it.isSaving = isSaving
        it.artists = categoryFilters
        it.composers = genreFilters
        it.cities = regionFilters
        it.venues = venueFilters
        it.eventTypes = eventTypeFilters
        it.watchdogDigest = digestFrequency
        it.quietHoursEnabled = watchdogEnabled
        it.quietHoursStart = quietHoursStart
        it.quietHoursEnd = quietHoursEnd
        it.showSavedDialog = saveComplete
    }.save()
}
