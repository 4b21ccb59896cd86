@file:Suppress("UNCHECKED_CAST")
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui2

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.lanroria.promusica.models.AlertSettings
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.CoCreatorRequestStatus
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.NotificationSettings
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.UserRole
import components.BackButtonLambda
import components.DialogButtonLambda
import components.DismissLambda
import components.ModeChangeLambda
import components.RevealEffect
import components.SentListContent
import components.StaticViews
import components.SubmitLambda
import elements.RetryRestartLambda
import elements.ValueSetter
import handlers.EnumContentLambda
import handlers.InitialStateLambda
import handlers.ListRestartLambda
import parts.CardRestartLambda
import app.screens.ScreenActions
import parts.TextFieldRestartLambda
import app.firebase.CoCreatorService as CoCreatorRequestRepository
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import theme.AppFonts
import app.editorial.ButtonVariant as ButtonStyle
import theme.StatusBadgeLambda
import app.editorial.EditorialTab as TabItem
import ca.WidgetKit as AppWidgets
import viewmodel.UserViewModel as AuthViewModel
import viewmodel.EventViewModel
import widgets.ClickLambda
import widgets.ConfirmLambda
import widgets.DialogRestartLambda
import app.ui.screens.ClickActionRunner
import widgets.RequestsScreenRestart
import widgets.TabsRestartLambda
import widgets.TextContentLambda
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import r0.*

val alertDialogTitle = z0.a_2(-651698642, StaticLabels(0), false)
/**
 * Built once, when the top-level values are initialised, like alertDialogTitle above.
 * AlertSettingsScreen passes this value and alertDialogTitle to n0.q5_2.a as the title and text of
 * its saved dialog, so no pass rebuilds them.
 */
val alertDialogText = z0.a_2(-957333171, StaticLabels(1), false)
/**
 * Content for the retry button in ErrorState. It is created once at initialisation, so every
 * ErrorState call passes this same instance to its button instead of building a new one on each
 * pass.
 */
val retryButtonContent = z0.a_2(1610001946, StaticComposables(15), false)

/**
 * Wraps one sent request in a full-width n0.l9_2.a container with a d0.f_2.b(16f) shape and
 * AppColors.surface. The content is a SentRequestCardLambda(0) that holds the request and is
 * passed through z0.b_2.c. A second instance of the same class, built with 1, is the one stored
 * for the restart.
 */
