/*
 * Composable callback that draws RelatedArticles for the captured article, view model and
 * selection handler. Every opcode takes the same path, and the second invoke argument is ignored.
 */
package app.ui.article;

import app.ui2.ArticleViewModel;

import com.lanroria.promusica.models.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ArticleSelectLambda implements Function2 {
    public Article $article;
    public ArticleViewModel $state;
    /**
     * Handed to RelatedArticles unchanged; this class never calls it itself.
     */
    public Function1 $onSelect;
    public final int $opcode;

    public ArticleSelectLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are the constant 1 rather than captured ones, so no $$changed field is
                // kept.
                ArticleComposables.RelatedArticles(this.$article, this.$state, this.$onSelect, composer, e_2.N(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ArticleComposables.RelatedArticles(this.$article, this.$state, this.$onSelect, composer2, e_2.N(1));
                return Unit.INSTANCE;
        }
    }
}
