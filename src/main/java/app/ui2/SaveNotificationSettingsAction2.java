/*
 * Saves notification preferences. It reads each toggle from its MutableState, builds one
 * NotificationSettings snapshot and launches a SuspendActionLambda with it on the scope obtained
 * from the view model. The status is cleared and isSaving raised before anything is read. The
 * coroutine starts last, so it works on the values present at the moment of the call.
 */
package app.ui2;

import com.lanroria.promusica.models.NotificationSettings;
import com.lanroria.promusica.models.User;
import com.lanroria.promusica.models.WatchdogDigestFrequency;

import app.ui.screens.SuspendActionLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.UserViewModel;

public final class SaveNotificationSettingsAction2 implements Function0 {
    public MutableState thirdExtraOption;
    public MutableState fourthExtraOption;
    public MutableState fifthExtraOption;
    public UserViewModel userViewModel;
    public MutableState isSaving;
    public MutableState notifyConcerts;
    public MutableState notifyTickets;
    public MutableState notifyNews;
    public MutableState notifyFollows;
    public MutableState notifyMessages;
    public MutableState notifyFavorites;
    /**
     * Holds the signed-in User; only its stored reminder hours are read, not any toggle.
     */
    public MutableState currentUser;
    public MutableState reminderBefore;
    public MutableState notifyDigest;
    public MutableState soundEnabled;
    public MutableState vibrationEnabled;
    public MutableState quietHoursEnabled;
    public MutableState previewEnabled;
    public MutableState firstExtraOption;
    public MutableState secondExtraOption;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        UserViewModel userViewModel = this.userViewModel;
        MutableState isSaving = this.isSaving;
        State notifyConcerts = this.notifyConcerts;
        State notifyTickets = this.notifyTickets;
        State notifyNews = this.notifyNews;
        State notifyFollows = this.notifyFollows;
        State notifyMessages = this.notifyMessages;
        State notifyFavorites = this.notifyFavorites;
        State currentUser = this.currentUser;
        State reminderBefore = this.reminderBefore;
        State notifyDigest = this.notifyDigest;
        State soundEnabled = this.soundEnabled;
        State vibrationEnabled = this.vibrationEnabled;
        State quietHoursEnabled = this.quietHoursEnabled;
        State previewEnabled = this.previewEnabled;
        State firstExtraOption = this.firstExtraOption;
        State secondExtraOption = this.secondExtraOption;
        State thirdExtraOption = this.thirdExtraOption;
        State fourthExtraOption = this.fourthExtraOption;
        State fifthExtraOption = this.fifthExtraOption;
        // Clears any earlier status before the new save begins.
        userViewModel.status.setValue(null);
        // Nothing in this method sets isSaving back to false.
        isSaving.setValue(Boolean.TRUE);
        // Each toggle is unboxed from Boolean, so a state holding null throws NullPointerException
        // here. By then the status and isSaving have already been changed.
        boolean concertsValue = (Boolean) notifyConcerts.getValue();
        boolean ticketsValue = (Boolean) notifyTickets.getValue();
        boolean newsValue = (Boolean) notifyNews.getValue();
        boolean followsValue = (Boolean) notifyFollows.getValue();
        boolean messagesValue = (Boolean) notifyMessages.getValue();
        boolean favoritesValue = (Boolean) notifyFavorites.getValue();
        User user = (User) currentUser.getValue();
        NotificationSettings currentSettings;
        int reminderHoursBefore;
        // The hour count is carried over from the user's current settings, or is 2 when there is
        // no user or no settings. The UI supplies only the reminderBefore on/off toggle, which is
        // read next.
        if (user != null && (currentSettings = user.getNotificationSettings()) != null) {
            reminderHoursBefore = currentSettings.getReminderHoursBefore();
        } else {
            reminderHoursBefore = 2;
        }
        boolean reminderValue = (Boolean) reminderBefore.getValue();
        boolean digestValue = (Boolean) notifyDigest.getValue();
        boolean soundValue = (Boolean) soundEnabled.getValue();
        boolean vibrationValue = (Boolean) vibrationEnabled.getValue();
        boolean quietHoursValue = (Boolean) quietHoursEnabled.getValue();
        boolean previewValue = (Boolean) previewEnabled.getValue();
        // The five extra options go to fixed constructor positions: the first sits right before
        // the two quiet-hour numbers, and the other four come at the end.
        boolean firstExtraValue = (Boolean) firstExtraOption.getValue();
        boolean secondExtraValue = (Boolean) secondExtraOption.getValue();
        boolean thirdExtraValue = (Boolean) thirdExtraOption.getValue();
        boolean fourthExtraValue = (Boolean) fourthExtraOption.getValue();
        boolean fifthExtraValue = (Boolean) fifthExtraOption.getValue();
        // Arguments given as constants are fixed here rather than read from the UI: cancellations
        // and time changes stay on, and the instant watchdog, its digest, marketing and the quiet
        // hours take their declared defaults.
        NotificationSettings notificationSettings = new NotificationSettings(concertsValue, ticketsValue, newsValue,
                followsValue, messagesValue, favoritesValue, reminderHoursBefore, reminderValue, true, true,
                digestValue, soundValue, false, WatchdogDigestFrequency.DAILY, vibrationValue, quietHoursValue, previewValue, false,
                firstExtraValue, 22, 8, secondExtraValue, thirdExtraValue, fourthExtraValue, fifthExtraValue);
        // The settings object is fully built before launch, so toggles changed while the save runs
        // do not reach this save. The coroutine runs after invoke returns, and invoke itself
        // returns Unit at once.
        BuildersKt.launch(androidx.lifecycle.o0_2.h(userViewModel), null, new SuspendActionLambda(userViewModel, notificationSettings, null, 9), 3);
        return unit;
    }
}
