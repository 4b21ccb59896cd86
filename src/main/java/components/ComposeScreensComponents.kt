package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.eventdetail.ComposeUtils
import app.ui2.AuthMode
import app.ui2.InfoBottomSheet
import app.ui2.LoadingState
import app.ui2.OrDivider
import app.ui2.SentRequestCard
import com.lanroria.promusica.models.CoCreatorRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import r0.compose
import viewmodel.UserViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Lambdas of app/ui2/ComposeScreens.kt (the sign-in, alert settings, change-of-category and
 * co-creator screens). The Int constructor argument is the lambda kind the callers pass.
 */

/**
 * Kind 6: the change-of-category screen's top bar, a back arrow calling [onClick] beside the
 * title; kind 8 reruns InfoBottomSheet with [onClick] as its dismiss on recomposition.
 */
class BackButtonLambda(private val kind: Int) : (Composer, Int) -> Unit {
    lateinit var onClick: () -> Unit

    /**
     * Every kind other than 6 takes the InfoBottomSheet branch.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        6 -> composer.compose {
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary)
                }
                Text("Kategorie účtu", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
            }
        }
        else -> InfoBottomSheet(onClick, composer, ComposeUtils.updateChangedFlags(1))
    }
}

/** The saved dialog's button: closes the dialog and goes back. */
class DialogButtonLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var onBack: () -> Unit
    lateinit var dialogState: MutableState<Any?>

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The dialog is closed before going back. DismissLambda keeps the same order, so both
        // exits leave the same state.
        TextButton(onClick = {
            dialogState.value = false
            onBack()
        }) { Text("OK", color = AppColors.gold, fontWeight = FontWeight.SemiBold) }
    }
}

/** Dismissing the saved dialog: closes it and goes back, as its button does. */
class DismissLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    lateinit var onBack: () -> Unit
    lateinit var dialogState: MutableState<Any?>

    /**
     * The same steps and order as the dialog's OK button.
     */
    override fun invoke() {
        dialogState.value = false
        onBack()
    }
}

/** Switching between sign-in and registration: sets [mode] and clears the error and both password fields. */
class ModeChangeLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (AuthMode) -> Unit {
    lateinit var mode: MutableState<Any?>
    lateinit var error: MutableState<Any?>
    lateinit var password: MutableState<Any?>
    lateinit var confirmation: MutableState<Any?>

    override fun invoke(newMode: AuthMode) {
        // The e-mail is kept. Both passwords are cleared so one typed in the other mode is never
        // submitted, and the old error goes too.
        mode.value = newMode
        error.value = null
        password.value = ""
        confirmation.value = ""
    }
}

/**
 * The sign-in screen's entrance (a LaunchedEffect block): shows the header, then a moment later
 * the form, which both fade and slide in. The last two arguments are the decompiled coroutine's
 * completion and arity, unused.
 */
class RevealEffect(
    private val headerVisible: MutableState<Any?>,
    private val buttonsVisible: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : (Any?, Any?) -> Any? {
    private suspend fun CoroutineScope.reveal() {
        // The header appears about 100 ms after the effect starts and the form about 300 ms after.
        // Cancelling the effect skips whatever step is still pending.
        delay(100)
        headerVisible.value = true
        delay(200)
        buttonsVisible.value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { reveal() }
        // Runs the block on the caller's continuation. The result is Unit or the suspension
        // marker, as the raw coroutine contract expects.
        return block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}

/** The sent list's LazyColumn content: one card for each request, keyed by its id. */
class SentListContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (LazyListScope) -> Unit {
    lateinit var requests: List<*>

    override fun invoke(scope: LazyListScope) {
        // Every element must be a CoCreatorRequest, or the cast throws. The ids serve as lazy-list
        // keys, so they must be unique within the list.
        val cards = requests.map { it as CoCreatorRequest }
        scope.items(cards, key = { it.id }) { request -> SentRequestCard(request, currentComposer, 0) }
    }
}

/** Restart lambdas of the argument-less pieces: kind 2 reruns OrDivider, kind 3 LoadingState. */
class StaticViews(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        // Every kind other than 2 draws LoadingState.
        2 -> OrDivider(ComposeUtils.updateChangedFlags(1), composer)
        else -> LoadingState(ComposeUtils.updateChangedFlags(1), composer)
    }
}

/**
 * The sign-in screen's submit: checks the form (an e-mail, a password, and when registering at
 * least 6 characters typed twice alike), shows the first problem as the screen's error, otherwise
 * clears it and signs in or registers through [viewModel].
 */
class SubmitLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    lateinit var viewModel: UserViewModel
    lateinit var error: MutableState<Any?>
    lateinit var email: MutableState<Any?>
    lateinit var password: MutableState<Any?>
    lateinit var mode: MutableState<Any?>
    lateinit var confirmation: MutableState<Any?>

    override fun invoke() {
        // Only the e-mail is trimmed. The password is checked and sent as typed, spaces included.
        val address = (email.value as String).trim()
        val secret = password.value as String
        val registering = mode.value == AuthMode.REGISTER
        // Checks run in order, and only the first failure is shown; an empty e-mail hides a short
        // password. Signing in checks only for empty fields.
        val problem = when {
            address.isEmpty() -> "Zadejte e-mail"
            secret.isEmpty() -> "Zadejte heslo"
            // The length counts characters: "abc12" (5) fails and "abc123" passes.
            registering && secret.length < 6 -> "Heslo musí mít alespoň 6 znaků"
            registering && secret != confirmation.value -> "Hesla se neshodují"
            else -> null
        }
        // This is set even when null, so a corrected form clears the old message before
        // submitting.
        error.value = problem
        if (problem != null) return
        if (registering) viewModel.register(address, secret) else viewModel.signIn(address, secret)
    }
}
