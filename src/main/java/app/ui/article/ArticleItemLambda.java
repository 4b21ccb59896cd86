/*
 * Composable callback that draws the captured article with the captured modifier: opcode 0 goes
 * through renderArticleCoverCompact, and any other value goes through showShareSection.
 */
package app.ui.article;

import com.lanroria.promusica.models.Article;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ArticleItemLambda implements Function2 {
    public Article $article;
    public Modifier $modifier;
    public final int $opcode;

    public ArticleItemLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches pass the fixed value 49 rather than captured change flags, which
                // is why this class keeps no $$changed field.
                ArticleComposables.renderArticleCoverCompact(this.$article, this.$modifier, composer, e_2.N(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ArticleComposables.showShareSection(this.$article, this.$modifier, composer2, e_2.N(49));
                return Unit.INSTANCE;
        }
    }
}
