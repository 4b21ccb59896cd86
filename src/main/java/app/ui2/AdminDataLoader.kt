package app.ui2

import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import viewmodel.FeedViewModel
import app.passport.PassportStampItem
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import com.lanroria.promusica.models.FeedPost
import r0.compose
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.LinearProgressIndicator
import app.firebase.StampFilter
import app.passport.FilterChip
import app.passport.drawPassportCard
import com.lanroria.promusica.models.PassportStamp
import java.util.Calendar
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.graphics.vector.ImageVector
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.User
import androidx.compose.foundation.lazy.LazyItemScope
import reports.ReportViewModel
import com.lanroria.promusica.models.VerificationRequest
import com.lanroria.promusica.models.EventStatus
import com.lanroria.promusica.models.UserRole
import app.firebase.FirebaseManager
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import java.util.Date
import libnames.toColor
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.ComposeBlock
import app.firebase.FirestoreManager
import viewmodel.FirestoreListener
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.VerificationRequestStatus
import com.lanroria.promusica.models.VerificationStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.text.SimpleDateFormat
import java.util.Locale

/** The admin panel (route admin) and the helpers its pieces call. */
object AdminDataLoader {

    /** Sets a busy or visibility flag of an admin action. */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The admin panel: counts of users, events, posts, open reports and pending verification
     * requests; the open reports, each resolvable or dismissable; and the pending verification
     * requests, each approvable (the user becomes verified) or rejectable; and the articles waiting
     * for review (counted live by FirestoreManager), each publishable or returned to draft.
     */
    @JvmStatic @Composable
    fun adminScreen(onBack: () -> Unit) {
        val firestore = remember { FirebaseFirestore.getInstance() }
        val scope = rememberCoroutineScope()
        // This is an index into the chip labels: 0 is the overview, 1 reports, 2 verification
        // requests (handled by the else branch), 3 articles and 4 users.
        var tab by remember { mutableIntStateOf(0) }
        // Incrementing reload reruns both LaunchedEffects keyed on it; every admin action ends by
        // incrementing it.
        var reload by remember { mutableIntStateOf(0) }
        var stats by remember { mutableStateOf(OverallStatistics()) }
        // The first commit's load (LoadStoriesLambda through AdminScreen.loadAdminData) fills seven
        // lists: users, events, posts, feed comments, comment reports, co-creator requests and open
        // reports; the panel shows the users and the open reports.
        val loaded = remember { List(7) { mutableStateOf<Any?>(emptyList<Any>()) } }
        // The casts rely on LoadStoriesLambda putting users in slot 0 and open reports in slot 6;
        // before the load, each slot holds an empty list.
        @Suppress("UNCHECKED_CAST") val users = loaded[0].value as List<User>
        @Suppress("UNCHECKED_CAST") val reports = loaded[6].value as List<Report>
        var requests by remember { mutableStateOf<List<DocumentSnapshot>>(emptyList()) }
        val reportViewModel = remember { ReportViewModel() }
        var error by remember { mutableStateOf<String?>(null) }
        val articleManager = remember { FirestoreManager.getInstance() }
        val pendingCount by articleManager.pendingCount.collectAsState()
        var articles by remember { mutableStateOf<List<DocumentSnapshot>>(emptyList()) }
        // The panel's own registration (FirestoreListener kind 3 counts into the manager), so the
        // profile's stopListening on leaving does not end it.
        DisposableEffect(articleManager) {
            val registration = firestore.collection("articles").whereEqualTo("status", "pending")
                .addSnapshotListener(FirestoreListener(3).apply { target = articleManager })
            // Removing the registration on dispose stops the listener when the panel leaves
            // composition or articleManager changes.
            onDispose { registration.remove() }
        }
        // This effect is also keyed on pendingCount, so a change in the live count fetches the
        // pending article documents again.
        LaunchedEffect(reload, pendingCount) {
            try {
                articles = firestore.collection("articles").whereEqualTo("status", "pending").get().await().documents
            } catch (e: Exception) {
                // Both effects write the same error state, so the most recent failure is the one
                // shown.
                error = "Data se nepodařilo načíst: ${e.localizedMessage}"
            }
        }
        LaunchedEffect(reload) {
            try {
                // Only requests whose status equals PENDING's stored value are listed.
                requests = firestore.collection("verificationRequests").whereEqualTo("status", VerificationRequestStatus.PENDING.value).get().await().documents
                stats = loadDashboardStats(firestore)
                (LoadStoriesLambda(firestore, loaded[0], loaded[1], loaded[2], loaded[3], loaded[4], loaded[5], loaded[6], null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
                // The error is cleared only after requests, statistics and the seven lists have
                // all loaded. A throw at any step keeps whatever was assigned before it.
                error = null
            } catch (e: Exception) {
                error = "Data se nepodařilo načíst: ${e.localizedMessage}"
            }
        }
        // The posts that someone reported from the feed's menu (reportIDs) and that still show, with
        // the first commit's moderation: FeedPostActionLambda2 kind 0 clears the reports, FeedPostLambda
        // hides (0) or deletes (1); after each the panel and the activity's feed reload.
        val feedViewModel = viewModel<FeedViewModel>(LocalContext.current as ViewModelStoreOwner)
        // The loaded list object is the remember key, so the posts are parsed again only when a
        // load replaces that list.
        val postDocuments = loaded[2].value
        // Posts that fail to parse are dropped, as are hidden posts and posts with no reports.
        @Suppress("UNCHECKED_CAST") val reportedPosts = remember(postDocuments) {
            (postDocuments as List<DocumentSnapshot>).mapNotNull { feedViewModel.parsePost(it) }.filter { it.reportIDs.isNotEmpty() && !it.isHidden }
        }
        // The post id argument is ignored; any moderation reloads the panel and refreshes the
        // activity's feed.
        val moderated: (String) -> Unit = { reload++; feedViewModel.refreshPosts() }
        // This runs an admin write in the panel's scope. A failure shows its message, and the
        // panel reloads either way.
        fun act(block: suspend () -> Unit) {
            scope.launch {
                try {
                    block()
                } catch (e: Exception) {
                    error = e.localizedMessage
                }
                // The reload sits outside the try, so it also follows a failed write.
                reload++
            }
        }
        ProfileScaffold("Administrace", onBack) {
            Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // The report count adds the open reports and the reported feed posts, to match
                // what tab 1 lists.
                listOf("Přehled", "Nahlášení (${reports.size + reportedPosts.size})", "Ověření (${requests.size})", "Články ($pendingCount)", "Uživatelé (${users.size})").forEachIndexed { index, label ->
                    FilterChip(selected = tab == index, onClick = { tab = index }, label = { Text(label) })
                }
            }
            error?.let { Text(it, color = AppColors.error) }
            when (tab) {
                // The dashboard's cards and sections (StatsCardsLambda 0 to 4), as items of a list
                // that takes its content's height inside the scrolling panel.
                0 -> LazyColumn(Modifier.heightIn(max = 4000.dp), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium), userScrollEnabled = false) {
                    // Five items, one per StatsCardsLambda kind from 0 to 4, each handed the
                    // current stats.
                    items(5) { index -> StatsCardsLambda(index).also { it.state = stats }(this, currentComposer, 0) }
                }
                // The open reports as the first commit's report items (ReportListLambda kind 0):
                // resolve or dismiss through the ReportViewModel, then the panel reloads.
                1 -> {
                    // The empty note appears only when there are neither open reports nor reported
                    // posts.
                    if (reports.isEmpty() && reportedPosts.isEmpty()) Text("Žádná otevřená nahlášení.", color = AppColors.textSecondary)
                    val items = reports
                    val onDone: () -> Unit = { reload++ }
                    // A LazyColumn inside the scrolling panel needs a finite maximum height. 4000
                    // dp bounds it, and its own scrolling is off so the outer scroll moves it.
                    LazyColumn(Modifier.heightIn(max = 4000.dp), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall), userScrollEnabled = false) {
                        // ReportListLambda receives the whole list and is called with each index
                        // from 0 to size − 1.
                        items(items.size, itemContent = ReportListLambda(items, scope, reportViewModel, onDone, 0) as @Composable LazyItemScope.(Int) -> Unit)
                    }
                    reportedPosts.forEach { post ->
                        key(post.id) {
                            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
                                Text("${post.authorName}: nahlášeno ${post.reportIDs.size}×", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                                post.text?.let { Text(it, fontSize = 13.sp, color = AppColors.textSecondary) }
                                Row {
                                    val keep = FeedPostActionLambda2(0).also { it.scope = scope; it.post = post; it.userId = firestore; it.stateHolder = moderated }
                                    TextButton(onClick = { keep.invoke() }) { Text("Ponechat", color = AppColors.accent) }
                                    // Both modes get the same configuration and differ only in
                                    // kind; they are rebuilt on each recomposition.
                                    for (mode in 0..1) FeedPostLambda(mode).also {
                                        it.viewModel = scope; it.firestore = firestore; it.post = post; it.onOpen = moderated; it.scrollState = mutableStateOf<Any?>(post)
                                    }.invoke(currentComposer, 0)
                                }
                            }
                        }
                    }
                }
                3 -> {
                    // Each article can be approved, which sets it to published with publishedAt,
                    // or sent back to draft with updatedAt. Either way it leaves the pending
                    // query, so the live count drops and the list is fetched again.
                    if (articles.isEmpty()) Text("Žádné články ke schválení.", color = AppColors.textSecondary)
                    articles.forEach { doc ->
                        AdminCard(
                            doc.getString("title").orEmpty(),
                            listOfNotNull(doc.getString("author"), doc.getString("excerpt")).joinToString("\n"),
                            "Schválit" to { act { doc.reference.update(mapOf("status" to "published", "publishedAt" to Timestamp.now())).await() } },
                            "Zamítnout" to { act { doc.reference.update(mapOf("status" to "draft", "updatedAt" to Timestamp.now())).await() } },
                        )
                    }
                }
                // Each user row reloads the panel once its confirmed action has run.
                4 -> users.forEach { user -> UserAdminRow(user, firestore, scope) { reload++ } }
                else -> {
                    if (requests.isEmpty()) Text("Žádné žádosti o ověření.", color = AppColors.textSecondary)
                    requests.forEach { doc ->
                        AdminCard(
                            doc.getString("evidenceURL").orEmpty(),
                            doc.getString("evidenceText").orEmpty(),
                            "Schválit" to { act { resolveVerification(firestore, doc, true) } },
                            "Zamítnout" to { act { resolveVerification(firestore, doc, false) } },
                        )
                    }
                }
            }
        }
    }

    /**
     * Decompiled form (icon, label, count, percentage, color as a packed Long, composer, changed,
     * restarted by ParamForwardLambda): one statistics row, its icon and share bar in [color].
     */
    @JvmStatic
    fun StatisticRow(icon: androidx.compose.ui.graphics.vector.ImageVector, label: String, count: Int, percentage: Float, color: Long, composer: Composer, changed: Int) =
        composer.compose { app.ui2.StatisticRow(icon, label, count, percentage, color.toColor()) }

    /**
     * Decompiled form (changed, posts, onShowAll, onPostClick, composer): a section of the latest
     * three posts, each opening through [onPostClick], with "Vše" when there are more.
     */
    @JvmStatic
    fun showFeedPosts(changed: Int, posts: List<FeedPost>, onShowAll: () -> Unit, onPostClick: (FeedPost) -> Unit, composer: Composer) = composer.compose {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Příspěvky", modifier = Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                // "Vše" appears only when there are more than three posts, because only three are
                // shown.
                if (posts.size > 3) TextButton(onClick = onShowAll) { Text("Vše", color = AppColors.accent) }
            }
            if (posts.isEmpty()) Text("Zatím žádné příspěvky.", fontSize = 13.sp, color = AppColors.textSecondary)
            posts.take(3).forEach { post ->
                Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable { onPostClick(post) }.padding(AppDimens.spacingMedium)) {
                    Text(post.authorName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                    // Blank text is skipped; longer text is cut after three lines with an
                    // ellipsis.
                    post.text?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 13.sp, color = AppColors.textSecondary, maxLines = 3, overflow = TextOverflow.Ellipsis) }
                }
            }
        }
    }

    /** The admin content's header (source form: [app.ui2.ContentCenterHeader]). */
    @JvmStatic @Composable
    fun ContentCenterHeader(loadUsers: () -> Unit, onRetry: () -> Unit) = app.ui2.ContentCenterHeader(loadUsers, onRetry)

    /** Decompiled form (changed, label, onClick, composer, selected): one tab chip of the admin panel. */
    @JvmStatic
    fun tabChip(changed: Int, label: String, onClick: () -> Unit, composer: Composer, isSelected: Boolean) =
        composer.compose { app.ui2.tabChip(label, onClick, isSelected) }

    /** Decompiled form: a statistics card (see [app.ui2.InfoCard]). */
    @JvmStatic
    fun InfoCard(title: String, value: String, icon: ImageVector, color: Long, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui2.InfoCard(title, value, icon, color, modifier, composer, changed)

    /** A figure of the statistics: [count] of [total], under its [label]. */
    @JvmStatic
    fun ConcertSummary(count: Int, label: String, total: Int, composer: Composer, changed: Int) = composer.compose {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A total of 0 or less shows the count alone: count 5 with total 20 reads "5 / 20",
            // and with total 0 it reads "5".
            Text(if (total > 0) "$count / $total" else "$count", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            Text(label, fontSize = 11.sp, color = AppColors.textSecondary)
        }
    }

    /** Decompiled form of [app.ui2.UserConcertCard]. */
    @JvmStatic
    fun UserConcertCard(rank: Int, user: User, count: Int, composer: Composer, changed: Int) =
        composer.compose { app.ui2.UserConcertCard(rank, user, count) }

    /** An artist's concert: its day [number], [title] and [subtitle], and the [count] of those going. */
    @JvmStatic
    fun ArtistConcertCard(number: Int, title: String, subtitle: String, count: Int, composer: Composer, changed: Int) = composer.compose {
        Row(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium), verticalAlignment = Alignment.CenterVertically) {
            // The fixed 40 dp width keeps the titles aligned whatever the number's width.
            Text("$number", modifier = Modifier.width(40.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = AppColors.accent)
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(subtitle, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 1)
            }
            Text("$count", fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
        }
    }

    /** Decompiled form (changed, composer): the panel's note for an account that is not an admin. */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = composer.compose {
        Column(Modifier.fillMaxWidth().padding(AppDimens.screenPadding), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            Icon(Icons.Filled.Lock, contentDescription = null, tint = AppColors.textSecondary)
            Text("Administrace je jen pro administrátory.", color = AppColors.textSecondary)
        }
    }

    /** A verification request: its method, status, date and evidence; a tap runs [onClick]. */
    @JvmStatic @Composable
    fun verificationRequestCard(request: VerificationRequest, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(AppDimens.spacingMedium)) {
            Text("${request.method.displayName} · ${request.status.value}", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            Text(dateFormat.format(request.submittedAt), fontSize = 12.sp, color = AppColors.textSecondary)
            // The evidence text comes before the URL, and each appears only when present.
            listOfNotNull(request.evidenceText, request.evidenceURL).forEach { Text(it, fontSize = 13.sp, color = AppColors.textSecondary, maxLines = 3, overflow = TextOverflow.Ellipsis) }
        }
    }

    /** The users behind a dashboard figure, in a sheet, or a note that there are none. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun userListOrEmpty(users: List<User>, onDismiss: () -> Unit) = ListSheet("Uživatelé", users.map { it.displayName to (it.email ?: "") }, "Žádní uživatelé.", onDismiss)

    /** The concerts behind a dashboard figure, in a sheet. */
    @JvmStatic @Composable
    fun showConcertResults(concerts: List<ConcertEvent>, onDismiss: () -> Unit) =
        ListSheet("Koncerty", concerts.map { it.title to "${dateFormat.format(it.startDate)} · ${it.venue.name}" }, "Žádné koncerty.", onDismiss)

    /** The reports behind a dashboard figure, in a sheet. */
    @JvmStatic @Composable
    fun reportsList(reports: List<Report>, onDismiss: () -> Unit) =
        ListSheet("Nahlášení", reports.map { "${it.reportType.displayName} · ${it.status.value}" to (it.description ?: it.targetID) }, "Žádná nahlášení.", onDismiss)

    /** The users in a sheet with a search field over their names and e-mails. */
    @JvmStatic @Composable
    fun userSearchList(users: List<User>, onDismiss: () -> Unit) {
        var query by remember { mutableStateOf("") }
        // Matching ignores case and checks name or e-mail; a blank query keeps every user. A
        // missing e-mail is treated as empty.
        val found = users.filter { query.isBlank() || it.displayName.contains(query, true) || it.email.orEmpty().contains(query, true) }
        ListSheet("Uživatelé", found.map { it.displayName to (it.email ?: "") }, "Nikdo neodpovídá hledání.", onDismiss) {
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Hledat uživatele") }, singleLine = true)
        }
    }

    /**
     * One Czech-locale formatter is shared by the cards and sheets of this object.
     */
    private val dateFormat = SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ"))

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ListSheet(title: String, rows: List<Pair<String, String>>, empty: String, onDismiss: () -> Unit, header: @Composable () -> Unit = {}) {
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.surface) {
            Column(Modifier.padding(AppDimens.screenPadding).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // The title carries the row count, e.g. three rows give "Uživatelé (3)".
                Text("$title (${rows.size})", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                // The header sits between the title and the rows, so the search field stays above
                // its results.
                header()
                if (rows.isEmpty()) Text(empty, color = AppColors.textSecondary)
                rows.forEach { (line, detail) ->
                    Column {
                        Text(line, color = AppColors.textPrimary)
                        // An empty detail string adds no second line.
                        if (detail.isNotEmpty()) Text(detail, fontSize = 12.sp, color = AppColors.textSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }

    /**
     * A user's card of the admin panel: name, e-mail and verification state, with the verification
     * toggle ([onVerify]: "Ověřit" or "Odebrat ověření") and [onDelete] ("Smazat").
     */
    @JvmStatic @Composable
    fun UserActions(user: User, onVerify: () -> Unit, onDelete: () -> Unit) {
        // Both VERIFIED and TRUSTED count as verified here, so both offer "Odebrat ověření".
        val verified = user.verificationStatus == VerificationStatus.VERIFIED || user.verificationStatus == VerificationStatus.TRUSTED
        AdminCard(
            user.displayName, listOfNotNull(user.email, user.verificationStatus.displayName).joinToString(" · "),
            (if (verified) "Odebrat ověření" else "Ověřit") to onVerify, "Smazat" to onDelete,
        )
    }

    /**
     * A user of the panel's list: name, e-mail and verification state over the admin's actions,
     * the first commit's ComposableLambdaDispatcher kind 8 (verify, not offered to listeners, or
     * take the verification away; delete), each opening its dialog flag. The dialog's texts are the
     * panel's ComposeBlock pieces and its confirm button is the first commit's UserDataLambda (kind
     * 0 revokes, 1 deletes, 2 verifies); [onDone] reloads the panel.
     */
    @Composable
    private fun UserAdminRow(user: User, firestore: FirebaseFirestore, scope: kotlinx.coroutines.CoroutineScope, onDone: () -> Unit) {
        val revoke = remember { mutableStateOf(false) }
        val verify = remember { mutableStateOf(false) }
        val remove = remember { mutableStateOf(false) }
        val busy = remember { mutableStateOf(false) }
        // The dispatcher is rebuilt only when the user changes; the flags it holds are the
        // remembered states above.
        val actions = remember(user) {
            app.editorial.ComposableLambdaDispatcher(8).also { it.captured1 = user; it.captured2 = revoke; it.captured3 = verify; it.captured4 = remove }
        }
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            Text(user.displayName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            Text(listOfNotNull(user.email, user.verificationStatus.displayName).joinToString(" · "), fontSize = 13.sp, color = AppColors.textSecondary)
            (actions as @Composable () -> Unit)()
        }
        // When several flags are set, revoke wins over remove, and remove over verify. The index
        // then picks the dialog flag, the texts and the UserDataLambda kind.
        val action = when { revoke.value -> 0; remove.value -> 1; verify.value -> 2; else -> null }
        if (action != null) {
            // The list order matches the action index: 0 revoke, 1 remove, 2 verify.
            val dialog = listOf(revoke, remove, verify)[action]
            // These are the ComposeBlock kinds for each dialog's title and text, in that order.
            val texts = when (action) { 0 -> 10 to 12; 1 -> 6 to 7; else -> 8 to 9 }
            // Keying on user and action gives each dialog its own confirm lambda.
            val confirm = remember(user, action) {
                UserDataLambda(action).also {
                    // A failure is not handled here beyond what UserDataLambda itself does.
                    it.scope = scope; it.firestore = firestore; it.user = user; it.onSuccess = onDone; it.onFailure = {}
                    it.stateP = dialog; it.stateQ = busy
                }
            }
            // Dismissing the dialog or tapping "Zrušit" lowers only this dialog's flag.
            AlertDialog(
                onDismissRequest = { dialog.value = false },
                title = ComposeBlock(texts.first) as @Composable () -> Unit,
                text = ComposeBlock(texts.second) as @Composable () -> Unit,
                confirmButton = confirm as @Composable () -> Unit,
                dismissButton = { TextButton(onClick = { dialog.value = false }) { Text("Zrušit") } },
                containerColor = AppColors.surface,
            )
        }
    }

    @Composable
    private fun AdminCard(title: String, text: String, first: Pair<String, () -> Unit>, second: Pair<String, () -> Unit>) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
            Text(title, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            if (text.isNotEmpty()) Text(text, fontSize = 13.sp, color = AppColors.textSecondary)
            Row {
                TextButton(onClick = first.second) { Text(first.first, color = AppColors.accent) }
                // The second action is drawn in the error colour, to set it apart from the
                // accent-coloured first action.
                TextButton(onClick = second.second) { Text(second.first, color = AppColors.error) }
            }
        }
    }

    /** Marks the request approved or rejected and, when approved, the requesting user verified. */
    /** The registrations by platform (UserStatistics' iOS, Android and unknown counts), side by side. */
    @JvmStatic @Composable
    fun PlatformBreakdown(ios: Int, android: Int, unknown: Int) {
        // Equal weights split the width into three equal columns.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            listOf("iOS" to ios, "Android" to android, "Neznámé" to unknown).forEach { (label, count) ->
                Column(Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium)) {
                    Text("$count", fontWeight = FontWeight.Bold, color = AppColors.accent)
                    Text(label, fontSize = 12.sp, color = AppColors.textSecondary)
                }
            }
        }
    }

    /**
     * Decompiled form (stamps, filter, count, loading, onStampClick, onFilterChange, composer,
     * changed): the passport's stamps of the [filter]'s year and month, newest first, each numbered
     * out of [count] and opened through [onStampClick] (stamp, number), with a chip for each year
     * (tapping the chosen one clears it).
     */
    @JvmStatic
    fun PassportStampsSection(
        stamps: List<PassportStamp>, filter: StampFilter, count: Int, loading: Boolean, onStampClick: (Any?, Any?) -> Any?,
        onFilterChange: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // A single Calendar serves every field read; field() sets its time before each read.
        val calendar = Calendar.getInstance()
        fun field(stamp: PassportStamp, which: Int) = calendar.apply { time = stamp.date }.get(which)
        val newestFirst = stamps.sortedByDescending { it.date }
        // The years keep their newest-first order, and each appears once.
        val years = newestFirst.map { field(it, Calendar.YEAR) }.distinct()
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            Text("Razítka ($count)", fontSize = 17.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
            // Year chips appear only when the stamps span more than one year.
            if (years.size > 1) Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
                // Tapping the chosen year clears the year filter. Any chip tap also clears the
                // month.
                years.forEach { year -> FilterChip(year.toString(), year == filter.year) { onFilterChange(StampFilter(if (year == filter.year) null else year, null)) } }
            }
            if (loading) CircularProgressIndicator(color = AppColors.accent)
            // Calendar.MONTH counts from 0, so adding 1 compares it with a month numbered 1 to 12.
            newestFirst.filter { (filter.year == null || field(it, Calendar.YEAR) == filter.year) && (filter.month == null || field(it, Calendar.MONTH) + 1 == filter.month) }
                .forEach { stamp ->
                    val number = count - newestFirst.indexOf(stamp)
                    // The number counts down by position in the full newest-first list, so
                    // filtering does not change it. For example, with count 10, the third newest
                    // is number 8.
                    PassportStampItem(stamp, number, { onStampClick(stamp, number) }, currentComposer, 0)
                }
        }
    }

    /**
     * Decompiled form (name, photo, title, points, next title, progress in percent, the title's and
     * the next one's points, the stamp, composer, hall and city counts, onBack, four links,
     * composer, changed): the passport card under a way back, the way to the next title, and the
     * links to all stamps, the titles, the memories and the followed artists.
     */
    @JvmStatic
    fun PassportHeader(
        name: String, photoUrl: String?, title: String, points: Int, nextTitle: String?, progress: Int, minPoints: Int, nextMinPoints: Int?,
        stampCount: Int, composerCount: Int, hallCount: Int, cityCount: Int, onBack: () -> Any?, onAllStamps: () -> Any?,
        onTitles: () -> Any?, onMemories: () -> Any?, onFollowed: () -> Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
            Box(Modifier.fillMaxWidth().height(304.dp).clip(RoundedCornerShape(14.dp))) {
                // These are the points still needed for the next title; with no next title this is
                // 0. For example, 120 points with the next title at 200 gives 80.
                drawPassportCard(name, photoUrl, title, points, nextTitle, (nextMinPoints ?: points) - points, stampCount, composerCount, hallCount, cityCount)
            }
            // The bar and the points range appear only when there is a next title.
            if (nextMinPoints != null) {
                // progress is a percentage: 75 becomes 0.75, and values outside 0 to 100 are
                // clamped.
                LinearProgressIndicator(progress = { (progress / 100f).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth(), color = AppColors.accent, trackColor = AppColors.divider)
                Text("$minPoints – $nextMinPoints b.", fontSize = 12.sp, color = AppColors.textSecondary)
            }
            listOf("Všechna razítka" to onAllStamps, "Tituly" to onTitles, "Vzpomínky" to onMemories, "Sledovaní umělci" to onFollowed).forEach { (label, onClick) ->
                TextButton(onClick = { onClick() }) { Text(label, color = AppColors.accent) }
            }
        }
    }

    /**
     * The dashboard's statistics, counted from all users and events: totals, those made in the
     * last 7 and 30 days, roles, verification, creators, platforms, event types, cities, halls,
     * videos and ratings. [firestore] null reads the default instance.
     */
    @JvmStatic
    suspend fun loadDashboardStats(firestore: FirebaseFirestore?): OverallStatistics {
        val db = firestore ?: FirebaseFirestore.getInstance()
        val now = System.currentTimeMillis()
        // DAY_MS is a Long, so the products stay Long. 30 × 86 400 000 = 2 592 000 000, which is
        // more than an Int can hold.
        val weekAgo = Date(now - 7 * DAY_MS)
        val monthAgo = Date(now - 30 * DAY_MS)
        // All users and all events are read in full; every figure below comes from these two
        // reads.
        val userDocs = db.collection("users").get().await().documents
        val eventDocs = db.collection("events").get().await().documents
        // Events with no data, or that fail to parse, are left out of the event figures.
        val events = eventDocs.mapNotNull { doc -> doc.data?.let { FirebaseManager.getInstance().parseEvent(it) } }
        val stats = OverallStatistics()
        stats.users.apply {
            totalUsers = userDocs.size
            // Users with no Timestamp createdAt are left out of both new-user counts.
            val created = userDocs.mapNotNull { (it.get("createdAt") as? Timestamp)?.toDate() }
            // after() is strict, so a user created exactly at the boundary is not counted.
            newUsersLast7Days = created.count { it.after(weekAgo) }
            newUsersLast30Days = created.count { it.after(monthAgo) }
            roleDistribution = userDocs.groupingBy { UserRole.fromString(it.getString("primaryRole")) }.eachCount()
            // Only VERIFIED counts here; TRUSTED users fall into unverifiedUsers.
            verifiedUsers = userDocs.count { it.getString("verificationStatus") == VerificationStatus.VERIFIED.value }
            unverifiedUsers = totalUsers - verifiedUsers
            val eventsByCreator = events.groupingBy { it.creatorID }.eachCount()
            topCreators = userDocs.mapNotNull { doc ->
                val id = doc.getString("userId") ?: doc.id
                // Users who created no events are dropped.
                eventsByCreator[id]?.let { User(id = id, displayName = doc.getString("displayName").orEmpty()) to it }
            }.sortedByDescending { it.second }
            usersWithEvents = topCreators.size
            // These are exact string matches; any other value counts toward neither platform.
            registeredFromiOS = userDocs.count { it.getString("registeredFromPlatform") == "iOS" }
            registeredFromAndroid = userDocs.count { it.getString("registeredFromPlatform") == "Android" }
        }
        stats.events.apply {
            totalEvents = events.size
            upcomingEvents = events.count { it.isUpcoming }
            cancelledEvents = events.count { it.status == EventStatus.CANCELLED }
            // Past events exclude cancelled ones, so an ended cancelled event counts only as
            // cancelled.
            pastEvents = events.count { it.hasEnded && it.status != EventStatus.CANCELLED }
            newEventsLast7Days = events.count { it.createdAt.after(weekAgo) }
            newEventsLast30Days = events.count { it.createdAt.after(monthAgo) }
            // An event with several types counts once for each type.
            eventTypeDistribution = events.flatMap { it.eventTypes }.groupingBy { it }.eachCount()
            topCities = events.groupingBy { it.venue.city }.eachCount().toList().sortedByDescending { it.second }
            // Venues are keyed by name and city, so halls with the same name in different cities
            // stay separate.
            topVenues = events.groupingBy { it.venue.name to it.venue.city }.eachCount().map { (venue, count) -> Triple(venue.first, venue.second, count) }.sortedByDescending { it.third }
            eventsWithVideo = events.count { it.eventVideos.videos.isNotEmpty() }
            val rated = events.filter { it.rating.ratingsCount > 0 }
            totalRatings = rated.sumOf { it.rating.ratingsCount }
            // This is an average weighted by rating count. For example, 4.0 from 10 ratings and
            // 5.0 from 30 give (40 + 150) / 40 = 4.75.
            averageRating = if (totalRatings > 0) rated.sumOf { it.rating.averageRating * it.rating.ratingsCount } / totalRatings else 0.0
            createdFromiOS = eventDocs.count { it.getString("createdFromPlatform") == "iOS" }
            createdFromAndroid = eventDocs.count { it.getString("createdFromPlatform") == "Android" }
            createdFromUnknown = totalEvents - createdFromiOS - createdFromAndroid
        }
        return stats
    }

    private const val DAY_MS = 86_400_000L

    private suspend fun resolveVerification(firestore: FirebaseFirestore, request: DocumentSnapshot, approve: Boolean) {
        val status = if (approve) VerificationRequestStatus.APPROVED else VerificationRequestStatus.REJECTED
        // The request and its user are written in one batch, so a failed write changes neither.
        val batch = firestore.batch().update(request.reference, mapOf("status" to status.value, "reviewedAt" to Timestamp.now()))
        // The user is found by authUserId, and only the first match is used; with no userID or no
        // match, only the request changes.
        val user = request.getString("userID")?.let { userId ->
            firestore.collection("users").whereEqualTo("authUserId", userId).limit(1).get().await().documents.firstOrNull()
        }
        user?.let {
            batch.update(
                it.reference,
                if (approve) mapOf("verificationStatus" to VerificationStatus.VERIFIED.value, "verifiedAt" to Timestamp.now())
                else mapOf("verificationStatus" to VerificationStatus.UNVERIFIED.value),
            )
        }
        // Nothing is written until commit; the user lookup above runs first.
        batch.commit().await()
    }

    /** An event's start date and time as a label; a tap runs [onClick]. */
    @JvmStatic @Composable
    fun EventDateLabel(event: ConcertEvent, onClick: () -> Unit) {
        // The label is formatted again only when startDate changes, using 24-hour time.
        val text = remember(event.startDate) { SimpleDateFormat("d.M.yyyy HH:mm", Locale("cs")).format(event.startDate) }
        Text(text, Modifier.clickable(onClick = onClick), color = AppColors.textSecondary, fontSize = 13.sp)
    }
}

