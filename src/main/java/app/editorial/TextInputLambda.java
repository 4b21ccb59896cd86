/*
 * Replays a password field with its value, change handler, placeholder, icon and IME action,
 * passing the stored values on with the composer given to invoke.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the arguments of one passwordField call so it can be run again on recomposition.
 */
public final class TextInputLambda implements Function2 {
    public String value;
    public Function1 onValueChange;
    public Modifier modifier;
    public String placeholder;
    public ImageVector icon;
    public int imeAction;
    public int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // No defaults word is stored or passed, so every argument comes from the fields; only bit
        // 0 of changed is set.
        WidgetKit.passwordField(value, onValueChange, modifier, placeholder, icon, imeAction, composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
