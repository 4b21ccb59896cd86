/*
 * Holds the article list, the categories and a loading flag as state flows for the UI.
 * runWhenLoaded starts the load once through LoadArticlesAction. parseArticle turns raw document
 * maps into articles. applyAuthorNames then fills in author images that fetchProfileImage looks up
 * in the users collection and keeps in a per-instance cache. displayedArticles re-sorts the
 * article flow newest first for subscribers. The category helpers look up colours and labels in
 * categoriesFlow.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.ArticleCategory
import com.lanroria.promusica.models.ArticleSection
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.tasks.await

class ArticleViewModel : ViewModel() {
    internal val firestore = FirebaseFirestore.getInstance()
    /**
     * Maps an author ID to a non-empty image URL. Only fetchProfileImage writes to it, and
     * applyAuthorNames reads it.
     */
    private val profileImageCache = mutableMapOf<String, String>()
    /**
     * IDs whose lookup has already started. A second call for the same ID returns null instead of
     * querying again.
     */
    private val pendingUserIds = mutableSetOf<String>()

    private val fallbackAvatarUrl = "https://assets.example/img/appicon.png?v=20260415"

    internal val articlesFlow = MutableStateFlow<List<Article>>(emptyList())
    val articlesState: StateFlow<List<Article>> = articlesFlow

    /**
     * sortedByDescending is stable, so articles with equal createdAt keep their order. With
     * WhileSubscribed(5_000) the sorting stays active for 5 seconds after the last subscriber
     * leaves, and an empty list is shown until the first emission.
     */
    val displayedArticles: StateFlow<List<Article>> = articlesState
        .map { articles -> articles.sortedByDescending { it.createdAt } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )

    val categoriesFlow = MutableStateFlow<List<ArticleCategory>>(emptyList())
    val categoriesState: StateFlow<List<ArticleCategory>> = categoriesFlow

    internal val loadingFlag = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingFlag

    val refreshingFlag = MutableStateFlow(false)

    suspend fun applyAuthorNames(list: List<Article>) {
        val distinctAuthorIds = list.mapNotNull { it.authorId }.toSet()
        supervisorScope {
            // Waits for every distinct author lookup before anything is rewritten. A repeated
            // author ID is fetched once because the IDs form a set.
            distinctAuthorIds.map { authorId -> async { fetchProfileImage(authorId) } }.awaitAll()
        }
        // Rewrites the whole current flow value, not only the list passed in, from the cache
        // filled just above.
        articlesFlow.value = articlesFlow.value.map { article ->
            val resolvedImageUrl = when {
                // Editorial articles get the fallback avatar even when their authorId has a cached
                // image.
                article.isRedakceArticle() -> fallbackAvatarUrl
                else -> article.authorId?.let { profileImageCache[it] }
            }
            // If no URL was resolved, the article is kept as it is, including any existing
            // authorImageURL.
            resolvedImageUrl?.let { article.copy(authorImageURL = it) } ?: article
        }
    }

    // ── Data loading ──────────────────────────────────────────────────────────

    /**
     * Runs [onLoaded] right away if loading has already been started; otherwise marks
     * loading as started and launches the load, handing [onLoaded] over to it.
     */
    fun runWhenLoaded(onLoaded: () -> Unit) {
        // The flag is never reset in this class. After the first call, every later call runs
        // onLoaded at once, even while that load is still in progress.
        if (loadingFlag.value) {
            // Loading already started — deliver immediately
            onLoaded()
            return
        }
        loadingFlag.value = true
        viewModelScope.launch { LoadArticlesAction(this@ArticleViewModel, onLoaded)() }
    }

    // ── Firestore mapping ────────────────────────────────────────────────────

    /** Builds an [Article] from document data; null when a required field is missing or the section is unknown. */
    @Suppress("UNCHECKED_CAST")
    fun parseArticle(id: String, data: Map<String, Any?>): Article? {
        // A field that is missing or has the wrong type (for example, a number stored under
        // "title") makes the whole document yield null.
        val title = data["title"] as? String ?: return null
        val content = data["content"] as? String ?: return null
        val author = data["author"] as? String ?: return null
        val sectionValue = data["section"] as? String ?: return null
        // A section string that ArticleSection.fromValue does not recognise also rejects the
        // document.
        val section = ArticleSection.fromValue(sectionValue) ?: return null
        val status = data["status"] as? String ?: return null
        val publishedAt = (data["publishedAt"] as? Timestamp)?.toDate()
        // A missing createdAt becomes the current time, and a missing updatedAt then copies
        // createdAt.
        val createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: Date()
        val updatedAt = (data["updatedAt"] as? Timestamp)?.toDate() ?: createdAt
        // The slug falls back to the document ID and tags fall back to an empty list. The tags
        // cast does not check element types. readingTime is accepted only as a Long, while the
        // crop and featuredOrder fields accept any Number. featured defaults to false.
        val article = Article(
            id,
            title,
            data["slug"] as? String ?: id,
            data["excerpt"] as? String,
            content,
            data["coverImageURL"] as? String,
            data["videoURL"] as? String,
            data["videoHlsUrl"] as? String,
            data["videoMp4Url"] as? String,
            author,
            data["authorId"] as? String,
            data["category"] as? String,
            section,
            data["tags"] as? List<String> ?: emptyList(),
            status,
            publishedAt,
            createdAt,
            updatedAt,
            (data["readingTime"] as? Long)?.toInt(),
            (data["imageCropX"] as? Number)?.toDouble(),
            (data["imageCropY"] as? Number)?.toDouble(),
            data["coverAuthor"] as? String,
            data["publishAsRedakce"] as? Boolean,
            data["featured"] as? Boolean ?: false,
            (data["featuredOrder"] as? Number)?.toInt(),
            (data["featuredEndDate"] as? Timestamp)?.toDate()
        )
        // Editorial articles get the fallback avatar here already, so they show an image before
        // any author lookup runs.
        return if (article.isRedakceArticle()) {
            article.copy(authorImageURL = fallbackAvatarUrl)
        } else {
            article
        }
    }

    /**
     * Resolve author ID to profile image URL; returns null if the user has no image, the lookup
     * failed or is already pending. Found URLs are cached.
     */
    suspend fun fetchProfileImage(userId: String?): String? {
        if (userId == null) return null
        
        // Order matters: a cached URL wins, and a pending ID returns null. For example, two
        // articles by the same author resolved at once give the second call null.
        profileImageCache[userId]?.let { return it }
        if (pendingUserIds.contains(userId)) return null
        
        pendingUserIds.add(userId)
        return try {
            val task = firestore.collection("users").document(userId).get()
            val snapshot = task.await()
            // An empty profileImageURL counts as no image and is not cached.
            snapshot.getString("profileImageURL")?.takeIf { it.isNotEmpty() }?.also { imageUrl ->
                profileImageCache[userId] = imageUrl
            }
        } catch (_: Exception) {
            // Any exception, including a failed or cancelled Firestore task, yields null.
            null
        }
    }

    /** True when the article is published under the editorial team instead of a personal author. */
    private fun Article.isRedakceArticle(): Boolean =
        publishAsRedakce == true || author == "Redakce ProMusica"

    // ── Category helpers ─────────────────────────────────────────────────────

    // Packed colour value for the category's named colour; unknown names get the default.
    fun categoryColor(categoryId: String): Long {
        // An unknown category ID gives the same default value that categoryColorOf uses for
        // unknown names.
        val category = categoriesFlow.value.firstOrNull { it.id == categoryId } ?: return k1.u_2.d
        return categoryColorOf(category.color)
    }

    /**
     * Names are lowercased before matching, and aliases share a value, so "Teal" and "cyan" give
     * the same result.
     */
    companion object {
        /** A category's colour name as a packed colour; an unknown name gets the default. */
        @JvmStatic fun categoryColorOf(name: String): Long =
        when (name.lowercase()) {
            "blue"    -> k1.o0_2.d(0xFF3B82F6)
            "purple", "violet" -> k1.o0_2.d(0xFF8B5CF6)
            "green", "emerald" -> k1.o0_2.d(0xFF10B981)
            "orange"  -> k1.o0_2.d(0xFFF97316)
            "red", "rose"      -> k1.o0_2.d(0xFFEF4444)
            "pink"    -> k1.o0_2.d(0xFFEC4899)
            "cyan", "teal"     -> k1.o0_2.d(0xFF14B8A6)
            "yellow", "amber"  -> k1.o0_2.d(0xFFF59E0B)
            "gray", "slate"    -> k1.o0_2.d(0xFF6B7280)
            "indigo"  -> k1.o0_2.d(0xFF6366F1)
            else      -> k1.u_2.d
        }
    }

    /**
     * An unknown ID becomes its own text with the first character uppercased, so "jazz" gives
     * "Jazz".
     */
    fun categoryLabel(categoryId: String): String =
        categoriesFlow.value.firstOrNull { it.id == categoryId }?.label
            ?: categoryId.replaceFirstChar { it.uppercase() }
}
