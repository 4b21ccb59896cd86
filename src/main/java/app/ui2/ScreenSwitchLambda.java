/*
 * Wraps seven composables as a two-argument Kotlin function so any of them can be invoked again
 * with a Composer. The constructor fixes which one through index, and the modifier field is passed
 * to whichever is chosen. invoke casts its first argument to Composer, never reads the second, and
 * returns Unit.
 */
package app.ui2;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.ui.article.ArticleComposables;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchLambda implements Function2 {
    public final int index;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it, and the
     * chosen target then receives null.
     */
    public Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // index selects which composable is restarted with the stored modifier
        switch (this.index) {
            case 0:
                ComposeScreensKt.WelcomeHeader(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            case 1:
                ComposeScreensKt.TermsFooter(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            case 2:
                ComposeCommon.CommonSection(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                break;
            case 3:
                EventScreenUtils.EventSection(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(7));
                break;
            case 4:
                ArticleComposables.ArticleHeader(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(7));
                break;
            case 5:
                ArticleComposables.ArticleBody(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(55));
                break;
            // Any index other than 0 to 5, negative values included, lands here and draws
            // ArticleFooter.
            default:
                ArticleComposables.ArticleFooter(this.modifier, (Composer) obj, ComposeUtils.updateChangedFlags(7));
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenSwitchLambda(int index) {
        this.index = index;
    }
}
