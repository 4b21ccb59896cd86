package profile

import com.lanroria.promusica.models.SocialLinks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.UserViewModel

/**
 * Saves the profile form (app/feed2/CoroutineActionLambda kind 2): the signed-in user's name, about
 * text, web site and social links; with no signed-in user nothing is saved.
 */
class ProfileSaveJob(
    private val viewModel: UserViewModel,
    private val name: String,
    private val about: String?,
    private val website: String?,
    private val links: SocialLinks,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The user is read once, when the job runs. With nobody signed in, it returns without
        // saving.
        val user = viewModel.currentUser.value ?: return
        // copy keeps every other field of the user. A null about or website replaces the stored
        // value with null.
        viewModel.updateUser(user.copy(displayName = name, bio = about, websiteURL = website, socialLinks = links))
    }
}
