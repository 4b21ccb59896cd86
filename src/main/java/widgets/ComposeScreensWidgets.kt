package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.editorial.AppColors
import app.eventdetail.ComposeUtils
import app.ui2.AuthMode
import app.ui2.AuthModeTabs
import app.ui2.CoCreatorRequestsScreen
import app.ui2.DotLabel
import app.ui2.ErrorBanner
import app.ui2.ForgotPasswordDialog
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import kotlinx.coroutines.launch
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/*
 * Lambdas of app/ui2/ComposeScreens.kt (the sign-in, change-of-category and co-creator screens).
 * The Int constructor argument is the lambda kind the callers pass.
 */

/** A click that calls [onClick] (kind 26: the "forgot password" link). */
class ClickLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    /**
     * Must be set before the first click, or invoking throws UninitializedPropertyAccessException.
     */
    lateinit var onClick: () -> Unit

    override fun invoke() = onClick()
}

/**
 * The confirmed change of the account's category: closes the dialog, marks the screen as saving
 * and saves the signed-in user with [selectedRole] as its category; the screen's effect goes back
 * once the save is done.
 */
class ConfirmLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    lateinit var viewModel: UserViewModel
    lateinit var confirmDialog: MutableState<Any?>
    lateinit var user: State<Any?>
    lateinit var saving: MutableState<Any?>
    lateinit var selectedRole: MutableState<Any?>

    override fun invoke() {
        // The dialog closes first, so it goes away even when no user is signed in and nothing is
        // saved.
        confirmDialog.value = false
        // With no user, this returns before saving is set, so the spinner never shows without a
        // save running.
        val current = user.value as User? ?: return
        // The cast fails if no category is selected.
        val role = selectedRole.value as UserRole
        saving.value = true
        // The save runs in the view model's scope, so leaving the screen does not cancel it.
        viewModel.viewModelScope.launch {
            // Both the category and the role list become the one chosen role, so any other roles
            // are dropped.
            viewModel.updateUser(current.copy(primaryRole = role, roles = listOf(role)))
        }
    }
}

/** The change-of-category save button's label (kind 4): a spinner while [state] (saving) holds, else "ULOŽIT ZMĚNU". */
class ButtonContentLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * Must be set before the first draw; a null state, or a value that is not a Boolean, throws.
     */
    var state: MutableState<Any?>? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose {
        if (state!!.value as Boolean) CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        else Text("ULOŽIT ZMĚNU", fontWeight = FontWeight.SemiBold)
    }
}

/** Holds the arguments of one ForgotPasswordDialog call so it can be run again on recomposition. */
class DialogRestartLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var email: String
    lateinit var onDismiss: () -> Unit
    lateinit var onSubmit: (String) -> Unit

    override fun invoke(composer: Composer, changed: Int) =
        ForgotPasswordDialog(email, onDismiss, onSubmit, composer, ComposeUtils.updateChangedFlags(1))
}

/** Holds the arguments of one CoCreatorRequestsScreen call so it can be run again on recomposition. */
class RequestsScreenRestart(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var viewModel: UserViewModel
    lateinit var eventViewModel: EventViewModel
    lateinit var onBack: () -> Unit

    override fun invoke(composer: Composer, changed: Int) =
        CoCreatorRequestsScreen(viewModel, eventViewModel, onBack, composer, ComposeUtils.updateChangedFlags(1))
}

/** Holds the arguments of one AuthModeTabs call so it can be run again on recomposition. */
class TabsRestartLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var mode: AuthMode
    lateinit var onModeChange: (AuthMode) -> Unit

    override fun invoke(composer: Composer, changed: Int) =
        AuthModeTabs(mode, onModeChange, composer, ComposeUtils.updateChangedFlags(1))
}

/**
 * Kind 8: the error banner's content (an error icon and [text] in the error colour); kind 9 reruns
 * ErrorBanner and kind 10 DotLabel for [text] on recomposition.
 */
class TextContentLambda(private val kind: Int) : (Composer, Int) -> Unit {
    lateinit var text: String

    /**
     * Any kind other than 8 or 9 reruns DotLabel, not only 10.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        8 -> composer.compose {
            Row(
                Modifier.fillMaxWidth().padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description because the text beside it carries the
                // message.
                Icon(Icons.Filled.ErrorOutline, contentDescription = null, tint = AppColors.error, modifier = Modifier.size(18.dp))
                Text(text, color = AppColors.error, style = MaterialTheme.typography.bodySmall)
            }
        }
        // changed is not passed on: each rerun always gets updateChangedFlags(1).
        9 -> ErrorBanner(text, composer, ComposeUtils.updateChangedFlags(1))
        else -> DotLabel(text, composer, ComposeUtils.updateChangedFlags(1))
    }
}