/** The admin content's header: its title, a reload ([loadUsers]) and the way back ([onRetry]). */
@Composable
fun ContentCenterHeader(loadUsers: () -> Any?, onRetry: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onRetry) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
        Text("Statistiky", modifier = Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        IconButton(onClick = { loadUsers() }) { Icon(Icons.Filled.Refresh, contentDescription = "Obnovit", tint = AppColors.accent) }
    }
}

/** One tab chip of the admin panel. */
@Composable
fun tabChip(label: String, onClick: () -> Any?, isSelected: Boolean) {
    FilterChip(selected = isSelected, onClick = { onClick() }, label = { Text(label) })
}

/**
 * Decompiled form (title, value, icon, colour packed, modifier, composer, changed): a statistics
 * card, its icon and value in [color].
 */
fun InfoCard(title: String, value: String, icon: ImageVector, color: Long, modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
    // The colour arrives packed in a Long and is unpacked once for both the icon and the value.
    val tint = color.toColor()
    Column(modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, contentDescription = null, tint = tint)
        Text(value, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = tint)
        Text(title, fontSize = 12.sp, color = AppColors.textSecondary)
    }
}

/** Decompiled form (changed, composer): a rule with "nebo" in its middle, between two ways to go on. */
fun showOrDivider(changed: Int, composer: Composer) = composer.compose {
    Row(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
        // Two equally weighted dividers share the width left around the word, so "nebo" stays
        // centred.
        HorizontalDivider(Modifier.weight(1f), color = AppColors.divider)
        Text("nebo", modifier = Modifier.padding(horizontal = AppDimens.spacingMedium), fontSize = 12.sp, color = AppColors.textSecondary)
        HorizontalDivider(Modifier.weight(1f), color = AppColors.divider)
    }
}

/** Decompiled form (changed, composer): a spinner in the middle of the free space, while data loads. */
fun showLoadingState(changed: Int, composer: Composer) = composer.compose {
    Box(Modifier.fillMaxWidth().padding(AppDimens.sectionSpacing), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.accent)
    }
}
