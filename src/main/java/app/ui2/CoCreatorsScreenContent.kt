package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.firebase.CoCreatorService
import app.ui.screens.CoCreatorRequestCard
import app.ui.screens.EmptyStateText
import r0.compose
import viewmodel.UserViewModel

/**
 * The co-creators screen's body (written from its caller, app/ui2/CoCreatorDialogContent kind 1,
 * which passes kind 4): the requests for the signed-in user's ([userViewModel]) events, loaded from
 * the service [item], each as the first commit's CoCreatorRequestCard. The scope [viewModel] and
 * the three states the caller hands on are not read here.
 */
class CoCreatorsScreenContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * All six fields start null and are set by the caller before the first invoke. item must be a
     * CoCreatorService and userViewModel a UserViewModel, or the casts below throw on first
     * composition.
     */
    @JvmField var viewModel: Any? = null
    @JvmField var userViewModel: Any? = null
    @JvmField var item: Any? = null
    @JvmField var expandedState: Any? = null
    @JvmField var dialogState: Any? = null
    @JvmField var selectionState: Any? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.compose {
        val service = item as CoCreatorService
        val user by (userViewModel as UserViewModel).currentUser.collectAsState()
        val requests by service.receivedRequests.collectAsState()
        // Keyed on the user's id, so the requests reload when the signed-in user changes. While
        // there is no user nothing is loaded, and the last list stays.
        LaunchedEffect(user?.id) { user?.id?.let { service.loadReceivedRequests(it) } }
        // The padding is applied only to the list, not to the empty-state text.
        if (requests.isEmpty()) EmptyStateText("Žádné žádosti o spolupráci")
        else LazyColumn(Modifier.padding(padding), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // No key is given, so rows are tracked by position in the list.
            items(requests) { CoCreatorRequestCard(it, service) }
        }
    }
}
