/*
 * Composable callback, invoked with a Composer and an Integer, that shows the post detail screen
 * for the stored title and FeedViewModel and passes onConfirm and onDismiss through. All four
 * fields start null, so whoever creates the object must fill them before invoke.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import viewmodel.FeedViewModel;

public final class PanelLambda implements Function2 {
    public final int kind;
    public String title;
    public FeedViewModel model;
    public Function0<Unit> onConfirm;
    public Function0<Unit> onDismiss;

    public PanelLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0<Unit> function0 = this.onConfirm;
        Function0<Unit> function02 = this.onDismiss;
        String str = this.title;
        FeedViewModel feedViewModel = this.model;
        // Both branches make the same PostDetailScreen call and pass 65 to r0.e_2.N, so kind does
        // not change what is shown. The Integer argument is unboxed and discarded.
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ArticleEntry.PostDetailScreen(str, feedViewModel, function0, function02, composer, r0.e_2.N(65));
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ArticleEntry.PostDetailScreen(str, feedViewModel, function0, function02, composer2, r0.e_2.N(65));
                break;
        }
        return Unit.INSTANCE;
    }
}
