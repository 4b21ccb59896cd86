/*
 * Renders one of twenty-five composable bodies, chosen by an integer fixed at construction. The
 * bodies range from a card wrapper and an announcement dialog to a password-reset form, management
 * screens, filter panels and tag pickers. A caller creates an instance with a case number, fills
 * the four captured slots with the values that case expects, and passes the object anywhere that
 * takes a function of a composer and change flags. When invoke runs, the chosen branch casts the
 * slots back to their types and gives a composable lambda to invokeContent, which calls it with
 * the composer and flags. Many branches build click or change callbacks from other numbered action
 * classes and keep them in remember, so the same callback object is reused across recompositions
 * while its keys stay equal.
 */
package app.editorial

import actions.ClickActions
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.firebase.SystemMessage as Announcement
import auth.TextChangeActions
import buttons.IconLabelButton
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import com.lanroria.promusica.models.VerificationStatus
import app.editorial.ButtonVariant as AppButtonStyle
import ca.AppButton
import ca.WidgetKit
import components.AppTextField
import ca.SectionLabel
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.UserViewModel
import dialogs.DialogActions
import dialogs.LayerTransforms
import dialogs.announcementButtonLabel
import filters.FilterPanel
import filters.FilterState
import icons.EmailIcon
import lists.SelectableList
import posts.FeedPostBody
import posts.TagPicker
import posts.postActionLabel
import screens.FeedPostItem
import screens.ProfileEditDialog
import screens.SelectionActions
import screens.ToggleActions
import screens.discussionActionLabel
import settings.SettingsRepository
import views.DialogCallbacks
import views.DismissActions
import views.EventManagement
import views.FeedManagement
import views.FeedPostCard
import views.IconInfoRow
import views.ImageEditor
import views.ImageEditorState
import views.InputActions
import views.PairActions
import views.SelectActions
import views.UserDetail
import views.UserList
import views.UserManagement
import views.destructiveActionLabel
import views.eventActionLabel
import views.verificationRequestLabel
import views.verifiedUserActionLabel

