/*
 * Holds a full set of TitleRow arguments in public fields and replays them in one call each time
 * it is invoked with a Composer.
 */
package app.ui2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls TitleRow again with the arguments captured from the first
 * call.
 */
public final class DialogArgsLambda implements Function2 {
    public String text;
    public ImageVector icon;
    public long color;
    public String secondaryText;
    public Function2 content;
    /**
     * changedFlags is passed on with bit 1 set and then run through updateChangedFlags.
     * defaultMask is passed on exactly as captured.
     */
    public int changedFlags;
    public int defaultMask;

    /**
     * The second argument is ignored, so the flags come only from the captured fields. The class
     * has only the default constructor, so every field must be assigned before the first invoke.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        String text = this.text;
        ImageVector icon = this.icon;
        long color = this.color;
        String secondaryText = this.secondaryText;
        Function2 content = this.content;
        int changedFlags = this.changedFlags;
        int defaultMask = this.defaultMask;
        Composer composer = (Composer) composerObj;
        ComposeScreensKt.TitleRow(text, icon, color, secondaryText, content, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
