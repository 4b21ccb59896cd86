/*
 * Replays a user prompt for a Composer with a captured user and click callback. It calls
 * UserPostPrompt for variant 0 and userPrompt for any other variant.
 */
package app.ui2;

import com.lanroria.promusica.models.User;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.concert.ui.CommentSectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UserActionLambda2 implements Function2 {
    public User user;
    public Function0 onClick;
    /**
     * The variant is set at construction. user and onClick are assigned afterwards and are read
     * without null checks.
     */
    public final int variant;

    public UserActionLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (variant) {
            case 0:
                {
                    User user = this.user;
                    Function0 onClick = this.onClick;
                    Composer composer = (Composer) composerObj;
                    // Each branch passes its own fixed flags value through updateChangedFlags, 1
                    // here and 49 in the other branch, and both ignore the flags argument.
                    CommentSectionKt.UserPostPrompt(user, onClick, composer, ComposeUtils.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    User user = this.user;
                    Function0 onClick = this.onClick;
                    Composer composer = (Composer) composerObj;
                    CommentSectionKt.userPrompt(user, onClick, composer, ComposeUtils.updateChangedFlags(49));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
