package app.firebase

import android.content.Context
import app.ui.article.ArticleComposables
import com.lanroria.promusica.models.Article
import kotlin.coroutines.Continuation

/**
 * Shares [article] (its title and magazine link) from a coroutine that the magazine's LaunchLambda
 * starts: [kind] 1 from the reader's top bar, 2 from the share section at the article's end.
 */
class ArticleShareCoroutine(
    private val context: Context,
    private val article: Article,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The share runs at once and Unit is returned directly, so the coroutine finishes without
     * suspending and the continuation is not used.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        ArticleComposables.shareArticle(context, article)
        return Unit
    }
}
