/*
 * Composable callback that draws ArticleSections from the captured item list, the selected list,
 * the view model and the selection handler. Every opcode follows the same path, and only the
 * Composer argument is used.
 */
package app.ui.article;

import app.ui2.ArticleViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ListContentLambda implements Function2 {
    public List $items;
    /**
     * Passed as the second argument after $items; neither list is read or changed in this class.
     */
    public List $selected;
    public ArticleViewModel $state;
    public Function1 $onSelect;
    public final int $opcode;

    public ListContentLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are the fixed value 3073 rather than captured change flags, so every
                // call passes the same value.
                ArticleComposables.ArticleSections(this.$items, this.$selected, this.$state, this.$onSelect, composer, e_2.N(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ArticleComposables.ArticleSections(this.$items, this.$selected, this.$state, this.$onSelect, composer2, e_2.N(3073));
                return Unit.INSTANCE;
        }
    }
}
