/*
 * Replays a titled content block for a Composer, calling titledContent for variant 0 and
 * captionedContent for any other variant. Both calls receive the same captured title, subtitle,
 * enabled flag, composable content and default mask.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringCallLambda implements Function2 {
    public String title;
    public String subtitle;
    public boolean enabled;
    public ComposableLambda content;
    public int changedFlags;
    public int defaultMask;
    /**
     * The variant is chosen at construction. The six argument fields are public and must be filled
     * in before the first invoke.
     */
    public final int variant;

    public StringCallLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The flags argument is unused. The flags passed on come from changedFlags with bit 1 forced
     * on, so 0 becomes 1 and 4 becomes 5 before updateChangedFlags runs.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (variant) {
            case 0:
                {
                    String title = this.title;
                    String subtitle = this.subtitle;
                    boolean enabled = this.enabled;
                    ComposableLambda content = this.content;
                    int changedFlags = this.changedFlags;
                    int defaultMask = this.defaultMask;
                    Composer composer = (Composer) composerObj;
                    ArticleEntryKt.titledContent(title, subtitle, enabled, content, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultMask);
                    break;
                }
            default:
                {
                    String title = this.title;
                    String subtitle = this.subtitle;
                    boolean enabled = this.enabled;
                    ComposableLambda content = this.content;
                    int changedFlags = this.changedFlags;
                    int defaultMask = this.defaultMask;
                    Composer composer = (Composer) composerObj;
                    ArticleEntryKt.captionedContent(title, subtitle, enabled, content, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultMask);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
