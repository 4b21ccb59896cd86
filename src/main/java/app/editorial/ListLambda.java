/*
 * Replays either a selectable tab row or an icon action, depending on kind. The slots first,
 * second and third change type with kind. number is the selected index in one case and a
 * changed-flag word in the other, while color goes to whichever composable is drawn.
 */
package app.editorial;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.concert.ui.CommentSectionKt;
import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListLambda implements Function2 {
    public long color;
    public int number;
    public Object first;
    public Object second;
    public Object third;
    /**
     * A kind of 0 selects selectableTabRow, and every other value selects iconAction.
     */
    public final int kind;

    public ListLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // The slots hold the option list, a Function1 selection callback and a
                    // Modifier. Any other types fail these casts with ClassCastException.
                    List options = (List) first;
                    Function1 onSelect = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    // For selectableTabRow, number is the selected index, not a flag word, so the
                    // changed flags are fixed at 1.
                    WidgetKit.selectableTabRow(options, number, onSelect, modifier, color, composer, ComposeUtils.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Here the slots hold the icon, the label and the click handler, and number is
                    // treated as changed flags. For example, number 4 is sent as 5 once bit 0 is
                    // set.
                    ImageVector icon = (ImageVector) first;
                    String label = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    CommentSectionKt.iconAction(icon, label, color, onClick, composer, ComposeUtils.updateChangedFlags(number | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
