/*
 * Builds the signed-in user's profile and settings pages in Compose, each reading the user from
 * UserViewModel.currentUser as state and showing a sign-in prompt when it is null. ProfileScaffold
 * and ProfileTopBarScaffold give the pages a common top bar. The editor, notification and report
 * pages hand their remembered MutableState holders to helper objects that draw the form and run
 * the save, so the page and the helper share one holder per field. Saves run in coroutines, and
 * each page watches the view model's user, error or status flows in a LaunchedEffect to end its
 * busy flag. submitVerificationRequest writes a request document and then marks the matching users
 * document pending.
 */
package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.firebase.FirebaseManager
import app.firebase.ReportingService
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.NotificationSettings
import com.lanroria.promusica.models.ReportTargetType
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.VerificationMethod
import com.lanroria.promusica.models.VerificationRequest
import com.lanroria.promusica.models.VerificationStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import viewmodel.UserViewModel

// The profile and settings screens that the navigation graph opens through ComposeScreensKt
// (edit_profile, settings, notification_settings, verification_request, report/...).

/** A settings page: a top bar with [title] and a back arrow over a scrolling column. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileScaffold(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The Scaffold's inner padding comes first so the column starts below the top bar; the screen
    // padding after verticalScroll applies inside the scrolled content, so it scrolls along with
    // it.
    ProfileTopBarScaffold(title, onBack) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(AppDimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium),
            content = content,
        )
    }
}

/** A settings page's scaffold: a top bar with [title] and a back arrow over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfileTopBarScaffold(title: String, onBack: () -> Unit, content: @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit) {
    // The back arrow only calls onBack; the content lambda receives the Scaffold's padding and
    // must apply it itself, as ProfileScaffold and the report form do.
    Scaffold(
        containerColor = AppColors.background,
        topBar = {
            TopAppBar(
                title = { Text(title, fontWeight = FontWeight.Bold, color = AppColors.textPrimary) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface),
            )
        },
        content = content,
    )
}

@Composable
private fun MenuRow(label: String, color: androidx.compose.ui.graphics.Color = AppColors.textPrimary, onClick: () -> Unit) {
    // clip comes before background and clickable, so the fill and the touch ripple both stay
    // inside the 12 dp rounded corners.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the width left after the arrow, which pushes the arrow to
        // the right edge.
        Text(label, modifier = Modifier.weight(1f), color = color)
        // The arrow has no content description because it is decoration; the label already names
        // the row.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textSecondary)
    }
}

@Composable
private fun SectionLabel(text: String) {
    // Labels are upper-cased when drawn, so callers pass them in normal case; for example "Účet"
    // shows as ÚČET.
    Text(text.uppercase(), color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.padding(top = AppDimens.spacingSmall))
}

/**
 * The profile editor (route edit_profile): name, about text, web site and the four social links of
 * the signed-in user. Its top bar is the first commit's ProfileEditLambda ("ZPĚT", "Upravit profil",
 * "ULOŽIT"), whose save (StateFlowLambda, CoroutineActionLambda kind 2) marks the page as saving and
 * saves in the view model's scope; the page leaves with [onBack] once the saved user comes back, or
 * stays with the view model's error.
 */
