/*
 * Calls CommentList.RatingSection with the stored concert, user, enabled flag and two action
 * callbacks, using the Composer that is passed as the first argument.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.User;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConcertEventComposable2 implements Function2 {
    public ConcertEvent concert;
    public User user;
    public boolean enabled;
    public Function1 primaryAction;
    public Function1 secondaryAction;
    /**
     * Flags value that invoke ORs with 1 and runs through ComposeUtils.updateChangedFlags before
     * handing it to RatingSection.
     */
    public int changed;
    public final int variant;

    public ConcertEventComposable2(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ConcertEvent concertEvent = this.concert;
        User user = this.user;
        boolean enabled = this.enabled;
        Function1 primaryAction = this.primaryAction;
        Function1 secondaryAction = this.secondaryAction;
        int changed = this.changed;
        Composer composer = (Composer) obj;
        // Both branches make the same call, so the variant chosen in the constructor does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                CommentList.RatingSection(concertEvent, user, enabled, primaryAction, secondaryAction, composer, ComposeUtils.updateChangedFlags(changed | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                CommentList.RatingSection(concertEvent, user, enabled, primaryAction, secondaryAction, composer, ComposeUtils.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
