/*
 * Wraps one of four composable calls as a Kotlin Function2 that takes a Composer and an int, and
 * the kind fixed at construction picks the call. The public fields model, value, option, callback
 * and flags are untyped slots whose meaning changes with the kind. Each branch casts them to the
 * types its target expects, so a value of the wrong type for the kind fails with
 * ClassCastException at invoke. Kinds 0 and 2 and the default pass the fields straight through.
 * Kind 1 also honours Compose skipping and remembers a flag-setting action across recompositions.
 */
package app.ui.screens;

import com.lanroria.promusica.models.WeeklyChallenge;

import viewmodel.UserViewModel;
import viewmodel.StoryManager;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.firebase.Achievement;
import app.passport.PassportComposables;
import app.ui2.ArticleEntry;
import app.passport.FlagSetterAction;

public final class ChallengeContentLambda implements Function2 {

    public final int kind;
    public Object model;
    public Object value;
    public Object option;
    public Object callback;
    /**
     * Kinds 0 and 2 and the default fold this into the last argument as flags | 1. Kind 1 passes
     * it unchanged as the first argument of StorySection.
     */
    public int flags;

    public ChallengeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        switch (this.kind) {
            case 0:
                // The slots do not keep the same roles across kinds: kind 1 reads value as the
                // user id and option as the view model, while this branch reads them as the label
                // and the count.
                androidx.compose.ui.graphics.vector.ImageVector vector = (androidx.compose.ui.graphics.vector.ImageVector) this.model;
                String str = (String) this.value;
                Integer num = (Integer) this.option;
                Function0 callbackAction = (Function0) this.callback;
                int currentFlags = this.flags;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ScreenComposables.iconCountRow
                            (vector, str, num, callbackAction, composer, r0.e_2.N(currentFlags | 1));

                Unit result = Unit.INSTANCE;

                return result;
                
            case 1:
                StoryManager storyManager = (StoryManager) this.model;
                UserViewModel userViewModel = (UserViewModel) this.option;
                String currentUserId = (String) this.value;
                androidx.compose.runtime.MutableState isUploading = (androidx.compose.runtime.MutableState) this.callback;
                int flags = this.flags;
                
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg0;
                // When the low two bits of the int argument equal 2 and the composer reports that
                // it may skip, skipToGroupEnd skips the whole section and the content emitted
                // earlier stays.
                if ((((Integer) arg1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The remembered slot is compared with r0.m_2.a. Only on a match is a
                    // FlagSetterAction of kind 20 built around the isUploading state and stored,
                    // so later passes reuse that instance instead of allocating a new one each
                    // time.
                    Object nextRequest = composer2.rememberedValue();
                    if (nextRequest == r0.m_2.a) {
                        FlagSetterAction flagSetter = new FlagSetterAction(20);
                        flagSetter.highlight = isUploading;

                        VarHandle.storeStoreFence(); // Release the flagSetter, ensures it's fully initialized.
                        
                        composer2.updateRememberedValue(flagSetter);
                        nextRequest = flagSetter;
                    }

                    Function0 flagSetter2 = (Function0) nextRequest;
                    Set adminEmails = UserViewModel.Companion.getADMIN_EMAILS();

                    // The remembered action goes in as the callback, together with the story
                    // manager, the view model and the current user id.
                    ArticleEntry.StorySection
                                (flags, storyManager, userViewModel, currentUserId, flagSetter2, composer2, 25152);
                }

                Unit result2 = Unit.INSTANCE;

                return result2;
                
            case 2:
                Achievement selectedCategory = (Achievement) this.model;
                List lastSelectedCategory = (List) this.value;
                Function1 onSelect = (Function1) this.option;
                Function0 onClose = (Function0) this.callback;
                int flags2 = this.flags;
                
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg0;
                PassportComposables.showFilteredStamps
                        (selectedCategory, lastSelectedCategory, onSelect, onClose, composer4, r0.e_2.N(flags2 | 1));

                Unit result4 = Unit.INSTANCE;

                return result4;
                
            default:
                // This default branch covers every kind other than 0, 1 and 2, so any unexpected
                // kind is treated as the weekly challenge case.
                WeeklyChallenge updated = (WeeklyChallenge) this.model;
                ArrayList challenges = (ArrayList) this.value;
                Function1 onUpdate2 = (Function1) this.option;
                Function0 userStats2 = (Function0) this.callback;
                int flags4 = this.flags;
                
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg0;
                PassportComposables.showWeeklyChallenge
                        (updated, challenges, onUpdate2, userStats2, composer3, r0.e_2.N(flags4 | 1));

                Unit result3 = Unit.INSTANCE;

                return result3;
        }

    }


}
