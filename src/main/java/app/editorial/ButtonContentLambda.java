/*
 * Replays a hero header: the fields hold the arguments of one call, and invoke passes them back
 * unchanged with the composer it is given, ignoring its own second argument.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the arguments of one heroHeader call so it can be run again on recomposition.
 */
public final class ButtonContentLambda implements Function2 {
    public String eyebrow;
    public String title;
    public String accentTitle;
    public String subtitle;
    public ImageVector icon;
    public Modifier modifier;
    public Function2 trailing;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 of changed is set before the flags go through updateChangedFlags, and defaults is
        // passed as stored, so parameters marked as defaulted stay defaulted on the rerun.
        WidgetKit.heroHeader(eyebrow, title, accentTitle, subtitle, icon, modifier, trailing, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
