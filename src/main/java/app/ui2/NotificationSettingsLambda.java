/*
 * Compose content lambda that draws the save button for notification settings. On each composition
 * it remembers a SaveNotificationSettingsAction that holds the view model, the settings and every
 * filter, digest, watchdog, quiet-hours and saving state. The action is rebuilt only when the view
 * model or the settings object changes, and it is passed to WidgetKit.outlinedButton as the click
 * handler. The isSaving state sets the button's flags.
 */
package app.ui2;

import com.lanroria.promusica.models.NotificationSettings;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.editorial.AppColors;
import viewmodel.UserViewModel;
import ca.WidgetKit;

public final class NotificationSettingsLambda implements Function2 {
    public UserViewModel viewModel;
    public NotificationSettings notificationSettings;
    public MutableState isSaving, categoryFilters, genreFilters, regionFilters, venueFilters, eventTypeFilters, digestFrequency, watchdogEnabled;
    public MutableIntState quietHoursStart, quietHoursEnd;
    public MutableState saveComplete;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two changed bits equal 2 and the composer allows skipping, the whole body is
        // skipped.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // reads its slots in the same order each time.
            boolean changed = composer.changed(this.viewModel) | composer.changed(this.notificationSettings);
            Object onSave = composer.rememberedValue();
            if (changed || onSave == Composer.Companion.getEmpty()) {
                SaveNotificationSettingsAction action = new SaveNotificationSettingsAction();
                onSave = action;
                action.viewModel = viewModel;
                action.notificationSettings = notificationSettings;
                action.isSaving = isSaving;
                action.categoryFilters = categoryFilters;
                action.genreFilters = genreFilters;
                action.regionFilters = regionFilters;
                action.venueFilters = venueFilters;
                action.eventTypeFilters = eventTypeFilters;
                action.digestFrequency = digestFrequency;
                action.watchdogEnabled = watchdogEnabled;
                action.quietHoursStart = quietHoursStart;
                action.quietHoursEnd = quietHoursEnd;
                action.saveComplete = saveComplete;
                // Orders the field writes above before the action is stored in the composer, so
                // anyone reading the remembered value sees it fully filled.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onSave);
            }

            // isSaving is read twice and sent as two flags, its negation and its value, so while
            // saving is true the first is false and the second is true.
            WidgetKit.outlinedButton("ULO\u017dIT", (Function0) onSave, null, !((Boolean) this.isSaving.getValue()).booleanValue(), ((Boolean) this.isSaving.getValue()).booleanValue(), AppColors.buttonColor, composer, 196614);
        }

        return Unit.INSTANCE;
    }
}
