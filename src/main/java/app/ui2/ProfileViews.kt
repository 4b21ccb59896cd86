package app.ui2

import androidx.compose.runtime.Composer
import com.lanroria.promusica.models.User
import r0.compose

/** The user rows that the decompiled user cards call, in decompiled form. */
object ProfileViews {
    /** The user's row (UserRow: name, role, verification); the row reads the badge from the user. */
    @JvmStatic
    fun userHeader(user: User?, verified: Boolean, composer: Composer, changed: Int) =
        composer.compose { if (user != null) UserRow(user) }
}
