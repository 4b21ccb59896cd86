/*
 * Loads the article screen's data from Firestore in two sequential queries, writing each result
 * into flows owned by the given ArticleViewModel. Categories are loaded first, ordered by their
 * order field, and then up to 50 published articles, newest first. Invoking the action suspends
 * until both queries finish or one throws. loadingFlag is cleared on both paths, and onFinished
 * runs in every case through finally.
 */
package app.ui2

import com.google.firebase.firestore.Query
import com.lanroria.promusica.models.ArticleCategory
import kotlinx.coroutines.tasks.await

internal class LoadArticlesAction(
    private val repository: ArticleViewModel,
    private val onFinished: () -> Unit,
) {
    suspend operator fun invoke() {
        val firestore = repository.firestore
        val loadingFlag = repository.loadingFlag
        val articlesFlow = repository.articlesFlow
        val categoriesFlow = repository.categoriesFlow

        try {
            // 1) Load categories.
            val catSnap = firestore.collection("articleCategories").orderBy("order").get()
                .await()
            // A category is dropped if it has no data map or no string label. A missing color
            // defaults to empty, order to 0 and visible to true. Firestore returns whole numbers
            // as Long, so order is read as Long and converted.
            categoriesFlow.value = catSnap.documents.mapNotNull { doc ->
                val data = doc.data ?: return@mapNotNull null
                ArticleCategory(
                    id      = doc.id,
                    label   = data["label"] as? String ?: return@mapNotNull null,
                    color   = data["color"] as? String ?: "",
                    order   = (data["order"] as? Long)?.toInt() ?: 0,
                    visible = data["visible"] as? Boolean ?: true,
                )
            }

            // 2) Load published articles (most recent 50).
            val artSnap = firestore.collection("articles")
                .whereEqualTo("status", "published")
                .orderBy("publishedAt", Query.Direction.DESCENDING)
                .limit(50)
                .get()
                .await()
            // A document with no data is skipped before parseArticle is called.
            val loaded = artSnap.documents.mapNotNull { doc ->
                repository.parseArticle(doc.id, doc.data ?: return@mapNotNull null)
            }
            articlesFlow.value = loaded
            loadingFlag.value = false
            // Author names are applied only after the list is published and loading is cleared.
            repository.applyAuthorNames(articlesFlow.value)
        } catch (e: Exception) {
            // If the article query fails, categories already written stay in place, and the
            // exception is discarded.
            loadingFlag.value = false
        } finally {
            onFinished()
        }
    }
}
