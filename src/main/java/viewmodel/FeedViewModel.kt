/*
 * Backs a social feed screen with Firestore. It pages posts from the posts collection into a
 * StateFlow and writes posts, comments and reactions to the same documents. refreshPosts loads the
 * first page of 20 non-hidden posts, newest first, and sets the lastDocument cursor. loadMorePosts
 * continues from that cursor, and onPostShown triggers it as the list nears its end. Most writes
 * go to Firestore first and then patch the local list, but setReaction patches the list at once
 * and restores the old values if the server write fails.
 */
package viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.feed2.ReactionUser
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.FeedPostType
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.UserRole
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Every change to _posts assigns a new list, and the changed post is a new copy. A StateFlow skips
 * a value equal to its current one, so this is what makes collectors see the update.
 */
class FeedViewModel(application: Application) : AndroidViewModel(application) {

    private val firestore = FirebaseFirestore.getInstance()

    // Coil ImageLoader pro pre-fetching
    private val imageLoader = ImageLoader.Builder(application).build()

    /**
     * All post reads and writes go through this collection. Each post's comments live in a
     * comments subcollection under the post's document.
     */
    internal val postsCollection = firestore.collection("posts")

    // State
    internal val _posts = MutableStateFlow<List<FeedPost>>(emptyList())
    /**
     * Ordered as loaded: newest first from refreshPosts, with later pages appended to the end.
     */
    val posts: StateFlow<List<FeedPost>> = _posts.asStateFlow()

    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()

    // Stavy, které zapisují korutiny načítání a úprav
    internal val postsState: MutableStateFlow<List<FeedPost>> get() = _posts
    internal val isLoadingMoreState: MutableStateFlow<Boolean> get() = _isLoadingMore

    /**
     * Holds the message of the last failed refresh or page load. Nothing here clears it after a
     * later success.
     */
    val error = MutableStateFlow<String?>(null)
    /**
     * Becomes false once a query returns fewer than 20 parsed posts. refreshPosts sets it back to
     * true.
     */
    val hasMore = MutableStateFlow(true)

    // Pagination state
    internal var lastDocument: DocumentSnapshot? = null

    // Real-time listener
    internal var listenerRegistration: ListenerRegistration? = null

    /**
     * Převede FeedPost na Firestore map
     */
    private fun postToMap(post: FeedPost): Map<String, Any?> {
        // Enums are stored as their value strings and dates as Firestore Timestamps; a null
        // updatedAt is written as null. isAutoGenerated, sourceType and sourceId are not written,
        // so posts saved through createPost read back with parsePost's defaults for those fields.
        return mapOf(
            "id" to post.id,
            "authorID" to post.authorID,
            "authorAuthID" to post.authorAuthID,
            "authorName" to post.authorName,
            "authorProfileImageURL" to post.authorProfileImageURL,
            "authorRole" to post.authorRole.value,
            "authorIsVerified" to post.authorIsVerified,
            "postType" to post.postType.value,
            "text" to post.text,
            "imageURLs" to post.imageURLs,
            "videoURL" to post.videoURL,
            "sharedEventID" to post.sharedEventID,
            "sharedEventTitle" to post.sharedEventTitle,
            "sharedPostID" to post.sharedPostID,
            "sharedPostAuthorName" to post.sharedPostAuthorName,
            "sharedPostAuthorImageURL" to post.sharedPostAuthorImageURL,
            "sharedPostText" to post.sharedPostText,
            "sharedPostImageURL" to post.sharedPostImageURL,
            "reactions" to post.reactions,
            "reactionCount" to post.reactionCount,
            "commentCount" to post.commentCount,
            "isAdvertisement" to post.isAdvertisement,
            "isPinned" to post.isPinned,
            "isHidden" to post.isHidden,
            "reportIDs" to post.reportIDs,
            "createdAt" to Timestamp(post.createdAt),
            "updatedAt" to post.updatedAt?.let { Timestamp(it) }
        )
    }

    // MARK: - Image Pre-fetching

