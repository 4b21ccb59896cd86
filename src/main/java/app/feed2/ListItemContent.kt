package app.feed2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.User
import r0.compose
import screens.PhotoThumbnail

/**
 * A list item of EventActionLambda's lists: [kind] 1 an event photo, a tap calling [second]; 2 a
 * user of [items] with the ids in [second] (a story's viewers, those who liked it), as UserAt.
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent(private val kind: Int, private val items: List<*>, private val second: Any?) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Any kind other than 1 is handled as a user list, so items and second must then hold
        // users and a set of ids, or the casts throw.
        if (kind == 1) {
            val photo = items[index] as EventPhoto
            composer.compose { PhotoThumbnail(photo) { (second as Function0<Unit>).invoke() } }
        } else {
            composer.compose { scope.UserAt(items as List<User>, index, second as Set<String>) }
        }
    }
}
