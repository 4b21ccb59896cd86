package app.ui2

import androidx.compose.runtime.Composable
import com.lanroria.promusica.models.ConcertEvent
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The memories history (route memories_history): the body is MemoriesScreenK in MemoriesScreenKt.kt. */
@Composable
fun ShowMemories(viewModel: EventViewModel, userViewModel: UserViewModel, onBack: () -> Unit, onEventClick: (ConcertEvent) -> Unit) =
    MemoriesScreenK(viewModel, userViewModel, onBack, onEventClick)
