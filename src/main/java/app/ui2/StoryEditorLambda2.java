/*
 * Renders CreateStoryScreenKt.StoryTextEditor with the Composer from the first argument. It passes
 * the story's text, font style, color, caption and formatting flags together with their change
 * callbacks, and all fields must be set before invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import com.lanroria.promusica.models.StoryFontStyle;
import com.lanroria.promusica.models.StoryTextColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoryEditorLambda2 implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer it = (Composer) p0;
        // A fixed value goes to ComposeUtils.N here rather than one derived from a field.
        int $dirty = ComposeUtils.N(918552577);
        // Fifteen fields are passed by position, so their order must match StoryTextEditor's
        // parameter list. Swapping two Function1 or Function0 callbacks would still compile.
        CreateStoryScreenKt.StoryTextEditor(this.text, this.fontStyle, this.textColor, this.caption, this.isBold, this.isItalic, this.isUnderlined, this.onTextChange, this.onFontChange, this.onColorChange, this.onCaptionChange, this.onBold, this.onItalic, this.onUnderline, this.onDone, it, $dirty);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public String text;
    public StoryFontStyle fontStyle;
    public StoryTextColor textColor;
    public String caption;
    public boolean isBold;
    public boolean isItalic;
    public boolean isUnderlined;
    public Function1 onTextChange;
    public Function1 onFontChange;
    public Function1 onColorChange;
    public Function1 onCaptionChange;
    public Function0 onBold;
    public Function0 onItalic;
    public Function0 onUnderline;
    public Function0 onDone;
}
