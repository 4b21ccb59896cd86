package parts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import app.eventdetail.ComposeUtils
import app.firebase.CoCreatorService
import app.ui2.AuthTextField
import app.ui2.ReceivedRequestCard
import com.lanroria.promusica.models.CoCreatorRequest
import viewmodel.EventViewModel

/*
 * Lambdas of app/ui2/ComposeScreens.kt (the co-creator requests screen and the sign-in fields). The
 * Int constructor argument is the lambda kind the callers pass.
 */

/** Holds the arguments of one ReceivedRequestCard call so it can be run again on recomposition. */
class CardRestartLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * Every lateinit field must be set before invoke. An unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: CoCreatorRequest
    lateinit var repository: CoCreatorService
    lateinit var eventViewModel: EventViewModel
    lateinit var hostState: SnackbarHostState
    lateinit var onClick: () -> Unit

    /**
     * The incoming changed is not used. The callee gets flags built from 1 alone.
     */
    override fun invoke(composer: Composer, changed: Int) =
        ReceivedRequestCard(request, repository, eventViewModel, hostState, onClick, composer, ComposeUtils.updateChangedFlags(1))
}

/** Holds the arguments of one AuthTextField call so it can be run again on recomposition. */
class TextFieldRestartLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * value, onValueChange and placeholder must be set before invoke, or it throws.
     */
    lateinit var value: String
    lateinit var onValueChange: (String) -> Unit
    lateinit var placeholder: String
    var keyboardType: Int = 0
    var isPassword: Boolean = false
    /**
     * This holds the flags of the first call. The restart reuses them, not the invoke parameter of
     * the same name.
     */
    var changed: Int = 0

    /**
     * this.changed is meant here; the parameter changed is ignored. Bit 1 is always or-ed in.
     */
    override fun invoke(composer: Composer, changed: Int) =
        AuthTextField(value, onValueChange, placeholder, keyboardType, isPassword, composer, ComposeUtils.updateChangedFlags(this.changed or 1))
}
