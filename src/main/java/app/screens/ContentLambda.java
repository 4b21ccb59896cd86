/*
 * Composable body switched on an integer kind: kind 0 draws the magazine screen, and every other
 * kind draws one what's-new page, chosen by the index in the second argument.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.ui.article.ArticleComposables;
import app.ui2.WhatsNewContentKt;
import app.ui2.WhatsNewPage;

public final class ContentLambda implements Function4 {
    public final int kind;

    public ContentLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    ArticleComposables.MagazineScreen(null, composer, 0);
                    break;
                }
            default:
                {
                    // Precondition: the page index must lie between 0 and the size of
                    // getWhatsNewPages minus one, since List.get throws outside that range.
                    int page = (Integer) p2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
                    WhatsNewContentKt.renderPage((WhatsNewPage) WhatsNewContentKt.getWhatsNewPages().get(page), composer, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