fun SentRequestCard(request: CoCreatorRequest, composer: r0.p_2, changed: Int) {
    composer.Z(1958335614)
    // Skip test: the request adds 4 when composer.i(request) is true and 2 otherwise, ORed with
    // changed and masked to the low two bits. With changed = 0 and a false check this gives 2 and
    // 3 = 2, so the body is skipped through composer.R() if composer.E() is also true. With a true
    // check it gives 4 and 3 = 0, and the card is built again.
    if ((((if (composer.i(request)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        val shape = d0.f_2.b(16f)
        val color = AppColors.surface
        val modifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f)
        val content = SentRequestCardLambda(0)
        content.request = request
        n0.l9_2.a(modifier, shape, color, 0L, 0.0f, 4f, null, z0.b_2.c(-1443314365, content, composer), composer, 12779910, 88)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = SentRequestCardLambda(1)
        restart.request = request
        scope.d = restart
    }
}

/**
 * Shows the sent requests in y.a_2.b, or EmptyState with the send icon when the list is empty. The
 * non-empty branch uses a full-size modifier, paddingL on all four sides of the content padding
 * and paddingM between items.
 */
fun SentRequestsList(requests: List<*>, composer: r0.p_2, changed: Int) {
    composer.Z(901227767)
    if ((((if (composer.i(requests)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
        composer.R()
    } else if (requests.isEmpty()) {
        // Each branch opens with its own composer.X number and ends with composer.r(false). Keep
        // that pairing if a branch is moved or split.
        composer.X(635949174)
        // 432 has bits 4, 5, 7 and 8 set. Those bits fill EmptyState's title and message slots, so
        // its skip mask is satisfied for them without checks of their own.
        EmptyState(AppWidgets.sendIcon(), "\u017d\u00e1dn\u00e9 odeslan\u00e9 \u017e\u00e1dosti",
                "Nem\u00e1te \u017e\u00e1dn\u00e9 \u010dekaj\u00edc\u00ed \u017e\u00e1dosti", composer, 432)
        composer.r(false)
    } else {
        composer.X(636140103)
        val modifier = androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f)
        val padding = AppDimens.paddingL
        val contentPadding = x.g1_2(padding, padding, padding, padding)
        val spacing = x.j_2.f(AppDimens.paddingM)
        // The list content object is rebuilt when composer.i(requests) is true or when
        // composer.N() returned the r0.m_2.a instance. Otherwise the saved SentListContent is
        // reused and keeps the list it was built with until the check reports a change.
        val requestsChanged = composer.i(requests)
        var content = composer.N()
        if (requestsChanged || content === r0.m_2.a) {
            val listContent = SentListContent(1)
            content = listContent
            listContent.requests = requests
            composer.g0(content)
        }
        // The saved value comes back from composer.N() untyped, hence the unchecked cast to
        // Function1 that the file-level Suppress covers.
        y.a_2.b(modifier, null, contentPadding, spacing, null, null, false, content as Function1<Any?, Unit>, composer, 24966, 234)
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        // ListRestartLambda(2) receives only the list. It is stored only when composer.v() returns
        // a non-null object.
        val restart = ListRestartLambda(2)
        restart.requests = requests
        scope.d = restart
    }
}

/**
 * Draws a badge for a request status. The status picks a color, k1.u_2.c(0.1f, color) gives the
 * fill for a d0.f_2.b(12f) shape, and StatusBadgeLambda(1) receives both the color and the status
 * to draw its content. EnumContentLambda(6) holds the status for the restart.
 */
fun RequestStatusBadge(status: CoCreatorRequestStatus, composer: r0.p_2, changed: Int) {
    composer.Z(1841187974)
    // The status enters the skip test as its ordinal Int through composer.e, not as the enum
    // object itself.
    if ((((if (composer.e(status.ordinal)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        // The when is an expression over all three statuses, so adding a constant to
        // CoCreatorRequestStatus stops this from compiling until that constant gets a color here.
        val color = when (status) {
            CoCreatorRequestStatus.PENDING -> k1.o0_2.d(4294939904L)
            CoCreatorRequestStatus.APPROVED -> k1.o0_2.d(4281648985L)
            CoCreatorRequestStatus.REJECTED -> k1.o0_2.d(4294916912L)
        }
        val shape = d0.f_2.b(12f)
        val background = k1.u_2.c(0.1f, color)
        val content = StatusBadgeLambda(1)
        content.color = color
        content.status = status
        n0.l9_2.a(null, shape, background, 0L, 0.0f, 0.0f, null, z0.b_2.c(1325670411, content, composer), composer, 12582912, 121)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = EnumContentLambda(6)
        restart.value = status
        scope.d = restart
    }
}

/**
 * Loads both request lists for the signed-in user and reports progress and failure through the two
 * callbacks. Without a current user id it returns at once, before setLoading is called, so the
 * caller's loading flag keeps whatever value it had. Otherwise it sets loading, clears the error,
 * asks the repository for received and then sent requests, and clears loading afterwards.
 */
suspend fun loadRequests(
    viewModel: AuthViewModel,
    repository: CoCreatorRequestRepository,
    setLoading: Function1<Boolean, Unit>,
    setError: Function1<String?, Unit>
) {
    val userId = viewModel.auth.currentUserId() ?: return
    setLoading.invoke(true)
    setError.invoke(null)
    // Both loads share one try. If loadReceivedRequests throws, loadSentRequests is not reached in
    // that call, and the error text describes only that first failure.
    try {
        repository.loadReceivedRequests(userId)
        repository.loadSentRequests(userId)
    } catch (e: Exception) {
        // The text is a fixed Czech prefix followed by e.localizedMessage. String concatenation
        // writes a null message as the text null.
        setError.invoke("Nepoda\u0159ilo se na\u010d\u00edst \u017e\u00e1dosti: " + e.localizedMessage)
    }
    // This runs after the try whether the loads succeeded or an Exception was caught, so loading
    // ends false in both cases. Only Exception and its subclasses are caught here; other
    // Throwables propagate from the try without reaching this line.
    setLoading.invoke(false)
}

/**
 * Builds a color set with n0.n6_2.c from the gold accent. Gold is passed twice, then a faded gold
 * from k1.u_2.c(0.2f, gold), and k1.u_2.j fills the two slots held in the variable named
 * transparent. The two leading 0L values are passed as given.
 */
fun accentColors(composer: r0.p_2): n0.fa_2 {
    val gold = AppColors.gold
    val goldFaded = k1.u_2.c(0.2f, gold)
    val transparent = k1.u_2.j
    return n0.n6_2.c(0L, 0L, transparent, transparent, gold, gold, goldFaded, composer, 2147477199)
}

fun formatDate(date: Date): String {
    // Uses the cs-CZ locale, so month names come out in Czech. The pattern gives the day without a
    // leading zero, a period, the full month name, the four-digit year and the time in 24-hour
    // hours and minutes. A new SimpleDateFormat is created on every call, so no formatter instance
    // is shared between callers or threads. No time zone is set, so the default time zone applies.
    val formatted = SimpleDateFormat("d. MMMM yyyy HH:mm", Locale.forLanguageTag("cs-CZ")).format(date)
    return formatted
}

/**
 * Draws a selectable chip for one event type. EnumContentLambda(5), holding the type, supplies the
 * label. n0.a5_2.b builds the colors, and n0.a5_2.a builds a border that uses gold when selected
 * and AppColors.border when not.
 */
fun EventTypeChip(eventType: EventType, selected: Boolean, onClick: Function0<Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(-1147464629)
    // Each argument adds a bit pair: the type 4 or 2, selected 32 or 16, onClick 256 or 128. The
    // mask 0x93 gives 146 only when bits 1, 4 and 7 are set and bit 0 is clear. Example: changed =
    // 0 with no check true gives 146, so the chip can skip. If only selected's check is true, the
    // sum is 162, masked to 130, so the chip is drawn again.
    val dirty = changed or (if (composer.e(eventType.ordinal)) 4 else 2) or (if (composer.h(selected)) 32 else 16) or
            (if (composer.i(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.R()
    } else {
        val label = EnumContentLambda(5)
        label.value = eventType
        val labelContent = z0.b_2.c(302987832, label, composer)
        val gold = AppColors.gold
        val white = k1.u_2.e
        val colors = n0.a5_2.b(k1.u_2.j, AppColors.textPrimary, gold, white, composer, 3452)
        val border = n0.a5_2.a(selected, if (selected) gold else AppColors.border, gold, composer, 240)
        // dirty shr 3 moves selected's bits 4-6 down to 1-3 and onClick's bits 7-9 down to 4-6.
        // This lines them up with selected and onClick as the first two arguments of n0.d1_2.a.
        // 0x180 is ORed in as a constant.
        val shifted = dirty shr 3
        n0.d1_2.a(selected, onClick, labelContent, null, false, null, colors, null, border, composer,
                (shifted and 0xe) or 0x180 or (shifted and 0x70), 2808)
    }
    val scope = composer.v()
    if (scope != null) {
        // EventTypeContentLambda(0) keeps all three arguments for the restart.
        val restart = EventTypeContentLambda(0)
        restart.eventType = eventType
        restart.isSelected = selected
        restart.onClick = onClick
        scope.d = restart
    }
}

/**
 * Shows one preference group: a SectionHeader with the title and icon, then a full-width card. The
 * card's content object holds the items, the current input text, the input, add and remove
 * callbacks and the placeholder. The section keeps no state of its own: the list and the input
 * text belong to the caller and change only through the callbacks.
 */
fun PreferenceSection(
    title: String,
    icon: p1.f_2,
    items: List<*>,
    inputText: String,
    onInputChange: Function1<String, Unit>,
    onAdd: Function0<Unit>,
    onRemove: Function1<String, Unit>,
    placeholder: String,
    composer: r0.p_2,
    changed: Int
) {
    composer.Z(-348199499)
    // Only icon (32/16), items (256/128) and inputText (2048/1024) are checked. Title,
    // onInputChange, onAdd, onRemove and placeholder rely on the caller's bits. The mask 0x492493
    // must give 4793490, which needs bits 1, 13, 16, 19 and 22 from changed as well as bits 4, 7
    // and 10 from false checks. With changed = 0 the section therefore never skips.
    val dirty = changed or (if (composer.g(icon)) 32 else 16) or (if (composer.i(items)) 256 else 128) or
            (if (composer.g(inputText)) 2048 else 1024)
    if ((0x492493 and dirty) == 4793490 && composer.E()) {
        composer.R()
    } else {
        val spacing = AppDimens.paddingM
        val modifierCompanion = d1.n_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7)
        val measurePolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
        // This layout block follows an order that recurs throughout this code. It reads composer.P
        // and composer.n(), resolves the modifier with d1.a_2.c and calls composer.b0(). It then
        // picks composer.m(nodeFactory) or composer.j0() by composer.O and passes the measure
        // policy, the local map and the modifier to r0.e_2.I. It calls d0_2.s only when composer.O
        // is true or composer.N() differs from the saved hash. Each composer.b0() is matched by a
        // later composer.r(true), so keep both ends together when moving code.
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = d1.a_2.c(columnModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(measurePolicy, b2.k_2.f, composer)
        r0.e_2.I(localMap, b2.k_2.e, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != keyHash) {
            com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        r0.e_2.I(materialized, b2.k_2.d, composer)
        // dirty and 0x7e hands this function's bits 1-6, the title and icon slots, on to
        // SectionHeader. SectionHeader reads bit 1 for its title and bit 4 for its icon in the
        // same positions.
        SectionHeader(dirty and 0x7e, title, icon, composer)
        val cardModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), AppDimens.paddingL, 0.0f, 2)
        val shape = d0.f_2.b(12f)
        val color = AppColors.surface
        // The numbered fields take, in order, items, onRemove, inputText, onInputChange, onAdd and
        // placeholder. Read the assignments as written, since the field order does not follow the
        // parameter order.
        val content = SectionCardContent(2)
        content.first = items
        content.second = onRemove
        content.fifth = onAdd
        content.third = inputText
        content.fourth = onInputChange
        content.sixth = placeholder
        n0.l9_2.a(cardModifier, shape, color, 0L, 0.0f, 0.0f, null, z0.b_2.c(-229620284, content, composer), composer, 12583302, 120)
        // Pairs with the composer.b0() of the column above. The header and card calls sit between
        // the two.
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // FormRestartLambda(0) stores all eight arguments under its numbered fields. The same
        // class, built with 1, serves AuthFields.
        val restart = FormRestartLambda(0)
        restart.first = title
        restart.seventh = icon
        restart.eighth = items
        restart.third = inputText
        restart.second = onInputChange
        restart.sixth = onAdd
        restart.fourth = onRemove
        restart.fifth = placeholder
        scope.d = restart
    }
}

/** A screen's heading text. */
@androidx.compose.runtime.Composable
fun HeaderText(text: String) =
    androidx.compose.material3.Text(text, fontSize = androidx.compose.ui.unit.TextUnit(20f, androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = app.editorial.AppColors.textPrimary)

/** A screen's running text. */
@androidx.compose.runtime.Composable
fun BodyText(text: String) =
    androidx.compose.material3.Text(text, fontSize = androidx.compose.ui.unit.TextUnit(14f, androidx.compose.ui.unit.TextUnitType.Sp), color = app.editorial.AppColors.textSecondary)

/**
 * Draws a full-width row from a_2.l with paddingL and paddingS, holding a 16f gold icon and the
 * title in gold. The title is drawn with y0.c_2.e(10), weight p2.s_2.q and y0.c_2.d(1.8). changed
 * comes first in this parameter list, as in LoadingState and OrDivider, unlike the other functions
 * here.
 */
fun SectionHeader(changed: Int, title: String, icon: p1.f_2, composer: r0.p_2) {
    composer.Z(865526892)
    val dirty = changed or (if (composer.g(icon)) 32 else 16)
    // Only the icon is checked, so bit 1 for the title must come from the caller. From
    // PreferenceSection it arrives through dirty and 0x7e, so the header can skip only when
    // PreferenceSection's own caller set the title bit.
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.R()
    } else {
        val modifierCompanion = d1.n_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)
        val horizontal = AppDimens.paddingL
        val vertical = AppDimens.paddingS
        val rowModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, horizontal, vertical)
        val measurePolicy = x.m1_2.b(x.j_2.f(vertical), d1.b_2.k, composer, 54)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = d1.a_2.c(rowModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(measurePolicy, b2.k_2.f, composer)
        r0.e_2.I(localMap, b2.k_2.e, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != keyHash) {
            com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        r0.e_2.I(materialized, b2.k_2.d, composer)
        val gold = AppColors.gold
        // ((dirty shr 3) and 0xe) moves the icon's bits 4-6 into bits 1-3, the slot of the first
        // argument of n0.f5_2.b, where the icon is passed. 0xdb0 is ORed in as a constant.
        n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 16f), gold, composer,
                ((dirty shr 3) and 0xe) or 0xdb0, 0)
        n0.ia_2.b(title, null, gold, y0.c_2.e(10), null, p2.s_2.q, null, y0.c_2.d(1.8), null, null, 0L, 0, false, 0, 0,
                null, composer, 12782982, 0, 130898)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = HeaderRestartLambda(0)
        restart.title = title
        restart.icon = icon
        scope.d = restart
    }
}

/**
 * Edits a user's alert and notification settings. It creates one state holder for each favourite
 * list, each text input, the digest and quiet-hour settings and the saving and saved-dialog flags.
 * It passes them to a top-bar object and a body object and shows a dialog while showSavedDialog
 * holds true. Skipping depends on the view model and onBack checks.
 */
fun AlertSettingsScreen(viewModel: AuthViewModel, onBack: Function0<Unit>, composer: r0.p_2, changed: Int) {
    val policy = r0.y0_2.e
    composer.Z(681036191)
    val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.R()
    } else {
        val userState = r0.e_2.p(viewModel.currentUser, composer, 0)
        val user = userState.value as User?
        val alertSettings = user?.alertSettings ?: AlertSettings()
        val empty = r0.m_2.a
        // Each holder below is created only when composer.N() returns the r0.m_2.a instance, and
        // is then saved with composer.g0. The seed is read from alertSettings at that moment only.
        // If currentUser later brings different settings, the existing holders keep their earlier
        // or edited values, because nothing here compares them again.
        var artistsCached = composer.N()
        if (artistsCached === empty) {
            artistsCached = r0.e_2.C(alertSettings.favoriteArtists, policy)
            composer.g0(artistsCached)
        }
        val artists = artistsCached as r0.x0_2<Any?>
        var composersCached = composer.N()
        if (composersCached === empty) {
            composersCached = r0.e_2.C(alertSettings.favoriteComposers, policy)
            composer.g0(composersCached)
        }
        val composers = composersCached as r0.x0_2<Any?>
        var citiesCached = composer.N()
        if (citiesCached === empty) {
            citiesCached = r0.e_2.C(alertSettings.favoriteCities, policy)
            composer.g0(citiesCached)
        }
        val cities = citiesCached as r0.x0_2<Any?>
        var venuesCached = composer.N()
        if (venuesCached === empty) {
            venuesCached = r0.e_2.C(alertSettings.favoriteVenues, policy)
            composer.g0(venuesCached)
        }
        val venues = venuesCached as r0.x0_2<Any?>
        var eventTypesCached = composer.N()
        if (eventTypesCached === empty) {
            // Raw values that match no known event type are skipped
            val types = ArrayList<EventType>()
            // Each raw value is matched against EventType.entries by the value property, and the
            // first match wins. Example: with two raw values of which only one equals an entry's
            // value, types ends with one element. A raw value listed twice adds its type twice
            // before rb.e_2.E0 is applied.
            for (raw in alertSettings.eventTypeRawValues) {
                val type = EventType.entries.firstOrNull { it.value == raw }
                if (type != null) {
                    types.add(type)
                }
            }
            eventTypesCached = r0.e_2.C(rb.e_2.E0(types), policy)
            composer.g0(eventTypesCached)
        }
        val eventTypes = eventTypesCached as r0.x0_2<Any?>
        var artistInputCached = composer.N()
        if (artistInputCached === empty) {
            // The four text inputs start empty and are not taken from the settings.
            artistInputCached = r0.e_2.C("", policy)
            composer.g0(artistInputCached)
        }
        val artistInput = artistInputCached as r0.x0_2<Any?>
        var composerInputCached = composer.N()
        if (composerInputCached === empty) {
            composerInputCached = r0.e_2.C("", policy)
            composer.g0(composerInputCached)
        }
        val composerInput = composerInputCached as r0.x0_2<Any?>
        var cityInputCached = composer.N()
        if (cityInputCached === empty) {
            cityInputCached = r0.e_2.C("", policy)
            composer.g0(cityInputCached)
        }
        val cityInput = cityInputCached as r0.x0_2<Any?>
        var venueInputCached = composer.N()
        if (venueInputCached === empty) {
            venueInputCached = r0.e_2.C("", policy)
            composer.g0(venueInputCached)
        }
        val venueInput = venueInputCached as r0.x0_2<Any?>
        // userState.value is read again for the notification part. A null user falls back to
        // NotificationSettings() here as well.
        val currentUser = userState.value as User?
        val notificationSettings = currentUser?.notificationSettings ?: NotificationSettings()
        var digestCached = composer.N()
        if (digestCached === empty) {
            digestCached = r0.e_2.C(notificationSettings.watchdogDigest, policy)
            composer.g0(digestCached)
        }
        val watchdogDigest = digestCached as r0.x0_2<Any?>
        var quietEnabledCached = composer.N()
        if (quietEnabledCached === empty) {
            quietEnabledCached = r0.e_2.C(notificationSettings.quietHoursEnabled, policy)
            composer.g0(quietEnabledCached)
        }
        val quietHoursEnabled = quietEnabledCached as r0.x0_2<Any?>
        var quietStartCached = composer.N()
        if (quietStartCached === empty) {
            // The quiet-hour start and end go through r0.e_2.z rather than r0.e_2.C, and are cast
            // to r0.k2_2 instead of r0.x0_2.
            quietStartCached = r0.e_2.z(notificationSettings.quietHoursStart)
            composer.g0(quietStartCached)
        }
        val quietHoursStart = quietStartCached as r0.k2_2
        var quietEndCached = composer.N()
        if (quietEndCached === empty) {
            quietEndCached = r0.e_2.z(notificationSettings.quietHoursEnd)
            composer.g0(quietEndCached)
        }
        val quietHoursEnd = quietEndCached as r0.k2_2
        var savingCached = composer.N()
        if (savingCached === empty) {
            // isSaving and showSavedDialog both start false, so the dialog is hidden on the first
            // pass.
            savingCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(savingCached)
        }
        val isSaving = savingCached as r0.x0_2<Any?>
        var dialogCached = composer.N()
        if (dialogCached === empty) {
            dialogCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(dialogCached)
        }
        val showSavedDialog = dialogCached as r0.x0_2<Any?>
        // The top-bar object receives onBack, the view model, the notification settings read in
        // this pass and the holders, including isSaving and showSavedDialog, which the body does
        // not get. The field names do not match the holders they receive (pushFlag takes artists,
        // for example), so read the assignments as written.
        val topBar = NotificationSettingsSheet()
        topBar.onDismiss = onBack
        topBar.repository = viewModel
        topBar.settings = notificationSettings
        topBar.emailFlag = isSaving
        topBar.pushFlag = artists
        topBar.digestFlag = composers
        topBar.weeklyFlag = cities
        topBar.reminderFlag = venues
        topBar.startState = eventTypes
        topBar.endState = watchdogDigest
        topBar.dateState = quietHoursEnabled
        topBar.minState = quietHoursStart
        topBar.maxState = quietHoursEnd
        topBar.errorState = showSavedDialog
        val topBarContent = z0.b_2.c(-695000989, topBar, composer)
        val background = AppColors.background
        // The body receives the four list holders with their input holders, the event types, the
        // digest holder and the three quiet-hour holders.
        val body = AlertSettingsBody()
        body.artists = artists
        body.artistInput = artistInput
        body.composers = composers
        body.composerInput = composerInput
        body.cities = cities
        body.cityInput = cityInput
        body.venues = venues
        body.venueInput = venueInput
        body.eventTypes = eventTypes
        body.watchdogDigest = watchdogDigest
        body.quietHoursEnabled = quietHoursEnabled
        body.quietHoursStart = quietHoursStart
        body.quietHoursEnd = quietHoursEnd
        // Both content objects reach n0.p7_2.a through z0.b_2.c, each with its own number; the
        // background is AppColors.background.
        n0.p7_2.a(null, topBarContent, null, null, null, 0, background, 0L, null, z0.b_2.c(-1285874514, body, composer), composer, 806879280, 445)
        // The dialog appears only while showSavedDialog holds true. Both branches open with
        // composer.X and meet at the composer.r(false) after the if.
        if (showSavedDialog.value as Boolean) {
            composer.X(-647820221)
            // (dirty and 0x70) == 32 holds when, in the onBack slot, bit 5 is set and bits 4 and 6
            // are clear. That is what composer.i(onBack) returning true produces when changed adds
            // nothing there, and in that case the dismiss object is rebuilt with the new onBack.
            val onBackChanged = (dirty and 0x70) == 32
            var dismissCached = composer.N()
            if (onBackChanged || dismissCached === empty) {
                val dismiss = DismissLambda(2)
                dismissCached = dismiss
                dismiss.onBack = onBack
                dismiss.dialogState = showSavedDialog
                composer.g0(dismissCached)
            }
            val onDismiss = dismissCached as Function0<Unit>
            // Unlike the dismiss object, the confirm button object is built again on every pass in
            // which the dialog shows. It holds the same onBack and showSavedDialog.
            val confirmButton = DialogButtonLambda(1)
            confirmButton.onBack = onBack
            confirmButton.dialogState = showSavedDialog
            n0.q5_2.a(onDismiss, z0.b_2.c(570839474, confirmButton, composer), null, null, alertDialogTitle, alertDialogText,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284)
        } else {
            composer.X(-677829213)
        }
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = ScreenRestartLambda(0)
        restart.viewModel = viewModel
        restart.onBack = onBack
        scope.d = restart
    }
}

/**
 * Lays out the email field, the password field, the confirmation field in REGISTER mode and a
 * clickable forgot-password text in SIGN_IN mode, in a column spaced with x.j_2.f(10f). Values and
 * change callbacks come from the caller. The only object cached here is the click object of the
 * forgot-password text.
 */
fun AuthFields(
    email: String,
    onEmailChange: Function1<String, Unit>,
    password: String,
    onPasswordChange: Function1<String, Unit>,
    confirmation: String,
    onConfirmationChange: Function1<String, Unit>,
    mode: AuthMode,
    onForgotPassword: Function0<Unit>,
    composer: r0.p_2,
    changed: Int
) {
    composer.Z(531209466)
    // Checked arguments and their bits: email 4/2, onEmailChange 32/16, password 256/128,
    // confirmation 16384/8192, mode 1048576/524288. onPasswordChange, onConfirmationChange and
    // onForgotPassword are not checked. The mask 0x492493 must give 4793490, so bits 10, 16 and 22
    // must come from changed. AuthScreen passes 12782592, which has those three bits set, so the
    // fields can skip when none of the five checks is true.
    val dirty = changed or (if (composer.g(email)) 4 else 2) or (if (composer.i(onEmailChange)) 32 else 16) or
            (if (composer.g(password)) 256 else 128) or (if (composer.g(confirmation)) 16384 else 8192) or
            (if (composer.e(mode.ordinal)) 1048576 else 524288)
    if ((0x492493 and dirty) == 4793490 && composer.E()) {
        composer.R()
    } else {
        val measurePolicy = x.v_2.a(x.j_2.f(10f), d1.b_2.m, composer, 6)
        val keyHash = composer.P
        val localMap = composer.n()
        val modifierCompanion = d1.n_2.a
        val materialized = d1.a_2.c(modifierCompanion, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(measurePolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(localMap, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != keyHash) {
            com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(materialized, setModifier, composer)
        // Email field: (dirty and 0xe) and (dirty and 0x70) pass on the email and onEmailChange
        // bits. 0x6d80 sets both bits of the placeholder, keyboard-type and password slots, so
        // AuthTextField skips its own checks for those three and counts them as unchanged.
        AuthTextField(email, onEmailChange, "vas@email.cz", 6, false, composer, (dirty and 0xe) or 0x6d80 or (dirty and 0x70))
        val register = AuthMode.REGISTER
        // Password field: dirty shr 6 moves the password's bits 7-8 down to 1-2. 0x6c30 fills the
        // callback, keyboard-type and password slots, so only the value and the placeholder are
        // checked inside AuthTextField. REGISTER mode shows the minimum-length hint as
        // placeholder, and any other mode shows the plain password hint.
        AuthTextField(password, onPasswordChange, if (mode == register) "Alespo\u0148 6 znak\u016f" else "Va\u0161e heslo", 7, true,
                composer, ((dirty shr 6) and 0xe) or 0x6c30)
        // The confirmation field exists only in REGISTER mode. The else branch calls composer.X
        // with another number so both branches reach the same composer.r(false).
        if (mode == register) {
            composer.X(1946471219)
            // dirty shr 12 moves confirmation's bits 13-14 down to 1-2. 0x6db0 fills every other
            // slot AuthTextField checks, so only the confirmation value is compared.
            AuthTextField(confirmation, onConfirmationChange, "Zopakujte heslo", 7, true, composer, ((dirty shr 12) and 0xe) or 0x6db0)
        } else {
            composer.X(1925586674)
        }
        composer.r(false)
        // The forgot-password text is built in SIGN_IN mode only. Within the branch, the box's
        // composer.b0() pairs with the composer.r(true) after the text, and composer.X pairs with
        // the composer.r(false) after the if.
        if (mode == AuthMode.SIGN_IN) {
            composer.X(1946803694)
            val boxModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f)
            val boxPolicy = x.o_2.e(d1.b_2.f, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxMaterialized = d1.a_2.c(boxModifier, composer)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            r0.e_2.I(boxPolicy, setPolicy, composer)
            r0.e_2.I(boxLocals, setLocals, composer)
            if (composer.O || composer.N() != boxKeyHash) {
                com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            r0.e_2.I(boxMaterialized, setModifier, composer)
            val textStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodySmall
            val gold = AppColors.gold
            val weight = p2.s_2.p
            // The click object is built only when composer.N() returns the r0.m_2.a instance.
            // After that the saved object is reused and is not rebuilt for a new onForgotPassword.
            var clickCached = composer.N()
            if (clickCached === r0.m_2.a) {
                val click = ClickLambda(26)
                clickCached = click
                click.onClick = onForgotPassword
                composer.g0(clickCached)
            }
            n0.ia_2.b("Zapomn\u011bli jste heslo?",
                    androidx.compose.foundation.d_2.c(modifierCompanion, false, null, clickCached as Function0<Unit>, 7), gold, 0L,
                    null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196998, 0, 65496)
            composer.r(true)
        } else {
            composer.X(1925586674)
        }
        composer.r(false)
        // Pairs with the column's composer.b0() at the top of the body.
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        // FormRestartLambda(1) holds all eight arguments; seventh is onConfirmationChange, sixth
        // is onForgotPassword and eighth is the mode.
        val restart = FormRestartLambda(1)
        restart.first = email
        restart.second = onEmailChange
        restart.third = password
        restart.fourth = onPasswordChange
        restart.fifth = confirmation
        restart.seventh = onConfirmationChange
        restart.eighth = mode
        restart.sixth = onForgotPassword
        scope.d = restart
    }
}

/**
 * Sign-in and registration screen. It keeps the mode, email, password and confirmation, a local
 * error, the forgot-password flag and two reveal flags. It animates the alpha and offset of the
 * header and the form from those flags, and connects the tabs, fields, submit button, Google
 * button, error banner, progress indicator, terms footer and forgot-password dialog to the same
 * holders and to the view model. onBack is not used in the body and only reaches the restart
 * lambda.
 */
fun AuthScreen(viewModel: AuthViewModel, onBack: Function0<Unit>, composer: r0.p_2, changed: Int) {
    val policy = r0.y0_2.e
    composer.Z(-900610069)
    // Only the view model is checked; onBack's bits do not enter this skip test.
    if (((changed or (if (composer.i(viewModel)) 4 else 2)) and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        // The loading value drives the submit and Google buttons and the progress block.
        // errorMessage is the fallback text of the error banner.
        val loadingState = r0.e_2.p(viewModel.isLoading, composer, 0)
        val errorState = r0.e_2.p(viewModel.errorMessage, composer, 0)
        val context = composer.l(LocalContext) as Context
        // Mode and email come from c9.f_2.z with an empty input array and an initialiser object,
        // InitialStateLambda(7) and InitialStateLambda(8), each created once. The password,
        // confirmation and flag holders below use r0.e_2.C directly instead.
        val modeInputs = arrayOf<Any?>()
        var modeInitCached = composer.N()
        val empty = r0.m_2.a
        if (modeInitCached === empty) {
            modeInitCached = InitialStateLambda(7)
            composer.g0(modeInitCached)
        }
        val modeState = c9.f_2.z(modeInputs, null, null, modeInitCached as Function0<Any?>, composer, 0, 6) as r0.x0_2<Any?>
        val emailInputs = arrayOf<Any?>()
        var emailInitCached = composer.N()
        if (emailInitCached === empty) {
            emailInitCached = InitialStateLambda(8)
            composer.g0(emailInitCached)
        }
        val emailState = c9.f_2.z(emailInputs, null, null, emailInitCached as Function0<Any?>, composer, 0, 6) as r0.x0_2<Any?>
        var passwordCached = composer.N()
        if (passwordCached === empty) {
            passwordCached = r0.e_2.C("", policy)
            composer.g0(passwordCached)
        }
        val passwordState = passwordCached as r0.x0_2<Any?>
        var confirmationCached = composer.N()
        if (confirmationCached === empty) {
            confirmationCached = r0.e_2.C("", policy)
            composer.g0(confirmationCached)
        }
        val confirmationState = confirmationCached as r0.x0_2<Any?>
        var forgotCached = composer.N()
        if (forgotCached === empty) {
            forgotCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(forgotCached)
        }
        val showForgotDialog = forgotCached as r0.x0_2<Any?>
        var localErrorCached = composer.N()
        if (localErrorCached === empty) {
            // localError starts null, so the banner shows the view model's errorMessage until the
            // local error is given a value.
            localErrorCached = r0.e_2.C(null, policy)
            composer.g0(localErrorCached)
        }
        val localError = localErrorCached as r0.x0_2<Any?>
        var headerCached = composer.N()
        if (headerCached === empty) {
            headerCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(headerCached)
        }
        val headerVisible = headerCached as r0.x0_2<Any?>
        var buttonsCached = composer.N()
        if (buttonsCached === empty) {
            buttonsCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(buttonsCached)
        }
        val buttonsVisible = buttonsCached as r0.x0_2<Any?>
        // RevealEffect is built once with both visibility flags and is passed to r0.i0_2.g with
        // Unit as the first argument. Both flags start false, so the header and the form start at
        // their hidden targets.
        var revealCached = composer.N()
        if (revealCached === empty) {
            revealCached = RevealEffect(headerVisible, buttonsVisible, null, 1)
            composer.g0(revealCached)
        }
        val revealEffect = revealCached as Function2<Any?, Any?, Any?>
        r0.i0_2.g(Unit, revealEffect, composer)
        val headerTarget: Float
        // While headerVisible is false the alpha target is 0 and the offset target 30. Once it is
        // true they become 1 and 0. The form uses the same alpha targets with offsets 20 and 0.
        if (headerVisible.value as Boolean) {
            headerTarget = 1.0f
        } else {
            headerTarget = 0.0f
        }
        val easing = r.z_2.a
        // All four animations use the same r.e_2.k(500, 0, easing, 2) spec with the easing from
        // r.z_2.a. The string passed with each is its label.
        val headerAlpha = r.f_2.b(headerTarget, r.e_2.k(500, 0, easing, 2), "headerAlpha", composer, 3072, 20)
        val headerOffset = r.f_2.a(if (headerVisible.value as Boolean) 0f else 30f, r.e_2.k(500, 0, easing, 2),
                "headerOffset", composer, 384, 8)
        val buttonsAlpha = r.f_2.b(if (buttonsVisible.value as Boolean) 1.0f else 0.0f, r.e_2.k(500, 0, easing, 2),
                "buttonsAlpha", composer, 3072, 20)
        val buttonsOffset = r.f_2.a(if (buttonsVisible.value as Boolean) 0f else 20f, r.e_2.k(500, 0, easing, 2),
                "buttonsOffset", composer, 384, 8)
        val contract = androidx.fragment.app.u0_2(7)
        val viewModelChanged = composer.i(viewModel)
        var resultCached = composer.N()
        // The result handler, GoogleSignInResultHandler(1) holding the view model, is rebuilt when
        // composer.i(viewModel) is true. The same class built with 0 serves as the password-reset
        // action further down.
        if (viewModelChanged || resultCached === empty) {
            val onResult = GoogleSignInResultHandler(1)
            resultCached = onResult
            onResult.userViewModel = viewModel
            composer.g0(resultCached)
        }
        // The launcher returned here is later given, together with the context, to the Google
        // button's click object.
        val launcher = t1.c_2.x(contract, resultCached as Function1<Any?, Unit>, composer, 0)
        val modifierCompanion = d1.n_2.a
        val boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                AppColors.background, k1.o0_2.a)
        val boxPolicy = x.o_2.e(d1.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = d1.a_2.c(boxModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(boxPolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(boxLocals, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != boxKeyHash) {
            com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(boxMaterialized, setModifier, composer)
        val columnModifier = x.c_2.g(d1.a_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), x.q0_2(3, 7)))
        val centerHorizontally = d1.b_2.n
        val columnPolicy = x.v_2.a(x.j_2.c, centerHorizontally, composer, 48)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = d1.a_2.c(columnModifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(columnPolicy, setPolicy, composer)
        r0.e_2.I(columnLocals, setLocals, composer)
        if (composer.O || composer.N() != columnKeyHash) {
            com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        r0.e_2.I(columnMaterialized, setModifier, composer)
        x.c_2.b(x.x_2.b(modifierCompanion), composer)
        // The header modifier reads headerAlpha's current Float and headerOffset's current value.
        // zeroOffset keeps the other coordinate passed to a_2.h at 0f.
        val headerModifier = gb.x4_2.n(modifierCompanion, (headerAlpha.value as Number).toFloat())
        val headerShift = (headerOffset.value as w2.e_2).value
        val zeroOffset = 0f
        WelcomeHeader(androidx.compose.foundation.layout.a_2.h(headerModifier, zeroOffset, headerShift), composer, 0)
        x.c_2.b(x.x_2.b(modifierCompanion), composer)
        // The form column takes the buttons' alpha and offset and also gets paddingL and
        // paddingXxl through a_2.m and a_2.o. Its children are spaced by paddingM.
        val formModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.h(gb.x4_2.n(modifierCompanion, (buttonsAlpha.value as Number).toFloat()),
                        zeroOffset, (buttonsOffset.value as w2.e_2).value), AppDimens.paddingL, 0.0f, 2),
                0.0f, 0.0f, 0.0f, AppDimens.paddingXxl, 7)
        val formPolicy = x.v_2.a(x.j_2.f(AppDimens.paddingM), d1.b_2.m, composer, 6)
        val formKeyHash = composer.P
        val formLocals = composer.n()
        val formMaterialized = d1.a_2.c(formModifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(formPolicy, setPolicy, composer)
        r0.e_2.I(formLocals, setLocals, composer)
        if (composer.O || composer.N() != formKeyHash) {
            com.google.protobuf.d0_2.s(formKeyHash, composer, formKeyHash, setKeyHash)
        }
        r0.e_2.I(formMaterialized, setModifier, composer)
        // currentMode, fieldsMode and submitMode each read modeState.value separately at the point
        // where they are used.
        val currentMode = modeState.value as AuthMode
        val modeChanged = composer.g(modeState)
        var modeChangeCached = composer.N()
        // The mode-change object is rebuilt when composer.g(modeState) is true. It receives the
        // mode, the local error and both password holders, not their values.
        if (modeChanged || modeChangeCached === empty) {
            val onModeChange = ModeChangeLambda(2)
            modeChangeCached = onModeChange
            onModeChange.mode = modeState
            onModeChange.error = localError
            onModeChange.password = passwordState
            onModeChange.confirmation = confirmationState
            composer.g0(modeChangeCached)
        }
        AuthModeTabs(currentMode, modeChangeCached as Function1<AuthMode, Unit>, composer, 0)
        val email = emailState.value as String
        val emailChanged = composer.g(emailState)
        var emailSetterCached = composer.N()
        // The email setter is rebuilt when the email holder's check is true. The password and
        // confirmation setters below are built only once, as are their holders.
        if (emailChanged || emailSetterCached === empty) {
            val setter = ValueSetter(23)
            emailSetterCached = setter
            setter.state = emailState
            composer.g0(emailSetterCached)
        }
        val onEmailChange = emailSetterCached as Function1<String, Unit>
        val password = passwordState.value as String
        var passwordSetterCached = composer.N()
        if (passwordSetterCached === empty) {
            val setter = ValueSetter(24)
            passwordSetterCached = setter
            setter.state = passwordState
            composer.g0(passwordSetterCached)
        }
        val onPasswordChange = passwordSetterCached as Function1<String, Unit>
        val confirmation = confirmationState.value as String
        var confirmationSetterCached = composer.N()
        if (confirmationSetterCached === empty) {
            val setter = ValueSetter(25)
            confirmationSetterCached = setter
            setter.state = confirmationState
            composer.g0(confirmationSetterCached)
        }
        val onConfirmationChange = confirmationSetterCached as Function1<String, Unit>
        val fieldsMode = modeState.value as AuthMode
        var forgotOpenCached = composer.N()
        if (forgotOpenCached === empty) {
            // FlagSetter(20) holds showForgotDialog and is the forgot-password click passed to
            // AuthFields.
            val open = FlagSetter(20)
            forgotOpenCached = open
            open.state = showForgotDialog
            composer.g0(forgotOpenCached)
        }
        val onForgotPassword = forgotOpenCached as Function0<Unit>
        // 12782592 supplies bits 10, 16 and 22, which AuthFields' skip mask needs from its caller.
        AuthFields(email, onEmailChange, password, onPasswordChange, confirmation, onConfirmationChange, fieldsMode, onForgotPassword,
                composer, 12782592)
        val submitMode = modeState.value as AuthMode
        val isLoading = loadingState.value as Boolean
        val submitChanged = composer.g(emailState) or composer.g(modeState) or composer.i(viewModel)
        var submitCached = composer.N()
        // The submit object is rebuilt when the email or mode holder or the view model checks as
        // changed. It holds the view model, localError and all four input holders.
        if (submitChanged || submitCached === empty) {
            val submit = SubmitLambda(2)
            submitCached = submit
            submit.viewModel = viewModel
            submit.error = localError
            submit.email = emailState
            submit.password = passwordState
            submit.mode = modeState
            submit.confirmation = confirmationState
            composer.g0(submitCached)
        }
        // While isLoading is true the submit button is disabled and shows a busy label; see
        // AuthSubmitButton.
        AuthSubmitButton(submitMode, isLoading, submitCached as Function0<Unit>, composer, 0)
        OrDivider(0, composer)
        val googleLoading = loadingState.value as Boolean
        val googleChanged = composer.i(context) or composer.i(launcher)
        var googleCached = composer.N()
        // The Google click object is ClickActionRunner(11), with the context as first and the
        // launcher as second. It is rebuilt when either check is true.
        if (googleChanged || googleCached === empty) {
            val signIn = ClickActionRunner(11)
            googleCached = signIn
            signIn.first = context
            signIn.second = launcher
            composer.g0(googleCached)
        }
        GoogleSignInButton(googleLoading, googleCached as Function0<Unit>, composer, 0)
        // The banner prefers localError, and the view model's errorMessage shows only when the
        // local error is null. With both null no banner is drawn. Example: a null local error and
        // a view-model message give that message.
        var errorText = localError.value as String?
        if (errorText == null) {
            errorText = errorState.value as String?
        }
        if (errorText == null) {
            composer.X(-1819085586)
        } else {
            composer.X(-1819085585)
            ErrorBanner(errorText, composer, 0)
        }
        composer.r(false)
        // While loading, a 32f gold n0.i7_2.a is drawn in a full-width box inside the form column.
        // The box's composer.b0() pairs with the composer.r(true) that ends the branch.
        if (loadingState.value as Boolean) {
            composer.X(-1818918557)
            val progressModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f),
                    0.0f, AppDimens.paddingS, 0.0f, 0.0f, 13)
            val progressPolicy = x.o_2.e(d1.b_2.e, false)
            val progressKeyHash = composer.P
            val progressLocals = composer.n()
            val progressMaterialized = d1.a_2.c(progressModifier, composer)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.j0()
            }
            r0.e_2.I(progressPolicy, setPolicy, composer)
            r0.e_2.I(progressLocals, setLocals, composer)
            if (composer.O || composer.N() != progressKeyHash) {
                com.google.protobuf.d0_2.s(progressKeyHash, composer, progressKeyHash, setKeyHash)
            }
            r0.e_2.I(progressMaterialized, setModifier, composer)
            val gold = AppColors.gold
            n0.i7_2.a(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 32f), gold, 0.0f, 0L, 0, composer, 54, 28)
            composer.r(true)
        } else {
            composer.X(-1828839611)
        }
        composer.r(false)
        composer.r(true)
        // The footer fades with buttonsAlpha but does not take the form's offset.
        TermsFooter(androidx.compose.foundation.layout.a_2.o(gb.x4_2.n(modifierCompanion, (buttonsAlpha.value as Number).toFloat()), 0.0f,
                0.0f, 0.0f, AppDimens.paddingXl, 7), composer, 0)
        // These two composer.r(true) calls pair with the composer.b0() calls of the outer column
        // and then the box, in reverse order of opening.
        composer.r(true)
        composer.r(true)
        // The forgot-password dialog shows while showForgotDialog holds true and starts with the
        // email currently in emailState. FlagSetter(21), holding the same flag, is its dismiss
        // action and is built only once.
        if (showForgotDialog.value as Boolean) {
            composer.X(594295238)
            val dialogEmail = emailState.value as String
            var closeCached = composer.N()
            if (closeCached === empty) {
                val close = FlagSetter(21)
                closeCached = close
                close.state = showForgotDialog
                composer.g0(closeCached)
            }
            val onDismiss = closeCached as Function0<Unit>
            val resetChanged = composer.i(viewModel)
            var resetCached = composer.N()
            // The reset action, GoogleSignInResultHandler(0) holding the view model, is rebuilt
            // when the view model check is true.
            if (resetChanged || resetCached === empty) {
                val reset = GoogleSignInResultHandler(0)
                resetCached = reset
                reset.userViewModel = viewModel
                composer.g0(resetCached)
            }
            // 48 sets bits 4 and 5, the onDismiss slot, which ForgotPasswordDialog does not check
            // itself.
            ForgotPasswordDialog(dialogEmail, onDismiss, resetCached as Function1<String, Unit>, composer, 48)
        } else {
            composer.X(583604919)
        }
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = ScreenRestartLambda(1)
        restart.viewModel = viewModel
        restart.onBack = onBack
        scope.d = restart
    }
}

/**
 * Shows two tabs and maps the mode to an index. The selection object TabSelectLambda(0) carries
 * onModeChange and is passed to AppWidgets.selectableTabRow.
 */
fun AuthModeTabs(mode: AuthMode, onModeChange: Function1<AuthMode, Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(1811576658)
    val dirty = changed or (if (composer.e(mode.ordinal)) 4 else 2) or (if (composer.i(onModeChange)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.R()
    } else {
        // The two-item tab list is built anew each time the body runs.
        val tabs = a9.a_2.E(arrayOf(TabItem("P\u0159ihl\u00e1\u0161en\u00ed", null, null),
                TabItem("Registrace", null, null)))
        // SIGN_IN gives index 0, and any other mode gives 1.
        val selectedIndex = if (mode == AuthMode.SIGN_IN) 0 else 1
        // The selection object is rebuilt when the onModeChange slot reads exactly 32, i.e. its
        // check was true with no extra bits from changed.
        val callbackChanged = (dirty and 0x70) == 32
        var selectCached = composer.N()
        if (callbackChanged || selectCached === r0.m_2.a) {
            val onSelect = TabSelectLambda(0)
            selectCached = onSelect
            onSelect.onModeChange = onModeChange
            composer.g0(selectCached)
        }
        AppWidgets.selectableTabRow(tabs, selectedIndex, selectCached as Function1<Int, Unit>, null, 0L, composer, 0)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = TabsRestartLambda(18)
        restart.mode = mode
        restart.onModeChange = onModeChange
        scope.d = restart
    }
}

/**
 * Shows either a password field or a plain text field for one value. Unlike most functions here,
 * each argument is checked only when the caller left its slot in changed at zero, so a caller that
 * sets a slot supplies the verdict itself. The mask 0x2493 must give 9362, which needs bits 1, 4,
 * 7, 10 and 13 set and bit 0 clear.
 */
fun AuthTextField(
    value: String,
    onValueChange: Function1<String, Unit>,
    placeholder: String,
    keyboardType: Int,
    isPassword: Boolean,
    composer: r0.p_2,
    changed: Int
) {
    composer.Z(-901044305)
    var dirty: Int
    // (changed and 6) == 0 means the caller set neither bit 1 nor bit 2, and only then is the
    // value checked. When called for the password field, AuthFields fills bits 1-2 from its own
    // password flags. When either bit is set, that flag stands as the answer.
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(placeholder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(keyboardType)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(isPassword)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.R()
    } else if (isPassword) {
        composer.X(534914440)
        // (dirty shl 3) and 0x1c00 moves the placeholder's bits 7-9 up to 10-12, the slot of the
        // placeholder as fourth argument. (dirty and 0x7e) keeps the value and callback slots as
        // they are.
        AppWidgets.passwordField(value, onValueChange, null, placeholder, android.support.v4.media.session.g.m(), 0, composer,
                (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
        composer.r(false)
    } else {
        composer.X(535124124)
        AppWidgets.textField(value, onValueChange, null, placeholder, eb.i_2.A(), keyboardType, 0, null, false, true, false, 0, 0.0f,
                composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00) or ((dirty shl 12) and 0x1c00000), 48, 30564)
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = TextFieldRestartLambda(2)
        restart.value = value
        restart.onValueChange = onValueChange
        restart.placeholder = placeholder
        restart.keyboardType = keyboardType
        restart.isPassword = isPassword
        // The restart object also keeps changed, so the caller's slot bits are stored with the
        // arguments.
        restart.changed = changed
        scope.d = restart
    }
}

/**
 * Draws a row with a 6f gold dot and the text in textSecondary with bodyMedium. The dot is built
 * with d0.f_2.a and an a_2.o call carrying 8f. The text is not checked, so whether the body skips
 * depends only on the caller's bits and composer.E().
 */
fun DotLabel(text: String, composer: r0.p_2, changed: Int) {
    composer.Z(-1179048647)
    if ((changed and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        val measurePolicy = x.m1_2.b(x.j_2.f(AppDimens.paddingS), d1.b_2.j, composer, 54)
        val keyHash = composer.P
        val localMap = composer.n()
        val modifierCompanion = d1.n_2.a
        val materialized = d1.a_2.c(modifierCompanion, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(measurePolicy, b2.k_2.f, composer)
        r0.e_2.I(localMap, b2.k_2.e, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != keyHash) {
            com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        r0.e_2.I(materialized, b2.k_2.d, composer)
        x.o_2.a(androidx.compose.foundation.a_2.b(i9.c_2.m(androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 8f, 0.0f, 0.0f, 13), 6f), d0.f_2.a),
                AppColors.gold, k1.o0_2.a), composer, 0)
        val textStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodyMedium
        n0.ia_2.b(text, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                390, 0, 65530)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = TextContentLambda(10)
        restart.text = text
        scope.d = restart
    }
}

/**
 * Lets the user pick an account role and confirm the change. It keeps the selected role, a
 * confirm-dialog flag and a saving flag, and works out whether the choice differs from the stored
 * role. It passes an effect with the loading value to r0.i0_2.g and shows a confirm dialog whose
 * action holds the view model, the user, the dialog flag, the saving flag and the selected role.
 */
fun AccountCategoryScreen(viewModel: AuthViewModel, onBack: Function0<Unit>, composer: r0.p_2, changed: Int) {
    val policy = r0.y0_2.e
    composer.Z(-119319889)
    val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.R()
    } else {
        val userState = r0.e_2.p(viewModel.currentUser, composer, 0)
        val loadingState = r0.e_2.p(viewModel.isLoading, composer, 0)
        val errorState = r0.e_2.p(viewModel.errorMessage, composer, 0)
        val user = userState.value as User?
        val currentRole = user?.primaryRole ?: UserRole.LISTENER
        var roleCached = composer.N()
        val empty = r0.m_2.a
        if (roleCached === empty) {
            // selectedRole is taken from the role at the moment the holder is created. A later
            // change of the stored role does not reset it, and hasChanges then compares the new
            // stored role with the earlier selection.
            roleCached = r0.e_2.C(currentRole, policy)
            composer.g0(roleCached)
        }
        val selectedRole = roleCached as r0.x0_2<Any?>
        var confirmCached = composer.N()
        if (confirmCached === empty) {
            confirmCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(confirmCached)
        }
        val showConfirmDialog = confirmCached as r0.x0_2<Any?>
        var savingCached = composer.N()
        if (savingCached === empty) {
            savingCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(savingCached)
        }
        val isSaving = savingCached as r0.x0_2<Any?>
        val chosenRole = selectedRole.value as UserRole
        val hasChanges: Boolean
        // hasChanges is true only when the choice differs from the stored role and no save is
        // running. Example: stored LISTENER, chosen MUSICIAN and isSaving false gives true; once
        // isSaving holds true it gives false.
        if (chosenRole != currentRole && !(isSaving.value as Boolean)) {
            hasChanges = true
        } else {
            hasChanges = false
        }
        val isLoading = loadingState.value as Boolean
        // The effect object is rebuilt when the loading or error holder checks as changed, or when
        // the onBack slot reads exactly 32. Otherwise the saved object is reused. It holds onBack
        // and the saving, loading and error holders.
        val effectChanged = composer.g(loadingState) or composer.g(errorState) or ((dirty and 0x70) == 32)
        val cachedEffect = composer.N()
        val effect: Any?
        if (!effectChanged && cachedEffect !== empty) {
            effect = cachedEffect
        } else {
            effect = e0.o0_2(onBack, isSaving, loadingState, errorState, null, 1)
            composer.g0(effect)
        }
        r0.i0_2.g(isLoading, effect as Function2<Any?, Any?, Any?>, composer)
        val backButton = BackButtonLambda(6)
        backButton.onClick = onBack
        val topBarContent = z0.b_2.c(1086852211, backButton, composer)
        val background = AppColors.background
        val body = RoleSelectionLambda(0)
        // The body gets hasChanges under the field name expanded, along with the current role, the
        // selected-role holder, the saving flag, the error holder and the dialog flag.
        body.expanded = hasChanges
        body.currentRole = currentRole
        body.selectedRoleState = selectedRole
        body.visibleState = isSaving
        body.errorMessageState = errorState
        body.pendingState = showConfirmDialog
        val bodyContent = z0.b_2.c(-517350146, body, composer)
        n0.p7_2.a(null, topBarContent, null, null, null, 0, background, 0L, null, bodyContent, composer, 806879280, 445)
        if (showConfirmDialog.value as Boolean) {
            composer.X(1578426594)
            var dismissCached = composer.N()
            if (dismissCached === empty) {
                // FlagSetter(23), holding the dialog flag, is the dismiss action. It is built only
                // once.
                val dismiss = FlagSetter(23)
                dismissCached = dismiss
                dismiss.state = showConfirmDialog
                composer.g0(dismissCached)
            }
            val onDismiss = dismissCached as Function0<Unit>
            // q.j0.f receives three parts: the fixed Czech question, the selected role's
            // displayName and the closing quote with a question mark.
            val message = q.j0.f("Opravdu chcete zm\u011bnit kategorii \u00fa\u010dtu na \"",
                    (selectedRole.value as UserRole).displayName, "\"?")
            // The confirm action is rebuilt when the user holder or the view model checks as
            // changed. It holds the view model, the dialog flag, the user holder, the saving flag
            // and the selected role.
            val confirmChanged = composer.g(userState) or composer.i(viewModel)
            var confirmActionCached = composer.N()
            if (confirmChanged || confirmActionCached === empty) {
                val confirm = ConfirmLambda(2)
                confirmActionCached = confirm
                confirm.viewModel = viewModel
                confirm.confirmDialog = showConfirmDialog
                confirm.user = userState
                confirm.saving = isSaving
                confirm.selectedRole = selectedRole
                composer.g0(confirmActionCached)
            }
            AppWidgets.confirmDialog(onDismiss, "POTVRZEN\u00cd", "Zm\u011bnit kategorii?", "ZM\u011aNIT", "ZRU\u0160IT", message, false,
                    confirmActionCached as Function0<Unit>, composer, 28086, 64)
        } else {
            composer.X(1573283539)
        }
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = ScreenRestartLambda(2)
        restart.viewModel = viewModel
        restart.onBack = onBack
        scope.d = restart
    }
}

/**
 * Shows a sheet in AppColors.background whose content object, SheetContentLambda(0), holds
 * onDismiss. onDismiss also goes straight to n0.j6_2.a, and the sheet state comes from
 * n0.j6_2.f(6, 2, composer, true). onDismiss is not checked, so skipping rests on the caller's low
 * bits.
 */
fun InfoBottomSheet(onDismiss: Function0<Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(1030145839)
    if ((changed and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        val background = AppColors.background
        val sheetState = n0.j6_2.f(6, 2, composer, true)
        val content = SheetContentLambda(0)
        content.onDismiss = onDismiss
        n0.j6_2.a(onDismiss, null, sheetState, 0.0f, null, background, 0L, 0.0f, 0L, null, null, null,
                z0.b_2.c(-111873678, content, composer), composer, 196614, 4058)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = BackButtonLambda(8)
        restart.onClick = onDismiss
        scope.d = restart
    }
}

/**
 * Screen for received and sent co-creator requests. It reads both lists from one saved repository
 * instance and keeps the selected tab, the loading, error and info-sheet flags and an n0.a9_2
 * object. It passes a load object to r0.i0_2.g and hands these values to a top-bar object, a
 * snackbar-host object and a body object. The info sheet shows while its flag holds true.
 */
fun CoCreatorRequestsScreen(viewModel: AuthViewModel, eventViewModel: EventViewModel, onBack: Function0<Unit>, composer: r0.p_2, changed: Int) {
    val policy = r0.y0_2.e
    composer.Z(-2130430193)
    if (((changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(eventViewModel)) 32 else 16) or
                    (if (composer.i(onBack)) 256 else 128)) and 0x93) == 146 && composer.E()) {
        composer.R()
    } else {
        val scopeCached = composer.N()
        val empty = r0.m_2.a
        // The coroutine scope is the saved value when composer.N() returns something other than
        // the r0.m_2.a instance, and otherwise comes from r.h_2.d. Either way its a field is what
        // gets used.
        val coroutineScope = ((if (scopeCached === empty) r.h_2.d(r0.i0_2.j(composer), composer) else scopeCached) as r0.x_2).a
        val clipboard = composer.l(c2.o1_2.j) as r1.a_2
        var repositoryCached = composer.N()
        if (repositoryCached === empty) {
            // getInstance() is called only on the pass where composer.N() returns r0.m_2.a; later
            // passes reuse the saved instance.
            repositoryCached = CoCreatorRequestRepository.getInstance()
            composer.g0(repositoryCached)
        }
        val repository = repositoryCached as CoCreatorRequestRepository
        val receivedState = r0.e_2.p(repository.receivedRequests, composer, 0)
        val sentState = r0.e_2.p(repository.sentRequests, composer, 0)
        var tabCached = composer.N()
        if (tabCached === empty) {
            // The selected tab starts at MessageStatus.RECEIVED.
            tabCached = r0.e_2.C(MessageStatus.RECEIVED, policy)
            composer.g0(tabCached)
        }
        val selectedTab = tabCached as r0.x0_2<Any?>
        var loadingCached = composer.N()
        if (loadingCached === empty) {
            // Loading starts true, so the flag is already set before the load object first runs.
            loadingCached = r0.e_2.C(java.lang.Boolean.TRUE, policy)
            composer.g0(loadingCached)
        }
        val loadingState = loadingCached as r0.x0_2<Any?>
        var errorCached = composer.N()
        if (errorCached === empty) {
            errorCached = r0.e_2.C(null, policy)
            composer.g0(errorCached)
        }
        val errorState = errorCached as r0.x0_2<Any?>
        var infoCached = composer.N()
        if (infoCached === empty) {
            infoCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(infoCached)
        }
        val showInfoSheet = infoCached as r0.x0_2<Any?>
        var hostCached = composer.N()
        if (hostCached === empty) {
            hostCached = n0.a9_2()
            composer.g0(hostCached)
        }
        val hostState = hostCached as n0.a9_2
        // The load object, CollaborationSuspendLambda holding the view model, the repository and
        // the loading and error holders, is rebuilt when the view model or repository check is
        // true. It is passed to r0.i0_2.g with Unit as the first argument.
        val effectChanged = composer.i(viewModel) or composer.i(repository)
        val cachedEffect = composer.N()
        val effect: Any?
        if (!effectChanged && cachedEffect !== empty) {
            effect = cachedEffect
        } else {
            effect = CollaborationSuspendLambda(viewModel, repository, loadingState, errorState, null, 0)
            composer.g0(effect)
        }
        val loadEffect = effect as Function2<Any?, Any?, Any?>
        r0.i0_2.g(Unit, loadEffect, composer)
        // The top bar's fields take onBack as first, the scope as second, the repository as third,
        // the info-sheet flag as fourth, the view model as fifth, and the loading and error
        // holders as sixth and seventh.
        val topBar = RequestsLambda(1)
        topBar.first = onBack
        topBar.second = coroutineScope
        topBar.fifth = viewModel
        topBar.third = repository
        topBar.fourth = showInfoSheet
        topBar.sixth = loadingState
        topBar.seventh = errorState
        val topBarContent = z0.b_2.c(-1076263989, topBar, composer)
        val snackbarHost = SnackbarHostLambda(0)
        snackbarHost.hostState = hostState
        val snackbarContent = z0.b_2.c(1494094985, snackbarHost, composer)
        val background = AppColors.background
        // Read the body's assignments as written. context takes the scope, repository the view
        // model, target the repository, label the event view model and callbacks the host state.
        // primaryState takes the tab, extra the object read from c2.o1_2.j, and sendingState and
        // commentsState the received and sent lists.
        val body = CommentSectionLambda(0)
        body.context = coroutineScope
        body.repository = viewModel
        body.target = repository
        body.label = eventViewModel
        body.callbacks = hostState
        body.primaryState = selectedTab
        body.extra = clipboard
        body.loadingState = loadingState
        body.errorState = errorState
        body.sendingState = receivedState as r0.x0_2<*>
        body.commentsState = sentState as r0.x0_2<*>
        // The snackbar content built from hostState goes in the fourth slot of n0.p7_2.a, where
        // AlertSettingsScreen and AccountCategoryScreen pass null.
        n0.p7_2.a(null, topBarContent, null, snackbarContent, null, 0, background, 0L, null, z0.b_2.c(-800398560, body, composer),
                composer, 806882352, 437)
        if (showInfoSheet.value as Boolean) {
            composer.X(-907962262)
            var closeCached = composer.N()
            if (closeCached === empty) {
                val close = FlagSetter(24)
                closeCached = close
                close.state = showInfoSheet
                composer.g0(closeCached)
            }
            // FlagSetter(24), holding the info-sheet flag, is the sheet's dismiss action. 6 and 3
            // = 2, so InfoBottomSheet can skip when composer.E() is true.
            InfoBottomSheet(closeCached as Function0<Unit>, composer, 6)
        } else {
            composer.X(-915805293)
        }
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = RequestsScreenRestart(7)
        restart.viewModel = viewModel
        restart.eventViewModel = eventViewModel
        restart.onBack = onBack
        scope.d = restart
    }
}

/**
 * Centers a column inside a full-size box: a 48f muted icon, then the title in textPrimary with
 * titleMedium and weight p2.s_2.q, then the message in textMuted with bodyMedium and v2.i_2.a(3).
 * Only the icon is checked; title and message depend on the caller's bits.
 */
fun EmptyState(icon: p1.f_2, title: String, message: String, composer: r0.p_2, changed: Int) {
    composer.Z(1318957997)
    val dirty = changed or (if (composer.g(icon)) 4 else 2)
    // Both list callers pass 432, which has bits 4, 5, 7 and 8 set. With a false icon check bit 1
    // is added, so dirty and 0x93 gives 146 and the body can skip.
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.R()
    } else {
        val modifierCompanion = d1.n_2.a
        val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val boxPolicy = x.o_2.e(d1.b_2.e, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = d1.a_2.c(boxModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(boxPolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(boxLocals, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != boxKeyHash) {
            com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(boxMaterialized, setModifier, composer)
        val spacing = x.j_2.f(AppDimens.paddingM)
        val columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, AppDimens.paddingXl)
        val columnPolicy = x.v_2.a(spacing, d1.b_2.n, composer, 54)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = d1.a_2.c(columnModifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(columnPolicy, setPolicy, composer)
        r0.e_2.I(columnLocals, setLocals, composer)
        if (composer.O || composer.N() != columnKeyHash) {
            com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        r0.e_2.I(columnMaterialized, setModifier, composer)
        val muted = AppColors.textMuted
        // (dirty and 0xe) passes the icon's bits in the slot of the first argument of n0.f5_2.b.
        // 0xdb0 is ORed in as a constant.
        n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 48f), muted, composer, (dirty and 0xe) or 0xdb0, 0)
        val typography = n0.ob_2.a
        val titleStyle = (composer.l(typography) as n0.nb_2).titleMedium
        val semiBold = p2.s_2.q
        n0.ia_2.b(title, null, AppColors.textPrimary, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                196998, 0, 65498)
        val messageStyle = (composer.l(typography) as n0.nb_2).bodyMedium
        n0.ia_2.b(message, null, muted, 0L, null, null, null, 0L, null, v2.i_2.a(3), 0L, 0, false, 0, 0, messageStyle, composer, 390, 0,
                65018)
        // These two composer.r(true) calls pair with the column's and then the box's
        // composer.b0(), in reverse order of opening.
        composer.r(true)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = EmptyStateRestart(1)
        restart.icon = icon
        restart.title = title
        restart.message = message
        scope.d = restart
    }
}

/**
 * Full-width container with a d0.f_2.b(12f) shape, colored with k1.u_2.c(0.1f, AppColors.error).
 * TextContentLambda(8) draws the message, and TextContentLambda(9) holds it for the restart.
 */
fun ErrorBanner(message: String, composer: r0.p_2, changed: Int) {
    composer.Z(-1932975042)
    if ((((if (composer.g(message)) 4 else 2) or changed) and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f)
        val shape = d0.f_2.b(12f)
        val background = k1.u_2.c(0.1f, AppColors.error)
        val content = TextContentLambda(8)
        content.text = message
        n0.l9_2.a(modifier, shape, background, 0L, 0.0f, 0.0f, null, z0.b_2.c(-1044577981, content, composer), composer, 12583302, 120)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = TextContentLambda(9)
        restart.text = message
        scope.d = restart
    }
}

/**
 * Centers an icon from e7.b_2.v(), the message in textSecondary and a gold button whose content is
 * the shared retryButtonContent. onRetry goes straight to the button, and RetryRestartLambda(5)
 * keeps both arguments.
 */
fun ErrorState(message: String, onRetry: Function0<Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(-2038346874)
    val dirty = changed or (if (composer.g(message)) 4 else 2) or (if (composer.i(onRetry)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.R()
    } else {
        val modifierCompanion = d1.n_2.a
        val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val boxPolicy = x.o_2.e(d1.b_2.e, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = d1.a_2.c(boxModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(boxPolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(boxLocals, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != boxKeyHash) {
            com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(boxMaterialized, setModifier, composer)
        val spacing = x.j_2.f(AppDimens.paddingM)
        val columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, AppDimens.paddingXl)
        val columnPolicy = x.v_2.a(spacing, d1.b_2.n, composer, 54)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = d1.a_2.c(columnModifier, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(columnPolicy, setPolicy, composer)
        r0.e_2.I(columnLocals, setLocals, composer)
        if (composer.O || composer.N() != columnKeyHash) {
            com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        r0.e_2.I(columnMaterialized, setModifier, composer)
        val errorIcon = e7.b_2.v()
        val muted = AppColors.textMuted
        n0.f5_2.b(errorIcon, null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 48f), muted, composer, 3504, 0)
        val messageStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodyMedium
        // (dirty and 0xe) forwards the message's bits as the text's first-argument slot.
        n0.ia_2.b(message, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, v2.i_2.a(3), 0L, 0, false, 0, 0, messageStyle,
                composer, (dirty and 0xe) or 0x180, 0, 65018)
        val buttonColors = n0.j0.a(AppColors.gold, 0L, 0L, composer, 14)
        // (dirty shr 3) and 0xe moves onRetry's bits 4-6 down to 1-3, the slot of onRetry as first
        // argument of n0.q5_2.b.
        n0.q5_2.b(onRetry, null, false, d0.f_2.b(12f), buttonColors, null, null, null, retryButtonContent, composer,
                ((dirty shr 3) and 0xe) or 0x30000000, 486)
        composer.r(true)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = RetryRestartLambda(5)
        restart.message = message
        restart.onRetry = onRetry
        scope.d = restart
    }
}

/**
 * Shows an intro line, then a row with two gold clickable texts joined by a muted a, in a column
 * built on the given modifier. OpenPolicyLinkAction(0) and OpenPolicyLinkAction(1) are the two
 * click objects. Each holds the handler read from c2.o1_2.p.
 */
fun TermsFooter(modifier: d1.q_2, composer: r0.p_2, changed: Int) {
    composer.Z(-915831801)
    if (((changed or (if (composer.g(modifier)) 4 else 2)) and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        val uriHandler = composer.l(c2.o1_2.p) as c2.e1_2
        val columnPolicy = x.v_2.a(x.j_2.c, d1.b_2.n, composer, 48)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = d1.a_2.c(modifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(columnPolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(columnLocals, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != columnKeyHash) {
            com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(columnMaterialized, setModifier, composer)
        val typography = n0.ob_2.a
        val introStyle = (composer.l(typography) as n0.nb_2).bodySmall
        val muted = AppColors.textMuted
        n0.ia_2.b("Pokra\u010dov\u00e1n\u00edm souhlas\u00edte s", null, muted, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, introStyle, composer, 390, 0, 65530)
        val rowPolicy = x.m1_2.b(x.j_2.f(AppDimens.paddingXs), d1.b_2.k, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.n()
        val modifierCompanion = d1.n_2.a
        val rowMaterialized = d1.a_2.c(modifierCompanion, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(rowPolicy, setPolicy, composer)
        r0.e_2.I(rowLocals, setLocals, composer)
        if (composer.O || composer.N() != rowKeyHash) {
            com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        r0.e_2.I(rowMaterialized, setModifier, composer)
        val termsStyle = (composer.l(typography) as n0.nb_2).bodySmall
        val gold = AppColors.gold
        // Each click object is rebuilt when composer.i(uriHandler) is true, or when nothing is
        // saved yet. The two are checked separately, one after the other.
        val termsHandlerChanged = composer.i(uriHandler)
        var termsCached = composer.N()
        val empty = r0.m_2.a
        if (termsHandlerChanged || termsCached === empty) {
            val openTerms = OpenPolicyLinkAction(0)
            termsCached = openTerms
            openTerms.urlLauncher = uriHandler
            composer.g0(termsCached)
        }
        n0.ia_2.b("Podm\u00ednkami slu\u017eby",
                androidx.compose.foundation.d_2.c(modifierCompanion, false, null, termsCached as Function0<Unit>, 7), gold, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, termsStyle, composer, 390, 0, 65528)
        // The joining text reads bodySmall from the typography inline rather than through a
        // variable.
        n0.ia_2.b("a", null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.l(typography) as n0.nb_2).bodySmall,
                composer, 390, 0, 65530)
        val privacyStyle = (composer.l(typography) as n0.nb_2).bodySmall
        val privacyHandlerChanged = composer.i(uriHandler)
        var privacyCached = composer.N()
        if (privacyHandlerChanged || privacyCached === empty) {
            val openPrivacy = OpenPolicyLinkAction(1)
            privacyCached = openPrivacy
            openPrivacy.urlLauncher = uriHandler
            composer.g0(privacyCached)
        }
        n0.ia_2.b("Ochranou soukrom\u00ed", androidx.compose.foundation.d_2.c(modifierCompanion, false, null, privacyCached as Function0<Unit>, 7),
                gold, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, privacyStyle, composer, 390, 0, 65528)
        // These two composer.r(true) calls pair with the row's and then the column's
        // composer.b0().
        composer.r(true)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = ScreenSwitchLambda(1)
        restart.modifier = modifier
        scope.d = restart
    }
}

/**
 * Dialog for asking for a password reset. It holds an editable email seeded from the email
 * argument and a sending flag. It passes these, with onDismiss and onSubmit, to
 * ComposableLambdaDispatcher(9), which eb.i_2.b shows together with onDismiss.
 */
fun ForgotPasswordDialog(email: String, onDismiss: Function0<Unit>, onSubmit: Function1<String, Unit>, composer: r0.p_2, changed: Int) {
    val policy = r0.y0_2.e
    composer.Z(483252908)
    // onDismiss is not checked, so the mask needs bit 4 from changed. AuthScreen passes 48, and
    // with false email and onSubmit checks dirty is 178, which masks to 146.
    if (((changed or (if (composer.g(email)) 4 else 2) or (if (composer.i(onSubmit)) 256 else 128)) and 0x93) == 146 && composer.E()) {
        composer.R()
    } else {
        var emailCached = composer.N()
        val empty = r0.m_2.a
        if (emailCached === empty) {
            // The email holder is seeded once. A different email argument on a later pass does not
            // replace what is already in the holder.
            emailCached = r0.e_2.C(email, policy)
            composer.g0(emailCached)
        }
        val emailState = emailCached as r0.x0_2<Any?>
        var sendingCached = composer.N()
        if (sendingCached === empty) {
            sendingCached = r0.e_2.C(java.lang.Boolean.FALSE, policy)
            composer.g0(sendingCached)
        }
        val sendingState = sendingCached as r0.x0_2<Any?>
        val content = app.editorial.ComposableLambdaDispatcher(9)
        content.captured1 = onDismiss
        content.captured2 = sendingState
        content.captured3 = emailState
        content.captured4 = onSubmit
        eb.i_2.b(onDismiss, null, z0.b_2.c(1205748149, content, composer), composer, 390, 2)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = DialogRestartLambda(1)
        restart.email = email
        restart.onDismiss = onDismiss
        restart.onSubmit = onSubmit
        scope.d = restart
    }
}

/**
 * Draws a full-width, 56f-high white clickable container with a 16f rounded shape, a 1f border and
 * an a9.a_2.M step applied to its modifier. It is enabled only while loading is false.
 * GoogleButtonContent receives loading and the four fixed colors named blue, red, yellow and
 * green.
 */
fun GoogleSignInButton(loading: Boolean, onClick: Function0<Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(-1282726909)
    val dirty = changed or (if (composer.h(loading)) 4 else 2) or (if (composer.i(onClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.R()
    } else {
        val blue = k1.o0_2.d(4282549748L)
        val red = k1.o0_2.d(4293542709L)
        val yellow = k1.o0_2.d(4294687749L)
        val green = k1.o0_2.d(4281641043L)
        val enabled = !loading
        val sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f), 56f)
        val radius = 16f
        val shadowed = a9.a_2.M(sized, 4f, d0.f_2.b(radius), 0L, k1.u_2.c(0.1f, k1.u_2.b), 12)
        val shape = d0.f_2.b(radius)
        val white = k1.u_2.e
        val border = e7.b_2.c(1f, k1.o0_2.d(4292927712L))
        val content = GoogleButtonContent()
        content.loading = loading
        content.blue = blue
        content.green = green
        content.yellow = yellow
        content.red = red
        // (dirty shr 3) and 0xe moves onClick's bits 4-6 into the first-argument slot, where
        // onClick is passed.
        n0.l9_2.c(onClick, shadowed, enabled, shape, white, 0L, 0.0f, border, null, z0.b_2.c(-601399474, content, composer), composer,
                ((dirty shr 3) and 0xe) or 0x6006000, 736)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = GoogleButtonRestart(0)
        restart.loading = loading
        restart.onClick = onClick
        scope.d = restart
    }
}

/**
 * Centered column on the given modifier with paddingXl. It holds a small gold label, a two-part
 * title drawn at y0.c_2.e(48) in AppFonts.displayFamily, a 100f by 2f gradient line and a muted
 * tagline. 14f, 14f and 16f spacers separate them.
 */
fun WelcomeHeader(modifier: d1.q_2, composer: r0.p_2, changed: Int) {
    composer.Z(1110954581)
    if (((changed or (if (composer.g(modifier)) 4 else 2)) and 3) == 2 && composer.E()) {
        composer.R()
    } else {
        val padded = androidx.compose.foundation.layout.a_2.m(modifier, AppDimens.paddingXl, 0.0f, 2)
        val centerHorizontally = d1.b_2.n
        val columnPolicy = x.v_2.a(x.j_2.c, centerHorizontally, composer, 48)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = d1.a_2.c(padded, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(columnPolicy, b2.k_2.f, composer)
        r0.e_2.I(localMap, b2.k_2.e, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != keyHash) {
            com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        r0.e_2.I(materialized, b2.k_2.d, composer)
        val welcomeSize = y0.c_2.e(11)
        val semiBold = p2.s_2.q
        val letterSpacing = y0.c_2.e(2)
        val gold = AppColors.gold
        n0.ia_2.b("V\u00cdTEJTE", null, gold, welcomeSize, null, semiBold, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null,
                composer, 12782982, 0, 130898)
        val gap = 14f
        val modifierCompanion = d1.n_2.a
        x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, gap), composer)
        // The title is built in two spans. The first holds textPrimary with p2.o_2.a(0), the
        // second gold with p2.o_2.a(1), and both use weight p2.s_2.r.
        val builder = k2.c_2()
        val textPrimary = AppColors.textPrimary
        val light = p2.s_2.r
        val normalStart = builder.e(k2.b0_2(textPrimary, 0L, light, p2.o_2.a(0), null, null, null, 0L, null, null, null, 0L, null, null,
                65522))
        // The finally blocks make builder.d run with the value builder.e returned, even if
        // builder.b throws, so every builder.e call is matched before builder.f() is called.
        try {
            builder.b("Pro")
        } finally {
            builder.d(normalStart)
        }
        val italicStart = builder.e(k2.b0_2(gold, 0L, light, p2.o_2.a(1), null, null, null, 0L, null, null, null, 0L, null, null,
                65522))
        try {
            builder.b("Musica")
        } finally {
            builder.d(italicStart)
        }
        val title = builder.f()
        val displayFamily = AppFonts.displayFamily
        n0.ia_2.c(title, null, 0L, y0.c_2.e(48), light, displayFamily, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 1772544,
                0, 262038)
        x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, gap), composer)
        val lineModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.s(modifierCompanion, 100f), 2f)
        // Three stops: k1.u_2.c(0.0f, gold) at both ends and plain gold in the middle. The end
        // point's first coordinate is Float.POSITIVE_INFINITY and both second coordinates are 0f.
        val gradientColors = a9.a_2.E(arrayOf(k1.u_2.a(k1.u_2.c(0.0f, gold)), k1.u_2.a(gold), k1.u_2.a(k1.u_2.c(0.0f, gold))))
        val start = eb.i_2.d(0.0f, 0.0f)
        val end = eb.i_2.d(Float.POSITIVE_INFINITY, 0.0f)
        val gradient = k1.g0_2()
        gradient.c = gradientColors
        gradient.d = start
        gradient.e = end
        x.o_2.a(androidx.compose.foundation.a_2.a(lineModifier, gradient, null, 6), composer, 6)
        x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 16f), composer)
        val taglineSize = y0.c_2.e(14)
        n0.ia_2.b("Sv\u011bt klasick\u00e9 hudby na jednom m\u00edst\u011b", null, AppColors.textMuted, taglineSize, null, light,
                displayFamily, 0L, null, v2.i_2.a(3), 0L, 0, false, 0, 0, null, composer, 1772934, 0, 130450)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = ScreenSwitchLambda(0)
        restart.modifier = modifier
        scope.d = restart
    }
}

/**
 * A column with a row holding an optional icon and the title, then an optional subtitle and an
 * optional trailing content. defaults is a bit set. 2 replaces the icon with null, 4 replaces the
 * tint with AppColors.gold and 0x10 replaces trailing with null. The subtitle has no default bit,
 * and the title is not checked at all.
 */
fun TitleRow(
    title: String,
    icon: p1.f_2?,
    tint: Long,
    subtitle: String?,
    trailing: Function2<Any?, Any?, Any?>?,
    composer: r0.p_2,
    changed: Int,
    defaults: Int
) {
    composer.Z(-1632265277)
    val iconDefault = defaults and 2
    var iconValue: p1.f_2?
    var dirty: Int
    // With the icon's default bit set, its slot is filled with 0x30 (bits 4 and 5) and counts as
    // unchanged. Otherwise composer.g(icon) chooses 32 or 16.
    if (iconDefault != 0) {
        dirty = changed or 0x30
        iconValue = icon
    } else {
        iconValue = icon
        dirty = (if (composer.g(icon)) 32 else 16) or changed
    }
    var tintValue = tint
    val tintDefault = defaults and 4
    // The tint's default bit fills 0x180. Otherwise the tint is checked only when the caller left
    // bits 7-8 clear.
    if (tintDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(tint)) 256 else 128)
    }
    val trailingDefault = defaults and 0x10
    var trailingValue: Function2<Any?, Any?, Any?>?
    if (trailingDefault != 0) {
        dirty = dirty or 0x6000
        trailingValue = trailing
    } else if ((changed and 0x6000) == 0) {
        trailingValue = trailing
        dirty = dirty or (if (composer.i(trailing)) 16384 else 8192)
    } else {
        trailingValue = trailing
    }
    // The mask 0x2493 must give 9362. Bit 1 (title) and bit 10 (subtitle) can only come from
    // changed, and the other bits come from the steps above.
    if ((dirty and 0x2493) == 9362 && composer.E()) {
        composer.R()
    } else {
        // Defaults are applied only when the body runs, after the skip test, so a skipped call
        // keeps the values as passed. The restart lambda receives the values after this step,
        // together with changed and defaults.
        if (iconDefault != 0) {
            iconValue = null
        }
        if (tintDefault != 0) {
            tintValue = AppColors.gold
        }
        if (trailingDefault != 0) {
            trailingValue = null
        }
        val spacing = AppDimens.paddingS
        val columnPolicy = x.v_2.a(x.j_2.f(spacing), d1.b_2.m, composer, 6)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val modifierCompanion = d1.n_2.a
        val columnMaterialized = d1.a_2.c(modifierCompanion, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(columnPolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(columnLocals, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != columnKeyHash) {
            com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(columnMaterialized, setModifier, composer)
        val rowPolicy = x.m1_2.b(x.j_2.f(spacing), d1.b_2.k, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = d1.a_2.c(modifierCompanion, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(rowPolicy, setPolicy, composer)
        r0.e_2.I(rowLocals, setLocals, composer)
        if (composer.O || composer.N() != rowKeyHash) {
            com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        r0.e_2.I(rowMaterialized, setModifier, composer)
        if (iconValue != null) {
            composer.X(-212515235)
            // The icon's bits 4-6 move down to 1-3 and the tint's bits 7-9 move up to 10-12,
            // matching the icon as first and the tint as fourth argument.
            n0.f5_2.b(iconValue, null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 20f), tintValue, composer,
                    ((dirty shr 3) and 0xe) or 0x1b0 or ((dirty shl 3) and 0x1c00), 0)
        } else {
            composer.X(-241855867)
        }
        composer.r(false)
        val typography = n0.ob_2.a
        val titleStyle = (composer.l(typography) as n0.nb_2).titleMedium
        val semiBold = p2.s_2.q
        n0.ia_2.b(title, null, AppColors.textPrimary, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                196998, 0, 65498)
        composer.r(true)
        if (subtitle != null) {
            composer.X(-348088001)
            val subtitleStyle = (composer.l(typography) as n0.nb_2).bodyMedium
            n0.ia_2.b(subtitle, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                    composer, 390, 0, 65530)
        } else {
            composer.X(-377905847)
        }
        composer.r(false)
        if (trailingValue == null) {
            composer.X(-347892640)
            composer.r(false)
        } else {
            composer.X(265872321)
            // (dirty shr 12) and 0xe hands trailing's bits 13-14 to d0_2.r as bits 1-2, together
            // with trailingValue.
            com.google.protobuf.d0_2.r((dirty shr 12) and 0xe, trailingValue, composer, false)
        }
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = DialogArgsLambda()
        restart.text = title
        restart.icon = iconValue
        restart.color = tintValue
        restart.secondaryText = subtitle
        restart.content = trailingValue
        restart.changedFlags = changed
        restart.defaultMask = defaults
        scope.d = restart
    }
}

/**
 * Centered column in a full-size box: a 40f gold n0.i7_2.a called with 3f, then a bodySmall muted
 * text about loading requests. With no arguments of its own, it skips only when changed is 0 and
 * composer.E() is true. StaticViews(3) is stored for the restart.
 */
fun LoadingState(changed: Int, composer: r0.p_2) {
    composer.Z(-577334763)
    if (changed == 0 && composer.E()) {
        composer.R()
    } else {
        val modifierCompanion = d1.n_2.a
        val boxModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val boxPolicy = x.o_2.e(d1.b_2.e, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = d1.a_2.c(boxModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy = b2.k_2.f
        r0.e_2.I(boxPolicy, setPolicy, composer)
        val setLocals = b2.k_2.e
        r0.e_2.I(boxLocals, setLocals, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != boxKeyHash) {
            com.google.protobuf.d0_2.s(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = b2.k_2.d
        r0.e_2.I(boxMaterialized, setModifier, composer)
        val columnPolicy = x.v_2.a(x.j_2.f(AppDimens.paddingM), d1.b_2.n, composer, 54)
        val columnKeyHash = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = d1.a_2.c(modifierCompanion, composer)
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(columnPolicy, setPolicy, composer)
        r0.e_2.I(columnLocals, setLocals, composer)
        if (composer.O || composer.N() != columnKeyHash) {
            com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        r0.e_2.I(columnMaterialized, setModifier, composer)
        val gold = AppColors.gold
        n0.i7_2.a(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 40f), gold, 3f, 0L, 0, composer, 438, 24)
        val textStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodySmall
        n0.ia_2.b("Na\u010d\u00edt\u00e1m \u017e\u00e1dosti...", null, AppColors.textMuted, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 65530)
        composer.r(true)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = StaticViews(3)
        scope.d = restart
    }
}

/**
 * Full-width row with two weighted, 1f-high lines drawn in k1.u_2.c(0.25f, textMuted), with the
 * text NEBO between them and 12f spacing. AuthScreen calls it with changed = 0, which lets it skip
 * when composer.E() is true.
 */
fun OrDivider(changed: Int, composer: r0.p_2) {
    composer.Z(-1199774924)
    if (changed == 0 && composer.E()) {
        composer.R()
    } else {
        val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f), 0.0f, 4f, 1)
        val rowPolicy = x.m1_2.b(x.j_2.f(12f), d1.b_2.k, composer, 54)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = d1.a_2.c(rowModifier, composer)
        val nodeFactory = b2.k_2.b
        composer.b0()
        if (composer.O) {
            composer.m(nodeFactory)
        } else {
            composer.j0()
        }
        r0.e_2.I(rowPolicy, b2.k_2.f, composer)
        r0.e_2.I(localMap, b2.k_2.e, composer)
        val setKeyHash = b2.k_2.g
        if (composer.O || composer.N() != keyHash) {
            com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        r0.e_2.I(materialized, b2.k_2.d, composer)
        val weighted = x.o1_2.a(1.0f)
        val lineHeight = 1f
        val leftLine = androidx.compose.foundation.layout.c_2.h(weighted, lineHeight)
        val muted = AppColors.textMuted
        val lineColor = k1.u_2.c(0.25f, muted)
        val rectangle = k1.o0_2.a
        x.o_2.a(androidx.compose.foundation.a_2.b(leftLine, lineColor, rectangle), composer, 0)
        // The label uses the same y0.c_2.e(10), p2.s_2.q and y0.c_2.d(1.8) arguments as
        // SectionHeader's title.
        n0.ia_2.b("NEBO", null, muted, y0.c_2.e(10), null, p2.s_2.q, null, y0.c_2.d(1.8), null, null, 0L, 0, false, 0,
                0, null, composer, 12782982, 0, 130898)
        x.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(x.o1_2.a(1.0f), lineHeight),
                k1.u_2.c(0.25f, muted), rectangle), composer, 0)
        composer.r(true)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = StaticViews(2)
        scope.d = restart
    }
}

/**
 * Draws the filled action button that submits the form. It shows its busy state while loading, is
 * disabled while loading, and uses textPrimary and white as the two colors passed.
 */
fun AuthSubmitButton(mode: AuthMode, loading: Boolean, onClick: Function0<Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(1832238335)
    val dirty = changed or (if (composer.e(mode.ordinal)) 4 else 2) or (if (composer.h(loading)) 32 else 16) or
            (if (composer.i(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.R()
    } else {
        // Loading is tested first. Example: REGISTER with loading true gives the registering
        // label. SIGN_IN with loading true gives the signing-in label. REGISTER with loading false
        // gives the create-account label, and any other mode with loading false gives the sign-in
        // label.
        val label = if (loading && mode == AuthMode.REGISTER) "REGISTRUJI"
        else if (loading) "P\u0158IHLA\u0160UJI"
        else if (mode == AuthMode.REGISTER) "VYTVO\u0158IT \u00da\u010cET" else "P\u0158IHL\u00c1SIT SE"
        val enabled = !loading
        val style = ButtonStyle.FILLED
        val textPrimary = AppColors.textPrimary
        val white = k1.u_2.e
        // ((dirty shr 3) and 0x70) moves onClick's bits 7-9 down to 4-6, the slot of the second
        // argument. ((dirty shl 15) and 0x380000) moves loading's bits 4-6 up to 19-21, the slot
        // of loading as seventh argument. The remaining bits are constants.
        AppWidgets.actionButton(label, onClick, null, style, null, enabled, loading, k1.u_2.a(textPrimary), k1.u_2.a(white), true, 18f, composer,
                ((dirty shr 3) and 0x70) or 0x36c00c00 or ((dirty shl 15) and 0x380000), 6, 20)
    }
    val scope = composer.v()
    if (scope != null) {
        // ScreenContentLambda3(0) keeps the mode in p1, loading in i and onClick in p3.
        val restart = ScreenContentLambda3(0)
        restart.p1 = mode
        restart.i = loading
        restart.p3 = onClick
        scope.d = restart
    }
}

/**
 * Card for one received request: full-width, d0.f_2.b(16f), surface color.
 * CoCreatorDialogContent(0) receives the request, the coroutine scope, the repository, the host
 * state, onClick, the event view model and a processing flag. The flag starts false and is created
 * once, when composer.N() returns r0.m_2.a.
 */
fun ReceivedRequestCard(
    request: CoCreatorRequest,
    repository: CoCreatorRequestRepository,
    eventViewModel: EventViewModel,
    hostState: n0.a9_2,
    onClick: Function0<Unit>,
    composer: r0.p_2,
    changed: Int
) {
    composer.Z(137559104)
    // All five arguments are checked: hostState through composer.g, the others through composer.i.
    // The 0x2493 mask gives 9362 only with bit 0 clear and every check false, unless changed
    // supplies the missing bits.
    if (((changed or (if (composer.i(request)) 4 else 2) or (if (composer.i(repository)) 32 else 16) or
                    (if (composer.i(eventViewModel)) 256 else 128) or (if (composer.g(hostState)) 2048 else 1024) or
                    (if (composer.i(onClick)) 16384 else 8192)) and 0x2493) == 9362 && composer.E()) {
        composer.R()
    } else {
        val scopeCached = composer.N()
        val empty = r0.m_2.a
        // The scope is the saved value when composer.N() returns something other than the r0.m_2.a
        // instance, and otherwise comes from r.h_2.d; its a field is used.
        val coroutineScope = ((if (scopeCached === empty) r.h_2.d(r0.i0_2.j(composer), composer) else scopeCached) as r0.x_2).a
        var processingCached = composer.N()
        if (processingCached === empty) {
            processingCached = r0.e_2.C(java.lang.Boolean.FALSE, r0.y0_2.e)
            composer.g0(processingCached)
        }
        val processing = processingCached as r0.x0_2<Any?>
        val shape = d0.f_2.b(16f)
        val color = AppColors.surface
        val modifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f)
        val content = CoCreatorDialogContent(0)
        content.request = request
        content.viewModel = coroutineScope
        content.item = repository
        content.callback = hostState
        content.onDismiss = onClick
        content.action = eventViewModel
        content.expandedState = processing
        n0.l9_2.a(modifier, shape, color, 0L, 0.0f, 4f, null, z0.b_2.c(-1572256507, content, composer), composer, 12779910, 88)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = CardRestartLambda(3)
        restart.request = request
        restart.repository = repository
        restart.eventViewModel = eventViewModel
        restart.hostState = hostState
        restart.onClick = onClick
        scope.d = restart
    }
}

/**
 * Shows the received requests in y.a_2.b, or EmptyState with eb.i_2.A() when the list is empty.
 * viewModel is not checked, is not given to the list content and only reaches the restart lambda.
 */
fun ReceivedRequestsList(
    requests: List<*>,
    repository: CoCreatorRequestRepository,
    viewModel: AuthViewModel,
    eventViewModel: EventViewModel,
    hostState: n0.a9_2,
    onClick: Function0<Unit>,
    composer: r0.p_2,
    changed: Int
) {
    composer.Z(1784513018)
    val dirty = changed or (if (composer.i(requests)) 4 else 2) or (if (composer.i(repository)) 32 else 16) or
            (if (composer.i(eventViewModel)) 2048 else 1024) or (if (composer.i(onClick)) 131072 else 65536)
    // The mask 0x12413 must give 74770. Bits 1, 4, 10 and 16 come from false checks of requests,
    // repository, eventViewModel and onClick. Bit 13, in the hostState slot, must come from
    // changed.
    if ((0x12413 and dirty) == 74770 && composer.E()) {
        composer.R()
    } else if (requests.isEmpty()) {
        composer.X(-677573203)
        EmptyState(eb.i_2.A(), "\u017d\u00e1dn\u00e9 \u017e\u00e1dosti",
                "Nem\u00e1te \u017e\u00e1dn\u00e9 \u010dekaj\u00edc\u00ed \u017e\u00e1dosti o spolutv\u016frce", composer, 432)
        composer.r(false)
    } else {
        composer.X(-677368634)
        val modifier = androidx.compose.foundation.layout.c_2.d(d1.n_2.a, 1.0f)
        val padding = AppDimens.paddingL
        val contentPadding = x.g1_2(padding, padding, padding, padding)
        val spacing = x.j_2.f(AppDimens.paddingM)
        // The list content is rebuilt when bits 16-18 of the onClick slot read exactly 131072, or
        // when the requests, repository or eventViewModel check is true. hostState is not part of
        // this test, so a new host state alone keeps the saved ScreenActions.
        val contentChanged = ((dirty and 0x70000) == 131072) or
                (composer.i(requests) or composer.i(repository) or composer.i(eventViewModel))
        var content = composer.N()
        if (contentChanged || content === r0.m_2.a) {
            // ScreenActions(2) takes hostState as first, requests as second, the event view model
            // as third, the repository as fourth and onClick as fifth.
            val listContent = ScreenActions(2)
            content = listContent
            listContent.second = requests
            listContent.fourth = repository
            listContent.third = eventViewModel
            listContent.first = hostState
            listContent.fifth = onClick
            composer.g0(content)
        }
        y.a_2.b(modifier, null, contentPadding, spacing, null, null, false, content as Function1<Any?, Unit>, composer, 24966, 234)
        composer.r(false)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = ReceivedListRestart(3)
        restart.first = requests
        restart.second = repository
        restart.third = viewModel
        restart.fourth = eventViewModel
        restart.sixth = hostState
        restart.fifth = onClick
        scope.d = restart
    }
}

/**
 * Clickable card for one role. A selected card gets k1.u_2.c(0.1f, gold) as its color and a 2f
 * gold border, and an unselected one gets AppColors.surface and no border. RoleOptionLambda(0)
 * receives selected, the icon under extra, the role and highlighted. The same class built with 1
 * keeps the arguments for the restart, with onClick under extra.
 */
fun RoleOption(role: UserRole, selected: Boolean, highlighted: Boolean, onClick: Function0<Unit>, composer: r0.p_2, changed: Int) {
    composer.Z(1264921384)
    val dirty = changed or (if (composer.e(role.ordinal)) 4 else 2) or (if (composer.h(selected)) 32 else 16) or
            (if (composer.h(highlighted)) 256 else 128) or (if (composer.i(onClick)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.E()) {
        composer.R()
    } else {
        // The when is an expression over all four roles, so adding a UserRole constant stops this
        // from compiling until it gets an icon here.
        val icon = when (role) {
            UserRole.MUSICIAN -> c9.f_2.w()
            UserRole.ORCHESTRA -> a.a_2.C()
            UserRole.ORGANIZER -> c9.f_2.p()
            UserRole.LISTENER -> t1.c_2.q()
        }
        val modifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1.0f)
        val shape = d0.f_2.b(14f)
        val color = if (selected) k1.u_2.c(0.1f, AppColors.gold) else AppColors.surface
        val border = if (selected) e7.b_2.c(2f, AppColors.gold) else null
        val content = RoleOptionLambda(0)
        content.selected = selected
        content.extra = icon
        content.role = role
        content.highlighted = highlighted
        // (dirty shr 9) and 0xe moves onClick's bits 10-12 down to 1-3, the slot of onClick as
        // first argument. 0x30 is ORed in as a constant.
        n0.l9_2.c(onClick, modifier, false, shape, color, 0L, 0.0f, border, null, z0.b_2.c(-300229123, content, composer), composer,
                ((dirty shr 9) and 0xe) or 0x30, 740)
    }
    val scope = composer.v()
    if (scope != null) {
        val restart = RoleOptionLambda(1)
        restart.role = role
        restart.selected = selected
        restart.highlighted = highlighted
        restart.extra = onClick
        scope.d = restart
    }
}

/** An icon-and-text row in decompiled form (StringCallbackAction kind 0): the labelled icon of the event detail. */
fun showIconRow(changed: Int, text: String, icon: androidx.compose.ui.graphics.vector.ImageVector, composer: androidx.compose.runtime.Composer) =
    composer.compose { EventComposables.LabeledIcon(text, icon) }
