package app.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ui2.ArticleViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.lanroria.promusica.models.Article
import com.lanroria.promusica.models.FeedPost
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/**
 * Coroutine blocks of the view models that the decompiled callers launch, one constructor each:
 * kind 0 the Google sign-in with an ID token (GoogleSignInResultHandler), which loads the profile
 * after the sign-in and leaves a failure's message in the view model's error; kind 24 the
 * published article that follows [argument]'s (ViewActions kind 19), handed to the callback
 * (null when there is none or it fails); kind 6 stores a new feed post (PostSubmitLambda) and hands
 * the callback whether it was stored; kind 17 deletes a reported post (FeedPostActionLambda) and
 * hands the callback its id, nothing when the delete fails; kind 9 (ActionLambda2) puts the
 * signed-in user, loaded afresh, into the state (null when signed out or the user is gone).
 */
class ViewModelCoroutine private constructor(private val kind: Int, private val target: Any?, private val argument: Any?) :
    suspend (CoroutineScope) -> Unit {

    constructor(userViewModel: UserViewModel, idToken: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(0, userViewModel, idToken)

    /**
     * Set by the three callback constructors. Kinds 6, 17 and 24 need it, and a missing callback
     * throws at the !!.
     */
    private var callback: ((Any?) -> Unit)? = null

    constructor(articleViewModel: ArticleViewModel, afterArticleId: String, callback: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, articleViewModel, afterArticleId) { this.callback = callback }

    constructor(firestore: FirebaseFirestore, post: FeedPost, callback: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, firestore, post) { this.callback = callback }

    constructor(feedViewModel: FeedViewModel, post: FeedPost, callback: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, feedViewModel, post) { this.callback = callback }

    /**
     * The Firestore instance is not kept; kind 9 loads the user through the view model.
     */
    constructor(@Suppress("UNUSED_PARAMETER") firestore: FirebaseFirestore, userViewModel: UserViewModel, state: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(9, userViewModel, state)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each kind holds a different type in target and argument, so the kind is checked before
        // any cast.
        if (kind == 9) {
            val viewModel = target as UserViewModel
            // Only the id comes from the current user; the profile itself is fetched again.
            return run { (argument as MutableState<Any?>).value = viewModel.currentUser.value?.id?.let { viewModel.fetchUserById(it) } }
        }
        if (kind == 17) return deletePost(target as FirebaseFirestore, argument as FeedPost)
        if (kind == 6) return callback!!((target as FeedViewModel).createPost(argument as FeedPost))
        if (kind == 24) return callback!!(nextArticle(target as ArticleViewModel, argument as String))
        // Any kind not handled above is run as the Google sign-in.
        val viewModel = target as UserViewModel
        // The loading flag is raised before the sign-in and lowered in finally, so a failure
        // lowers it too.
        viewModel.loadingState.value = true
        try {
            viewModel.repository.signInWithGoogle(argument as String)
            // The profile loads only after the sign-in returns; a failed sign-in skips it.
            viewModel.loadUserProfile()
        } catch (e: Exception) {
            Log.e("AuthScreen", "Google sign-in failed", e)
            viewModel.setErrorMessage(e.message ?: "Přihlášení selhalo")
        } finally {
            viewModel.loadingState.value = false
        }
    }

    private suspend fun deletePost(firestore: FirebaseFirestore, post: FeedPost) {
        try {
            firestore.collection("posts").document(post.id).delete().await()
            // The callback runs only after the server delete completes, so it is never called on
            // failure.
            callback!!(post.id)
        } catch (e: Exception) {
            Log.e("AdminPosts", "Delete failed", e)
        }
    }

    private suspend fun nextArticle(model: ArticleViewModel, afterId: String): Article? = try {
        val articles = model.firestore.collection("articles")
        // The current article's snapshot is the cursor for startAfter, so its place in the
        // ordering decides what comes next.
        val current = articles.document(afterId).get().await()
        // The order is newest first, so the next article is the next older published one. E.g. of
        // articles published at 30, 20 and 10, the one after 20 is 10.
        val next = articles.whereEqualTo("status", "published").orderBy("publishedAt", Query.Direction.DESCENDING)
            .startAfter(current).limit(1).get().await().documents.firstOrNull()
        // A document without data is parsed from an empty map.
        next?.let { model.parseArticle(it.id, it.data ?: emptyMap()) }
    } catch (e: Exception) {
        Log.e("ArticleViewModel", "Next article failed", e)
        null
    }
}