@Composable
fun ProfileEditContent(viewModel: UserViewModel, onBack: () -> Unit) {
    // Collected as state so the page recomposes when the signed-in user arrives or changes.
    val user by viewModel.currentUser.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    // Each field holder starts from the user's value, with null turned into an empty string, so
    // the text fields never receive null.
    fun field(value: String?): MutableState<Any?> = mutableStateOf(value.orEmpty())
    // Holds true while a save is pending; it is typed Any? because the helper objects take
    // MutableState<Any?>.
    val saving = remember { mutableStateOf<Any?>(false) }
    val links = user?.socialLinks
    // Keyed on the user id, so the fields reset when another user signs in, but a re-emitted copy
    // of the same user, such as after a save, keeps what was typed.
    val name = remember(user?.id) { field(user?.displayName) }
    val about = remember(user?.id) { field(user?.bio) }
    val website = remember(user?.id) { field(user?.websiteURL) }
    val instagram = remember(user?.id) { field(links?.instagram) }
    val facebook = remember(user?.id) { field(links?.facebook) }
    val youtube = remember(user?.id) { field(links?.youtube) }
    val spotify = remember(user?.id) { field(links?.spotify) }
    // Runs after each change of user or error. A save ends either with a new error, which clears
    // the flag so the page stays, or with a new user and no error, which leaves the page.
    LaunchedEffect(user, error) {
        // Outside a save these emissions are ignored, so opening the page or an unrelated user
        // update does not navigate back.
        if (saving.value == true) if (error != null) saving.value = false else onBack()
    }
    // A new top-bar object is built on every recomposition, so isEditing is recomputed each time:
    // it is false while no user is loaded or while the name is blank, such as "  ".
    val topBar = ProfileEditLambda().apply {
        onSave = onBack
        profile = viewModel
        isEditing = user != null && (name.value as String).isNotBlank()
        // These are the same MutableState objects that the form below receives, so what the form
        // edits is what the top bar's save reads.
        nameState = saving
        emailState = instagram
        bioState = facebook
        avatarState = youtube
        cityState = name
        countryState = about
        birthState = website
        privacyState = spotify
    }
    // The photo: picked (PickerLauncher kind 5), uploaded and saved on the profile at once; the
    // message tells how it went, or shows the view model's error after a save.
    val context = LocalContext.current
    // The upload coroutine runs in this scope, which is cancelled when the page leaves
    // composition.
    val scope = rememberCoroutineScope()
    val uploading = remember { mutableStateOf<Any?>(false) }
    val message = remember { mutableStateOf<Any?>(null) }
    // A view model error replaces any upload message; the message is not cleared when the error
    // later returns to null.
    LaunchedEffect(error) { if (error != null) message.value = error }
    // The picker returns a null uri when the user backs out, and nothing happens then.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        val current = user
        // Nothing happens without a signed-in user either, because there is no profile to attach
        // the photo to.
        if (uri != null && current != null) {
            // Set before the coroutine starts, so the progress flag is already true when the
            // picker closes.
            uploading.value = true
            scope.launch {
                try {
                    // The whole image is read into memory. A null stream from the resolver throws
                    // here and lands in the catch below.
                    val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                    // The URL returned by the upload is written onto a copy of the user, and that
                    // copy is saved through the view model.
                    viewModel.updateUser(current.copy(profileImageURL = FirebaseManager.getInstance().uploadProfileImage(bytes)))
                    message.value = "Fotka byla nahrána."
                } catch (e: Exception) {
                    // An exception without a message falls back to a fixed text.
                    message.value = e.message ?: "Nahrání fotky se nezdařilo"
                }
                // Reached after either branch, so the upload flag is cleared on success and on
                // failure.
                uploading.value = false
            }
        }
    }
    // The form is remembered per user id, so it reads the latest user through this holder, which
    // the effect below refreshes on every new user value.
    val userState = remember { mutableStateOf<Any?>(user) }
    LaunchedEffect(user) { userState.value = user }
    // The body is the first commit's profile form (CommentSectionLambda kind 1).
    val form = remember(user?.id) {
        CommentSectionLambda(1).apply {
            this.context = launcher
            primaryState = userState
            loadingState = uploading
            errorState = message
            sendingState = name
            commentsState = about
            repository = website
            target = facebook
            label = spotify
            callbacks = instagram
            extra = youtube
        }
    }
    // The top-bar object is cast to a composable lambda and used as the Scaffold's topBar slot.
    @Suppress("UNCHECKED_CAST")
    Scaffold(containerColor = AppColors.background, topBar = topBar as @Composable () -> Unit) { padding ->
        if (user == null) {
            // The top bar stays when signed out; only the body becomes the prompt.
            Text("Pro úpravu profilu se přihlaste.", Modifier.padding(padding).padding(AppDimens.screenPadding), color = AppColors.textSecondary)
        } else {
            // The form is invoked directly with the Scaffold padding, the current composer and 0
            // as its changed flags.
            form(padding, currentComposer, 0)
        }
    }
}

/**
 * The settings (route settings): change of role, help, the terms and privacy pages, sign-out and
 * deleting the account (the first commit's account section, NotificationSettingsContent kind 5).
 * [onLogout] signs out and leaves; it also runs after the account is deleted.
 * [onNotificationSettings] adds the notification preferences row where a destination supplies it.
 */
