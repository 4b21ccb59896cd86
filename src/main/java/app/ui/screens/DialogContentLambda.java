/*
 * Forwards stored arguments to one of five composables as a Kotlin Function2 over a Composer and
 * an int, chosen by the kind fixed at construction. The public fields first, flag, onDismiss and
 * second are generic slots filled after construction. Each branch casts them to what its target
 * takes, and the second int argument is never read. Every branch ends with break, so all kinds
 * return Unit from one place.
 */
package app.ui.screens;

import com.lanroria.promusica.models.StoryGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.concert.ui.ConcertEventScreen;
import app.firebase.FollowableProfile;
import app.feed2.FeedComposables;
import app.passport.PassportComposables;
import app.ui2.ConcertsScreen;
import viewmodel.AppNotification;

public final class DialogContentLambda implements Function2 {

    public final int kind;
    public Object first;
    public boolean flag;
    public Function0 onDismiss;
    /**
     * second holds a Function0 for kind 0 and the default, a Function1 for kind 1, a Modifier for
     * kind 2 and a String for kind 3.
     */
    public Object second;

    public DialogContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        switch (this.kind) {
            case 0:
                AppNotification notification = (AppNotification) this.first;
                boolean isVisible = this.flag;
                Function0 onDismiss = this.onDismiss;
                Function0 onViewPassport = (Function0)this.second;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ScreenComposables.artistCard
                        (notification, isVisible, onDismiss, onViewPassport, composer, r0.e_2.N(1));
                break;


            case 1:
                StoryGroup storyGroup = (StoryGroup) this.first;
                boolean isVisible2 = this.flag;
                Function0 onDismiss2 = this.onDismiss;
                Function1 onViewPassport2 = (Function1)this.second;

                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                FeedComposables.StoryGroupCard
                        (storyGroup, isVisible2, onDismiss2, onViewPassport2, composer2, r0.e_2.N(1));
                break;


            case 2:

                // In this kind onDismiss serves as the toggle callback and goes last, after the
                // modifier taken from second. Kinds 2 and 3 pass 3079 and 49 to r0.e_2.N, where
                // the other kinds pass 1.
                String label = (String) this.first;
                boolean checked = this.flag;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                Function0 onToggle = this.onDismiss;

                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg1;
                ConcertsScreen.ToggleLabel
                        (label, checked, modifier, onToggle, composer3, r0.e_2.N(3079));
                break;


            case 3:

                // first and second are both strings in this kind, named thumbnailUrl and videoUrl.
                // onDismiss is passed as the fourth argument.
                String thumbnailUrl = (String) this.first;
                boolean useDarkTheme = this.flag;
                String videoUrl = (String) this.second;
                Function0 showDummyEventsOnMap = this.onDismiss;

                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg1;
                ConcertEventScreen.showVideoThumbnail
                        (thumbnailUrl, useDarkTheme, videoUrl, showDummyEventsOnMap, composer5, r0.e_2.N(49));
                break;


            default:
                FollowableProfile profile = (FollowableProfile) this.first;
                boolean showFollowButton = this.flag;
                Function0 onNavigate = this.onDismiss;
                Function0 onViewPassport3 = (Function0)this.second;

                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg1;
                PassportComposables.drawPersonRow
                        (profile, showFollowButton, onNavigate, onViewPassport3, composer4, r0.e_2.N(1));
                break;
        }

        return Unit.INSTANCE;

    }

}
