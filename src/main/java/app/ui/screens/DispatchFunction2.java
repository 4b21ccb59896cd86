/*
 * Calls one of five composables, chosen by kind, with the captured number, data and flags, using
 * p0 as the Composer. p1 is ignored and the result is always Unit.
 */
package app.ui.screens;

import app.ui2.AdminDataLoader;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.concert.ConcertScreens;
import app.passport.PassportUi;

import com.lanroria.promusica.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2<Object, Object, Object> {

    // Captured arguments handed to the composable selected by kind.
    public int number;
    public Object data;
    /**
     * Kinds 0, 2 and 3 pass flags ORed with 1 through changedFlags; kind 1 and the default pass
     * flags as they are, with changedFlags(1) as a separate last argument.
     */
    public int flags;
    public final int kind;

    /**
     * Only kind is fixed here; number, data and flags must be assigned before invoke runs.
     */
    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p0;
                ConcertComposables.statItem(number, ComposeUtils.changedFlags(flags | 1), (String) data, composer);
                break;
            case 1:
                Composer composer2 = (Composer) p0;
                AdminDataLoader.ConcertSummary(number, (String) data, flags, composer2, ComposeUtils.changedFlags(1));
                break;
            case 2:
                Composer composer3 = (Composer) p0;
                ConcertScreens.CountWithLabel(number, ComposeUtils.changedFlags(flags | 1), (String) data, composer3);
                break;
            case 3:
                Composer composer4 = (Composer) p0;
                PassportUi.drawLabeledEntry(number, ComposeUtils.changedFlags(flags | 1), (String) data, composer4);
                break;
            // Every kind above 3 reads data as a User, while the other kinds read it as a String.
            default:
                Composer composer5 = (Composer) p0;
                AdminDataLoader.UserConcertCard(number, (User) data, flags, composer5, ComposeUtils.changedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
