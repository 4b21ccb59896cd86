package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.UserRole
import java.util.Locale
import libnames.toColor
import libnames.value
import r0.compose
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.UserViewModel

/**
 * Small pieces shared by the settings, report, profile and home screens. Members are static so that
 * the decompiled Java callers reach them with the composer and flags they pass; members that
 * decompiled Kotlin callers (or Java callers with another argument order or a packed colour) call
 * are one-line bridges to a source-form composable under another name.
 */
object ComposeCommon {

    /** One story of a story group in the viewer (StoryGroupPage in StoryViewer.kt). */
    @JvmStatic @Composable
    fun StoryGroupContent(
        storyGroup: StoryGroup, story: Story, checked: Boolean, selected: Boolean, enabled: Boolean,
        primaryAction: () -> Unit, confirmAction: () -> Unit, secondaryAction: () -> Unit,
    ) = StoryGroupPage(storyGroup, story, checked, selected, enabled, primaryAction, confirmAction, secondaryAction)

    /** A settings row with an icon, a title, an optional subtitle and a switch; [indented] rows are sub-options. */
    @JvmStatic @Composable
    fun toggleRow(
        icon: ImageVector,
        title: String,
        subtitle: String?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        indented: Boolean = false,
        enabled: Boolean = true,
    ) {
        // An indented sub-option starts 36.dp in, with an 18.dp icon and 14sp title instead of
        // 22.dp and 16sp.
        Row(
            Modifier.fillMaxWidth().padding(start = if (indented) 36.dp else 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        ) {
            // A disabled row mutes the icon and title and the switch ignores taps. The subtitle
            // keeps its secondary colour either way.
            Icon(icon, contentDescription = null, tint = if (enabled) AppColors.accent else AppColors.textMuted, modifier = Modifier.size(if (indented) 18.dp else 22.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = if (enabled) AppColors.textPrimary else AppColors.textMuted, fontSize = if (indented) 14.sp else 16.sp)
                subtitle?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
            }
            // The switch only shows checked. onCheckedChange gets the new value, and the caller
            // must store it for the switch to move.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                colors = SwitchDefaults.colors(checkedTrackColor = AppColors.accent, uncheckedTrackColor = AppColors.trackOff),
            )
        }
    }

