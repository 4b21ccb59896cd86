package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lanroria.promusica.models.User
import r0.compose

/** The user entry of PhotoListContent's user list: UserRow, a tap runs [onClick]. */
object UserListViews {
    @JvmStatic
    fun userListItem(user: User, onClick: Function0<*>, composer: Composer, changed: Int) = composer.compose {
        // The Box fills the width, so a tap anywhere on the row runs onClick, not only a tap on
        // UserRow's own content.
        Box(Modifier.fillMaxWidth().clickable { onClick.invoke() }) { UserRow(user) }
    }
}

/** The remove buttons' icons on PhotoListContent's photos: the close icon over a dark circle (ComposableLambdas 3 and 4). */
object PhotoIcons {
    @JvmField val removeSelected = ComposableLambdas(3)
    @JvmField val removeExisting = ComposableLambdas(4)
    /**
     * This takes the same kind as removeExisting, so new and existing photos show the same remove
     * icon.
     */
    @JvmField val removeNew = ComposableLambdas(4)
}
