/*
 * One two-argument function class that redraws one of five composables, chosen by a classId fixed
 * at construction. The caller fills the shared fields before invoke, and each case casts them to
 * the types its target expects, so what firstArg, secondArg, callback, intArg and flags mean
 * depends on classId. The first invoke argument is the composer and the second is ignored. Every
 * case sets bit 0 of its change flags before passing them through r0.e_2.N.
 */
package app.feed2;

import com.lanroria.promusica.models.PassportStamp;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.concert.ui.CommentSectionKt;
import app.passport.PassportComposables;
import app.passport.PassportUi;
import app.ui2.CreateStoryScreenKt;

public final class ComposeRetryLambda implements Function2 {
    public Function callback;
    public int intArg;
    public int flags;
    public Object firstArg;
    public Object secondArg;
    /**
     * Values 0 to 3 pick the matching case, and every other value falls to the stamp card branch.
     */
    public final int classId;

    public ComposeRetryLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                String str = (String) this.firstArg;
                int i = this.intArg;
                String str2 = (String) this.secondArg;
                Function0 onClick = (Function0) this.callback;
                int changed = this.flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // flags | 1 sets the lowest bit, so a stored 6 becomes 7 and a stored 7 stays 7.
                FeedSections.SectionRow(str, i, str2, onClick, composer, r0.e_2.N(changed | 1));
                break;
            }
            case 1: {
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) this.firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondArg;
                Function0 onClick = (Function0) this.callback;
                // In this case intArg carries the change flags and flags carries the defaults
                // mask, the reverse of the other cases, so callers must fill the two fields in
                // that order.
                int changed = this.intArg;
                int defaults = this.flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                CreateStoryScreenKt.MediaPickerButton(imageVector, modifier, onClick, composer, r0.e_2.N(changed | 1), defaults);
                break;
            }
            case 2: {
                int i4 = this.intArg;
                String str3 = (String) this.firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondArg;
                Function0 onClick = (Function0) this.callback;
                int changed = this.flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                CommentSectionKt.DateBadge(i4, str3, modifier, onClick, composer, r0.e_2.N(changed | 1));
                break;
            }
            case 3: {
                List list = (List) this.firstArg;
                int i7 = this.intArg;
                List list2 = (List) this.secondArg;
                // Here the callback is a one-argument Function1, unlike the Function0 callbacks of
                // the other cases; a callback of the wrong type makes this cast throw
                // ClassCastException.
                Function1 onSelect = (Function1) this.callback;
                int changed = this.flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                PassportUi.drawVisitSection(list, i7, list2, onSelect, composer, r0.e_2.N(changed | 1));
                break;
            }
            default: {
                // Reached for 4 and for any other classId; here secondArg must hold a Function0,
                // which serves as the dismiss callback.
                PassportStamp stamp = (PassportStamp) this.firstArg;
                int i = this.intArg;
                Function0 onClick = (Function0) this.callback;
                Function0 onDismiss = (Function0) this.secondArg;
                int changed = this.flags;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                PassportComposables.showStampCard(stamp, i, onClick, onDismiss, composer, r0.e_2.N(changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
