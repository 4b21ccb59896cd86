package app.passport

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui2.ConcertsScreen
import com.lanroria.promusica.models.ConcertEvent
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The concert search under the name app/ui/screens/ScreenLambda gives it. */
object SearchComposables {

    /** The concert search and its results (ConcertsContent); a chosen concert goes to [onSelect] with its id, back runs [onBack]. */
    @JvmStatic @Composable
    fun drawSearchResults(userViewModel: UserViewModel, onSelect: (ConcertEvent, String) -> Unit, onBack: () -> Unit) {
        // While this is composed, BackHandler takes the back press, so back runs onBack instead of
        // the default back navigation.
        BackHandler(onBack = onBack)
        // viewModel() gives the EventViewModel scoped to the current owner, so it survives
        // recomposition.
        ConcertsScreen.ConcertsContent(viewModel<EventViewModel>(), userViewModel) { onSelect(it, it.id) }
    }
}
