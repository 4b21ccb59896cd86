/*
 * Composable restart callback for article images: opcode 0 calls renderArticleCover and any other
 * value calls renderArticleHeaderImage. Each call gets the captured article and modifier plus the
 * Composer from the first argument.
 */
package app.ui.article;

import com.lanroria.promusica.models.Article;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ArticleModifierLambda implements Function2 {
    public Article $article;
    public Modifier $modifier;
    /**
     * Captured change flags; bit 0 is forced on before they are passed along, so 4 becomes 5.
     */
    public int $$changed;
    public final int $opcode;

    public ArticleModifierLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                ArticleComposables.renderArticleCover(this.$article, this.$modifier, composer, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ArticleComposables.renderArticleHeaderImage(this.$article, this.$modifier, composer2, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
