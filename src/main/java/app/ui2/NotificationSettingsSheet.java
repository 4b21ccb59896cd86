/*
 * Builds the notification-watch sheet each time Compose calls it. It reads the dismiss action,
 * view model, settings and a dozen state holders from its fields. The dismiss action goes to a
 * kind 4 title lambda. Everything else goes into a NotificationSettingsLambda used as the body.
 * Both are wrapped as keyed composable lambdas inside a titled "Hlídač koncertů" container. All
 * fields must be assigned before the first call.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.feed2.ScreenContentLambda;
import com.lanroria.promusica.models.NotificationSettings;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import viewmodel.UserViewModel;
import ca.WidgetKit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationSettingsSheet implements Function2 {
    /**
     * Fields are read again on every invoke, so assigning a new holder takes effect at the next
     * recomposition.
     */
    public Function0 onDismiss;
    public UserViewModel repository;
    public NotificationSettings settings;
    public MutableState emailFlag;
    public MutableState pushFlag;
    public MutableState digestFlag;
    public MutableState weeklyFlag;
    public MutableState reminderFlag;
    public MutableState startState;
    public MutableState endState;
    public MutableState dateState;
    public MutableIntState minState;
    public MutableIntState maxState;
    public MutableState errorState;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 onDismiss = this.onDismiss;
        UserViewModel repository = this.repository;
        NotificationSettings settings = this.settings;
        MutableState emailFlag = this.emailFlag;
        MutableState pushFlag = this.pushFlag;
        MutableState digestFlag = this.digestFlag;
        MutableState weeklyFlag = this.weeklyFlag;
        MutableState reminderFlag = this.reminderFlag;
        MutableState startState = this.startState;
        MutableState endState = this.endState;
        MutableState dateState = this.dateState;
        MutableIntState minState = this.minState;
        MutableIntState maxState = this.maxState;
        MutableState errorState = this.errorState;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        // Skips only when the low two bits equal 2 and the composer allows skipping; otherwise the
        // whole sheet is rebuilt.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Kind 4 of the title lambda gets the dismiss action as its block.
            ScreenContentLambda titleLambda = new ScreenContentLambda(4);
            titleLambda.block = onDismiss;
            // The fixed key keeps this slot in the same composition group on every recomposition.
            ComposableLambda titleSlot = ComposableLambdaFactory.composableLambda(166533434, titleLambda, $composer);
            // The holders are handed over as the same objects, so values written by the body
            // lambda are seen by whoever created them.
            NotificationSettingsLambda modifierSlot = new NotificationSettingsLambda();
            modifierSlot.viewModel = repository;
            modifierSlot.notificationSettings = settings;
            // Source and target field names differ, for example emailFlag goes into isSaving;
            // check these assignments rather than the names when changing them.
            modifierSlot.isSaving = emailFlag;
            modifierSlot.categoryFilters = pushFlag;
            modifierSlot.genreFilters = digestFlag;
            modifierSlot.regionFilters = weeklyFlag;
            modifierSlot.venueFilters = reminderFlag;
            modifierSlot.eventTypeFilters = startState;
            modifierSlot.digestFrequency = endState;
            modifierSlot.watchdogEnabled = dateState;
            modifierSlot.quietHoursStart = minState;
            modifierSlot.quietHoursEnd = maxState;
            modifierSlot.saveComplete = errorState;
            // The body lambda gets a key different from the title's, so the two slots keep
            // separate groups.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(-70084391, modifierSlot, $composer);
            // The title, both slots and the flag values are passed as a fixed set on every call.
            WidgetKit.titledContainer(null, "Hlídač koncertů", titleSlot, content,
                true, $composer, 0x36d80, 3);
        }
        return Unit.INSTANCE;
    }

}
