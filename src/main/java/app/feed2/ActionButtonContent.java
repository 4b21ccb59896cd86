/*
 * A composable lambda that draws one of two buttons. Kind 0 calls FeedComposables.IconActionButton
 * and any other kind calls EventComposables.DeleteButton, both with the stored modifier and
 * onClick. The composer comes from the first invoke argument, and the second argument is ignored.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.EventComposables;

public final class ActionButtonContent implements Function2 {
    public androidx.compose.ui.Modifier modifier;
    public Function0 onClick;
    /**
     * Fixed at construction. The public modifier and onClick fields must be assigned before invoke
     * runs.
     */
    public final int kind;

    public ActionButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    FeedComposables.IconActionButton(r0.e_2.N(1), modifier, onClick, composer);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    EventComposables.DeleteButton(r0.e_2.N(1), modifier, onClick, composer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
