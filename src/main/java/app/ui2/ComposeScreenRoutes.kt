@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.padding
import libnames.scopedSlot
import r0.compose
import viewmodel.EventViewModel

// The route screens of ComposeScreensKt that the navigation graph calls, each handing on to its
// body; one facade class with ComposeScreens.kt.

/**
 * The community tab (route feed); the body is FeedHost in FeedHost.kt. [discussionViewModel] is
 * the host's concert-discussion model, [onOpenProfile] opens an author's profile by id and name.
 * In the decompiled calling form (ViewModelScreenHost passes the composer and one changed int).
 */
fun FeedHostScreen(
    feedViewModel: viewmodel.FeedViewModel,
    userViewModel: viewmodel.UserViewModel,
    storyManager: viewmodel.StoryManager,
    notificationViewModel: viewmodel.NotificationViewModel,
    discussionViewModel: viewmodel.DiscussionViewModel,
    onCreatePost: () -> Unit,
    onEditPost: (String) -> Unit,
    onSharePost: (String) -> Unit,
    onOpenNotifications: () -> Unit,
    onOpenEvent: (String) -> Unit,
    onOpenProfile: (String, String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) = composer.compose {
    FeedHost(feedViewModel, userViewModel, storyManager, notificationViewModel, discussionViewModel, onCreatePost, onEditPost, onSharePost, onOpenNotifications, onOpenEvent, onOpenProfile)
}

/** The post composer (routes create_post and share_post/{sharedPostId}); the body is PostComposer. */
@androidx.compose.runtime.Composable
fun SharedPostScreen(
    feedViewModel: viewmodel.FeedViewModel,
    userViewModel: viewmodel.UserViewModel,
    onBack: () -> Unit,
    onDone: () -> Unit,
    sharedPostId: String? = null
) = PostComposer(feedViewModel, userViewModel, onBack, onDone, sharedPostId)

/** The profile editor (route edit_profile); the body is ProfileEditContent in ProfileScreens.kt. */
@androidx.compose.runtime.Composable
fun UserOptionsScreen(viewModel: viewmodel.UserViewModel, onBack: () -> Unit) = ProfileEditContent(viewModel, onBack)

/**
 * The settings (route settings); the body is SettingsListContent. [onLogout] signs out,
 * [onNotificationSettings] (optional) opens the notification preferences, [onChangeRole] the
 * change of role and [onHelp] the help.
 */
@androidx.compose.runtime.Composable
fun UserActionsScreen(
    viewModel: viewmodel.UserViewModel,
    onBack: () -> Unit,
    onLogout: () -> Unit,
    onNotificationSettings: (() -> Unit)?,
    onChangeRole: () -> Unit,
    onHelp: () -> Unit
) = SettingsListContent(viewModel, onBack, onLogout, onNotificationSettings, onChangeRole, onHelp)

/** The notification preferences (route notification_settings); the body is NotificationPreferencesContent. */
@androidx.compose.runtime.Composable
fun UserInfoScreen(viewModel: viewmodel.UserViewModel, onBack: () -> Unit) = NotificationPreferencesContent(viewModel, onBack)

/** The verification request (route verification_request); the body is VerificationRequestContent. */
@androidx.compose.runtime.Composable
fun UserSettingsScreen(viewModel: viewmodel.UserViewModel, onBack: () -> Unit) = VerificationRequestContent(viewModel, onBack)

/** Reporting a user or an event (route report/{targetType}/{targetID}/{targetName}); the body is ReportContent. */
@androidx.compose.runtime.Composable
fun ReportScreen(
    targetType: com.lanroria.promusica.models.ReportTargetType,
    targetId: String,
    targetName: String,
    viewModel: viewmodel.UserViewModel,
    onBack: () -> Unit,
    onDone: () -> Unit
) = ReportContent(targetType, targetId, targetName, viewModel, onBack, onDone)

/** The co-creator requests (route co_creator_requests): CoCreatorRequestsScreen above. */
@androidx.compose.runtime.Composable
fun showCoCreatorRequestsScreen(userViewModel: viewmodel.UserViewModel, viewModel: EventViewModel, onNavigateBack: () -> Unit) =
    CoCreatorRequestsScreen(userViewModel, viewModel, onNavigateBack, androidx.compose.runtime.currentComposer, 0)

/**
 * The header and the divider of RouteBuilderLambda kind 1's list (its comment names them): no
 * file of the tree shows the header, which draws nothing; the divider is a plain rule.
 */
val composableLambda4 = androidx.compose.runtime.internal.composableLambdaInstance(-1, false) { _: androidx.compose.foundation.lazy.LazyItemScope, _: androidx.compose.runtime.Composer, _: Int -> }

val composableLambda5 = androidx.compose.runtime.internal.composableLambdaInstance(-2, false) { _: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, _: Int ->
    composer.compose { androidx.compose.material3.HorizontalDivider() }
}

/**
 * The labels of the admin's buttons on a user (UserDataLambda; a TextButton's RowScope content): 28
 * takes the verification away, 20 deletes the account, 24 verifies it.
 */
val composableLambda28 = androidx.compose.runtime.internal.composableLambdaInstance(-28, false) { _: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, _: Int ->
    composer.compose { androidx.compose.material3.Text("Odebrat ověření") }
}

val composableLambda20 = androidx.compose.runtime.internal.composableLambdaInstance(-20, false) { _: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, _: Int ->
    composer.compose { androidx.compose.material3.Text("Smazat účet") }
}

val composableLambda24 = androidx.compose.runtime.internal.composableLambdaInstance(-24, false) { _: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, _: Int ->
    composer.compose { androidx.compose.material3.Text("Ověřit") }
}

/** One option of the sign-in screen's mode switch; a tap hands its [mode] to [onSelect]. */
@androidx.compose.runtime.Composable
fun authModeOption(mode: AuthMode, onSelect: Function1<*, *>) {
    @Suppress("UNCHECKED_CAST")
    androidx.compose.material3.TextButton(onClick = { (onSelect as (AuthMode) -> Unit)(mode) }) {
        androidx.compose.material3.Text(if (mode == AuthMode.SIGN_IN) "Přihlášení" else "Registrace", color = app.editorial.AppColors.accent)
    }
}

/** The content of the collapsible project panel's card: its heading. */
val surfaceContent: @androidx.compose.runtime.Composable () -> Unit = {
    androidx.compose.material3.Text(
        "Projekty", androidx.compose.ui.Modifier.padding(app.editorial.AppDimens.spacingMedium),
        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = app.editorial.AppColors.textPrimary,
    )
}

/** The label "OK" (TextButtonLambda kind 14) of the time pickers' confirm buttons (ComposableAction kinds 0 and 1). */
val composableLambda81 = androidx.compose.runtime.internal.composableLambdaInstance(-3, false, TextButtonLambda(14))

val composableLambda115 = androidx.compose.runtime.internal.composableLambdaInstance(-4, false, TextButtonLambda(14))

/** The notification preferences' read-only digest field colours (NotificationSettingsContent kind 0). */
fun buildFieldColors(composer: androidx.compose.runtime.Composer): androidx.compose.material3.TextFieldColors = ComposeCommon.textFieldColors(composer)

/** The notification preferences' top bar (SettingsScreenContent2); [onBack] leaves the page. */
fun showTopBar(onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = composer.compose { SettingsTopBar(onBack) }

/** The notification preferences' master switch (SettingsScreenContent2): ComposeCommon.toggleRow's arguments and mask. */
@Suppress("UNCHECKED_CAST")
fun showPrimaryToggle(
    icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, subtitle: String?, checked: Boolean, onCheckedChange: Function1<*, *>,
    indented: Boolean, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = composer.compose {
    ComposeCommon.toggleRow(icon, title, subtitle, checked, onCheckedChange as (Boolean) -> Unit, (default and 32) == 0 && indented, (default and 64) != 0 || enabled)
}

/** A titled section of the notification preferences (SettingsScreenContent2); [content] is a column-scoped slot. */
fun showSectionTitle(title: String, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.compose { SettingsSection(title, content.scopedSlot<androidx.compose.foundation.layout.ColumnScope>()) }

/** The notification preferences' save button (SettingsScreenContent2), busy while [saving]. */
fun showActionButton(changed: Int, modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, saving: Boolean) =
    composer.compose { SettingsSaveButton(modifier, saving, onClick) }
