package handlers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight
import app.eventdetail.ComposeUtils
import app.ui2.AuthMode
import app.ui2.RequestStatusBadge
import app.ui2.SentRequestsList
import com.lanroria.promusica.models.CoCreatorRequestStatus
import com.lanroria.promusica.models.EventType
import r0.compose

/*
 * Lambdas of app/ui2/ComposeScreens.kt (the sign-in, alert settings and co-creator screens). The
 * Int constructor argument is the lambda kind the callers pass.
 */

/** Kind 5: an event-type chip's label; kind 6: reruns RequestStatusBadge for [value] on recomposition. */
class EnumContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    var value: Any? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        5 -> composer.compose { Text((value as EventType).displayName, fontWeight = FontWeight.Medium) }
        else -> RequestStatusBadge(value as CoCreatorRequestStatus, composer, ComposeUtils.updateChangedFlags(1))
    }
}

/** The initial state of a saveable field of the sign-in screen: kind 7 the mode (sign-in first), kind 8 the e-mail. */
class InitialStateLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> mutableStateOf(AuthMode.SIGN_IN)
        else -> mutableStateOf("")
    }
}

/** Holds the arguments of one SentRequestsList call so it can be run again on recomposition. */
class ListRestartLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var requests: List<*>

    override fun invoke(composer: Composer, changed: Int) =
        SentRequestsList(requests, composer, ComposeUtils.updateChangedFlags(1))
}
