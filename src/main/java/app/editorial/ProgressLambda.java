/*
 * Replays an icon button with its tint and background colours, outer and icon sizes, and border
 * flag, taking only the composer from the caller.
 */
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
 * Holds the arguments of one iconButton call so it can be run again on recomposition.
 */
public final class ProgressLambda implements Function2 {
    public ImageVector icon;
    public String contentDescription;
    public Function0 onClick;
    public Modifier modifier;
    /**
     * tint and background are raw colour longs, and size and iconSize are floats; all are passed
     * on without change.
     */
    public long tint;
    public long background;
    public float size;
    public float iconSize;
    public boolean bordered;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is set before updateChangedFlags, and defaults keeps defaulted
        // parameters defaulted.
        WidgetKit.iconButton(icon, contentDescription, onClick, modifier, tint, background, size, iconSize, bordered, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