    /**
     * Pre-fetch obrázků aby byly v cache před zobrazením v UI.
     * Volá se po načtení příspěvků.
     */
    internal fun prefetchImages(posts: List<FeedPost>) {
        // Collects each post's images, author photo, and the shared post's image and author photo.
        // A URL used by several posts is collected once per use.
        val urls = mutableListOf<String>()

        posts.forEach { post ->
            // Obrázky příspěvků
            urls.addAll(post.imageURLs)
            // Profilové fotky
            post.authorProfileImageURL?.let { urls.add(it) }
            // Sdílené příspěvky
            post.sharedPostImageURL?.let { urls.add(it) }
            post.sharedPostAuthorImageURL?.let { urls.add(it) }
        }

        // Pre-fetch každého obrázku
        urls.forEach { url ->
            val request = ImageRequest.Builder(getApplication())
                .data(url)
                .size(512)
                .build()

            // enqueue starts each load without waiting for it, so this method returns at once.
            // size(512) bounds the decoded image to 512 pixels.
            imageLoader.enqueue(request)
        }

        Log.d("FeedViewModel", "Prefetching ${urls.size} images")
    }

    /**
     * Převede FeedComment na Firestore map
     */
    private fun commentToMap(comment: FeedComment): Map<String, Any?> {
        // createdAt is wrapped as a Timestamp so that parseComment can read it back with toDate.
        return mapOf(
            "id" to comment.id,
            "postID" to comment.postID,
            "authorID" to comment.authorID,
            "authorAuthID" to comment.authorAuthID,
            "authorName" to comment.authorName,
            "authorProfileImageURL" to comment.authorProfileImageURL,
            "authorIsVerified" to comment.authorIsVerified,
            "text" to comment.text,
            "likeCount" to comment.likeCount,
            "likedByUserIDs" to comment.likedByUserIDs,
            "createdAt" to Timestamp(comment.createdAt)
        )
    }

