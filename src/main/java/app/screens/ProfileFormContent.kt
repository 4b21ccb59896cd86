/*
 * Builds the composable content for the home and feed routes, and the role-dependent name fields
 * of a profile form. The route builders give their screens callback objects that remember creates
 * once per composition slot. Right after construction, these objects are bound to the nav
 * controller, and where needed to the event view model, by assigning their fields. The form
 * builder reads the UserRole given by an animated content host and shows one or two text fields.
 * These fields write straight into the caller's MutableState values, so the caller owns and reads
 * the entered text.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.UserRole
import components.FormTextField
import components.organizerIcon
import icons.nameIcon
import icons.orchestraIcon
import theme.FieldSpacing
import ui.FeedScreen
import ui.HomeScreen
import app.ui2.StateSetter
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/** Route content that shows the home screen and wires its navigation callbacks. */
internal fun homeRouteContent(
    eventViewModel: EventViewModel,
    userViewModel: UserViewModel,
    feedViewModel: FeedViewModel,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    HomeScreen(
        eventViewModel,
        userViewModel,
        feedViewModel,
        remember(eventViewModel, navController) {
            // remember is keyed on the view model and nav controller, so this instance survives
            // recompositions and is rebuilt only when either changes. Its fields are set inside
            // also, so the object is complete before HomeScreen receives it, and the cast passes
            // it as the function type HomeScreen takes.
            EventDetailNavLambda(2).also { it.viewModel = eventViewModel; it.navController = navController } as (ConcertEvent) -> Unit
        },
        remember(eventViewModel, navController) {
            // This callback is built like the previous one but with its own number, and it is also
            // passed as a function of a ConcertEvent.
            EventDetailNavLambda(3).also { it.viewModel = eventViewModel; it.navController = navController } as (ConcertEvent) -> Unit
        },
        remember(eventViewModel, navController) {
            // This callback is passed as a function of a String rather than of an event.
            EventDetailNavLambda(4).also { it.viewModel = eventViewModel; it.navController = navController } as (String) -> Unit
        },
        remember(navController) { NavigateRouteLambda(9).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigateRouteLambda(10).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigateRouteLambda(11).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigateRouteLambda(12).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigateRouteLambda(13).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigateRouteLambda(14).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigationCallback(1).also { it.handle = navController } as (String) -> Unit },
        remember(navController) { NavigationCallback(0).also { it.handle = navController } as (String) -> Unit },
        remember(navController) { RequestPathLambda(1).also { it.navigator = navController } as (String, String) -> Unit },
        remember(navController) { NavigateRouteLambda(7).also { it.navigator = navController } as () -> Unit },
        remember(navController) { NavigateRouteLambda(8).also { it.navigator = navController } as () -> Unit }
    )
}

/** Route content that shows the feed screen. */
internal fun feedRouteContent(
    feedViewModel: FeedViewModel,
    userViewModel: UserViewModel,
    navController: NavHostController,
    eventViewModel: EventViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    FeedScreen(
        feedViewModel,
        userViewModel,
        remember(navController) { NavigateRouteLambda(29).also { it.navigator = navController } as () -> Unit },
        remember(eventViewModel, navController) {
            // The keys match the objects assigned to the callback, so a new view model or
            // controller yields a fresh instance.
            EventDetailNavLambda(6).also { it.viewModel = eventViewModel; it.navController = navController } as (String) -> Unit
        },
        remember(navController) { NavigationCallback(12).also { it.handle = navController } as (String) -> Unit },
        remember(navController) { NavigationCallback(11).also { it.handle = navController } as (String) -> Unit },
        { authorId, authorName -> navController.navigate(RouteBuilder.INSTANCE.build(authorId, authorName ?: "")) }
    )
}

/** Name fields of the profile form, depending on the selected role. */
internal fun profileFormContent(
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    organizationName: MutableState<String>,
    displayName: MutableState<String>
): @Composable AnimatedContentScope.(UserRole) -> Unit = { role ->
    Column(verticalArrangement = Arrangement.spacedBy(FieldSpacing)) {
        // The when covers all four roles. Switching role removes the other branch from
        // composition, and with it that branch's remembered setters, which are built anew when the
        // role returns.
        when (role) {
            UserRole.MUSICIAN -> {
                // With no remember key, this setter is built once for its slot and keeps writing
                // to the state object given on first composition.
                FormTextField(
                    firstName.value,
                    remember { StateSetter(12).also { it.state = firstName } as (String) -> Unit },
                    label = "Jméno",
                    leadingIcon = nameIcon()
                )
                // Musicians get a second field for the surname, bound to lastName.
                FormTextField(
                    lastName.value,
                    remember { StateSetter(13).also { it.state = lastName } as (String) -> Unit },
                    label = "Příjmení",
                    leadingIcon = nameIcon()
                )
            }
            UserRole.ORCHESTRA, UserRole.ORGANIZER -> {
                // Orchestra and organizer share one organization field and its state, and only the
                // leading icon depends on which of the two roles is selected.
                FormTextField(
                    organizationName.value,
                    remember { StateSetter(14).also { it.state = organizationName } as (String) -> Unit },
                    label = "Název organizace",
                    leadingIcon = if (role == UserRole.ORCHESTRA) orchestraIcon() else organizerIcon()
                )
            }
            UserRole.LISTENER -> {
                // Listeners enter a single display name, and the field shows whatever the caller
                // stores in displayName.
                FormTextField(
                    displayName.value,
                    remember { StateSetter(15).also { it.state = displayName } as (String) -> Unit },
                    label = "Vaše jméno",
                    leadingIcon = nameIcon()
                )
            }
        }
    }
}
