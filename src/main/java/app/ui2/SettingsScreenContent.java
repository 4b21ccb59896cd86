/*
 * Composes the save button of an event form: a full-width, padded button in the accent colour. Its
 * click handler is a remembered SubmitEventAction loaded with every input it needs, and its
 * content is a ContentBlocks lambda that reads isSaving. The Composer skip check runs first. If
 * the group is not skipped, the action is rebuilt only when one of the inputs compared by the
 * Composer changes; otherwise the one stored in the composition is reused. isSaving is handed both
 * to the action and to the button content.
 */
package app.ui2;

import java.lang.invoke.VarHandle;

import app.actions.ContentBlocks;
import app.editorial.AppColors;
import app.editorial.AppDimens;
import app.feed.ui.AppButtonDefaults;
import androidx.compose.material3.ButtonColors;
import app.feed.ui.IconButton;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.firebase.GeocodingService;
import app.firebase.ImageUploader;
import composable.ComposableLambdaFactory;
import kotlinx.coroutines.CoroutineScope;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.CornerShapes;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;

public final class SettingsScreenContent implements Function2 {
    public MutableState sixthState;
    public MutableState seventhState;
    public MutableState eighthState;
    public MutableState ninthState;
    public MutableState tenthState;
    public MutableState eleventhState;
    public MutableState thirteenthState;
    public MutableState fourteenthState;
    public MutableState fifteenthState;
    public MutableState eighteenthState;
    public MutableState nineteenthState;
    public MutableState twentiethState;
    public MutableState twentyFirstState;
    /**
     * Feeds both the button's enabled flag and the action's isEnabled field.
     */
    public boolean canSave;
    public CoroutineScope scope;
    public MutableState secondState;
    public MutableState thirdState;
    public MutableState fourthState;
    public EventViewModel eventViewModel;
    public UserViewModel userViewModel;
    public GeocodingService geocodingService;
    public ImageUploader imageUploader;
    public String text;
    public MutableState twelfthState;
    public MutableState sixteenthState;
    public MutableState seventeenthState;
    public Function0 onDone;
    /**
     * Read to disable the button and shown to the button content; it is also given to the action
     * as submittingState.
     */
    public MutableState isSaving;
    public MutableState firstState;
    public MutableState fifthState;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean canSave = this.canSave;
        CoroutineScope scope = this.scope;
        MutableState secondState = this.secondState;
        MutableState thirdState = this.thirdState;
        MutableState fourthState = this.fourthState;
        EventViewModel eventViewModel = this.eventViewModel;
        UserViewModel userViewModel = this.userViewModel;
        GeocodingService geocodingService = this.geocodingService;
        ImageUploader imageUploader = this.imageUploader;
        String text = this.text;
        MutableState twelfthState = this.twelfthState;
        MutableState sixteenthState = this.sixteenthState;
        MutableState seventeenthState = this.seventeenthState;
        Function0 onDone = this.onDone;
        MutableState isSaving = this.isSaving;
        MutableState firstState = this.firstState;
        MutableState fifthState = this.fifthState;
        MutableState sixthState = this.sixthState;
        MutableState seventhState = this.seventhState;
        MutableState eighthState = this.eighthState;
        MutableState ninthState = this.ninthState;
        MutableState tenthState = this.tenthState;
        MutableState eleventhState = this.eleventhState;
        MutableState thirteenthState = this.thirteenthState;
        MutableState fourteenthState = this.fourteenthState;
        MutableState fifteenthState = this.fifteenthState;
        MutableState eighteenthState = this.eighteenthState;
        MutableState nineteenthState = this.nineteenthState;
        MutableState twentiethState = this.twentiethState;
        MutableState twentyFirstState = this.twentyFirstState;
        Composer composer = (Composer) obj;
        // When the low two bits of the flags are 2 and the Composer reports it may skip, the whole
        // group is skipped and the button from the last composition is kept.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0F), AppDimens.buttonPadding);
            // the button is only enabled while no save is running
            boolean enabled = canSave && !(Boolean) isSaving.getValue();
            long accent = AppColors.accent;
            // Built from the accent colour and a copy of it at half alpha.
            ButtonColors colors = AppButtonDefaults.colors(accent, 0L, ColorUtils.withAlpha(0.5F, accent), composer, 10);
            RoundedCornerShape shape = CornerShapes.rounded(14);
            // Uses | instead of || so every changed call runs and records its value on each
            // composition. Only these fourteen inputs are compared; the other states, isSaving and
            // firstState are not. Replacing only those instances therefore keeps the old action.
            boolean changed = composer.changed(canSave) | composer.changedInstance(scope) | composer.changed(secondState)
                    | composer.changed(thirdState) | composer.changed(fourthState) | composer.changedInstance(eventViewModel)
                    | composer.changedInstance(userViewModel) | composer.changedInstance(geocodingService)
                    | composer.changedInstance(imageUploader) | composer.changed(text) | composer.changed(twelfthState)
                    | composer.changed(sixteenthState) | composer.changed(seventeenthState) | composer.changed(onDone);
            Object remembered = composer.rememberedValue();
            // Getting Composer.Companion.getEmpty() means nothing has been remembered yet, as on
            // the first composition, so the action is built even when nothing changed.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                SubmitEventAction saveAction = new SubmitEventAction();
                remembered = saveAction;
                saveAction.isEnabled = canSave;
                saveAction.scope = scope;
                // isSaving and firstState go in as submittingState and resultState.
                saveAction.submittingState = isSaving;
                saveAction.resultState = firstState;
                saveAction.eventRepository = eventViewModel;
                saveAction.userRepository = userViewModel;
                saveAction.venueStore = geocodingService;
                saveAction.venueRepository = imageUploader;
                saveAction.eventTitle = text;
                // The numbered states are passed in order. Second to ninth fill the date, time,
                // city, venue, price, link, image and description states. Tenth to twenty-first
                // fill pendingStateA to pendingStateL.
                saveAction.eventDateState = secondState;
                saveAction.eventTimeState = thirdState;
                saveAction.eventCityState = fourthState;
                saveAction.eventVenueState = fifthState;
                saveAction.eventPriceState = sixthState;
                saveAction.eventLinkState = seventhState;
                saveAction.eventImageState = eighthState;
                saveAction.eventDescriptionState = ninthState;
                saveAction.pendingStateA = tenthState;
                saveAction.pendingStateB = eleventhState;
                saveAction.pendingStateC = twelfthState;
                saveAction.pendingStateD = thirteenthState;
                saveAction.pendingStateE = fourteenthState;
                saveAction.pendingStateF = fifteenthState;
                saveAction.pendingStateG = sixteenthState;
                saveAction.pendingStateH = seventeenthState;
                saveAction.pendingStateI = eighteenthState;
                saveAction.pendingStateJ = nineteenthState;
                saveAction.pendingStateK = twentiethState;
                saveAction.pendingStateL = twentyFirstState;
                saveAction.onComplete = onDone;
                // The fence orders all the field writes above before the store that hands the
                // action to the composition.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            // The same remembered instance serves as the click handler until one of the inputs
            // compared above changes.
            Function0 onClick = (Function0) remembered;
            // Unlike the action, the content object is created fresh on each composition that is
            // not skipped.
            ContentBlocks buttonContent = new ContentBlocks(8);
            buttonContent.state = isSaving;
            VarHandle.storeStoreFence();
            // enabled decides whether the button accepts clicks; the content lambda is obtained
            // through ComposableLambdaFactory.remember with the composer.
            IconButton.button(onClick, modifier, enabled, shape, colors, null, null, null,
                    ComposableLambdaFactory.remember(-801588223, buttonContent, composer), composer, 805306416, 480);
        }
        return Unit.INSTANCE;
    }
}
