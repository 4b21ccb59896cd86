/*
 * Recomposition callback that passes its label, change callback and modifier to SearchInput for
 * kind 0 or SearchField for any other kind. The caller must set all three fields before the call.
 * The incoming flags are only unboxed, and both calls get flags from updateChangedFlags(385).
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputContent implements Function2 {
    public final int kind;
    public String label;
    public Function1 onValueChange;
    /**
     * Passed on as the modifier argument of either search composable.
     */
    public Modifier style;

    public TextInputContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                String titleText = label;
                Function1 onQueryChange = onValueChange;
                Modifier bodyModifier = style;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                // The flags depend only on the constant 385, never on the caller's flags.
                ConcertsScreen.SearchInput(titleText, onQueryChange, bodyModifier, $composer, ComposeUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                String titleText = label;
                Function1 onQueryChange = onValueChange;
                Modifier bodyModifier = style;
                Composer $composer = (Composer) composer;
                ((Integer) changed).getClass();
                ConcertsScreen.SearchField(titleText, onQueryChange, bodyModifier, $composer, ComposeUtils.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
