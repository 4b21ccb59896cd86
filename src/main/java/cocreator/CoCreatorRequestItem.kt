package cocreator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.firebase.CoCreatorService
import app.ui.screens.CoCreatorRequestCard
import com.lanroria.promusica.models.CoCreatorRequest

/** One co-creator request of a lazy list: the request card, acting through the shared CoCreatorService. */
@Composable
fun showCoCreatorRequest(request: CoCreatorRequest) =
    CoCreatorRequestCard(request, remember { CoCreatorService.getInstance() })