@Composable
fun SettingsListContent(
    viewModel: UserViewModel,
    onBack: () -> Unit,
    onLogout: () -> Unit,
    onNotificationSettings: (() -> Unit)?,
    onChangeRole: () -> Unit,
    onHelp: () -> Unit,
) {
    val user by viewModel.currentUser.collectAsState()
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    // Kept as a named holder because the account section needs the same MutableState object that
    // the dialog below reads and writes through the delegate.
    val confirmDeleteState = remember { mutableStateOf<Any?>(false) }
    var confirmDelete by confirmDeleteState
    // Set to true by the account section; watched on the next line.
    val signOut = remember { mutableStateOf<Any?>(false) }
    // The account section is the first commit's (NotificationSettingsContent kind 5): its rows set these flags.
    val account = remember { NotificationSettingsContent(5).apply { firstState = signOut; secondState = confirmDeleteState } }
    // The effect enters composition only while the flag is true. It resets the flag first, which
    // drops the effect on the next recomposition, and then calls onLogout.
    if (signOut.value == true) LaunchedEffect(Unit) { signOut.value = false; onLogout() }
    // True while the delete call runs; it disables both dialog buttons and blocks dismissal.
    var deleting by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    ProfileScaffold("Nastavení", onBack) {
        // Shows the email, or the display name when the email is null.
        user?.let { Text(it.email ?: it.displayName, color = AppColors.textSecondary, fontSize = 13.sp) }
        SectionLabel("Účet")
        MenuRow("Změnit roli", onClick = onChangeRole)
        // The notifications row appears only when the caller supplies a handler.
        onNotificationSettings?.let { MenuRow("Upozornění", onClick = it) }
        SectionLabel("Aplikace")
        MenuRow("Nápověda a kontakt", onClick = onHelp)
        // runCatching swallows any failure to open the link, for example when no app can handle
        // it, so the tap then does nothing.
        MenuRow("Podmínky používání") { runCatching { uriHandler.openUri("https://app.example/podminky") } }
        MenuRow("Ochrana soukromí") { runCatching { uriHandler.openUri("https://app.example/soukromi") } }
        HorizontalDivider(color = AppColors.divider)
        // The account section is shown only to a signed-in user and is called with this column as
        // its scope.
        if (user != null) account(this, currentComposer, 0)
        // Only a failed delete sets this text, and it stays until the page leaves.
        error?.let { Text(it, color = AppColors.error) }
    }
    // confirmDelete is Any?, so comparing it with true treats null or any non-Boolean value as
    // false.
    if (confirmDelete == true) {
        // While deleting, onDismissRequest ignores back presses and outside taps, so the dialog
        // cannot close in the middle of the call.
        AlertDialog(
            onDismissRequest = { if (!deleting) confirmDelete = false },
            title = { Text("Smazat účet?") },
            text = { Text("Účet a všechna vaše data budou nevratně smazána.") },
            confirmButton = {
                TextButton(enabled = !deleting, onClick = {
                    deleting = true
                    scope.launch {
                        try {
                            // Suspends until the deletion finishes; any exception goes to the
                            // catch, and its message is shown on the page.
                            FirebaseManager.getInstance().deleteAccount()
                            confirmDelete = false
                            // After a successful delete the sign-out path runs.
                            onLogout()
                        } catch (e: Exception) {
                            error = "Účet se nepodařilo smazat: ${e.localizedMessage}"
                            // The dialog closes on failure too, which leaves the error text
                            // visible below the menu.
                            confirmDelete = false
                        }
                        // Runs after both branches and re-enables the buttons.
                        deleting = false
                    }
                }) { Text(if (deleting) "Mažu…" else "Smazat", color = AppColors.error) }
            },
            dismissButton = { TextButton(enabled = !deleting, onClick = { confirmDelete = false }) { Text("Zrušit") } },
        )
    }
}

/**
 * The notification preferences (route notification_settings): the first commit's page
 * (SettingsScreenContent2) over the switches of the user's [NotificationSettings], each in its own
 * state, saved with the profile by the first commit's SaveNotificationSettingsAction2; a failed save
 * shows the page's error banner.
 */
