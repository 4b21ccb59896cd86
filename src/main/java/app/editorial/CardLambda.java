/*
 * Replays either a top bar or an entry row, depending on kind, using stored arguments. The three
 * Object fields are shared slots whose types depend on kind, so whoever creates the lambda must
 * fill them with the types that kind expects.
 */
package app.editorial;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.ArticleEntry;
import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class CardLambda implements Function2 {
    public String title;
    public boolean enabled;
    public int changed;
    public int defaults;
    public Object leading;
    public Object body;
    public Function action;
    /**
     * A kind of 0 selects WidgetKit.topBar, and any other value selects ArticleEntry.entryRow.
     */
    public final int kind;

    public CardLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // For the top bar, the slots hold a Modifier, the content lambda and the
                    // trailing lambda. A slot holding the wrong type fails here with
                    // ClassCastException.
                    Modifier modifier = (Modifier) leading;
                    Function2 content = (Function2) body;
                    Function2 trailing = (Function2) action;
                    Composer composer = (Composer) composerArg;
                    WidgetKit.topBar(modifier, title, content, trailing, enabled, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    break;
                }
            default:
                {
                    // For an entry row, the same slots hold the icon, the subtitle string and the
                    // click handler. For example, kind 1 needs leading to be an ImageVector.
                    ImageVector icon = (ImageVector) leading;
                    String subtitle = (String) body;
                    Function0 onClick = (Function0) action;
                    Composer composer = (Composer) composerArg;
                    ArticleEntry.entryRow(icon, title, subtitle, enabled, onClick, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
