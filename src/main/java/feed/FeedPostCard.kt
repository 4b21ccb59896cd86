package feed

import androidx.compose.runtime.Composer
import app.concert.ui.CommentSectionKt
import com.lanroria.promusica.models.FeedPost
import r0.compose
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/** Decompiled form (post, feed, user, caption, composer, changed): a feed post (CommentSectionKt.FeedPostCard) with no way to open it. */
fun FeedPostCard(post: FeedPost, feedViewModel: FeedViewModel, userViewModel: UserViewModel, caption: String?, composer: Composer, changed: Int) =
    composer.compose { CommentSectionKt.FeedPostCard(post, feedViewModel, userViewModel, caption) {} }
