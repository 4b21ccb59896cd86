/*
 * Replays a title block made of a label, title, accent title and subtitle at a stored font size,
 * using the composer passed to invoke.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one titleBlock call so it can be run again on recomposition.
 */
public final class TextLambda implements Function2 {
    public String label;
    public String title;
    public String accentTitle;
    public String subtitle;
    public Modifier modifier;
    /**
     * Held as a raw text-unit long and handed on unchanged.
     */
    public long fontSize;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed gets bit 0 set, and defaults is handed on as stored.
        WidgetKit.titleBlock(label, title, accentTitle, subtitle, modifier, fontSize, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
