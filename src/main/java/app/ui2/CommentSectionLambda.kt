package app.ui2

import app.actions.ContentBlocks
import app.actions.ViewAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.ReportTargetType
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.User
import app.concert.ui.ConcertEventScreen
import app.screens.ContentLambda2
import app.screens.ViewActions
import app.feed2.PickerLauncher
import app.firebase.CoCreatorService
import app.firebase.FirebaseManager
import app.firebase.ReportingService
import app.ui.screens.ClickActionRunner
import app.ui.screens.ActionLambda
import app.ui.screens.ScreenContentLambda2
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import theme.AppFonts
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import ca.WidgetKit
import r0.*

// Composable content selected by caseIndex; the second constructor builds the comment section (mode 3)
class CommentSectionLambda(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var primaryState: r0.x0_2<*>? = null
    @JvmField var loadingState: r0.x0_2<*>? = null
    @JvmField var context: Any? = null
    @JvmField var repository: Any? = null
    @JvmField var target: Any? = null
    @JvmField var label: Any? = null
    @JvmField var errorState: r0.x0_2<*>? = null
    @JvmField var sendingState: r0.x0_2<*>? = null
    @JvmField var callbacks: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var commentsState: r0.x0_2<*>? = null

    /**
     * Builds the comment-section variant (caseIndex 3). Parameters map positionally onto the
     * shared fields, which the other cases reinterpret under their own meanings.
     */
    constructor(
        primary: r0.x0_2<*>?,
        secondary: r0.x0_2<*>?,
        context: kc.k0?,
        store: FirebaseManager?,
        selection: ConcertEvent?,
        display: r0.x0_2<*>?,
        output: r0.x0_2<*>?,
        activity: r0.x0_2<*>?,
        nav: i1.o_2?,
        options: i1.g?,
        targetData: r0.x0_2<*>?
    ) : this(3) {
        this.primaryState = primary
        this.loadingState = secondary
        this.context = context
        this.repository = store
        this.target = selection
        this.label = display
        this.errorState = output
        this.sendingState = activity
        this.callbacks = nav
        this.extra = options
        this.commentsState = targetData
    }

    /**
     * The shared fields are cast per case, so a field's type depends on caseIndex. Only the
     * comment section takes no padding argument and has no skip check.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = d1.n_2.a
        val start = d1.b_2.m
        val empty = r0.m_2.a
        return when (caseIndex) {
            // Received/sent tabs with loading, error and list states
            0 -> {
                val scope = context as pc.f_2?
                val viewModel = repository as UserViewModel?
                val manager = target as CoCreatorService?
                val eventViewModel = label as EventViewModel?
                val snackbarHost = callbacks as n0.a9_2?
                val tabState = primaryState
                val tabContent = extra as r1.a_2?
                val loading = loadingState
                val error = errorState
                val receivedItems = sendingState
                val sentItems = commentsState
                val padding = scopeArg as x.f1_2
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                // Compose skip check: bit 2 set means padding is unchanged and bit 4 means it
                // changed. If the masked result is 18 (nothing changed, skipping allowed) and the
                // composer reports it can skip, the body is not re-emitted.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        padding,
                    )
                    val columnPolicy = x.v_2.a(x.j_2.c, start, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(contentModifier, composer)
                    val nodeFactory = b2.k_2.b
                    composer.b0()
                    // The node is created on first insertion and reused on later recompositions.
                    // The measure policy, locals and modifier are then set on it in that order.
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(columnPolicy, b2.k_2.f, composer)
                    r0.e_2.I(localMap, b2.k_2.e, composer)
                    val setKeyHash = b2.k_2.g
                    // The composite key hash is written only on insert or when it differs from the
                    // stored one, which avoids needless updates.
                    if (composer.O || composer.N() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    r0.e_2.I(materialized, b2.k_2.d, composer)
                    // Any status other than RECEIVED selects tab 1.
                    val selectedTab = if (tabState!!.getValue() == MessageStatus.RECEIVED) 0 else 1
                    val tabBackground = AppColors.surface
                    val tabContentColor = AppColors.accent
                    val tabModifier = androidx.compose.foundation.layout.a_2.l(modifier, AppDimens.screenPadding, AppDimens.itemSpacing)
                    val tabs = ScreenContentLambda2(19)
                    tabs.secondCapture = tabContent
                    tabs.firstCapture = tabState
                    n0.da_2.a(
                        selectedTab,
                        tabModifier,
                        tabBackground,
                        tabContentColor,
                        null,
                        null,
                        z0.b_2.c(1704716974, tabs, composer),
                        composer,
                        1576368,
                    )
                    // Precedence: loading wins over error, and error wins over the list. An error
                    // message is shown only after loading ends.
                    if (loading!!.getValue() as Boolean) {
                        composer.X(671701251)
                        LoadingState(0, composer)
                        composer.r(false)
                    } else if (error!!.getValue() as String? != null) {
                        composer.X(671703491)
                        val message = error.getValue() as String
                        // The retry action is remembered and rebuilt only when the scope, view
                        // model or manager instance changes. Otherwise the cached instance is
                        // reused across recompositions.
                        val retryChanged = composer.i(scope) or composer.i(viewModel) or composer.i(manager)
                        var retry = composer.N()
                        if (retryChanged || retry === empty) {
                            val action = LoadPageAction(1)
                            action.scope = scope
                            action.userViewModel = viewModel
                            action.coCreatorService = manager
                            action.itemsState = loading
                            action.loadingState = error
                            retry = action
                            composer.g0(retry)
                        }
                        ErrorState(
                            message,
                            retry as Function0<Unit>,
                            composer,
                            0,
                        )
                        composer.r(false)
                    } else {
                        composer.X(-651464429)
                        // Unknown statuses close the group they opened before leaving. The early
                        // return skips the enclosing column close, which is only safe because
                        // u4.f_2.b is expected not to return.
                        when (tabState.getValue() as MessageStatus) {
                            MessageStatus.RECEIVED -> {
                                composer.X(671724339)
                                val items = receivedItems!!.getValue() as List<*>
                                // Refresh uses the same loading and error states as retry, so a
                                // failed refresh switches the screen to the error view.
                                val refreshChanged = composer.i(scope) or composer.i(viewModel) or composer.i(manager)
                                var refresh = composer.N()
                                if (refreshChanged || refresh === empty) {
                                    val action = LoadPageAction(2)
                                    action.scope = scope
                                    action.userViewModel = viewModel
                                    action.coCreatorService = manager
                                    action.itemsState = loading
                                    action.loadingState = error
                                    refresh = action
                                    composer.g0(refresh)
                                }
                                ReceivedRequestsList(
                                    items,
                                    manager!!,
                                    viewModel!!,
                                    eventViewModel!!,
                                    snackbarHost!!,
                                    refresh as Function0<Unit>,
                                    composer,
                                    24576,
                                )
                                composer.r(false)
                            }

                            MessageStatus.SENT -> {
                                composer.X(671753476)
                                SentRequestsList(sentItems!!.getValue() as List<*>, composer, 0)
                                composer.r(false)
                            }

                            else -> {
                                composer.X(671722343)
                                composer.r(false)
                                u4.f_2.b()
                                return null
                            }
                        }
                        composer.r(false)
                    }
                    composer.r(true)
                }
                Unit
            }

            // Profile editing form
            1 -> {
                val launcher = context as b.j_2?
                val userState = primaryState
                val uploadingState = loadingState
                val messageState = errorState
                val nameState = sendingState
                val bioState = commentsState
                val websiteState = repository as r0.x0_2<*>?
                val socialFirst = target as r0.x0_2<*>?
                val socialSecond = label as r0.x0_2<*>?
                val socialThird = callbacks as r0.x0_2<*>?
                val socialFourth = extra as r0.x0_2<*>?
                val padding = scopeArg as x.f1_2
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                // Same skip rule as the tab screen. The profile form is skipped only when padding
                // is unchanged and the composer allows skipping.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val contentModifier = h9.c_2.I(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            padding,
                        ),
                        h9.c_2.F(composer),
                    )
                    val columnPolicy = x.v_2.a(x.j_2.c, start, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(contentModifier, composer)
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
                    val profileImageURL = (userState!!.getValue() as User?)?.profileImageURL
                    val displayName = (userState.getValue() as User?)?.displayName ?: "?"
                    val uploading = uploadingState!!.getValue() as Boolean
                    // While an upload is running, no status message is shown. The last message
                    // appears only once uploading becomes false.
                    val uploadMessage = if (uploadingState.getValue() as Boolean) null else messageState!!.getValue() as String?
                    val launcherChanged = composer.i(launcher)
                    var pickImage = composer.N()
                    if (launcherChanged || pickImage === empty) {
                        val action = PickerLauncher(5)
                        action.launcher = launcher
                        pickImage = action
                        composer.g0(pickImage)
                    }
                    ActionBridge.ProfileHeader(
                        profileImageURL,
                        displayName,
                        uploading,
                        uploadMessage,
                        pickImage as Function0<Unit>,
                        composer,
                        0,
                    )
                    val nameField = ContentBlocks(14)
                    nameField.state = nameState
                    ActionBridge.SettingsSection(
                        "JMÉNO",
                        "Jméno, pod kterým vás uvidí ostatní uživatelé",
                        z0.b_2.c(1334429181, nameField, composer),
                        composer,
                        438,
                    )
                    val bioField = ContentBlocks(15)
                    bioField.state = bioState
                    ActionBridge.SettingsSection(
                        "O VÁS",
                        "Krátký popis, který uvidí ostatní uživatelé na vašem profilu",
                        z0.b_2.c(927612838, bioField, composer),
                        composer,
                        438,
                    )
                    val websiteField = ContentBlocks(16)
                    websiteField.state = websiteState
                    ActionBridge.SettingsSection(
                        "WEBOVÉ STRÁNKY",
                        "Odkaz na vaše oficiální webové stránky",
                        z0.b_2.c(1828680773, websiteField, composer),
                        composer,
                        438,
                    )
                    val socialFields = ContentLambda2(6)
                    socialFields.firstCapture = socialFirst
                    socialFields.secondCapture = socialSecond
                    socialFields.thirdCapture = socialThird
                    socialFields.fourthCapture = socialFourth
                    ActionBridge.SettingsSection(
                        "SOCIÁLNÍ SÍTĚ",
                        "Zadejte celé URL nebo uživatelské jméno",
                        z0.b_2.c(-1565218588, { scope: Any?, slotComposer: r0.p_2, _: Int -> slotComposer.compose { socialFields(scope) } }, composer),
                        composer,
                        438,
                    )
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, AppDimens.bottomSpacing), composer)
                    composer.r(true)
                }
                Unit
            }

            // Report form for a user profile or an event
            2 -> {
                val targetType = target as ReportTargetType?
                val targetName = label as String?
                val viewModel = repository as UserViewModel?
                val scope = context as pc.f_2?
                val service = callbacks as ReportingService?
                val targetId = extra as String?
                val typeState = primaryState
                val descriptionState = loadingState
                val error = errorState
                val sending = sendingState
                val done = commentsState
                val padding = scopeArg as x.f1_2
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                // Same skip rule. The report form re-emits whenever padding changes.
                if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else {
                    val scrollModifier = h9.c_2.I(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                            padding,
                        ),
                        h9.c_2.F(composer),
                    )
                    val screenPadding = AppDimens.screenPadding
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, screenPadding)
                    val columnPolicy = x.v_2.a(x.j_2.f(screenPadding), start, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(contentModifier, composer)
                    val nodeFactory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = b2.k_2.f
                    r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = b2.k_2.e
                    r0.e_2.I(localMap, setLocalMap, composer)
                    val setKeyHash = b2.k_2.g
                    if (composer.O || composer.N() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = b2.k_2.d
                    r0.e_2.I(materialized, setModifier, composer)
                    WidgetKit.titleBlock(
                        "NAHLÁŠENÍ",
                        "Nahlásit ",
                        if (targetType == ReportTargetType.USER) "profil" else "událost",
                        targetName,
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        0L,
                        composer,
                        24630,
                        96,
                    )
                    WidgetKit.divider(null, 0L, composer, 0)
                    val typesPolicy = x.v_2.a(x.j_2.f(AppDimens.optionSpacing), start, composer, 0)
                    val typesKeyHash = composer.P
                    val typesLocalMap = composer.n()
                    val typesModifier = d1.a_2.c(modifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(typesPolicy, setMeasurePolicy, composer)
                    r0.e_2.I(typesLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != typesKeyHash) {
                        com.google.protobuf.d0_2.s(typesKeyHash, composer, typesKeyHash, setKeyHash)
                    }
                    r0.e_2.I(typesModifier, setModifier, composer)
                    val typeLabelStyle = (composer.l(n0.ob_2.a) as n0.nb_2).titleMedium
                    val typeLabelWeight = p2.s_2.q
                    n0.ia_2.b(
                        "Typ problému",
                        null,
                        AppColors.textPrimary,
                        0L,
                        null,
                        typeLabelWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        typeLabelStyle,
                        composer,
                        196614,
                        0,
                        65498,
                    )
                    composer.X(-1492647843)
                    // One option row is built per ReportType in declaration order. Each select
                    // action is keyed by its ordinal, so reordering the enum changes which cache
                    // slot each action uses.
                    for (type in ReportType.entries) {
                        // Exactly one option reads as selected: the one equal to the current type
                        // state. With no type chosen, none is selected.
                        val selected = typeState!!.getValue() == type
                        val typeChanged = composer.e(type.ordinal)
                        var select = composer.N()
                        if (typeChanged || select === empty) {
                            val action = ClickActionRunner(21)
                            action.first = type
                            action.second = typeState
                            select = action
                            composer.g0(select)
                        }
                        ComposeCommon.reportTypeOption(type, selected, select as Function0<Unit>, composer, 0)
                    }
                    composer.r(false)
                    composer.r(true)
                    val descriptionPolicy = x.v_2.a(x.j_2.f(AppDimens.itemSpacing), start, composer, 0)
                    val descriptionKeyHash = composer.P
                    val descriptionLocalMap = composer.n()
                    val descriptionModifier = d1.a_2.c(modifier, composer)
                    val descriptionFactory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(descriptionFactory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(descriptionPolicy, b2.k_2.f, composer)
                    r0.e_2.I(descriptionLocalMap, b2.k_2.e, composer)
                    val setDescriptionKeyHash = b2.k_2.g
                    if (composer.O || composer.N() != descriptionKeyHash) {
                        com.google.protobuf.d0_2.s(descriptionKeyHash, composer, descriptionKeyHash, setDescriptionKeyHash)
                    }
                    r0.e_2.I(descriptionModifier, b2.k_2.d, composer)
                    val descriptionLabelStyle = (composer.l(n0.ob_2.a) as n0.nb_2).titleMedium
                    val descriptionLabelWeight = p2.s_2.q
                    n0.ia_2.b(
                        "Popis (volitelný)",
                        null,
                        AppColors.textPrimary,
                        0L,
                        null,
                        descriptionLabelWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        descriptionLabelStyle,
                        composer,
                        196614,
                        0,
                        65498,
                    )
                    val description = descriptionState!!.getValue() as String?
                    val fieldModifier = androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        120f,
                    )
                    val accent = AppColors.accent
                    val translucentAccent = k1.u_2.c(0.2f, accent)
                    val fieldBackground = AppColors.inputBackground
                    val fieldColors = n0.n6_2.c(
                        0L,
                        0L,
                        fieldBackground,
                        fieldBackground,
                        accent,
                        accent,
                        translucentAccent,
                        composer,
                        2147477199,
                    )
                    val cornerRadius = 12f
                    val fieldShape = d0.f_2.b(cornerRadius)
                    var onDescriptionChange = composer.N()
                    // The description setter is created once and never rebuilt, because it
                    // captures only the description state holder.
                    if (onDescriptionChange === empty) {
                        val setter = StateSetter(11)
                        setter.state = descriptionState
                        onDescriptionChange = setter
                        composer.g0(onDescriptionChange)
                    }
                    n0.w6_2.a(
                        description,
                        onDescriptionChange as Function1<String, Unit>,
                        fieldModifier,
                        false,
                        false,
                        null,
                        AppTypography.descriptionPlaceholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        5,
                        0,
                        fieldShape,
                        fieldColors,
                        composer,
                        12583344,
                        100663296,
                        1834872,
                    )
                    composer.r(true)
                    val noticeShape = d0.f_2.b(cornerRadius)
                    // The notice background is the given ARGB colour at 10% alpha.
                    val noticeColor = k1.u_2.c(0.1f, k1.o0_2.d(4278221567L))
                    n0.l9_2.a(
                        androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                        noticeShape,
                        noticeColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        AppTypography.reportNotice,
                        composer,
                        12583302,
                        120,
                    )
                    // The error panel is drawn only when an error message exists. The else branch
                    // still opens a group so both paths close it.
                    if (error!!.getValue() as String? != null) {
                        composer.X(-1161919285)
                        val errorShape = d0.f_2.b(cornerRadius)
                        val errorColor = k1.u_2.c(0.1f, k1.o0_2.d(4294916912L))
                        val errorModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                        val errorContent: @androidx.compose.runtime.Composable () -> Unit = { ErrorNoticeText(error.getValue() as String) }
                        n0.l9_2.a(
                            errorModifier,
                            errorShape,
                            errorColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            z0.b_2.c(-550498531, errorContent, composer),
                            composer,
                            12583302,
                            120,
                        )
                    } else {
                        composer.X(-1167949157)
                    }
                    composer.r(false)
                    x.c_2.b(x.x_2.b(modifier), composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // Submitting requires a chosen report type and no report already in flight,
                    // which prevents duplicate submissions.
                    val canSubmit = typeState!!.getValue() as ReportType? != null && !(sending!!.getValue() as Boolean)
                    val buttonColors = n0.j0.a(
                        k1.o0_2.d(4294916912L),
                        0L,
                        k1.u_2.d,
                        composer,
                        10,
                    )
                    val buttonShape = d0.f_2.b(14f)
                    // The target type is dereferenced here, so the report form requires a non-null
                    // target type.
                    val submitChanged = composer.i(viewModel) or composer.i(scope) or composer.i(service) or
                        composer.e(targetType!!.ordinal) or composer.g(targetId)
                    var submit = composer.N()
                    // The submit action captures every state it updates (type, description,
                    // sending, error, done) and is rebuilt when the target or its services change.
                    if (submitChanged || submit === empty) {
                        val action = ReportSubmitAction()
                        action.ticketState = viewModel
                        action.scope = scope
                        action.reportTypeState = typeState
                        action.sendingState = sending
                        action.errorState = error
                        action.repository = service
                        action.targetType = targetType
                        action.reportText = targetId
                        action.successState = descriptionState
                        action.reasonState = done
                        submit = action
                        composer.g0(submit)
                    }
                    val onSubmit = submit as Function0<Unit>
                    val buttonContent = ContentBlocks(25)
                    buttonContent.state = sending
                    n0.q5_2.b(
                        onSubmit,
                        buttonModifier,
                        canSubmit,
                        buttonShape,
                        buttonColors,
                        null,
                        null,
                        null,
                        z0.b_2.c(329557079, buttonContent, composer),
                        composer,
                        805306416,
                        480,
                    )
                    composer.r(true)
                }
                Unit
            }

            // Comment list followed by the comment input row
            else -> {
                val comments = primaryState
                val loaded = loadingState
                val scope = context as kc.k0?
                val manager = repository as FirebaseManager?
                val event = target as ConcertEvent?
                val userState = label as r0.u2_2<*>?
                val textState = errorState
                val sending = sendingState
                val focusRequester = callbacks as i1.o_2?
                val focusManager = extra as i1.g?
                val visibleState = commentsState
                val composer = composerArg as r0.p_2
                val fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                val spacing = 10f
                // Only the top edge gets the 10-unit padding. Mask 13 leaves start, end and bottom
                // at their defaults.
                val columnModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                val columnPolicy = x.v_2.a(x.j_2.c, start, composer, 0)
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
                val setMeasurePolicy = b2.k_2.f
                r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = b2.k_2.e
                r0.e_2.I(localMap, setLocalMap, composer)
                val setKeyHash = b2.k_2.g
                if (composer.O || composer.N() != keyHash) {
                    com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = b2.k_2.d
                r0.e_2.I(materialized, setModifier, composer)
                val dividerModifier = androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                    1f,
                )
                val secondaryText = AppColors.textSecondary
                // The divider uses textSecondary at 12% alpha, drawn 1 unit high across the full
                // width.
                val dividerColor = k1.u_2.c(0.12f, secondaryText)
                val rectangle = k1.o0_2.a
                x.o_2.a(androidx.compose.foundation.a_2.b(dividerModifier, dividerColor, rectangle), composer, 0)
                x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                // The empty-state hint appears only once loading has finished. An empty list that
                // is still loading shows nothing, so the hint does not flash before data arrives.
                if ((comments!!.getValue() as List<*>).isEmpty() && loaded!!.getValue() as Boolean) {
                    composer.X(1344417237)
                    val emptyFamily = AppFonts.bodyFamily
                    val emptySize = y0.c_2.e(12)
                    n0.ia_2.b(
                        "Buď první, kdo přidá komentář.",
                        androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 6f, 1),
                        secondaryText,
                        emptySize,
                        p2.o_2.a(1),
                        null,
                        emptyFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3126,
                        0,
                        130976,
                    )
                    composer.r(false)
                } else {
                    // The list block is emitted only when there are comments. Each branch opens
                    // and closes its own group so that group keys stay balanced.
                    if ((comments.getValue() as List<*>).isNotEmpty()) {
                        composer.X(1344859421)
                        val listPolicy = x.v_2.a(x.j_2.f(spacing), start, composer, 6)
                        val listKeyHash = composer.P
                        val listLocalMap = composer.n()
                        val listModifier = d1.a_2.c(modifier, composer)
                        composer.b0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        r0.e_2.I(listPolicy, setMeasurePolicy, composer)
                        r0.e_2.I(listLocalMap, setLocalMap, composer)
                        if (composer.O || composer.N() != listKeyHash) {
                            com.google.protobuf.d0_2.s(listKeyHash, composer, listKeyHash, setKeyHash)
                        }
                        r0.e_2.I(listModifier, setModifier, composer)
                        composer.X(674716962)
                        for (comment in comments.getValue() as List<EventComment>) {
                            // The current Firebase user is read again for every comment. A
                            // sign-out during composition therefore affects the remaining rows.
                            val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                            val uid = currentUser?.uid
                            // Review entries are never removable; admins, the author and the matching profile may remove the rest
                            val canDelete: Boolean
                            // Entries whose id starts with "review:" are never deletable, even for
                            // admins or their author. The match is case-sensitive because the
                            // third argument is false.
                            if (!ic.j_2.c0(comment.id, "review:", false)) {
                                val user = userState!!.getValue() as User?
                                if ((user == null || !user.isAdmin) && (uid == null || comment.userId != uid)) {
                                    // With no loaded profile, only the admin/author rule could
                                    // have granted deletion, and it did not, so the answer is no.
                                    if (userState.getValue() as User? == null) {
                                        canDelete = false
                                    } else {
                                        val userId = comment.userId
                                        val profile = userState.getValue() as User
                                        canDelete = userId == profile.id
                                    }
                                } else {
                                    canDelete = true
                                }
                            } else {
                                canDelete = false
                            }
                            // The per-row delete callback is keyed on the comment and the list
                            // state. Reordering or replacing the list rebuilds it, so a delete
                            // never targets a stale list.
                            val itemChanged = composer.i(scope) or composer.i(manager) or composer.i(event) or
                                composer.i(comment) or composer.g(comments)
                            var onDelete = composer.N()
                            if (itemChanged || onDelete === empty) {
                                val action = ActionLambda(7)
                                action.captured3 = scope
                                action.captured2 = manager
                                action.captured4 = event
                                action.captured5 = comment
                                action.captured1 = comments
                                onDelete = action
                                composer.g0(onDelete)
                            }
                            ConcertEventScreen.CommentRow(
                                comment,
                                canDelete,
                                onDelete as Function0<Unit>,
                                composer,
                                0,
                                0,
                            )
                        }
                        composer.r(false)
                        composer.r(true)
                        x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    } else {
                        composer.X(1328531597)
                    }
                    composer.r(false)
                }
                val rowArrangement = x.j_2.f(8f)
                val rowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                val rowPolicy = x.m1_2.b(rowArrangement, d1.b_2.k, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.n()
                val rowMaterialized = d1.a_2.c(rowModifier, composer)
                val rowFactory = b2.k_2.b
                composer.b0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.j0()
                }
                val setRowPolicy = b2.k_2.f
                r0.e_2.I(rowPolicy, setRowPolicy, composer)
                val setRowLocalMap = b2.k_2.e
                r0.e_2.I(rowLocalMap, setRowLocalMap, composer)
                val setRowKeyHash = b2.k_2.g
                if (composer.O || composer.N() != rowKeyHash) {
                    com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                val setRowModifier = b2.k_2.d
                r0.e_2.I(rowMaterialized, setRowModifier, composer)
                val user = userState!!.getValue() as User?
                val userName = user?.displayName
                val avatarUser = userState.getValue() as User?
                var profileImageURL = avatarUser?.profileImageURL
                // A blank image URL is treated as missing, so the avatar falls back to the name
                // instead of loading an empty URL.
                if (profileImageURL == null || ic.m_2.m0(profileImageURL)) {
                    profileImageURL = null
                }
                ConcertEventScreen.CommentAvatar(userName, profileImageURL, composer, 384)
                val inputModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        i9.c_2.m(x.o1_2.a(1.0f), d0.f_2.b(12f)),
                        AppColors.surface,
                        rectangle,
                    ),
                    spacing,
                    7f,
                )
                val inputPolicy = x.o_2.e(d1.b_2.a, false)
                val inputKeyHash = composer.P
                val inputLocalMap = composer.n()
                val inputMaterialized = d1.a_2.c(inputModifier, composer)
                composer.b0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.j0()
                }
                r0.e_2.I(inputPolicy, setRowPolicy, composer)
                r0.e_2.I(inputLocalMap, setRowLocalMap, composer)
                if (composer.O || composer.N() != inputKeyHash) {
                    com.google.protobuf.d0_2.s(inputKeyHash, composer, inputKeyHash, setRowKeyHash)
                }
                r0.e_2.I(inputMaterialized, setRowModifier, composer)
                // The placeholder is drawn only while the text is exactly empty. A single space
                // hides it even though sending stays disabled.
                if ((textState!!.getValue() as String).length == 0) {
                    composer.X(1366992445)
                    val placeholderFamily = AppFonts.bodyFamily
                    val placeholderSize = y0.c_2.e(12)
                    n0.ia_2.b(
                        "Napsat komentář…",
                        null,
                        AppColors.textSecondary,
                        placeholderSize,
                        null,
                        null,
                        placeholderFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3078,
                        0,
                        130994,
                    )
                } else {
                    composer.X(1348367459)
                }
                composer.r(false)
                val text = textState.getValue() as String
                // The text field is disabled while a comment is sending, so the text cannot change
                // mid-post.
                val inputEnabled = !(sending!!.getValue() as Boolean)
                val fontFamily = AppFonts.bodyFamily
                val inputFontSize = y0.c_2.e(12)
                val inputColor = AppColors.textPrimary
                val inputStyle = k2.i0_2(
                    inputColor,
                    inputFontSize,
                    null,
                    null,
                    fontFamily,
                    0L,
                    null,
                    0,
                    0L,
                    16777180,
                )
                var sendBackground = AppColors.accent
                val cursorBrush = k1.w0_2(sendBackground)
                val fieldModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                    focusRequester,
                )
                // The text setter is rebuilt only when the text state holder itself changes, not
                // on every keystroke.
                val textChanged = composer.g(textState)
                var onTextChange = composer.N()
                if (textChanged || onTextChange === empty) {
                    val setter = StateSetter(19)
                    setter.state = textState
                    onTextChange = setter
                    composer.g0(onTextChange)
                }
                e0.l.a(
                    text,
                    onTextChange as Function1<String, Unit>,
                    fieldModifier,
                    inputEnabled,
                    false,
                    inputStyle,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    cursorBrush,
                    null,
                    composer,
                    0,
                    0,
                    49104,
                )
                composer.r(true)
                // Sending needs non-blank text after trimming, no send already in progress, and a
                // loaded user. For example, "   " trims to length 0 and keeps the button disabled.
                val canSend = ic.m_2.y0(textState.getValue() as String).toString().length > 0 &&
                    !(sending.getValue() as Boolean) && userState.getValue() as User? != null
                val sendShape = i9.c_2.m(
                    androidx.compose.foundation.layout.c_2.o(modifier, 28f),
                    d0.f_2.a,
                )
                // A disabled send button is drawn in textSecondary at 30% alpha instead of the
                // accent colour. The same flag also disables the click.
                if (!canSend) {
                    sendBackground = k1.u_2.c(0.3f, AppColors.textSecondary)
                }
                val sendModifier = androidx.compose.foundation.a_2.b(sendShape, sendBackground, rectangle)
                // The send callback is rebuilt whenever any captured state, the scope, the
                // manager, the event or the comment list changes. Without this it would post with
                // stale references.
                val sendChanged = composer.g(userState) or composer.g(textState) or composer.g(sending) or
                    composer.i(scope) or composer.i(manager) or composer.i(event) or composer.g(comments)
                var onSend = composer.N()
                if (sendChanged || onSend === empty) {
                    val action = ViewAction(8)
                    action.valueCapture = scope
                    action.firstCapture = userState
                    action.stateCapture = textState
                    action.secondCapture = sending
                    action.fourthCapture = manager
                    action.fifthCapture = event
                    action.thirdCapture = comments
                    onSend = action
                    composer.g0(onSend)
                }
                val clickableSend = androidx.compose.foundation.d_2.c(sendModifier, canSend, null, onSend as Function0<Unit>, 6)
                val sendPolicy = x.o_2.e(d1.b_2.e, false)
                val sendKeyHash = composer.P
                val sendLocalMap = composer.n()
                val sendMaterialized = d1.a_2.c(clickableSend, composer)
                composer.b0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.j0()
                }
                r0.e_2.I(sendPolicy, setRowPolicy, composer)
                r0.e_2.I(sendLocalMap, setRowLocalMap, composer)
                if (composer.O || composer.N() != sendKeyHash) {
                    com.google.protobuf.d0_2.s(sendKeyHash, composer, sendKeyHash, setRowKeyHash)
                }
                r0.e_2.I(sendMaterialized, setRowModifier, composer)
                // While sending, a 14-unit spinner replaces the send icon inside the same
                // clickable box.
                if (sending.getValue() as Boolean) {
                    composer.X(-282874383)
                    val progressColor = k1.u_2.e
                    n0.i7_2.a(
                        androidx.compose.foundation.layout.c_2.o(modifier, 14f),
                        progressColor,
                        2f,
                        0L,
                        0,
                        composer,
                        438,
                        24,
                    )
                    composer.r(false)
                } else {
                    composer.X(-282708843)
                    val sendIcon = h9.c_2.s()
                    val iconColor = k1.u_2.e
                    n0.f5_2.b(
                        sendIcon,
                        "Odeslat",
                        androidx.compose.foundation.layout.c_2.o(modifier, 14f),
                        iconColor,
                        composer,
                        3504,
                        0,
                    )
                    composer.r(false)
                }
                composer.r(true)
                composer.r(true)
                x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, 6f), composer)
                val footerModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                val footerPolicy = x.m1_2.b(x.j_2.b, d1.b_2.j, composer, 6)
                val footerKeyHash = composer.P
                val footerLocalMap = composer.n()
                val footerMaterialized = d1.a_2.c(footerModifier, composer)
                composer.b0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.j0()
                }
                r0.e_2.I(footerPolicy, setRowPolicy, composer)
                r0.e_2.I(footerLocalMap, setRowLocalMap, composer)
                if (composer.O || composer.N() != footerKeyHash) {
                    com.google.protobuf.d0_2.s(footerKeyHash, composer, footerKeyHash, setRowKeyHash)
                }
                r0.e_2.I(footerMaterialized, setRowModifier, composer)
                val hideWeight = p2.s_2.f
                val hideSize = y0.c_2.e(10)
                val hideColor = AppColors.textSecondary
                // The hide action clears focus, the visibility flag and the text, so it is rebuilt
                // when any of these change.
                val hideChanged = composer.i(focusManager) or composer.g(visibleState) or composer.g(textState)
                var onHide = composer.N()
                if (hideChanged || onHide === empty) {
                    val action = ViewActions(15)
                    action.second = focusManager
                    action.first = visibleState
                    action.third = textState
                    onHide = action
                    composer.g0(onHide)
                }
                n0.ia_2.b(
                    "Skrýt",
                    androidx.compose.foundation.d_2.c(modifier, false, null, onHide as Function0<Unit>, 7),
                    hideColor,
                    hideSize,
                    null,
                    hideWeight,
                    fontFamily,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199686,
                    0,
                    130960,
                )
                composer.r(true)
                composer.r(true)
                Unit
            }
        }
    }
}