    /** A clickable settings row (sign out, delete account); [destructive] rows are drawn in the danger colour. */
    @JvmStatic @Composable
    fun actionRow(icon: ImageVector, title: String, subtitle: String?, destructive: Boolean = false, onClick: () -> Unit) {
        // Unlike toggleRow, the destructive colour covers the icon as well as the title.
        val color = if (destructive) AppColors.danger else AppColors.textPrimary
        // Because clickable comes before padding, the vertical padding is part of the tap area.
        // There is no chevron or trailing control.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppDimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
        ) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(22.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = color, fontSize = 16.sp)
                subtitle?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
            }
        }
    }

    /*
     * The user screens that DialogLambda (kinds 3-6) runs again with the view model and its one
     * callback, in decompiled form: the graph's screens of the same names. The settings list takes
     * four callbacks more than the lambda holds; each of them is that callback.
     */
    @JvmStatic
    fun userOverview(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) = AlertSettingsScreen(viewModel, onDone, composer, changed)

    @JvmStatic
    fun userDetails(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) = AccountCategoryScreen(viewModel, onDone, composer, changed)

    /**
     * The fourth argument is null; the other four callback slots all get onDone.
     */
    @JvmStatic
    fun userActions(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { UserActionsScreen(viewModel, onDone, onDone, null, onDone, onDone) }

    /**
     * Only the view model and the one callback are passed.
     */
    @JvmStatic
    fun userSettings(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) = composer.compose { UserSettingsScreen(viewModel, onDone) }

    /**
     * A confirmation dialog over four yes/no values (FlagsDialogAction holds only the values, so
     * they are shown as marks in their order): [onConfirm] confirms, [onCancel] and a tap outside cancel.
     */
    @JvmStatic @Composable
    fun FlagsDialog(flagA: Boolean, flagB: Boolean, flagC: Boolean, flagD: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
        // A back press or a tap outside runs onCancel, the same as the cancel button.
        AlertDialog(
            onDismissRequest = onCancel,
            text = { Row { listOf(flagA, flagB, flagC, flagD).forEach { Checkbox(checked = it, onCheckedChange = null) } } },
            confirmButton = { TextButton(onClick = onConfirm) { Text("Potvrdit") } },
            dismissButton = { TextButton(onClick = onCancel) { Text("Zrušit") } },
        )
    }

    /** The label of a bottom navigation item, bold while its tab is selected. */
    @JvmStatic @Composable
    fun LabelItem(index: Int, label: String, selected: Boolean) {
        // The index is not read; the style depends only on selected.
        Text(
            label,
            fontSize = 11.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            color = if (selected) AppColors.accent else AppColors.textSecondary,
        )
    }

    /** A label with a number to one decimal place, [size] being the value's font size in sp. */
    @JvmStatic @Composable
    fun FloatLabel(label: String, value: Float, size: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The Czech locale gives a decimal comma and one place, so 4.56f shows as "4,6".
            Text(String.format(Locale("cs", "CZ"), "%.1f", value), fontSize = size.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            Text(label, fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }

    /** A label and its value in one row; an [emphasized] value is bold in the accent colour. */
    @JvmStatic @Composable
    fun LabeledValue(text: String, value: Double, emphasized: Boolean) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text, modifier = Modifier.weight(1f), color = AppColors.textSecondary)
            Text(
                String.format(Locale("cs", "CZ"), "%.1f", value),
                fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Normal,
                color = if (emphasized) AppColors.accent else AppColors.textPrimary,
            )
        }
    }

    /** The notice card on the profile: icon, title, subtitle, an optional action and a close button. */
    @JvmStatic @Composable
    fun ProfileCard(icon: ImageVector, tint: Color, title: String, subtitle: String, onClick: () -> Unit, actionText: String?, onAction: () -> Unit, onDismiss: () -> Unit) {
        // The whole card reacts to onClick, while the action and close buttons take their own taps
        // and don't trigger it.
        Surface(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = AppColors.surface,
            border = androidx.compose.foundation.BorderStroke(1.dp, AppColors.border),
        ) {
            Row(Modifier.padding(AppDimens.spacingMedium), verticalAlignment = Alignment.CenterVertically) {
                // A 40.dp box clipped with a 20.dp radius is a circle. It is filled with the tint
                // at 12% alpha behind the 22.dp icon.
                Box(Modifier.size(40.dp).clip(RoundedCornerShape(20.dp)).background(tint.copy(alpha = 0.12f)), contentAlignment = Alignment.Center) {
                    Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
                }
                Spacer(Modifier.width(AppDimens.spacingMedium))
                Column(Modifier.weight(1f)) {
                    Text(title, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    Text(subtitle, fontSize = 13.sp, color = AppColors.textSecondary)
                    // With a null actionText no button is drawn, and onAction is never called.
                    actionText?.let { TextButton(onClick = onAction) { Text(it, color = tint, fontWeight = FontWeight.Bold) } }
                }
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = "Zavřít", tint = AppColors.textMuted) }
            }
        }
    }

    /** The same card laid over the screen, at its bottom edge on a dimmed background. */
    @JvmStatic @Composable
    fun ProfileCardOverlay(icon: ImageVector, tint: Color, title: String, subtitle: String, onClick: () -> Unit, actionText: String?, onAction: () -> Unit, onDismiss: () -> Unit) {
        // The scrim is textPrimary at 40% alpha. A tap on it dismisses, while taps on the card go
        // to the card's own click handlers.
        Box(Modifier.fillMaxSize().background(AppColors.textPrimary.copy(alpha = 0.4f)).clickable(onClick = onDismiss), contentAlignment = Alignment.BottomCenter) {
            Box(Modifier.padding(AppDimens.screenPadding)) {
                ProfileCard(icon, tint, title, subtitle, onClick, actionText, onAction, onDismiss)
            }
        }
    }

    /**
     * This overload takes the tint as a packed Long and converts it to a Color. The changed flags
     * are not passed on.
     */
    @JvmStatic
    fun ProfileCard(icon: ImageVector, tint: Long, title: String, subtitle: String, onClick: () -> Unit, actionText: String?, onAction: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ProfileCard(icon, tint.toColor(), title, subtitle, onClick, actionText, onAction, onDismiss) }

    /**
     * This is the packed-colour form of the overlay; the tint is converted the same way.
     */
    @JvmStatic
    fun ProfileCardOverlay(icon: ImageVector, tint: Long, title: String, subtitle: String, onClick: () -> Unit, actionText: String?, onAction: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ProfileCardOverlay(icon, tint.toColor(), title, subtitle, onClick, actionText, onAction, onDismiss) }

    /** A panel with a close button in its top corner that leaves with [onDismiss]. */
    @JvmStatic @Composable
    fun dismissableScreen(onDismiss: () -> Unit) {
        // The panel holds only the close button, pinned to the top end of the full width.
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = "Zavřít", tint = AppColors.textSecondary)
            }
        }
    }

    /** The home tab: its arguments are HomeScreen's, in its order. */
    @JvmStatic @Composable
    fun CollectionContent(
        eventViewModel: EventViewModel,
        userViewModel: UserViewModel,
        feedViewModel: FeedViewModel,
        onEventClick: (ConcertEvent) -> Unit,
        onPastEventClick: (ConcertEvent) -> Unit,
        onEventIdClick: (String) -> Unit,
        onOpenSearch: () -> Unit,
        onCreateEvent: () -> Unit,
        onCreatePost: () -> Unit,
        onOpenFeed: () -> Unit,
        onOpenFeedList: () -> Unit,
        onOpenTitles: () -> Unit,
        onOpenPassport: (String) -> Unit,
        onOrganizerClick: (String) -> Unit,
        onArtistClick: (String, String) -> Unit,
        onOpenMemories: () -> Unit,
        onOpenPassportTab: () -> Unit,
    ) = ui.HomeScreen(
        eventViewModel, userViewModel, feedViewModel, onEventClick, onPastEventClick, onEventIdClick, onOpenSearch, onCreateEvent,
        onCreatePost, onOpenFeed, onOpenFeedList, onOpenTitles, onOpenPassport, onOrganizerClick, onArtistClick, onOpenMemories, onOpenPassportTab,
    )

    /** The detail of [event] (known from its restart, ConcertEventContent): selected, then EventComposables' detail with back, edit and report. */
    @JvmStatic
    fun ConcertEventContent(event: ConcertEvent, eventViewModel: EventViewModel, userViewModel: UserViewModel, onBack: () -> Unit, onEdit: () -> Unit, onReport: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            // Keyed on event.id, so the event is selected once per event and again only when the
            // id changes, not on every recomposition.
            androidx.compose.runtime.LaunchedEffect(event.id) { eventViewModel.selectEvent(event) }
            // Both two-argument callbacks in the middle do nothing. The last one ignores its
            // arguments and only reports.
            EventComposables.ConcertDetailContent(eventViewModel, userViewModel, onBack, { _, _ -> }, onEdit) { _, _ -> onReport() }
        }

    // Icon-and-text pieces; the decompiled restart lambda (StringCallbackAction) calls them as (changed, text, icon, composer).

    @JvmStatic
    fun iconText(changed: Int, text: String, icon: ImageVector, composer: Composer) = composer.compose { IconWithText(text, icon, 14.sp, AppColors.textSecondary) }

    /**
     * At 18sp the text is above 16sp, so IconWithText draws a 22.dp icon; iconText's 14sp gets
     * 16.dp.
     */
    @JvmStatic
    fun iconTitle(changed: Int, text: String, icon: ImageVector, composer: Composer) = composer.compose { IconWithText(text, icon, 18.sp, AppColors.textPrimary) }

    /**
     * Here the text is used only as the icon's content description and is never drawn.
     */
    @JvmStatic
    fun iconOnly(changed: Int, text: String, icon: ImageVector, composer: Composer) =
        composer.compose { Icon(icon, contentDescription = text, tint = AppColors.textSecondary, modifier = Modifier.size(20.dp)) }

    /**
     * No tint or colour is set, so the icon and text take the surrounding content colour, such as
     * a button's.
     */
    @JvmStatic
    fun iconButton(changed: Int, text: String, icon: ImageVector, composer: Composer) = composer.compose {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Text(text, fontWeight = FontWeight.Bold)
        }
    }

    // The decompiled ScreenContentLambda3 calls these with its composer.

    @JvmStatic
    fun textFieldColors(composer: Composer): TextFieldColors = composer.value { FieldColors() }

    /**
     * The label shows "Ano" when selected and "Ne" otherwise. Whatever onClick returns is
     * discarded.
     */
    @JvmStatic
    fun toggleOption(changed: Int, modifier: Modifier, onClick: Function0<*>, composer: Composer, selected: Boolean) =
        composer.compose { OptionRow(modifier, selected, { onClick() }) { Text(if (selected) "Ano" else "Ne", color = AppColors.textPrimary) } }

    /**
     * The description line is always drawn under the name, even when it is empty.
     */
    @JvmStatic
    fun reportTypeOption(type: ReportType, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) = composer.compose {
        OptionRow(Modifier, selected, { onClick() }) {
            Column {
                Text(type.displayName, color = AppColors.textPrimary)
                Text(type.description, fontSize = 12.sp, color = AppColors.textSecondary)
            }
        }
    }

    /**
     * This cast is unchecked; RoleOption is always called with false as its third argument.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun userRoleOption(role: UserRole, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        RoleOption(role, selected, false, onClick as Function0<Unit>, composer, changed)

    /**
     * The section that ScreenSwitchLambda kind 2 runs again; the tree holds no body for it and its
     * caller names only the modifier, so it is an empty box of that modifier.
     */
    @JvmStatic
    fun CommonSection(modifier: Modifier?, composer: Composer, changed: Int) = composer.compose { Box(modifier ?: Modifier) }
}

