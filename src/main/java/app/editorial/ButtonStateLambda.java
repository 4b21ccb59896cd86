/*
 * Stores the arguments of one actionButton call and replays them when invoked with a composer, so
 * the button can be drawn again without its caller running again.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import androidx.compose.ui.graphics.Color;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ButtonStateLambda implements Function2 {
    public String text;
    public Function0 onClick;
    public Modifier modifier;
    public ButtonVariant variant;
    public ImageVector icon;
    public boolean enabled;
    public boolean loading;
    public Color containerColor;
    public Color contentColor;
    public boolean fillWidth;
    public float verticalPadding;
    public int changed;
    /**
     * A second changed word; unlike changed, it reaches updateChangedFlags without bit 0 being
     * set.
     */
    public int changed1;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first word gets the OR with 1; changed1 and defaults go on as stored, and
        // changedArg is never read.
        WidgetKit.actionButton(text, onClick, modifier, variant, icon, enabled, loading, containerColor, contentColor, fillWidth, verticalPadding, composer, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