@Composable
fun NotificationPreferencesContent(viewModel: UserViewModel, onBack: () -> Unit) {
    val userState = viewModel.currentUser.collectAsState()
    // The status is watched only to learn when a save has finished.
    val status by viewModel.status.collectAsState()
    val user = userState.value
    // A user without saved settings gets the defaults of NotificationSettings.
    val s = user?.notificationSettings ?: NotificationSettings()
    fun switch(value: Boolean): MutableState<Any?> = mutableStateOf(value)
    // Rebuilt only for a new user id, so unsaved toggles survive recompositions; the switches
    // start from the settings at the time of building.
    val save = remember(user?.id) {
        SaveNotificationSettingsAction2().apply {
            userViewModel = viewModel
            // A fresh holder with the user as it was when this was built; later user emissions do
            // not update it.
            currentUser = mutableStateOf(user)
            isSaving = switch(false)
            // Each flag of the settings is copied into its own switch holder, and the page below
            // is bound to these same holders.
            notifyConcerts = switch(s.pushEnabled)
            notifyTickets = switch(s.newEventsEnabled)
            notifyNews = switch(s.newEventsInMyCities)
            notifyFollows = switch(s.newEventsFromFollowed)
            notifyMessages = switch(s.remindersEnabled)
            notifyFavorites = switch(s.reminderDayBefore)
            reminderBefore = switch(s.eventChangesEnabled)
            notifyDigest = switch(s.eventVenueChanges)
            soundEnabled = switch(s.watchdogEnabled)
            vibrationEnabled = switch(s.ratingRemindersEnabled)
            quietHoursEnabled = switch(s.messagesEnabled)
            previewEnabled = switch(s.newsletterEnabled)
            firstExtraOption = switch(s.quietHoursEnabled)
            secondExtraOption = switch(s.mentionsEnabled)
            thirdExtraOption = switch(s.eventCommentsEnabled)
            fourthExtraOption = switch(s.reactionsEnabled)
            fifthExtraOption = switch(s.newFollowersEnabled)
        }
    }
    // Holds the error text after a failed save; null hides the banner.
    val error = remember { mutableStateOf<Any?>(null) }
    // The save is over once the view model reports its outcome.
    LaunchedEffect(status) {
        // A null status is skipped, so the first composition does not clear a save that is
        // running.
        if (status != null) {
            save.isSaving.value = false
            // The error is read from the view model at this moment, so a save that ends without an
            // error clears an earlier banner.
            error.value = viewModel.errorMessage.value
        }
    }
    // Keyed on the save object, so a new user builds a new page bound to the new holders.
    val page = remember(save) {
        SettingsScreenContent2().apply {
            // Each page toggle writes straight into the save action's own holder, so nothing has
            // to be copied before saving.
            pushEnabled = save.notifyConcerts
            upcomingConcerts = save.notifyTickets
            upcomingConcertsList = save.notifyNews
            concertsDetail = save.notifyFollows
            reminders = save.notifyMessages
            remindersList = save.notifyFavorites
            specialConcert = save.reminderBefore
            specialConcertList = save.notifyDigest
            highlights = save.soundEnabled
            ratings = save.vibrationEnabled
            otherNotifications = save.quietHoursEnabled
            otherNotificationsList = save.previewEnabled
            quietMode = save.firstExtraOption
            tags = save.secondExtraOption
            comments = save.thirdExtraOption
            reactions = save.fourthExtraOption
            newFollowing = save.fifthExtraOption
            this.userState = save.currentUser
            sectionExpanded = save.isSaving
            errorMessage = error
            titleContent = onBack
            // A tap runs the save action with whatever the shared holders contain at that moment.
            onClick = { save() }
        }
    }
    // The check comes after all remember calls, so their number and order are the same whether or
    // not a user is signed in.
    if (user == null) {
        ProfileScaffold("Upozornění", onBack) { Text("Pro nastavení upozornění se přihlaste.", color = AppColors.textSecondary) }
        return
    }
    // This Scaffold has no top bar; onBack reaches the page as its titleContent.
    Scaffold(containerColor = AppColors.background) { padding -> page(padding, currentComposer, 0) }
}

/**
 * The verification request (route verification_request): a creator proves the profile by a web
 * page, social networks or both; the request goes to verificationRequests for the admins.
 */
@Composable
fun VerificationRequestContent(viewModel: UserViewModel, onBack: () -> Unit) {
    val user by viewModel.currentUser.collectAsState()
    val scope = rememberCoroutineScope()
    // The chosen method starts at WEBSITE and is not reset when the user changes.
    val methodState = remember { mutableStateOf(VerificationMethod.WEBSITE) }
    // The link starts from the user's website and is reset for each user id.
    val urlState = remember(user?.id) { mutableStateOf(user?.websiteURL.orEmpty()) }
    val noteState = remember { mutableStateOf("") }
    val sendingState = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf<String?>(null) }
    // Delegates for reading in the layout; the holders themselves go to the submit action so that
    // it can read and set them.
    var method by methodState
    var url by urlState
    var note by noteState
    val sending by sendingState
    val error by errorState
    ProfileScaffold("Ověření profilu", onBack) {
        val current = user
        // Both the profile and an auth id are required; without either the page shows only the
        // sign-in prompt.
        val authId = viewModel.repository.currentUserId()
        when {
            current == null || authId == null -> Text("Pro ověření se přihlaste.", color = AppColors.textSecondary)
            // A verified or pending profile gets a status text instead of the form, so no further
            // request is offered from here.
            current.verificationStatus == VerificationStatus.VERIFIED -> Text("Váš profil je ověřen.", color = AppColors.success, fontWeight = FontWeight.Bold)
            current.verificationStatus == VerificationStatus.PENDING ->
                Text("Žádost o ověření jsme přijali. Ozveme se, jakmile ji posoudíme.", color = AppColors.textPrimary)
            else -> {
                Text("Ověřený profil získá odznak a jeho koncerty se zobrazí všem posluchačům.", color = AppColors.textSecondary)
                SectionLabel("Jak ověření doložíte")
                // One row per VerificationMethod entry; tapping either the whole row or the radio
                // button selects that method.
                VerificationMethod.entries.forEach { m ->
                    Row(Modifier.fillMaxWidth().selectable(selected = method == m, onClick = { method = m }), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = method == m, onClick = { method = m })
                        Text(m.displayName, color = AppColors.textPrimary)
                    }
                }
                OutlinedTextField(value = url, onValueChange = { url = it }, label = { Text("Odkaz") }, singleLine = true, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text("Poznámka pro administrátory") }, modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp))
                error?.let { Text(it, color = AppColors.error) }
                // Enabled only with a non-blank link and no send in progress; the note may stay
                // empty.
                Button(
                    enabled = !sending && url.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = ActionLambda(2).apply {
                        // The action receives the scope, the view model, a Firestore instance and
                        // all five holders, and is cast to a plain click handler.
                        receiver = scope; item = viewModel; source = FirebaseFirestore.getInstance()
                        firstState = methodState; secondState = urlState; thirdState = noteState; fourthState = sendingState; extra = errorState
                    } as () -> Unit,
                ) { Text(if (sending) "Odesílám…" else "Požádat o ověření") }
            }
        }
    }
}

