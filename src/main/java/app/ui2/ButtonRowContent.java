/*
 * Routes one Compose call, made with a composer and changed flags, to one of seven screens picked
 * by kind. The caller builds the object with a kind, then fills items and onClick before it is
 * invoked. Kinds 0 to 5 pass both fields straight to AdminDataLoader or EventComposables with
 * flags from updateChangedFlags(1). The default kind wraps the items in a titled "Sleduji"
 * container whose title slot gets onClick as its dismiss action.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import app.feed2.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import text.ItemsLambda;
import ca.WidgetKit;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowContent implements Function2 {
    public final int kind;
    /**
     * Read on every invoke and handed on unchanged; it must be assigned before the first call.
     */
    public Function0 onClick;
    public List items;

    public ButtonRowContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                List list = items;
                // The incoming flags are not read in kinds 0 to 5; each call uses flags rebuilt by
                // updateChangedFlags(1).
                AdminDataLoader.userListOrEmpty(list, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                List concerts = items;
                AdminDataLoader.showConcertResults(concerts, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                List reports = items;
                AdminDataLoader.reportsList(reports, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                List users = items;
                AdminDataLoader.userSearchList(users, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                List likes = items;
                EventComposables.InterestedUsersSheet(likes, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                List values = items;
                EventComposables.showReactionsFilter(values, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 5 ends up here.
            default: {
                Function0 onDismiss = onClick;
                List uncounted = items;
                Composer $composer = (Composer) composer;
                int $changed = (Integer) changed;
                // Skipping needs the low two bits to equal 2 and a composer that allows skipping:
                // flags of 2 or 6 may skip, while 3 always redraws.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The title lambda, kind 28, gets the click action so the header can dismiss
                    // the container.
                    ScreenContentLambda titleLambda = new ScreenContentLambda(28);
                    titleLambda.block = onDismiss;
                    // The fixed key ties this lambda to the same group on every recomposition; the
                    // content lambda below uses a different key.
                    ComposableLambda titleSlot = ComposableLambdaFactory.composableLambda(-629744792, titleLambda, $composer);
                    ItemsLambda contentLambda = new ItemsLambda(3);
                    // The content lambda receives the same list object, so it shows whatever the
                    // list holds when it runs.
                    contentLambda.items = uncounted;
                    ComposableLambda content = ComposableLambdaFactory.composableLambda(-1517782329, contentLambda, $composer);
                    WidgetKit.titledContainer(null, "Sleduji", titleSlot, content,
                        true, $composer, 0x36d80, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