/**
 * Holds one composable body per [caseIndex]; the captured fields carry the values that body
 * closes over. [invoke] receives the composer and the change flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambdaDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The meaning of each slot depends on caseIndex. Slot 1 is a Modifier in case 0 but a FeedPost
     * in case 3. All four slots must hold the right types before the first invoke. A missing or
     * wrongly typed value throws an exception when that branch casts it, not when the object is
     * built.
     */
    var captured1: Any? = null
    var captured2: Any? = null
    var captured3: Any? = null
    var captured4: Any? = null

    // Runs a composable body with the composer and change flags passed to invoke.
    private fun invokeContent(p1: Any?, p2: Any?, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
        // Returning Unit gives every inline branch and both private helpers the same result. That
        // is the value invoke hands back through its Any? return type.
        return Unit
    }

    /**
     * Each branch unpacks its slots into typed locals before it calls invokeContent. A wrong slot
     * type therefore fails before the composer argument is even cast. When no cast throws, every
     * path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 0 through 23 are matched explicitly. Any other value, such as 24, 99 or a negative
        // number, falls into the else branch, which renders a TagPicker from plain lists.
        return when (caseIndex) {
            0 -> {
                val modifier = captured1 as Modifier
                val shape = captured2 as Shape
                val contentPadding = captured3 as PaddingValues
                val content = captured4 as @Composable () -> Unit
                // Unlike the other branches, this one calls card with the current composer and a
                // change-flag value of 0 passed explicitly. It also casts the captured content to
                // ComposableLambda, so slot 4 must hold that type as well as being a composable
                // function.
                invokeContent(p1, p2) { WidgetKit.card(modifier, shape, contentPadding, content as ComposableLambda, currentComposer, 0) }
            }
            1 -> {
                val announcement = captured1 as Announcement
                val onDismiss = captured2 as () -> Unit
                val pulseScale = captured3 as State<Float>
                val pulseAlpha = captured4 as State<Float>
                invokeContent(p1, p2) {
                    // Builds the announcement card as a vertical stack with 20 dp between its
                    // children: a pulsing indicator row, the title, the message, a 1 dp divider
                    // and a full-width dismiss button.
                    Column(
                        modifier = Modifier.padding(horizontal = 26.dp, vertical = 28.dp),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Box(modifier = Modifier.size(18.dp), contentAlignment = Alignment.Center) {
                                // The transform is keyed on both State objects. The same
                                // LayerTransforms instance is reused until either State instance
                                // is replaced. It holds the State objects themselves, not
                                // snapshots of their current values.
                                val pulseLayer = remember(pulseScale, pulseAlpha) {
                                    LayerTransforms(1).also {
                                        it.captured1 = pulseScale
                                        it.captured2 = pulseAlpha
                                    }
                                } as GraphicsLayerScope.() -> Unit
                                // Only this translucent 18 dp circle gets the pulse transform. The
                                // solid 9 dp circle composed after it is drawn on top without the
                                // transform, and both are centred in the same 18 dp box.
                                Box(
                                    Modifier.size(18.dp)
                                        .graphicsLayer(pulseLayer)
                                        .background(AppColors.Accent.copy(alpha = 0.4f), CircleShape)
                                )
                                Box(Modifier.size(9.dp).background(AppColors.Accent, CircleShape))
                            }
                            // A fixed header label in small semibold text with wide letter
                            // spacing, placed to the right of the indicator.
                            Text(
                                "OZN\u00c1MEN\u00cd",
                                color = AppColors.TextSecondary,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                                letterSpacing = 1.6.sp,
                            )
                        }
                        // Title and message come straight from the announcement. Long text wraps
                        // at the card width, with line heights set explicitly.
                        Text(
                            announcement.title,
                            color = AppColors.TextPrimary,
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Black,
                            fontFamily = AppFonts.Heading,
                            lineHeight = 32.sp,
                        )
                        Text(
                            announcement.message,
                            color = AppColors.TextSecondary,
                            fontSize = 15.sp,
                            lineHeight = 22.sp,
                        )
                        Box(
                            Modifier.fillMaxWidth()
                                .height(1.dp)
                                .background(AppColors.Divider, RectangleShape)
                        )
                        // onDismiss is passed through unchanged as the click handler, so closing
                        // the card is left entirely to the caller. The button content is the
                        // shared announcementButtonLabel.
                        Button(
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth().height(50.dp),
                            shape = RoundedCornerShape(14.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Accent),
                            elevation = ButtonDefaults.buttonElevation(defaultElevation = 6.dp),
                            content = announcementButtonLabel,
                        )
                    }
                }
            }
            2 -> {
                val onAction = captured1 as Function2<*, *, *>
                val discussion = captured2 as ConcertDiscussion
                val menuExpanded = captured3 as MutableState<*>
                val dialogTarget = captured4 as MutableState<*>
                invokeContent(p1, p2) {
                    // The callback is keyed on onAction and discussion only. menuExpanded and
                    // dialogTarget are stored when the callback is first built or when a key
                    // changes, so passing new MutableState objects alone does not rebuild it.
                    val onClick = remember(onAction, discussion) {
                        ClickActions(1).also {
                            it.captured2 = menuExpanded
                            it.captured1 = onAction
                            it.captured3 = discussion
                            it.captured4 = dialogTarget
                        }
                    } as () -> Unit
                    // A link-coloured text button whose label is the shared discussionActionLabel.
                    TextButton(
                        onClick = onClick,
                        colors = ButtonDefaults.textButtonColors(contentColor = AppColors.Link),
                        content = discussionActionLabel,
                    )
                }
            }
            3 -> {
                val post = captured1 as FeedPost
                val feedViewModel = captured2 as FeedViewModel
                val onClick = captured3 as () -> Unit
                val userId = captured4 as String
                // Passes the four slots unchanged to FeedPostItem. Slot 4 must be a String user
                // id.
                invokeContent(p1, p2) { FeedPostItem(post, feedViewModel, onClick, userId) }
            }
            4 -> {
                // Here slot 1 holds the modifier even though it is read last. Only the
                // slot-to-value mapping matters, not the order of the reads.
                val items = captured2 as List<Any?>
                val selectedItems = captured3 as List<Any?>
                val onToggle = captured4 as (Any?) -> Unit
                val modifier = captured1 as Modifier
                invokeContent(p1, p2) { SelectableList(items, selectedItems, onToggle, modifier) }
            }
            5 -> {
                val settings = captured1 as SettingsRepository
                val verifiedOnly = captured2 as State<Boolean>
                val isLoaded = captured3 as State<Boolean>
                val isSaving = captured4 as State<Boolean>
                invokeContent(p1, p2) {
                    // A full-width row: a weighted text column, then a spacer, then either a
                    // switch or a progress spinner at the end.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(AppDimens.Spacing),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the text column all the width the trailing control does
                        // not take. Long descriptions wrap instead of pushing the switch out of
                        // the row.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                "Syst\u00e9m ov\u011b\u0159ov\u00e1n\u00ed",
                                color = AppColors.TextPrimary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Spacer(Modifier.height(4.dp))
                            // verifiedOnly is read during composition, so changing that state
                            // recomposes this text and shows the other of the two descriptions.
                            Text(
                                if (verifiedOnly.value)
                                    "Pouze ov\u011b\u0159en\u00ed u\u017eivatel\u00e9 mohou p\u0159id\u00e1vat koncerty"
                                else
                                    "V\u0161ichni registrovan\u00ed tv\u016frci mohou p\u0159id\u00e1vat koncerty",
                                color = AppColors.TextMuted,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        Spacer(Modifier.width(AppDimens.Spacing))
                        // The switch appears only when loading has finished and no save is in
                        // progress. With isLoaded true and isSaving false, the switch shows
                        // verifiedOnly. If isSaving is true or isLoaded is false, a 24 dp spinner
                        // takes its place, and the setting cannot be toggled during that time.
                        if (isLoaded.value && !isSaving.value) {
                            val checked = verifiedOnly.value
                            // The callback is keyed on settings alone. isSaving is stored when the
                            // callback is built, so it keeps the first isSaving State object until
                            // a different settings instance arrives.
                            val onCheckedChange = remember(settings) {
                                ToggleActions(5).also {
                                    it.captured1 = settings
                                    it.captured2 = isSaving
                                }
                            } as (Boolean) -> Unit
                            Switch(
                                checked = checked,
                                onCheckedChange = onCheckedChange,
                                colors = SwitchDefaults.colors(
                                    checkedThumbColor = AppColors.Accent,
                                    checkedTrackColor = AppColors.Accent.copy(alpha = 0.3f),
                                ),
                            )
                        } else {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = AppColors.Accent,
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                }
            }
            6 -> {
                val post = captured1 as FeedPost
                val onOpen = captured2 as () -> Unit
                val onEdit = captured3 as () -> Unit
                val onDelete = captured4 as () -> Unit
                // Passes the post and its open, edit and delete handlers straight to FeedPostCard.
                invokeContent(p1, p2) { FeedPostCard(post, onOpen, onEdit, onDelete) }
            }
            7 -> {
                val icon = captured1 as ImageVector
                val title = captured2 as String
                val subtitle = captured3 as String
                val onClick = captured4 as () -> Unit
                // Passes the icon, both strings and the click handler unchanged to IconInfoRow.
                invokeContent(p1, p2) { IconInfoRow(icon, title, subtitle, onClick) }
            }
            8 -> {
                val user = captured1 as User
                val revokeDialogState = captured2 as MutableState<*>
                val verifyDialogState = captured3 as MutableState<*>
                val removeDialogState = captured4 as MutableState<*>
                invokeContent(p1, p2) {
                    // Builds the user's action menu from verificationStatus and primaryRole. Each
                    // action only stores a dialog MutableState in a numbered MenuActions callback.
                    Column {
                        // A user whose status is neither VERIFIED nor TRUSTED can get a verify
                        // action, and a user with either status gets the revoke action instead.
                        // For example, an unverified LISTENER gets neither, and only the remove
                        // action is shown.
                        if (user.verificationStatus != VerificationStatus.VERIFIED &&
                            user.verificationStatus != VerificationStatus.TRUSTED
                        ) {
                            // Among unverified users, only those whose primary role is not
                            // LISTENER are offered the verification request.
                            if (user.primaryRole != UserRole.LISTENER) {
                                // This remember has no keys. The callback and its captured dialog
                                // state are created once at this spot in the composition and kept
                                // while the spot stays there.
                                val onVerify = remember {
                                    MenuActions(26).also { it.captured1 = verifyDialogState }
                                } as () -> Unit
                                TextButton(onClick = onVerify, content = verificationRequestLabel)
                            }
                        } else {
                            val onRevoke = remember {
                                MenuActions(25).also { it.captured1 = revokeDialogState }
                            } as () -> Unit
                            TextButton(
                                onClick = onRevoke,
                                colors = ButtonDefaults.textButtonColors(contentColor = Color(0xFFFF9800)),
                                content = verifiedUserActionLabel,
                            )
                        }
                        // The remove action is composed for every user, whatever their
                        // verification status or role, and is styled red to mark it as
                        // destructive.
                        val onRemove = remember {
                            MenuActions(27).also { it.captured1 = removeDialogState }
                        } as () -> Unit
                        TextButton(
                            onClick = onRemove,
                            colors = ButtonDefaults.textButtonColors(contentColor = Color.Red),
                            content = destructiveActionLabel,
                        )
                    }
                }
            }
            9 -> {
                val onDismiss = captured1 as () -> Unit
                val linkSent = captured2 as State<Boolean>
                val email = captured3 as MutableState<String>
                val onSendLink = captured4 as Function1<*, *>
                // A password-reset dialog. linkSent switches it between the email form and a
                // confirmation.
                invokeContent(p1, p2) {
                    // The clip is applied before the background, so the surface colour is painted
                    // only inside the 20 dp rounded shape. The padding comes after it, so the
                    // content sits inset within the painted area.
                    Column(
                        modifier = Modifier.fillMaxWidth()
                            .clip(RoundedCornerShape(20.dp))
                            .background(AppColors.Surface, RectangleShape)
                            .padding(horizontal = 24.dp, vertical = 28.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        SectionLabel("OBNOVA HESLA")
                        Text(
                            buildAnnotatedString {
                                withStyle(SpanStyle(color = AppColors.TextPrimary, fontStyle = FontStyle.Normal)) {
                                    append("Zapomn\u011bli jste ")
                                }
                                withStyle(
                                    SpanStyle(
                                        color = AppColors.Accent,
                                        fontWeight = FontWeight.Black,
                                        fontStyle = FontStyle.Italic,
                                    )
                                ) {
                                    append("heslo?")
                                }
                            },
                            fontSize = 24.sp,
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = AppFonts.Heading,
                        )
                        // Once linkSent is true, the form is replaced by a confirmation message
                        // and a single close button. While it is false, the instructions, the
                        // email field and the send and cancel buttons are shown.
                        if (linkSent.value) {
                            Text(
                                "Pokud je \u00fa\u010det s t\u00edmto e-mailem zaregistrov\u00e1n, poslali jsme v\u00e1m odkaz pro obnovu hesla. Zkontrolujte svou schr\u00e1nku.",
                                color = AppColors.TextSecondary,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                            )
                            Spacer(Modifier.height(4.dp))
                            AppButton(
                                text = "ZAV\u0158\u00cdT",
                                onClick = onDismiss,
                                variant = AppButtonStyle.FILLED,
                                fillMaxWidth = true,
                            )
                        } else {
                            Text(
                                "Zadejte sv\u016fj e-mail a po\u0161leme v\u00e1m odkaz pro nastaven\u00ed nov\u00e9ho hesla.",
                                color = AppColors.TextSecondary,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                            )
                            // Reading email.value here subscribes this scope to the state, so each
                            // edit recomposes the field with the new text.
                            val emailValue = email.value
                            // A keyless callback that stores only the email MutableState. It is
                            // built once and reused on every keystroke.
                            val onEmailChange = remember {
                                TextChangeActions(22).also { it.captured1 = email }
                            } as (String) -> Unit
                            AppTextField(
                                value = emailValue,
                                onValueChange = onEmailChange,
                                placeholder = "vas@email.cz",
                                leadingIcon = EmailIcon,
                                keyboardType = KeyboardType.Email,
                            )
                            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                                // The callback is keyed on onSendLink. The email and linkSent
                                // states are stored with it when it is built, and the callback is
                                // rebuilt only when the send function itself changes.
                                val onSend = remember(onSendLink) {
                                    DialogActions(4).also {
                                        it.captured2 = onSendLink
                                        it.captured1 = email
                                        it.captured3 = linkSent
                                    }
                                } as () -> Unit
                                AppButton(
                                    text = "ODESLAT ODKAZ",
                                    onClick = onSend,
                                    variant = AppButtonStyle.FILLED,
                                    fillMaxWidth = true,
                                )
                                // Cancel uses the same onDismiss handler as the close button in
                                // the confirmation branch.
                                AppButton(
                                    text = "ZRU\u0160IT",
                                    onClick = onDismiss,
                                    variant = AppButtonStyle.OUTLINED,
                                    fillMaxWidth = true,
                                )
                            }
                        }
                    }
                }
            }
            10 -> {
                val eventViewModel = captured1 as EventViewModel
                val userViewModel = captured2 as UserViewModel
                val onBack = captured3 as () -> Unit
                val onOpen = captured4 as () -> Unit
                // Passes both view models and the two navigation callbacks unchanged to
                // EventManagement.
                invokeContent(p1, p2) { EventManagement(eventViewModel, userViewModel, onBack, onOpen) }
            }
            11 -> {
                val title = captured1 as String
                val query = captured2 as MutableState<String>
                val currentUser = captured3 as State<User?>
                val dialogState = captured4 as MutableState<*>
                invokeContent(p1, p2) {
                    // Both states are read during composition, so the body recomposes whenever the
                    // query text or the current user changes. The user may be null.
                    val queryValue = query.value
                    val user = currentUser.value
                    // Three keyless callbacks are each built once. The input callback and the
                    // second dialog callback hold the query state. The first dialog callback holds
                    // the separate dialogState.
                    val onQueryChange = remember {
                        InputActions(9).also { it.captured1 = query }
                    } as (String) -> Unit
                    val onClose = remember {
                        DialogCallbacks(0).also { it.captured1 = dialogState }
                    } as () -> Unit
                    val onClear = remember {
                        DialogCallbacks(1).also { it.captured1 = query }
                    } as () -> Unit
                    ProfileEditDialog(title, queryValue, user, onQueryChange, onClose, onClear)
                }
            }
            12 -> {
                val bitmap = captured1 as Bitmap
                val editorState = captured2 as ImageEditorState
                val onResult = captured3 as (Any?) -> Unit
                val onDismiss = captured4 as () -> Unit
                // Passes the bitmap, the editor state and both result callbacks unchanged to
                // ImageEditor.
                invokeContent(p1, p2) { ImageEditor(bitmap, editorState, onResult, onDismiss) }
            }
            13 -> {
                val users = captured1 as List<Any?>
                val onSelect = captured2 as (Any?) -> Unit
                val onConfirm = captured3 as (Any?) -> Unit
                val onReject = captured4 as (Any?) -> Unit
                // Passes the user list and the three per-item callbacks unchanged to UserList.
                invokeContent(p1, p2) { UserList(users, onSelect, onConfirm, onReject) }
            }
            14 -> {
                val eventViewModel = captured1 as EventViewModel
                val event = captured2 as ConcertEvent
                val onDone = captured3 as () -> Unit
                val menuState = captured4 as MutableState<*>
                invokeContent(p1, p2) {
                    // The callback is keyed on the view model, the event and onDone. menuState is
                    // stored with it but is not a key, so replacing that MutableState alone does
                    // not rebuild the callback.
                    val onClick = remember(eventViewModel, event, onDone) {
                        ClickActions(4).also {
                            it.captured2 = eventViewModel
                            it.captured3 = event
                            it.captured4 = onDone
                            it.captured1 = menuState
                        }
                    } as () -> Unit
                    // A text button whose label is the shared eventActionLabel.
                    TextButton(onClick = onClick, content = eventActionLabel)
                }
            }
            15 -> {
                val feedViewModel = captured1 as FeedViewModel
                val userViewModel = captured2 as UserViewModel
                val onBack = captured3 as () -> Unit
                val onAction = captured4 as (Any?) -> Unit
                // onAction is cast to a one-argument function here. Case 16 casts its onAction to
                // a two-argument function, so the slot must match the case it is used with.
                invokeContent(p1, p2) { FeedManagement(feedViewModel, userViewModel, onBack, onAction) }
            }
            16 -> {
                val userViewModel = captured1 as UserViewModel
                val eventViewModel = captured2 as EventViewModel
                val onBack = captured3 as () -> Unit
                val onAction = captured4 as (Any?, Any?) -> Unit
                // Passes both view models, the back callback and the two-argument action unchanged
                // to UserManagement.
                invokeContent(p1, p2) { UserManagement(userViewModel, eventViewModel, onBack, onAction) }
            }
            17 -> {
                val filterState = captured1 as FilterState
                val options = captured2 as List<Any?>
                val onSelect = captured3 as Function1<*, *>
                val sheetState = captured4 as MutableState<*>
                invokeContent(p1, p2) {
                    // Wraps the caller's onSelect together with sheetState into one selection
                    // callback, rebuilt only when onSelect changes. The dismiss callback below
                    // holds only sheetState.
                    val onOptionSelected = remember(onSelect) {
                        SelectionActions(4).also {
                            it.captured1 = onSelect
                            it.captured2 = sheetState
                        }
                    } as (Any?) -> Unit
                    val onDismiss = remember {
                        DismissActions(27).also { it.captured1 = sheetState }
                    } as () -> Unit
                    // Case 21 renders the same FilterPanel but passes the caller's callbacks
                    // through directly, with no sheet state.
                    FilterPanel(filterState, options, onOptionSelected, onDismiss)
                }
            }
            18 -> {
                val onSelect = captured1 as Function1<*, *>
                val availableTags = captured2 as State<List<Any?>>
                val selectedTags = captured3 as State<List<Any?>>
                val editState = captured4 as MutableState<*>
                invokeContent(p1, p2) {
                    // Both tag lists are read from State during composition, so this body
                    // recomposes when either list changes. The else branch shows the same picker
                    // from plain lists.
                    val available = availableTags.value
                    val selected = selectedTags.value
                    val onTagSelected = remember(onSelect) {
                        SelectActions(4).also { it.captured1 = onSelect }
                    } as (Any?) -> Unit
                    // A keyless two-argument callback that stores only editState. It is built once
                    // and kept at this spot.
                    val onTagEdited = remember {
                        PairActions(12).also { it.captured1 = editState }
                    } as (Any?, Any?) -> Unit
                    TagPicker(available, selected, onTagSelected, onTagEdited)
                }
            }
            19 -> {
                val userViewModel = captured1 as UserViewModel
                val userId = captured2 as String
                val onBack = captured3 as () -> Unit
                val onDone = captured4 as () -> Unit
                // Passes the view model, the user id string and both callbacks unchanged to
                // UserDetail.
                invokeContent(p1, p2) { UserDetail(userViewModel, userId, onBack, onDone) }
            }
            20 -> {
                val icon = captured2 as ImageVector
                val label = captured3 as String
                val onClick = captured4 as () -> Unit
                val modifier = captured1 as Modifier
                // As in case 4, slot 1 holds the modifier and the remaining slots map in order to
                // the icon, label and click handler.
                invokeContent(p1, p2) { IconLabelButton(icon, label, onClick, modifier) }
            }
            21 -> {
                val filterState = captured1 as FilterState
                val options = captured2 as List<Any?>
                val onSelect = captured3 as (Any?) -> Unit
                val onDismiss = captured4 as () -> Unit
                // The selection and dismiss callbacks come straight from slots 3 and 4, unlike
                // case 17, which builds them around a sheet state.
                invokeContent(p1, p2) { FilterPanel(filterState, options, onSelect, onDismiss) }
            }
            // Cases 22 and 23 delegate to helpers that return invokeContent's Unit, so their
            // result matches the inline branches.
            22 -> renderPostActions(p1, p2)
            23 -> renderFeedPostBody(p1, p2)
            else -> {
                // The lists here are plain values, not State. The picker shows whatever lists were
                // in the slots when invoke ran, and does not recompose on its own when they
                // change.
                val availableTags = captured1 as List<Any?>
                val selectedTags = captured2 as List<Any?>
                val onTagSelected = captured3 as (Any?) -> Unit
                val onTagEdited = captured4 as (Any?, Any?) -> Unit
                invokeContent(p1, p2) { TagPicker(availableTags, selectedTags, onTagSelected, onTagEdited) }
            }
        }
    }

    /**
     * Renders a single post action. The callback is keyed on the view model and the post. isLiked
     * and likedPosts are stored as MutableState objects, not as their current values, so the
     * callback always works with the live states it was built with.
     */
    private fun renderPostActions(p1: Any?, p2: Any?): Any? {
        val vm = captured1 as FeedViewModel
        val post = captured2 as FeedPost
        val isLiked = captured3 as MutableState<*>
        val likedPosts = captured4 as MutableState<*>
        return invokeContent(p1, p2) {
            val onClick = remember(vm, post) {
                ClickActions(13).also {
                    it.captured2 = vm
                    it.captured3 = post
                    it.captured4 = isLiked
                    it.captured1 = likedPosts
                }
            } as () -> Unit
            // A text button whose label is the shared postActionLabel. The action itself lives
            // entirely in ClickActions case 13.
            TextButton(onClick = onClick, content = postActionLabel)
        }
    }

    private fun renderFeedPostBody(p1: Any?, p2: Any?): Any? {
        // The slots are passed to FeedPostBody in order. Slot 3 must hold a UserViewModel and slot
        // 4 a function with no arguments, or the casts here throw before anything is composed.
        val post = captured1 as FeedPost
        val vm = captured2 as FeedViewModel
        val eventVm = captured3 as UserViewModel
        val isLoading = captured4 as () -> Unit
        return invokeContent(p1, p2) { FeedPostBody(post, vm, eventVm, isLoading) }
    }
}