/** Writes [request] to verificationRequests and marks the requesting user's profile pending. */
internal suspend fun submitVerificationRequest(request: VerificationRequest, firestore: FirebaseFirestore = FirebaseFirestore.getInstance()) {
    // The request id is the document id, so sending the same request again overwrites it. await
    // throws if the write fails, and the profile is then never marked pending.
    firestore.collection("verificationRequests").document(request.id).set(
        mapOf(
            "id" to request.id,
            "userID" to request.userID,
            "authUserId" to request.authUserId,
            "method" to request.method.value,
            "evidenceURL" to request.evidenceURL,
            "evidenceText" to request.evidenceText,
            "status" to request.status.value,
            "submittedAt" to Timestamp(request.submittedAt),
        ),
    ).await()
    // Looks up at most one users document with a matching authUserId. If none matches, nothing is
    // updated and no error is raised.
    firestore.collection("users").whereEqualTo("authUserId", request.authUserId).limit(1).get().await()
        .documents.firstOrNull()?.reference?.update(mapOf("verificationStatus" to VerificationStatus.PENDING.value))?.await()
}

/**
 * Reporting a user or an event (route report/{targetType}/{targetID}/{targetName}): the first
 * commit's form (CommentSectionLambda kind 2: the type, an optional description, sent through
 * ReportingService by ReportSubmitAction); once it is sent, the thanks, and [onDone] closes the screen.
 */
@Composable
fun ReportContent(
    targetType: ReportTargetType,
    targetId: String,
    targetName: String,
    viewModel: UserViewModel,
    onBack: () -> Unit,
    onDone: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Reuses the shared ReportingService instance, creating and storing one on first use.
    val service = remember { ReportingService.instance ?: ReportingService().also { ReportingService.instance = it } }
    // Set by the form once the report is sent; it switches this page to the thanks view.
    val done = remember { mutableStateOf<Any?>(false) }
    // Remembered without keys, so the form keeps the target it was first built with for as long as
    // this composition lives.
    val form = remember {
        CommentSectionLambda(2).apply {
            target = targetType
            label = targetName
            repository = viewModel
            context = scope
            callbacks = service
            extra = targetId
            // The form's own holders start out fresh here; only the done flag is shared with this
            // page.
            primaryState = mutableStateOf<Any?>(null)
            loadingState = mutableStateOf<Any?>("")
            errorState = mutableStateOf<Any?>(null)
            sendingState = mutableStateOf<Any?>(false)
            commentsState = done
        }
    }
    // Only EVENT gets the concert title; every other target type is treated as a profile.
    val title = if (targetType == ReportTargetType.EVENT) "Nahlásit koncert" else "Nahlásit profil"
    if (done.value == true) {
        ProfileScaffold(title, onBack) {
            Text("Děkujeme, nahlášení jsme přijali a prověříme ho.", color = AppColors.textPrimary)
            Button(onClick = onDone, colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent), modifier = Modifier.fillMaxWidth()) { Text("Hotovo") }
        }
    } else {
        // The form receives the Scaffold padding and applies it itself.
        ProfileTopBarScaffold(title, onBack) { padding -> form(padding, currentComposer, 0) }
    }
}
