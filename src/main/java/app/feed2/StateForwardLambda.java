/*
 * Restarts linkifyText with the captured text, modifier, style, color, font size and line limit.
 * The composer comes from the first argument and the captured changed mask is ORed with 1 and
 * passed through updateChangedFlags. The defaults mask is passed unchanged and the second argument
 * is ignored.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class StateForwardLambda implements Function2 {
    public String text;
    public Modifier modifier;
    public TextStyle textStyle;
    public long textColor;
    public int fontSize;
    public int maxLines;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        FeedComposables.linkifyText(this.text, this.modifier, this.textStyle, this.textColor, this.fontSize,
                this.maxLines, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
