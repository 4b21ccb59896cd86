/*
 * Replays a gradient divider from its stored width, colour and modifier.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class SpacerLambda implements Function2 {
    public Modifier modifier;
    public long color;
    public float width;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag word is the fixed value 385 rather than a field, so every replay sends the same
        // flags whatever the fields hold.
        WidgetKit.gradientDivider(width, ComposeUtils.updateChangedFlags(385), color, modifier, composer);
        return Unit.INSTANCE;
    }
}
