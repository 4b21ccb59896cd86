/*
 * Provides several unrelated composable UI blocks through one class that is itself a @Composable
 * () -> Unit, so an instance can be passed anywhere a content lambda is expected. A caller creates
 * it with a screenIndex, assigns all five lateinit fields, and then lets Compose invoke it. invoke
 * switches on the index and casts each field to the type that branch needs. The same field carries
 * a different kind of value in each branch, so what the caller stores must match the index it
 * chose. Indexes 0 to 7 each have their own branch, and every other index falls through to the
 * profile-editor branch.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.passport.PassportComposables.showWeeklyChallenge
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.WeeklyChallenge
import app.concert.ui.ConcertEventScreen.ConcertEventCard
import app.ui.screens.EmptyStateText as EmptyState
import data.CoCreatorDetails
import app.firebase.SystemMessage
import dialogs.CoCreatorSentLabel
import dialogs.ConfirmationDialog
import dialogs.ProfileEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui2.ArticleEntry
import media.CloseButton
import media.ErrorMessage
import media.LoadingMessage
import app.feed2.MediaItem
import media.shareEvent
import app.editorial.AppColors
import theme.AppFonts
import viewmodels.AppViewModel
import viewmodels.UserViewModel

// Composable content blocks; the captured values are set on the fields and [screenIndex] picks the block.
@Suppress("UNCHECKED_CAST")
class ConcertScreenLambda(
    val screenIndex: Int
) : @Composable () -> Unit {

    /**
     * Every branch reads all five fields, so each must be assigned before invoke runs, or
     * UninitializedPropertyAccessException is thrown. A value of the wrong outer type fails with
     * ClassCastException at the cast. Generic arguments such as State<Float> or List<ConcertEvent>
     * are erased and not checked, so a wrong element type only fails later, where the value is
     * used.
     */
    lateinit var stateValue: Any
    lateinit var onClick: Any
    lateinit var subtitleState: Any
    lateinit var listState: Any
    lateinit var titleState: Any

    @Composable
    override fun invoke() {
        // Field roles change per branch. For example, onClick is a close callback in branch 0, a
        // MediaItem in branch 1 and a ConcertEvent in branch 4, so the casts below define the
        // contract for each index.
        when (screenIndex) {
            0 -> {
                val onClose = onClick as () -> Unit
                val pulseScale = subtitleState as State<Float>
                val pulseAlpha = listState as State<Float>
                val message = titleState as SystemMessage
                val isExpandedState = stateValue as State<Boolean>

                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 22dp box stacks two centred circles: an 18dp translucent halo and a
                    // solid 9dp dot. The halo is declared first, so the dot is drawn over it.
                    Box(
                        modifier = Modifier.size(22.dp).padding(top = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            Modifier.size(18.dp)
                                .graphicsLayer {
                                    // These states are read inside the graphicsLayer block rather
                                    // than in the composition. Changes to scale and alpha
                                    // therefore only redo the layer step on each animation frame
                                    // and do not recompose the row.
                                    scaleX = pulseScale.value
                                    scaleY = pulseScale.value
                                    alpha = pulseAlpha.value
                                }
                                .background(AppColors.accent.copy(alpha = 0.4f), CircleShape)
                        )
                        Box(Modifier.size(9.dp).background(AppColors.accent, CircleShape))
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        Text(
                            message.title,
                            color = AppColors.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 2
                        )
                        // When collapsed, the body is clipped to two lines. When expanded, the
                        // limit becomes Int.MAX_VALUE, so the whole message shows.
                        Text(
                            message.message,
                            color = AppColors.body,
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            maxLines = if (isExpandedState.value) Int.MAX_VALUE else 2
                        )
                        // The accent label appears only in the collapsed state. This block only
                        // reads isExpandedState and never writes it.
                        if (!isExpandedState.value) {
                            Text(
                                "ZOBRAZIT VÍCE",
                                modifier = Modifier.padding(top = 2.dp),
                                color = AppColors.accent,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 0.6.sp
                            )
                        }
                    }

                    // indication = null removes the ripple on the close target. The interaction
                    // source is remembered, so the same instance survives recomposition.
                    Box(
                        modifier = Modifier.size(28.dp).clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onClose() },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.Close, "Zavřít", Modifier.size(14.dp), tint = AppColors.muted)
                    }
                }
            }
            1 -> {
                val item = onClick as MediaItem
                val onDelete = subtitleState as (MediaItem) -> Unit
                val onDismiss = listState as (MediaItem) -> Unit
                val selectedState = stateValue as MutableState<MediaItem?>
                val confirmState = titleState as MutableState<Boolean>

                // The dialog flag and the selection are cleared first, and then both callbacks get
                // the captured item. Because item was read from onClick and not from
                // selectedState, setting the selection to null does not lose the item being
                // deleted.
                TextButton(
                    onClick = {
                        confirmState.value = false
                        selectedState.value = null
                        onDelete(item)
                        onDismiss(item)
                    },
                    colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFFE53E3E))
                ) {
                    Text("Smazat")
                }
            }
            2 -> {
                val player = subtitleState as t4.z_2
                val onClose = onClick as () -> Unit
                val messageState = stateValue as State<String?>
                val isLoadingState = listState as State<Boolean>
                val showControlsState = titleState as State<Boolean>

                Box(Modifier.fillMaxSize().background(Color.Black)) {
                    // An error takes precedence over loading. A non-null message shows
                    // ErrorMessage even while isLoadingState is true, and the player view is only
                    // created once neither applies.
                    if (messageState.value != null) {
                        // The message state is read twice here. The non-null check on the line
                        // above is what the !! depends on.
                        ErrorMessage(messageState.value!!) { onClose() }
                    } else if (isLoadingState.value) {
                        LoadingMessage()
                    } else {
                        // The factory builds the view that shows the given player.
                        AndroidView(factory = { PlayerView(it).apply { this.player = player } }, modifier = Modifier.fillMaxSize())
                    }

                    // The close button shows only while controls are visible and there is no
                    // error. For example, if showControls is true and the message is non-null,
                    // there is no button, and ErrorMessage's own callback is the only way to
                    // close.
                    if (showControlsState.value && messageState.value == null) {
                        CloseButton(
                            Modifier.align(Alignment.TopEnd).padding(top = 48.dp, end = 16.dp)
                        ) { onClose() }
                    }
                }
            }
            3 -> {
                val coCreatorRequest = subtitleState as CoCreatorRequest
                val details = listState as CoCreatorDetails
                val viewModel = titleState as AppViewModel
                val sheetState = stateValue as n0.a9_2
                val onDismiss = onClick as () -> Unit
                // This branch does no work of its own. The four stored values and the dismiss
                // callback are handed to CoCreatorSentLabel in its parameter order.
                CoCreatorSentLabel(coCreatorRequest, details, viewModel, sheetState, onDismiss)
            }
            4 -> {
                val event = onClick as ConcertEvent
                val scope = subtitleState as CoroutineScope
                val viewModel = listState as AppViewModel
                val coverUrlState = stateValue as MutableState<String>
                val authorState = titleState as State<User>

                // ArticleEntry gets three callbacks in order. The first submits the text it is
                // given, the second shares the event, and the third submits whatever coverUrlState
                // currently holds. Both submit paths run in the supplied scope.
                ArticleEntry(
                    event.id,
                    coverUrlState.value,
                    authorState.value,
                    { text ->
                        scope.launch {
                            viewModel.addComment(event.id, text)
                            // The stored text is cleared only after addComment returns inside the
                            // coroutine. If addComment throws, this line is skipped and the text
                            // stays.
                            coverUrlState.value = ""
                        }
                    },
                    { scope.launch { shareEvent(event) } },
                    {
                        scope.launch {
                            // The value is read when the coroutine runs, not when the callback was
                            // created, so it sends the latest stored text.
                            viewModel.addComment(event.id, coverUrlState.value)
                            coverUrlState.value = ""
                        }
                    }
                )
            }
            5 -> {
                val onSeeAll = onClick as () -> Unit
                val events = subtitleState as List<ConcertEvent>
                val currentUserId = listState as String
                val onOpen = titleState as (ConcertEvent) -> Unit
                val photoIndexState = stateValue as State<Int>

                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Text(
                                "Vzpomínky",
                                color = AppColors.accent,
                                fontSize = 17.sp,
                                fontStyle = FontStyle.Italic,
                                fontWeight = FontWeight.Black,
                                fontFamily = AppFonts.headline
                            )
                            Text(
                                "z koncertů",
                                color = AppColors.primary,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Black,
                                fontFamily = AppFonts.headline
                            )
                        }
                        Text(
                            "Historie →",
                            modifier = Modifier.clickable { onSeeAll() },
                            color = AppColors.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.label
                        )
                    }

                    Spacer(Modifier.height(12.dp))

                    // An empty list shows the placeholder text instead of cards. The header row
                    // above is shown in both cases.
                    if (events.isEmpty()) {
                        EmptyState("Vzpomínky se objeví, jakmile někdo ohodnotí nebo přidá fotku z koncertu.")
                    } else {
                        Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
                            // At most two cards are shown. Five events show the first two, and one
                            // event shows a single card. The full list is only reachable through
                            // onSeeAll.
                            for (event in events.take(2)) {
                                // Both cards receive the same photoIndexState value. Reading it
                                // here recomposes this block whenever the index changes.
                                ConcertEventCard(event, currentUserId, photoIndexState.value) { onOpen(event) }
                            }
                        }
                    }
                }
            }
            6 -> {
                val challenge = onClick as WeeklyChallenge
                val onStoryOpen = subtitleState as (ConcertEvent) -> Unit
                val newStoriesState = stateValue as State<List<ConcertEvent>>
                val stories = listState as State<List<ConcertEvent>>
                val isStoryViewerOpen = titleState as MutableState<Boolean>

                showWeeklyChallenge(
                    challenge,
                    stories.value + newStoriesState.value,
                    { story ->
                        onStoryOpen(story)
                        // onStoryOpen runs before the viewer flag is set to true. The second
                        // callback only sets the flag back to false.
                        isStoryViewerOpen.value = true
                    },
                    { isStoryViewerOpen.value = false }
                )
            }
            7 -> {
                val value = subtitleState as String
                val name = listState as String
                val userViewModel = titleState as UserViewModel
                val onConfirm = onClick as () -> Unit
                val onDismiss = stateValue as () -> Unit
                // This is a pass-through: the stored strings, the view model and both callbacks go
                // straight to ConfirmationDialog.
                ConfirmationDialog(value, name, userViewModel, onConfirm, onDismiss)
            }
            else -> {
                // Any index outside 0 to 7, including negative values, ends up here. onSelect is
                // typed (Any?) -> Unit, so the cast only checks that the value is a one-argument
                // function.
                val viewModel = subtitleState as AppViewModel
                val userViewModel = listState as UserViewModel
                val onSelect = titleState as (Any?) -> Unit
                val onBack = onClick as () -> Unit
                val modifier = stateValue as Modifier
                ProfileEditor(viewModel, userViewModel, onSelect, onBack, modifier)
            }
        }
    }
}
