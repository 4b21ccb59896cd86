package app.firebase

import androidx.compose.runtime.mutableStateOf
import app.ui.CoroutineActions
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.StoryGroup
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import viewmodel.FeedViewModel

// What a link that DeepLinkService.open leaves pending opens once the screen it navigated to has
// its content: the feed the post and the story, the magazine the article. Each clears the link
// when it finds its target.

/** The post a post link (a /svet-komunity/ link or a post notification) names, fetched when the feed has not loaded it. */
suspend fun FeedViewModel.linkedPost(link: DeepLink?): FeedPost? {
    val id = (link as? DeepLinkPost)?.postId ?: (link as? FeedPostDeepLink)?.postId ?: return null
    val post = posts.value.firstOrNull { it.id == id }
        ?: try { parsePost(postsCollection.document(id).get().await()) } catch (e: Exception) { null }
    if (post != null) DeepLinkService.setPendingDeepLink(null)
    return post
}

/** The story group holding the story a story link names (CoroutineActions kind 7 finds it and clears the link). */
suspend fun linkedStoryGroup(link: DeepLink?, groups: List<StoryGroup>): StoryGroup? {
    if (link !is DeepLinkStory) return null
    val index = mutableStateOf(-1)
    coroutineScope { CoroutineActions(7, mutableStateOf(link), mutableStateOf(groups), index).invoke(this) }
    return groups.getOrNull(index.value)
}

/** The article an article link (/svet-hudby/{slug}) names, among the loaded [articles]. */
fun linkedArticle(link: DeepLink?, articles: List<Article>): Article? {
    val slug = (link as? DeepLinkArticle)?.slug ?: return null
    return articles.firstOrNull { it.slug == slug }?.also { DeepLinkService.setPendingDeepLink(null) }
}
