/*
 * Composable body for the profile edit screen. It builds a back button that calls onSave and a
 * StateFlowLambda form bound to the user view model, the editing flag and eight field states, then
 * places both in a titled container.
 */
package app.ui2;

import ca.WidgetKit;
import viewmodel.UserViewModel;
import androidx.compose.runtime.MutableState;
import app.feed2.ScreenContentLambda;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileEditLambda implements Function2 {
    public Function0 onSave;
    public UserViewModel profile;
    public boolean isEditing;
    public MutableState nameState;
    public MutableState emailState;
    public MutableState bioState;
    public MutableState avatarState;
    public MutableState cityState;
    public MutableState countryState;
    public MutableState birthState;
    public MutableState privacyState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The whole group is skipped when the low two bits of changedArg are 2 and the composer
        // reports skipping.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenContentLambda backButton = new ScreenContentLambda(14);
            backButton.block = onSave;
            // The fence orders the capture object's field writes before z0.b_2.c receives it.
            VarHandle.storeStoreFence();
            androidx.compose.runtime.internal.ComposableLambda navigationIcon = z0.b_2.c(195428346, backButton, composer);
            StateFlowLambda form = new StateFlowLambda();
            form.state = profile;
            form.enabled = isEditing;
            // The eight states map to valueA through valueH in field order, from nameState to
            // privacyState, and the form reads them under those letters.
            form.valueA = nameState;
            form.valueB = emailState;
            form.valueC = bioState;
            form.valueD = avatarState;
            form.valueE = cityState;
            form.valueF = countryState;
            form.valueG = birthState;
            form.valueH = privacyState;
            VarHandle.storeStoreFence();
            WidgetKit.titledContainer(null, "Upravit profil", navigationIcon, z0.b_2.c(-2076039399, form, composer), true, composer, 224640, 3);
        }
        return Unit.INSTANCE;
    }
}