    /**
     * Parsování komentáře ze Firestore DocumentSnapshot
     */
    private fun parseComment(doc: DocumentSnapshot): FeedComment? {
        return try {
            // A document without data yields null, and so does any exception while building the
            // comment. loadComments drops those nulls with mapNotNull.
            val data = doc.data ?: return null
            // Each field is read with as?, so a missing or wrongly typed value falls back to the
            // default after ?: instead of throwing. Numbers go through Number because Firestore
            // returns whole numbers as Long. A missing createdAt becomes the current time.
            FeedComment(
                id = doc.id,
                postID = data["postID"] as? String ?: "",
                authorID = data["authorID"] as? String ?: "",
                authorAuthID = data["authorAuthID"] as? String,
                authorName = data["authorName"] as? String ?: "",
                authorProfileImageURL = data["authorProfileImageURL"] as? String,
                authorIsVerified = data["authorIsVerified"] as? Boolean ?: false,
                text = data["text"] as? String ?: "",
                likeCount = (data["likeCount"] as? Number)?.toInt() ?: 0,
                likedByUserIDs = (data["likedByUserIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: java.util.Date()
            )
        } catch (e: Exception) {
            Log.e("FeedViewModel", "Chyba při parsování komentáře ${doc.id}", e)
            null
        }
    }

    /**
     * Parsování FeedPost ze Firestore DocumentSnapshot
     */
    internal fun parsePost(doc: DocumentSnapshot): FeedPost? {
        return try {
            val data = doc.data ?: return null

            // Same cast-and-default reading as parseComment. Keys and values of reactions are
            // turned into strings with toString, so a non-string value still enters the map as its
            // text.
            FeedPost(
                id = doc.id,
                authorID = data["authorID"] as? String ?: "",
                authorAuthID = data["authorAuthID"] as? String,
                authorName = data["authorName"] as? String ?: "",
                authorProfileImageURL = data["authorProfileImageURL"] as? String,
                authorRole = UserRole.fromString(data["authorRole"] as? String),
                authorIsVerified = data["authorIsVerified"] as? Boolean ?: false,
                postType = FeedPostType.fromString(data["postType"] as? String ?: ""),
                text = data["text"] as? String,
                imageURLs = (data["imageURLs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                videoURL = data["videoURL"] as? String,
                sharedEventID = data["sharedEventID"] as? String,
                sharedEventTitle = data["sharedEventTitle"] as? String,
                sharedPostID = data["sharedPostID"] as? String,
                sharedPostAuthorName = data["sharedPostAuthorName"] as? String,
                sharedPostAuthorImageURL = data["sharedPostAuthorImageURL"] as? String,
                sharedPostText = data["sharedPostText"] as? String,
                sharedPostImageURL = data["sharedPostImageURL"] as? String,
                reactions = (data["reactions"] as? Map<*, *>)
                    ?.mapKeys { it.key.toString() }
                    ?.mapValues { it.value.toString() }
                    ?.toMutableMap() ?: mutableMapOf(),
                reactionCount = (data["reactionCount"] as? Number)?.toInt() ?: 0,
                commentCount = (data["commentCount"] as? Number)?.toInt() ?: 0,
                isAdvertisement = data["isAdvertisement"] as? Boolean ?: false,
                isPinned = data["isPinned"] as? Boolean ?: false,
                isHidden = data["isHidden"] as? Boolean ?: false,
                reportIDs = (data["reportIDs"] as? List<*>)?.mapNotNull { it as? String } ?: emptyList(),
                createdAt = (data["createdAt"] as? Timestamp)?.toDate() ?: java.util.Date(),
                updatedAt = (data["updatedAt"] as? Timestamp)?.toDate(),
                isAutoGenerated = data["isAutoGenerated"] as? Boolean ?: false,
                sourceType = data["sourceType"] as? String,
                sourceId = data["sourceId"] as? String
            )
        } catch (e: Exception) {
            Log.e("FeedViewModel", "Chyba při parsování příspěvku ${doc.id}", e)
            null
        }
    }

    // MARK: - Comments

    /** Stores a new post under its id; false when the write fails. */
    suspend fun createPost(post: FeedPost): Boolean = try {
        // set replaces any document with the same id entirely. The local list is not touched, so
        // the post appears only after a refresh.
        postsCollection.document(post.id).set(postToMap(post)).await()
        true
    } catch (e: Exception) {
        Log.e("FeedViewModel", "Chyba při ukládání příspěvku", e)
        false
    }

    /** Deletes a post (the post menu of its author or an admin) and drops it from the list. */
    suspend fun deletePost(postId: String): Boolean = try {
        // The list is filtered only after the delete succeeds, so a failed delete leaves both the
        // store and the list as they were.
        postsCollection.document(postId).delete().await()
        _posts.value = _posts.value.filter { it.id != postId }
        true
    } catch (e: Exception) {
        Log.e("FeedViewModel", "Chyba při mazání příspěvku", e)
        false
    }

    /**
     * Reports a post (the post menu of another user): the reporter joins the post's reportIDs, which
     * the admin's moderation clears (PostModerationAction).
     */
    suspend fun reportPost(postId: String, userId: String): Boolean = try {
        // arrayUnion adds the id only if it is absent, so a user who reports twice is listed once.
        postsCollection.document(postId).update("reportIDs", FieldValue.arrayUnion(userId)).await()
        true
    } catch (e: Exception) {
        Log.e("FeedViewModel", "Chyba při nahlášení příspěvku", e)
        false
    }

    /**
     * Přidej nový komentář k příspěvku
     */
    suspend fun addComment(comment: FeedComment, postId: String): Boolean {
        return try {
            val commentsRef = postsCollection.document(postId).collection("comments")
            // This runs before the counter update, which also stamps lastCommentAt with server
            // time. If that second write fails, the function returns false and the list is
            // unchanged, although the comment is already stored.
            commentsRef.document(comment.id).set(commentToMap(comment)).await()

            // Increment comment count
            postsCollection.document(postId).update(
                mapOf(
                    "commentCount" to FieldValue.increment(1),
                    "lastCommentAt" to FieldValue.serverTimestamp()
                )
            ).await()

            // Update local state
            val updated = _posts.value.map { p ->
                if (p.id == postId) p.copy(commentCount = p.commentCount + 1) else p
            }
            // Only the matching post changes, for example its count going from 4 to 5; all other
            // posts pass through as they are.
            _posts.value = updated

            true
        } catch (e: Exception) {
            Log.e("FeedViewModel", "Chyba při přidávání komentáře", e)
            false
        }
    }

    /**
     * Smaž komentář
     */
    suspend fun deleteComment(commentId: String, postId: String): Boolean {
        return try {
            postsCollection.document(postId)
                .collection("comments")
                .document(commentId)
                .delete()
                .await()

            // Decrement comment count
            postsCollection.document(postId).update(
                "commentCount", FieldValue.increment(-1)
            ).await()

            // Update local state
            val updated = _posts.value.map { p ->
                if (p.id == postId) p.copy(commentCount = maxOf(0, p.commentCount - 1)) else p
            }
            // Locally the count is floored at 0, so a post showing 0 stays at 0. The server
            // decrement above has no such floor.
            _posts.value = updated

            true
        } catch (e: Exception) {
            Log.e("FeedViewModel", "Chyba při mazání komentáře", e)
            false
        }
    }

    /**
     * Lazy loading komentářů pro příspěvek
     */
    suspend fun loadComments(postId: String): List<FeedComment> {
        return try {
            // Returns at most the 50 oldest comments, oldest first. Any failure gives an empty
            // list, which the caller cannot tell apart from a post with no comments.
            val snapshot = postsCollection.document(postId)
                .collection("comments")
                .orderBy("createdAt", Query.Direction.ASCENDING)
                .limit(50)
                .get()
                .await()

            snapshot.documents.mapNotNull { parseComment(it) }
        } catch (e: Exception) {
            Log.e("FeedViewModel", "Chyba při načítání komentářů", e)
            emptyList()
        }
    }

    /**
     * Načtení dalších postů (paginace)
     */
    fun loadMorePosts() {
        // Skips while a page is loading, after the last page, and before a first successful
        // refresh has set a cursor. The cursor check is what the !! below relies on.
        if (_isLoadingMore.value || !hasMore.value || lastDocument == null) return

        viewModelScope.launch {
            _isLoadingMore.value = true

            try {
                // Same filter and order as refreshPosts, resuming after the previous page's last
                // document so that pages do not overlap.
                val snapshot = postsCollection
                    .whereEqualTo("isHidden", false)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(lastDocument!!)
                    .limit(20)
                    .get()
                    .await()

                val morePosts = snapshot.documents.mapNotNull { parsePost(it) }
                _posts.value = _posts.value + morePosts
                // The cursor is the last raw document, not the last parsed post, so a document
                // that parsePost rejects is still passed over by the next page.
                lastDocument = snapshot.documents.lastOrNull()
                // For example, 20 parsed posts keep paging on, while 12 end it.
                hasMore.value = morePosts.size >= 20

            } catch (e: Exception) {
                // On failure the cursor and the list stay as they were, so the next call retries
                // the same page.
                error.value = e.message
            } finally {
                _isLoadingMore.value = false
            }
        }
    }

    /**
     * Pull to refresh
     */
    fun refreshPosts() {
        viewModelScope.launch {
            hasMore.value = true
            // Cleared before the query, so loadMorePosts does nothing until this returns. If the
            // query fails, the cursor stays null and paging waits for the next successful refresh.
            lastDocument = null

            _isLoading.value = true
            try {
                val snapshot = postsCollection
                    .whereEqualTo("isHidden", false)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .limit(20)
                    .get()
                    .await()

                val newPosts = snapshot.documents.mapNotNull { parsePost(it) }
                // Replaces the whole list rather than merging, which drops any pages loaded
                // earlier.
                _posts.value = newPosts
                lastDocument = snapshot.documents.lastOrNull()
                hasMore.value = newPosts.size >= 20

                // Pre-fetch obrázky po refreshi
                prefetchImages(newPosts)
            } catch (e: Exception) {
                error.value = e.message
            } finally {
                _isLoading.value = false
            }
        }
    }

    /**
     * Načte uživatele podle jejich IDs
     */
    suspend fun loadUsers(userIds: List<String>): Map<String, Triple<String, String?, UserRole>> {
        if (userIds.isEmpty()) return emptyMap()

        val result = mutableMapOf<String, Triple<String, String?, UserRole>>()

        // Reads user documents one at a time, in the given order. Missing users and failed reads
        // are left out, so the map can be smaller than userIds.
        for (userId in userIds) {
            try {
                val doc = firestore.collection("users")
                    .document(userId)
                    .get()
                    .await()

                if (doc.exists()) {
                    // Missing fields fall back to a default display name and the listener role
                    // string.
                    val displayName = doc.getString("displayName") ?: "Uživatel"
                    val avatarURL = doc.getString("profileImageURL")
                    val primaryRole = doc.getString("primaryRole") ?: "listener"
                    val role = UserRole.fromString(primaryRole)
                    result[userId] = Triple(displayName, avatarURL, role)
                }
            } catch (e: Exception) {
                Log.e("FeedViewModel", "Error loading user $userId: ${e.message}")
            }
        }

        return result
    }

    /** The users who reacted to [post], with their reaction; unknown reactions and missing users are left out. */
    suspend fun fetchReactionUsers(post: FeedPost): List<ReactionUser> {
        // All reacting users are loaded before the reactions are matched. The result follows the
        // iteration order of post.reactions.
        val users = loadUsers(post.reactions.keys.toList())
        return post.reactions.mapNotNull { (userId, reaction) ->
            val type = ReactionType.fromString(reaction) ?: return@mapNotNull null
            val (name, imageUrl, role) = users[userId] ?: return@mapNotNull null
            ReactionUser(userId, name, imageUrl, role, type)
        }
    }

    /**
     * Toggle like na komentáři
     */
    suspend fun toggleCommentLike(commentId: String, postId: String, userId: String, isLiked: Boolean) {
        try {
            val commentRef = postsCollection.document(postId).collection("comments").document(commentId)

            // isLiked is the caller's view of the current state. True removes the user and
            // decrements the count; false adds the user and increments it, in one update either
            // way. Nothing local changes and failures are only logged, so the caller gets no
            // result.
            if (isLiked) {
                commentRef.update(
                    mapOf(
                        "likedByUserIDs" to FieldValue.arrayRemove(userId),
                        "likeCount" to FieldValue.increment(-1)
                    )
                ).await()
            } else {
                commentRef.update(
                    mapOf(
                        "likedByUserIDs" to FieldValue.arrayUnion(userId),
                        "likeCount" to FieldValue.increment(1)
                    )
                ).await()
            }
        } catch (e: Exception) {
            Log.e("FeedViewModel", "Chyba při toggle like komentáře", e)
        }
    }

    /**
     * Toggle reakce na post
     */
    fun setReaction(postId: String, userId: String, type: ReactionType) {
        // Works on a copy of the list. A post not in the list (index -1) is ignored and nothing is
        // written.
        val currentPosts = _posts.value.toMutableList()
        val index = currentPosts.indexOfFirst { it.id == postId }

        if (index == -1) return

        val post = currentPosts[index]
        // The user's reaction before this call decides both the local change and the server write
        // below.
        val currentReaction = post.reactionBy(userId)

        // Optimistic UI update
        val postRef = postsCollection.document(postId)

        // Snapshots kept for the revert path in the coroutine.
        val oldReactions = post.reactions.toMutableMap()
        val oldCount = post.reactionCount

        // copy() alone would share the reactions map with the old post. Copying the map first
        // keeps the old post unchanged while updatedPost is mutated.
        val updatedPost = currentPosts[index].copy(reactions = currentPosts[index].reactions.toMutableMap())

        when {
            // Tapping the same reaction again removes it, so a count of 5 becomes 4. A different
            // reaction replaces the stored value and keeps the count. A first reaction adds one.
            currentReaction == type -> {
                // Toggle off
                updatedPost.reactions.remove(userId)
                updatedPost.reactionCount = maxOf(0, updatedPost.reactionCount - 1)
            }
            currentReaction != null -> {
                // Změna reakce
                updatedPost.reactions[userId] = type.value
            }
            else -> {
                // Nová reakce
                updatedPost.reactions[userId] = type.value
                updatedPost.reactionCount += 1
            }
        }

        currentPosts[index] = updatedPost
        _posts.value = currentPosts

        // Server update
        viewModelScope.launch {
            try {
                // Repeats the local choice using currentReaction, captured before launch. The
                // dotted path reactions.<userId> touches only that user's entry, and
                // FieldValue.delete() removes the entry.
                when {
                    currentReaction == type -> {
                        postRef.update(mapOf(
                            "reactions.$userId" to FieldValue.delete(),
                            "reactionCount" to FieldValue.increment(-1)
                        )).await()
                    }
                    currentReaction != null -> {
                        postRef.update("reactions.$userId", type.value).await()
                    }
                    else -> {
                        postRef.update(mapOf(
                            "reactions.$userId" to type.value,
                            "reactionCount" to FieldValue.increment(1)
                        )).await()
                    }
                }
            } catch (e: Exception) {
                // Revert on error
                val revertedPosts = _posts.value.toMutableList()
                // The post is looked up again because the list may have been replaced while the
                // write was pending; if the post is gone, nothing is reverted. Only this post's
                // reactions and count are restored, to their values before the call.
                val revertIndex = revertedPosts.indexOfFirst { it.id == postId }
                if (revertIndex != -1) {
                    revertedPosts[revertIndex] = revertedPosts[revertIndex].copy(
                        reactions = HashMap(oldReactions),
                        reactionCount = oldCount
                    )
                    _posts.value = revertedPosts
                }
            }
        }
    }

    override fun onCleared() {
        // Detaches the snapshot listener, if one was registered, so it stops delivering after the
        // view model is cleared.
        listenerRegistration?.remove()
        listenerRegistration = null
    }

    /** Paging from the list's rows: showing one of the last three posts of [posts] loads the next page. */
    fun onPostShown(post: FeedPost, posts: List<FeedPost>) {
        val index = posts.indexOfFirst { it.id == post.id }
        // For example, with 20 posts, showing the post at index 17, 18 or 19 calls loadMorePosts,
        // but index 16 does not. A post missing from the list gives -1 and is ignored. Repeated
        // calls are held back by loadMorePosts' own guards.
        if (index >= 0 && index >= posts.size - 3) loadMorePosts()
    }
}
