/*
 * Forwards stored values to one of three composables as a Kotlin Function2 over a Composer and an
 * int, chosen by the kind fixed at construction. The public fields subject, count, extra and flags
 * take different roles per kind. Kind 0 passes a User, a count and a Function0, with flags folded
 * into the last argument. Kind 1 builds a category chip, and every other kind passes four values
 * to ArtistConcertCard.
 */
package app.ui.screens;

import com.lanroria.promusica.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.screens.NavigationTabs;
import app.ui2.AdminDataLoader;

public final class UserContentLambda implements Function2 {

    public final int kind;
    public Object subject;
    public int count;
    public Object extra;
    public int flags;

    public UserContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        switch (this.kind) {
            case 0:
                User user = (User) this.subject;
                int totalCC = this.count;
                Function0 extra = (Function0) this.extra;
                int flags = this.flags;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Only this kind folds flags into the last argument as flags | 1. Kind 1 passes
                // flags as a separate fourth argument and uses r0.e_2.N(1).
                ScreenComposables.userProfileHeader(user, totalCC, extra, composer, r0.e_2.N(flags | 1));

                Unit result = Unit.INSTANCE;
                return result;


            case 1:
                String category = (String) this.subject;
                Function1 isVisible = (Function1) this.extra;
                int count = this.count;
                int flags2 = this.flags;

                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                NavigationTabs.LabeledChip
                        (category, isVisible, count, flags2, composer2, r0.e_2.N(1));

                Unit result2 = Unit.INSTANCE;
                return result2;


            default:
                // This kind reads count before subject, so the int goes first and the two strings
                // follow. The branch has no return of its own and ends at the shared return after
                // the switch.
                int version = this.count;
                String versionName = (String) this.subject;
                String releaseNotes = (String) this.extra;
                int onAddArtistClick = this.flags;

                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg1;
                AdminDataLoader.ArtistConcertCard
                        (version, versionName, releaseNotes, onAddArtistClick, composer4, r0.e_2.N(1));
        }

        Unit result3 = Unit.INSTANCE;
        return result3;
    }

}
