/*
 * Wraps a field's inner content with a placeholder. When the typed value is empty, it draws the
 * placeholder text in the Playfair family before the content lambda it receives; otherwise it
 * draws only the content.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.font.FontFamily;
import font.FontStyle;
import font.FontWeight;

import app.feed.ui.TextComposable;

import androidx.compose.runtime.Composer;

import unit.TextUnits;

public final class IconLabelLambda implements Function3 {
    public String value;
    public String placeholder;
    public boolean italic;

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        String value = this.value;
        String placeholder = this.placeholder;
        // FontStyle.of takes 1 for italic and 0 for upright.
        int style = this.italic ? 1 : 0;
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If bits 1–2 are clear, the caller supplied no change information, so the composer is
        // asked: 4 means content differs from last time and 2 means it is equal. For example,
        // changed 16 with equal content gives dirty 18.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(content) ? 4 : 2) : changed;
        // Skipping needs bits 1 and 4 set and bit 0 clear. With dirty 18, 18 & 0x13 is 18, so the
        // block is skipped when the composer is skipping; with dirty 2, the result is 2 and the
        // block runs.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The placeholder is only drawn while the field is empty
            if (value.length() == 0 && placeholder.length() > 0) {
                // Both branches open a replace group with different keys, and both are closed by
                // the shared endReplaceGroup, so the group structure stays balanced either way.
                // Both value and placeholder must be non-null, because length() is called on each.
                composer.startReplaceGroup(-1096439689);
                FontFamily family = TypographyDefaults.playfairFamily;
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.ExtraBold;
                long fontSize = TextUnits.sp(15);
                TextComposable.text(placeholder, null, AppColors.textColor, fontSize, FontStyle.of(style), fontWeight, family, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1772928, 0,
                        130946);
            } else {
                composer.startReplaceGroup(-1113853722);
            }
            composer.endReplaceGroup();
            // Only bits 1–3 of dirty (mask 0xe), which describe content, are passed on to it.
            content.invoke(composer, dirty & 0xe);
        }
        return Unit.INSTANCE;
    }
}
