/*
 * Recomposition entry for icon-and-text composables: it replays one of six functions with the
 * stored text and icon on the supplied composer. Kind 0 goes to ComposeScreensKt.showIconRow,
 * kinds 1, 2 and 4 go to ComposeCommon.iconText, iconOnly and iconButton, kind 3 goes to
 * EventComposables.LabeledIcon, and any other kind goes to ComposeCommon.iconTitle.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringCallbackAction implements Function2 {
    /**
     * Chooses the target composable and the constant flags passed to it.
     */
    public final int kind;
    public ImageVector icon;
    public String text;

    public StringCallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // In every branch arg2 is unboxed but unused, and each callee receives flags, text, icon,
        // composer in that order.
        switch (this.kind) {
            case 0: {
                String text = this.text;
                ImageVector imageVector = this.icon;
                ((Integer) arg2).intValue();
                // showIconRow receives the constant flags 7.
                ComposeScreensKt.showIconRow(RecomposeScopeImplKt.unsafeUpdatedSource(7), text, imageVector, (Composer) arg1);
                break;
            }
            case 1: {
                ImageVector imageVector = this.icon;
                String str = this.text;
                ((Integer) arg2).intValue();
                // iconText, iconOnly, iconButton and iconTitle all receive the constant flags 49.
                ComposeCommon.iconText(RecomposeScopeImplKt.unsafeUpdatedSource(49), str, imageVector, (Composer) arg1);
                break;
            }
            case 2: {
                ImageVector imageVector = this.icon;
                String str = this.text;
                ((Integer) arg2).intValue();
                ComposeCommon.iconOnly(RecomposeScopeImplKt.unsafeUpdatedSource(49), str, imageVector, (Composer) arg1);
                break;
            }
            case 3: {
                ImageVector imageVector = this.icon;
                String str = this.text;
                ((Integer) arg2).intValue();
                // LabeledIcon receives the constant flags 1.
                EventComposables.LabeledIcon(RecomposeScopeImplKt.unsafeUpdatedSource(1), str, imageVector, (Composer) arg1);
                break;
            }
            case 4: {
                ImageVector imageVector = this.icon;
                String str = this.text;
                ((Integer) arg2).intValue();
                ComposeCommon.iconButton(RecomposeScopeImplKt.unsafeUpdatedSource(49), str, imageVector, (Composer) arg1);
                break;
            }
            default: {
                ImageVector imageVector = this.icon;
                String str = this.text;
                ((Integer) arg2).intValue();
                // Reached for kind 5 and above, and also for negative kinds.
                ComposeCommon.iconTitle(RecomposeScopeImplKt.unsafeUpdatedSource(49), str, imageVector, (Composer) arg1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
