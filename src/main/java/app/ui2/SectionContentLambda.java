/*
 * Stores the arguments of one of two section composables and draws it when the composer calls
 * invoke with itself as the first argument.
 */
package app.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda: kind 0 draws AdminDataLoader.InfoCard, other kinds draw
 * ArticleEntry.ShowSectionPanel, both with the captured arguments.
 */
public final class SectionContentLambda implements Function2 {
    public final int kind;
    // payload is a Modifier for kind 0 and a Function1 for other kinds.
    public String title;
    public String subtitle;
    /**
     * Passed as the ImageVector argument of either composable.
     */
    public ImageVector style;
    /**
     * The fourth argument of InfoCard and the fifth of ShowSectionPanel.
     */
    public long duration;
    public Object payload;
    public SectionContentLambda(int kind) { this.kind = kind; }
    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                String title = this.title;
                String subtitle = this.subtitle;
                ImageVector style = this.style;
                long duration = this.duration;
                // A payload that is neither a Modifier nor null makes this cast throw.
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) p0;
                // The changed value differs per branch: 3079 here and 25009 below, each passed
                // through ComposeUtils.updateChangedFlags. p1 is not read.
                AdminDataLoader.InfoCard(title, subtitle, style, duration, modifier, composer, ComposeUtils.updateChangedFlags(3079));
                break;
            }
            default: {
                String title = this.title;
                Function1 callback = (Function1) this.payload;
                String subtitle = this.subtitle;
                ImageVector style = this.style;
                long duration = this.duration;
                Composer composer = (Composer) p0;
                // The argument order differs from kind 0: the payload callback comes second, right
                // after the title.
                ArticleEntry.ShowSectionPanel(title, callback, subtitle, style, duration, composer, ComposeUtils.updateChangedFlags(25009));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
