/*
 * Zero-argument callback that builds an ArticleShareCoroutine for the captured context and
 * article, hands it with the captured scope to o0_2.o, and then returns Unit. The fields must be
 * assigned before invoke runs.
 */
package app.ui.article;

import android.content.Context;

import app.firebase.ArticleShareCoroutine;

import com.lanroria.promusica.models.Article;

import kc.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements Function0 {
    public CoroutineScope $scope;
    public Context $context;
    public Article $article;
    public final int $opcode;

    public LaunchLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$opcode) {
            case 0:
                // The two branches differ only in the last constructor argument: opcode 0 passes
                // 1, and any other opcode passes 2.
                o0_2.o(this.$scope, null, new ArticleShareCoroutine(this.$context, this.$article, null, 1), 3);
                return Unit.INSTANCE;
            default:
                o0_2.o(this.$scope, null, new ArticleShareCoroutine(this.$context, this.$article, null, 2), 3);
                return Unit.INSTANCE;
        }
    }
}
