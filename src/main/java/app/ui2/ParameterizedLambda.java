/*
 * Compose content lambda that draws a chip or a card from shared fields. Kind 0 calls
 * EventComposables.actionChip and casts extra to Modifier; any other kind calls
 * ArticleEntry.ArticleCard and casts extra to String, so extra must match the kind. The stored
 * flags, with the low bit set, go through ComposeUtils.updateChangedFlags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ParameterizedLambda implements Function2 {
    public final int kind;
    public int flags;
    public boolean selected, enabled;
    public Object extra;
    public String label;
    public ImageVector icon;
    public Function0 onClick;

    public ParameterizedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                EventComposables.actionChip(icon, label, selected, enabled, onClick, (Modifier) extra, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                ArticleEntry.ArticleCard(icon, label, (String) extra, selected, enabled, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
            }
        }
        return Unit.INSTANCE;
    }
}
