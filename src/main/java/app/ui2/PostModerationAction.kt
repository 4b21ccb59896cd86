/*
 * Applies one moderation step to a feed post's document in Firestore, as a suspend function taking
 * a CoroutineScope. When kind is 0, the reportIDs list is emptied; otherwise isHidden is set to
 * true. The post id is then reported through onDone.
 */
package app.ui2

import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.FeedPost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

    internal class PostModerationAction(
        // 0 clears the post's reports; any other value hides the post.
        private val kind: Int,
        private val db: FirebaseFirestore,
        private val post: FeedPost,
        private val onDone: (String) -> Unit,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * This constructor takes kind last and never reads completion; it just forwards to the
         * primary constructor.
         */
        constructor(db: FirebaseFirestore, post: FeedPost, onDone: (String) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
            this(kind, db, post, onDone)

        override suspend fun invoke(scope: CoroutineScope) {
            try {
                when (kind) {
                    0 -> {
                        db.collection("posts").document(post.id).update("reportIDs", emptyList<String>()).await()
                    }
                    else -> {
                        db.collection("posts").document(post.id).update("isHidden", true).await()
                    }
                }
                // Reached only if the update succeeded. On failure the stack trace is printed and
                // onDone is not called.
                onDone(post.id)
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
