package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the arguments of one iconTextButton call so it can be run again on recomposition.
 */
public final class ProgressLambda implements Function2 {
    public ImageVector icon;
    public String label;
    public Function0 onClick;
    public Modifier modifier;
    public long backgroundColor;
    public long contentColor;
    public float iconSize;
    public float spacing;
    public boolean enabled;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 1 in changed forces the call to recompose.
        WidgetKit.iconTextButton(icon, label, onClick, modifier, backgroundColor, contentColor, iconSize, spacing, enabled, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
