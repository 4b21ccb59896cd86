package app.ui2

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import viewmodel.FeedViewModel

/**
 * submitEvent's post (CoCreatorRequestJob): [text] as a new feed post of [user], sharing [post] when
 * one is given; [onSuccess] once it is stored, else [onError] with the message to show. Without a
 * signed-in user nothing is stored.
 */
suspend fun createEvent(
    text: String,
    @Suppress("UNUSED_PARAMETER") users: List<User>,
    post: FeedPost?,
    feedViewModel: FeedViewModel,
    user: User?,
    @Suppress("UNUSED_PARAMETER") context: Context,
    onError: (String) -> Unit,
    onSuccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onDuplicate: (DuplicateEventMatch) -> Unit,
) {
    // Only the app's [user] is checked here; the FirebaseAuth uid read below can still be null,
    // and the post then carries a null authorAuthID.
    if (user == null) return onError("Pro přidání příspěvku se přihlaste.")
    // Only the first image URL of the shared post is copied; with no [post] every sharedPost field
    // stays null.
    val created = FeedPost(
        authorID = user.id, authorAuthID = FirebaseAuth.getInstance().currentUser?.uid, authorName = user.displayName, authorProfileImageURL = user.profileImageURL,
        authorRole = user.primaryRole, authorIsVerified = user.showVerificationBadge, text = text,
        sharedPostID = post?.id, sharedPostAuthorName = post?.authorName, sharedPostAuthorImageURL = post?.authorProfileImageURL,
        sharedPostText = post?.text, sharedPostImageURL = post?.imageURLs?.firstOrNull(),
    )
    // createPost's result picks exactly one of the two callbacks; the message is shown only when
    // it is false.
    if (feedViewModel.createPost(created)) onSuccess() else onError("Příspěvek se nepodařilo uložit.")
}
