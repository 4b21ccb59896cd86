/*
 * Collects the registering user's role and the name fields for that role. Each field is its own
 * remembered state, and the name sent on submit is derived on every recomposition from the fields
 * the chosen role uses. The continue button hands a ViewAction the view model, that name and the
 * states. The view model's error message both shows under the form and decides whether the button
 * can be pressed again.
 */
package app.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.actions.ViewAction
import app.editorial.AppColors
import app.editorial.AppDimens
import app.ui2.RoleOption
import com.lanroria.promusica.models.UserRole
import viewmodel.UserViewModel

/**
 * Registration's second step (AuthState.NotFound with a signed-in account): the role and the
 * role's name fields (profileFormContent); saving creates the user's profile and loads it, which
 * signs the user in. Back signs the account out again.
 */
@Composable
fun RegisterScreen(user: UserViewModel) {
    // The role is kept as a state object, not only as a delegated var, because the action needs
    // the state itself.
    val roleState = remember { mutableStateOf(UserRole.LISTENER) }
    var role by roleState
    // These states are shared by the animated form, which edits them, and by the action, which
    // gets three of them.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val organizationName = remember { mutableStateOf("") }
    val displayName = remember { mutableStateOf("") }
    // Passed to the action; in this screen it only takes part in the enabled check.
    val saving = remember { mutableStateOf(false) }
    val error by user.errorMessage.collectAsState()
    // For example, a musician with the first name " Jan " and an empty last name gives "Jan",
    // while a listener uses only the display name.
    val name = when (role) {
        UserRole.MUSICIAN -> "${firstName.value.trim()} ${lastName.value.trim()}".trim()
        UserRole.ORCHESTRA, UserRole.ORGANIZER -> organizationName.value.trim()
        UserRole.LISTENER -> displayName.value.trim()
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(AppDimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(AppDimens.paddingS)
    ) {
        Text("Dokončení registrace", fontSize = 24.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        // One option is drawn per role, and tapping it sets role, which recomputes the name and
        // switches the animated form.
        UserRole.entries.forEach { option ->
            RoleOption(option, option == role, false, { role = option }, currentComposer, 0)
        }
        // AnimatedContent animates whenever the role changes, and the form content is given all
        // four field states.
        AnimatedContent(targetState = role, label = "role", content = profileFormContent(firstName, lastName, organizationName, displayName))
        error?.let { Text(it, color = AppColors.error) }
        Button(
            onClick = ViewAction(6).apply {
                firstCapture = user; valueCapture = name; stateCapture = saving; secondCapture = roleState
                thirdCapture = firstName; fourthCapture = lastName; fifthCapture = organizationName
            },
            enabled = name.isNotEmpty() && (!saving.value || error != null),
            modifier = Modifier.fillMaxWidth()
        ) { Text("Pokračovat") }
        // The back button does not clear the field states.
        TextButton(onClick = { user.signOut() }, modifier = Modifier.fillMaxWidth()) { Text("Zpět") }
    }
}
