/*
 * Lays out a post composer's bottom controls: an action bar pinned bottom-centre and, when
 * showSubmitButton is set, a submit button pinned bottom-end. All state lives in caller-owned
 * MutableState holders. Content reads a few of them to derive flags and hands the holders to
 * action objects that run on click. Reading textState, optionsState, selectedOptionState and
 * isSubmittingState here makes Compose recompose when they change.
 */
package app.ui2

import actions.PickerAction
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanroria.promusica.models.User
import viewmodel.PostViewModel
import handlers.SelectionAction
import kotlinx.coroutines.CoroutineScope

class ConcertJoinSection(
    private val showSubmitButton: Boolean,
    private val isEditing: Boolean,
    private val textState: MutableState<String>,
    private val optionsState: MutableState<List<String>>,
    private val selectedOptionState: MutableState<String?>,
    private val pickerVisibleState: MutableState<*>,
    private val pickerModeState: MutableState<*>,
    private val pickerQueryState: MutableState<*>,
    private val pickerResultsState: MutableState<*>,
    private val pickerSelectionState: MutableState<*>,
    private val dialogVisibleState: MutableState<*>,
    private val sheetVisibleState: MutableState<*>,
    private val navController: t4.z_2,
    private val viewModel: PostViewModel,
    private val context: Context,
    private val user: User,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
    private val isSubmittingState: MutableState<Boolean>,
    private val attachmentsState: MutableState<*>,
    private val mentionsState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val progressState: r0.i2_2,
    private val resultState: MutableState<*>
) {
    @Composable
    fun Content() {
        Box(
            modifier = x.c_2.h(Modifier.fillMaxWidth())
                .padding(horizontal = 14.dp, vertical = 18.dp)
        ) {
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                // isNotBlank counts whitespace-only input as empty. canSwitchOption below also
                // needs a non-null selection: not editing, with options [a, b] and a selected,
                // gives true, while a single option or a null selection gives false.
                val hasText = textState.value.isNotBlank()
                // Switching is only offered when not editing and there is more than one option to pick from
                val canSwitchOption =
                    !isEditing && optionsState.value.size > 1 && selectedOptionState.value != null

                // remember has no keys, so each action is built on first composition and keeps the
                // state holders it captured then; later recompositions reuse it even if this
                // section is rebuilt with different holders.
                val onPickerClick = remember {
                    PickerAction(3).also { action ->
                        action.visible = pickerVisibleState
                        action.mode = pickerModeState
                        action.query = pickerQueryState
                        action.results = pickerResultsState
                        action.selection = pickerSelectionState
                    }
                }
                val onDialogClick = remember {
                    StateAction(19).also { action -> action.state = dialogVisibleState }
                }
                val onSheetClick = remember {
                    StateAction(20).also { action -> action.state = sheetVisibleState }
                }
                val onSwitchClick = remember {
                    SelectionAction(13).also { action ->
                        action.options = optionsState
                        action.selected = selectedOptionState
                    }
                }

                // Arguments are positional, and the dialog and sheet actions share a type, so
                // swapping them would still compile but exchange their clicks.
                ComposerActionBar(
                    hasText,
                    canSwitchOption,
                    onPickerClick,
                    onDialogClick,
                    onSheetClick,
                    onSwitchClick
                )
            }

            // The 72.dp bottom padding lifts the button above the bottom edge. With
            // showSubmitButton false nothing is composed here and no SubmitAction is created.
            if (showSubmitButton) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 4.dp, bottom = 72.dp)
                ) {
                    val isSubmitting = isSubmittingState.value
                    // Keyed on the plain dependencies only: a change in editing mode, navigation,
                    // view model, context, user, callback or scope rebuilds the action. The state
                    // holders are not keys, so the action keeps those captured in the composition
                    // that built it.
                    val onSubmit = remember(isEditing, navController, viewModel, context, user, onDone, scope) {
                        SubmitAction().also { action ->
                            action.editing = isEditing
                            action.navController = navController
                            action.viewModel = viewModel
                            action.context = context
                            action.user = user
                            action.onDone = onDone
                            action.scope = scope
                            action.submittingState = isSubmittingState
                            action.textState = textState
                            action.attachmentsState = attachmentsState
                            action.mentionsState = mentionsState
                            action.errorState = errorState
                            action.optionsState = optionsState
                            action.progressState = progressState
                            action.resultState = resultState
                        }
                    }
                    SubmitButton(isSubmitting, onSubmit)
                }
            }
        }
    }
}
