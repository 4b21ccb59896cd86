/*
 * Zero-argument click callback that passes the captured article to the captured one-argument
 * $action and returns Unit, so one shared handler can be bound to a single article. Both fields
 * are public and must be assigned before invoke runs.
 */
package app.ui.article;

import com.lanroria.promusica.models.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleClickAction implements Function0 {
    public Function1 $action;
    public Article $article;
    public final int $opcode;

    public ArticleClickAction(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke() {
        // Opcodes 0, 1, 2 and any other value all call $action with $article.
        switch (this.$opcode) {
            case 0:
                this.$action.invoke(this.$article);
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke(this.$article);
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke(this.$article);
                return Unit.INSTANCE;
            default:
                this.$action.invoke(this.$article);
                return Unit.INSTANCE;
        }
    }
}
