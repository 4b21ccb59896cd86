/*
 * Replays a text field with its value, change handler, keyboard options, line limits and height
 * from stored fields, so the call can be repeated using only a composer.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import androidx.compose.ui.text.input.VisualTransformation;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds every argument of one textField call so it can be run again on recomposition.
 */
public final class FieldLambda implements Function2 {
    public String value;
    public Function1 onValueChange;
    public Modifier modifier;
    public String placeholder;
    public ImageVector icon;
    /**
     * keyboardType and imeAction are kept as raw ints and handed on as they are.
     */
    public int keyboardType;
    public int imeAction;
    public VisualTransformation visualTransformation;
    public boolean singleLine;
    public boolean italic;
    public boolean enabled;
    public int maxLines;
    public float height;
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
        // changedArg is not read; the composer is the only value taken from the caller.
        WidgetKit.textField(value, onValueChange, modifier, placeholder, icon, keyboardType, imeAction, visualTransformation, singleLine, italic, enabled, maxLines, height, composer, ComposeUtils.updateChangedFlags(changed | 1), ComposeUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
