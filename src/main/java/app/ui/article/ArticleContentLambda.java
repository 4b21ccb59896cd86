/*
 * Composable restart callback that redraws one article-level composable with the captured article,
 * view model and back callback. The opcode picks the composable: 0 ArticleHeader, 1
 * ArticleActions, 2 FeaturedArticleCard, 3 ArticleCard2, 4 articleCard, and any other value
 * ArticleItem. Only the first argument, the Composer, is used; the second is ignored. The fields
 * are set after construction and read again on each invoke.
 */
package app.ui.article;

import app.ui2.ArticleViewModel;

import com.lanroria.promusica.models.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ArticleContentLambda implements Function2 {
    public Article $article;
    public ArticleViewModel $state;
    public Function0 $onBack;
    /**
     * Change flags captured from the original call. Each branch ORs in bit 0 before passing them
     * on, so 0 becomes 1 and 6 becomes 7, while a value that already has bit 0 set stays the same.
     */
    public int $$changed;
    public final int $opcode;

    public ArticleContentLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                ArticleComposables.ArticleHeader(this.$article, this.$state, this.$onBack, composer, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ArticleComposables.ArticleActions(this.$article, this.$state, this.$onBack, composer2, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ArticleComposables.FeaturedArticleCard(this.$article, this.$state, this.$onBack, composer3, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ArticleComposables.ArticleCard2(this.$article, this.$state, this.$onBack, composer4, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ArticleComposables.articleCard(this.$article, this.$state, this.$onBack, composer5, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ArticleComposables.ArticleItem(this.$article, this.$state, this.$onBack, composer6, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