/**
 * The icon is always the accent colour, whatever color is given for the text.
 */
@Composable
private fun IconWithText(text: String, icon: ImageVector, fontSize: androidx.compose.ui.unit.TextUnit, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
        // The size threshold is 16sp: larger text gets a 22.dp icon, and 16sp or smaller gets
        // 16.dp.
        Icon(icon, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(if (fontSize > 16.sp) 22.dp else 16.dp))
        Text(text, fontSize = fontSize, color = color)
    }
}

/**
 * Only these roles are set; every other colour comes from OutlinedTextFieldDefaults.
 */
@Composable
private fun FieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = AppColors.textPrimary,
    unfocusedTextColor = AppColors.textPrimary,
    focusedContainerColor = AppColors.surface,
    unfocusedContainerColor = AppColors.surface,
    cursorColor = AppColors.accent,
    focusedBorderColor = AppColors.accent,
    unfocusedBorderColor = AppColors.border,
    focusedPlaceholderColor = AppColors.textMuted,
    unfocusedPlaceholderColor = AppColors.textMuted,
)

/** A selectable row with a radio button, bordered in the accent colour while selected. */
@Composable
private fun OptionRow(modifier: Modifier, selected: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    // clip comes before border and clickable, so the ripple stays inside the rounded shape. A
    // selected row has a 2.dp accent border, any other row 1.dp in the border colour.
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .border(if (selected) 2.dp else 1.dp, if (selected) AppColors.accent else AppColors.border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(AppDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button and the row share onClick, so a tap on either runs it once.
        RadioButton(selected = selected, onClick = onClick)
        content()
    }
}
