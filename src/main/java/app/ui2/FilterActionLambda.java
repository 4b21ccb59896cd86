/*
 * Compose content lambda that draws ArticleEntry.ArticleFilter from its captured fields. It has a
 * single behavior and no kind, and it passes a fixed 1 to ComposeUtils.updateChangedFlags, not
 * stored flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class FilterActionLambda implements Function2 {
    public boolean enabled, selected;
    public String hint, title, subtitle;
    public Function0 onClick;
    public Function1 onFirst, onSecond;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ArticleEntry.ArticleFilter(this.title, this.subtitle, this.onFirst, this.onSecond, enabled, selected, this.hint, this.onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
