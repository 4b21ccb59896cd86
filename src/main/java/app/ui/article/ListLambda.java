/*
 * Composable restart callback for article lists: opcode 0 calls renderArticleList, 1 calls
 * ArticlePager, and any other value calls articleList. Each call gets the captured items, view
 * model and handler plus the Composer from the first argument.
 */
package app.ui.article;

import app.ui2.ArticleViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ListLambda implements Function2 {
    public List $items;
    public ArticleViewModel $state;
    public Function1 $onSelect;
    /**
     * Change flags captured at creation; bit 0 is ORed in before they are passed on, so 2 becomes
     * 3 and 3 stays 3.
     */
    public int $$changed;
    public final int $opcode;

    public ListLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                ArticleComposables.renderArticleList(this.$items, this.$state, this.$onSelect, composer, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ArticleComposables.ArticlePager(this.$items, this.$state, this.$onSelect, composer2, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
            // Also covers negative opcodes and every value above 1.
            default:
                Composer composer3 = (Composer) obj;
                ArticleComposables.articleList(this.$items, this.$state, this.$onSelect, composer3, e_2.N(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
