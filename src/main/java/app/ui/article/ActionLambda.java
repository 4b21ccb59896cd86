/*
 * Zero-argument callback that shares the captured article through ArticleComposables.shareArticle
 * with the captured context and returns Unit. The constructor stores only the opcode, so the
 * caller must set $context and $article before invoke runs.
 */
package app.ui.article;

import android.content.Context;

import com.lanroria.promusica.models.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public Context $context;
    public Article $article;
    public final int $opcode;

    public ActionLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke() {
        // Opcode 0 and every other value take the same path, so the opcode does not change what
        // happens.
        switch (this.$opcode) {
            case 0:
                ArticleComposables.shareArticle(this.$context, this.$article);
                return Unit.INSTANCE;
            default:
                ArticleComposables.shareArticle(this.$context, this.$article);
                return Unit.INSTANCE;
        }
    }
}
