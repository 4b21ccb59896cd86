/*
 * Bundles eight composable bodies into one Function3, and invoke picks one by caseIndex: a report
 * card, a price summary, a suggestion list with an empty state, an "all" filter chip, notification
 * toggles, support action rows, a feed post card, and a followed-artists column. Callers build it
 * with a case number, fill first, second and third with that case's captured values, then invoke
 * it with a scope, a composer and a changed-flags Int. Each case casts all three fields to its own
 * types, so a value of the wrong type fails with ClassCastException when invoked. Every case
 * except 6 can skip its body and call composer.R() instead. Click and toggle handlers are built as
 * other field-carrying lambda objects and handed to composer.g0.
 */
package app.ui2

import android.content.Context
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.Report
import com.lanroria.promusica.models.ReportStatus
import com.lanroria.promusica.models.ReportTargetType
import common.StatusBadgeLambda
import viewmodel.FeedViewModel
import viewmodel.UserViewModel
import feed.FeedPostCard
import app.passport.FollowedEntry as FollowedArtist
import following.FollowedArtistRow
import lambdas.ClickLambda
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimens
import theme.AppFonts
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import r0.*

/**
 * Merged composable content lambdas for several screens; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    // Captured inputs for the selected case, assigned after construction and before invoke. Their
    // types depend on caseIndex: in case 0 first is a Report, in case 5 it is a Context, and in
    // the else branch it is a List of followed artists. Any value left null makes the non-null
    // cast in that case throw.
    @JvmField
    var first: Any? = null

    // Second captured input, cast per case: in case 0 a primary-action callback, in case 1 a price
    // holder, in case 2 a selection holder, and in the else branch a two-argument click callback.
    @JvmField
    var second: Any? = null

    // Third captured input, cast per case. In cases 2, 4 and 5 and the else branch it is an
    // r0.x0_2 holder that gets passed on to the handler lambdas rather than read here.
    @JvmField
    var third: Any? = null

    // The scope is cast to the receiver type the case expects, which differs between cases.
    // changedArg holds flag bits tested with masks before the body runs. The return value is
    // always Unit, whichever case runs.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // These three values are read once for all cases. empty is compared by identity against
        // what composer.N() returns, to decide whether a handler object must be built.
        val columnAlignment = d1.b_2.m
        val modifier = d1.n_2.a
        // Used by cases 2 through 5 and the else branch to decide when to build a new handler
        // object.
        val empty = r0.m_2.a
        when (caseIndex) {
            0 -> {
                // Report card
                val report = first as Report
                val onPrimaryAction = second as () -> Unit
                val onDangerAction = third as () -> Unit
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                // Skip test: the body is skipped only when changed masked with 0x11 equals 16 and
                // composer.E() is true. For example, changed = 16 gives 16 and 0x11 = 16, so the
                // test goes on to composer.E(); changed = 17 gives 17, which never skips.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The outer column is padded by 16f, and its children are spaced by 8f. The
                    // same spacing value is reused for the button row further down.
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val spacing = 8f
                    val columnPolicy = x.v_2.a(x.j_2.f(spacing), columnAlignment, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = d1.a_2.c(padded, composer)
                    val nodeFactory = b2.k_2.b
                    // This node sequence is repeated for the row and the button row below.
                    // composer.b0(), then either composer.m(nodeFactory) when composer.O is true
                    // or composer.j0() otherwise, then the policy, locals, hash and modifier are
                    // applied through r0.e_2.I. It is closed later by composer.r(true); for this
                    // column that is the last call in the branch.
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = b2.k_2.f
                    r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = b2.k_2.e
                    r0.e_2.I(columnLocals, setLocals, composer)
                    val setKeyHash = b2.k_2.g
                    // The key hash is applied only when composer.O is true or composer.N() differs
                    // from columnHash. Otherwise the step is left out.
                    if (composer.O || composer.N() != columnHash) {
                        com.google.protobuf.d0_2.s(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = b2.k_2.d
                    r0.e_2.I(columnModifier, setModifier, composer)
                    // The header row holds the report type name and the status badge. It is closed
                    // by the composer.r(true) that follows the badge.
                    val rowBase = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val rowPolicy = x.m1_2.b(x.j_2.g, d1.b_2.k, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = d1.a_2.c(rowBase, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(rowPolicy, setMeasurePolicy, composer)
                    r0.e_2.I(rowLocals, setLocals, composer)
                    if (composer.O || composer.N() != rowHash) {
                        com.google.protobuf.d0_2.s(rowHash, composer, rowHash, setKeyHash)
                    }
                    r0.e_2.I(rowModifier, setModifier, composer)
                    // The report type's displayName goes out in textPrimary with the titleMedium
                    // style taken from typographyLocal.
                    val displayName = report.reportType.displayName
                    val typographyLocal = n0.ob_2.a
                    val titleStyle = (composer.l(typographyLocal) as n0.nb_2).titleMedium
                    n0.ia_2.b(displayName, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 384, 0, 65530)
                    // Because this when is used as an expression over the ReportStatus enum, each
                    // of the four constants must have a branch. PENDING, UNDER_REVIEW and RESOLVED
                    // build a color from a packed Long through k1.o0_2.d, while DISMISSED takes
                    // k1.u_2.d directly.
                    val statusColor = when (report.status) {
                        ReportStatus.PENDING -> k1.o0_2.d(4294940672L)
                        ReportStatus.UNDER_REVIEW -> k1.o0_2.d(4280391411L)
                        ReportStatus.RESOLVED -> k1.o0_2.d(4283215696L)
                        ReportStatus.DISMISSED -> k1.u_2.d
                    }
                    val badgeShape = d0.f_2.b(4)
                    // The badge body is a separate StatusBadgeLambda of kind 3 that receives the
                    // report through its first field. It is wrapped by z0.b_2.c with key 306303787
                    // before being passed with badgeShape and statusColor.
                    val badgeContent = StatusBadgeLambda(3)
                    badgeContent.first = report
                    n0.l9_2.a(null, badgeShape, statusColor, 0L, 0.0f, 0.0f, null, z0.b_2.c(306303787, badgeContent, composer), composer, 12582912, 121)
                    composer.r(true)
                    // Only ReportTargetType.USER picks the first label; every other target type
                    // gets the second.
                    val targetLabel = if (report.targetType == ReportTargetType.USER) "U\u017eivatel" else "Koncert"
                    // The target id is cut to its first 8 characters and "..." is always appended.
                    // For example, "abcdef1234" becomes "abcdef12...", while an id of 5 characters
                    // stays whole and still gets "...".
                    val targetText = "C\u00edl: " + targetLabel + " " + report.targetID.take(8) + "..."
                    val smallStyle = (composer.l(typographyLocal) as n0.nb_2).bodySmall
                    n0.ia_2.b(targetText, null, AppColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer,
                            384, 0, 65530)
                    val description = report.description
                    // Both branches call composer.X with different keys, and both are closed by
                    // the single composer.r(false) after the if/else. A null description therefore
                    // adds no text but keeps the calls balanced.
                    if (description == null) {
                        composer.X(-1407679014)
                    } else {
                        composer.X(-1407679013)
                        val descriptionStyle = (composer.l(typographyLocal) as n0.nb_2).bodySmall
                        // The description uses textSecondary and bodySmall. It passes 2 in two
                        // argument slots where the header texts pass 0.
                        n0.ia_2.b(description, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                2, 0, descriptionStyle, composer, 384, 3120, 55290)
                    }
                    composer.r(false)
                    // The action buttons exist only for PENDING reports; every other status takes
                    // the X(-1498999402) branch. Both branches are again closed by the
                    // composer.r(false) that follows.
                    if (report.status == ReportStatus.PENDING) {
                        composer.X(-1407283980)
                        val buttonRowBase = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                        val buttonRowPolicy = x.m1_2.b(x.j_2.f(spacing), d1.b_2.j, composer, 6)
                        val buttonRowHash = composer.P
                        val buttonRowLocals = composer.n()
                        val buttonRowModifier = d1.a_2.c(buttonRowBase, composer)
                        composer.b0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        r0.e_2.I(buttonRowPolicy, setMeasurePolicy, composer)
                        r0.e_2.I(buttonRowLocals, setLocals, composer)
                        if (composer.O || composer.N() != buttonRowHash) {
                            com.google.protobuf.d0_2.s(buttonRowHash, composer, buttonRowHash, setKeyHash)
                        }
                        r0.e_2.I(buttonRowModifier, setModifier, composer)
                        // onPrimaryAction and onDangerAction are called only from these two
                        // buttons. Each button gets x.o1_2.a(1.0f), and the second one also gets
                        // the colors from n0.j0.a built with AppColors.danger.
                        n0.q5_2.h(onPrimaryAction, x.o1_2.a(1.0f), false, null, null, null, null, ScreenLambdas.primaryActionContent, composer, 805306368, 508)
                        val dangerModifier = x.o1_2.a(1.0f)
                        val buttonPadding = n0.j0.a
                        n0.q5_2.b(onDangerAction, dangerModifier, false, null, n0.j0.a(AppColors.danger, 0L, 0L, composer, 14), null, null, null, ScreenLambdas.dangerActionContent,
                                composer, 805306368, 492)
                        // This closes the button row. The composer.r(false) and composer.r(true)
                        // that follow close the PENDING group and the outer column.
                        composer.r(true)
                    } else {
                        composer.X(-1498999402)
                    }
                    composer.r(false)
                    composer.r(true)
                }
            }
            1 -> {
                val content = first as r0.u2_2<*>
                val price = second as r0.u2_2<*>
                val giftMode = third as r0.u2_2<*>
                scope as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    PriceSummary(content.value as String, (price.value as Number).toDouble(), giftMode.value as Boolean,
                            composer, 0)
                }
            }
            2 -> {
                // Suggestion list, or an empty state when there are none
                val suggestions = first as ArrayList<*>
                val selection = second as r0.x0_2<*>
                val onSelect = third as Function2<Any?, Any?, Any?>
                val innerPadding = scope as x.f1_2
                val composer = composerArg as r0.p_2
                var changed = changedArg as Int
                // When bits 6 are still zero, they are filled from composer.g(innerPadding): 4 if
                // it returns true and 2 if false. Starting from changed = 16, a false result gives
                // 18; 18 and 0x13 = 18, so the skip test can pass. A true result gives 20, which
                // masks to 16 and never skips.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.g(innerPadding)) 2 else 4)
                }
                if ((changed and 0x13) == 18 && composer.E()) {
                    composer.R()
                } else if (suggestions.isEmpty()) {
                    composer.X(-347567392)
                    EmptySuggestions(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), innerPadding), composer, 0)
                    composer.r(false)
                } else {
                    composer.X(-347377827)
                    val listModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), innerPadding)
                    val spacing = AppDimens.spacing
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(0.0f, 1)
                    // A new LazyContentLambda is built when any of suggestions, selection or
                    // onSelect reports true, or when composer.N() gives back empty. Otherwise the
                    // object returned by composer.N() is passed on unchanged.
                    val invalid = composer.i(suggestions) or composer.g(selection) or composer.g(onSelect)
                    var listContent = composer.N()
                    if (invalid || listContent === empty) {
                        val builder = LazyContentLambda(3)
                        listContent = builder
                        builder.first = suggestions
                        builder.second = onSelect
                        builder.third = selection
                        composer.g0(listContent)
                    }
                    // The suggestion rows themselves come from listContent, which holds
                    // suggestions, onSelect and selection in its fields.
                    y.a_2.b(listModifier, null, contentPadding, null, null, null, false, listContent as (Any?) -> Unit, composer, 384, 250)
                    composer.r(false)
                }
            }
            3 -> {
                // "All" filter chip
                val providers = first as List<*>
                val selectedProvider: r0.u2_2<*> = second as r0.x0_2<*>
                val selectionState = third as r0.x0_2<*>
                scope as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The chip counts as selected only while selectedProvider holds null. Any Int
                    // value means a specific provider is chosen instead.
                    val allSelected = (selectedProvider.value as Int?) == null
                    // Only a change reported for providers causes a rebuild of the ClickLambda of
                    // kind 11. A change in either state holder alone leaves the object from
                    // composer.N() in use.
                    val invalid = composer.i(providers)
                    var onClick = composer.N()
                    if (invalid || onClick === empty) {
                        val action = ClickLambda(11)
                        onClick = action
                        action.second = providers
                        action.first = selectedProvider
                        action.third = selectionState
                        composer.g0(onClick)
                    }
                    FilterChipItem(6, "V\u0161e", onClick as () -> Unit, composer, allSelected)
                }
            }
            4 -> {
                // Notification toggles
                val newConcerts = first as r0.x0_2<*>
                val onlyMyCities = second as r0.x0_2<*>
                val followedArtistsOnly = third as r0.x0_2<*>
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // Each of the three toggles gets a ToggleLambda built only when composer.N()
                    // returns empty. There is no invalidation input, so the state holder first
                    // stored in each lambda stays in it.
                    val newConcertsIcon = t1.c_2.t()
                    val newConcertsEnabled = newConcerts.value as Boolean
                    var onNewConcertsChange = composer.N()
                    if (onNewConcertsChange === empty) {
                        val toggle = ToggleLambda(1)
                        onNewConcertsChange = toggle
                        toggle.first = newConcerts
                        composer.g0(onNewConcertsChange)
                    }
                    ToggleRow(newConcertsIcon, "Nov\u00e9 koncerty", "Upozorn\u011bn\u00ed na nov\u011b p\u0159idan\u00e9 koncerty",
                            newConcertsEnabled, onNewConcertsChange as (Boolean) -> Unit, false, false, composer, 25008, 96)
                    // The two narrower toggles exist only while newConcerts holds true. Switching
                    // it off removes them, and the group key X(-1431286414) takes their place,
                    // with the trailing composer.r(false) closing either branch.
                    if (newConcerts.value as Boolean) {
                        composer.X(-1421452687)
                        val gap = 10f
                        x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, gap), composer)
                        // The place icon is built once and stored in eb.b0_2.f. Later compositions
                        // find it non-null and skip the path building entirely.
                        var placeIcon = eb.b0_2.f
                        if (placeIcon == null) {
                            // The path is drawn in a 24 by 24 viewport. It has two closed
                            // subpaths: an outer shape starting at (12, 2) and an inner ring
                            // around (12, 9) with radius 2.5.
                            val iconBuilder = p1.e_2("Filled.Place", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = p1.i0_2.a
                            val fill = k1.w0_2(k1.u_2.b)
                            val path = com.google.protobuf.d0_2.e(12.0f, 2.0f)
                            path.curveTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f)
                            path.curveToRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f)
                            path.reflectiveCurveToRelative(7.0f, -7.75f, 7.0f, -13.0f)
                            path.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f)
                            path.close()
                            path.moveTo(12.0f, 11.5f)
                            path.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
                            path.reflectiveCurveToRelative(1.12f, -2.5f, 2.5f, -2.5f)
                            path.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f)
                            path.reflectiveCurveToRelative(-1.12f, 2.5f, -2.5f, 2.5f)
                            path.close()
                            p1.e_2.b(iconBuilder, path.nodes, fill)
                            placeIcon = iconBuilder.d()
                            eb.b0_2.f = placeIcon
                        }
                        val onlyMyCitiesEnabled = onlyMyCities.value as Boolean
                        var onOnlyMyCitiesChange = composer.N()
                        if (onOnlyMyCitiesChange === empty) {
                            val toggle = ToggleLambda(2)
                            onOnlyMyCitiesChange = toggle
                            toggle.first = onlyMyCities
                            composer.g0(onOnlyMyCitiesChange)
                        }
                        // Both narrower toggles pass true where the first toggle passes false.
                        // Their subtitle is null.
                        ToggleRow(placeIcon, "Jen v m\u00fdch m\u011bstech", null, onlyMyCitiesEnabled, onOnlyMyCitiesChange as (Boolean) -> Unit, true, false,
                                composer, 221616, 64)
                        x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, gap), composer)
                        val artistIcon = c9.f_2.y()
                        val followedArtistsOnlyEnabled = followedArtistsOnly.value as Boolean
                        var onFollowedArtistsOnlyChange = composer.N()
                        if (onFollowedArtistsOnlyChange === empty) {
                            val toggle = ToggleLambda(3)
                            onFollowedArtistsOnlyChange = toggle
                            toggle.first = followedArtistsOnly
                            composer.g0(onFollowedArtistsOnlyChange)
                        }
                        ToggleRow(artistIcon, "Od sledovan\u00fdch um\u011blc\u016f", null, followedArtistsOnlyEnabled, onFollowedArtistsOnlyChange as (Boolean) -> Unit,
                                true, false, composer, 221616, 64)
                    } else {
                        composer.X(-1431286414)
                    }
                    composer.r(false)
                }
            }
            5 -> {
                // Support actions
                val context = first as Context
                val onHelp = second as () -> Unit
                val reportDialogVisible = third as r0.x0_2<*>
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // eb.i_2.A() supplies the icon for both the first and the second row. The
                    // third row uses eb.i_2.C().
                    val supportIcon = eb.i_2.A()
                    // The contact handler is rebuilt whenever the context reports a change, so a
                    // ContextLambda always holds the current Context. The report handler below is
                    // built only once, on empty.
                    val invalid = composer.i(context)
                    var onContactSupport = composer.N()
                    if (invalid || onContactSupport === empty) {
                        val action = ContextLambda(1)
                        onContactSupport = action
                        action.first = context
                        composer.g0(onContactSupport)
                    }
                    ActionRow(supportIcon, "Kontaktovat podporu",
                            "Dotaz, n\u00e1pad nebo probl\u00e9m \u2014 napi\u0161te n\u00e1m", false,
                            onContactSupport as () -> Unit, composer, 432, 8)
                    val gap = 10f
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, gap), composer)
                    val reportIcon = eb.i_2.A()
                    var onReportProblem = composer.N()
                    if (onReportProblem === empty) {
                        // ShowDialogLambda of kind 1 receives reportDialogVisible. That holder is
                        // used only inside this handler.
                        val action = ShowDialogLambda(1)
                        onReportProblem = action
                        action.first = reportDialogVisible
                        composer.g0(onReportProblem)
                    }
                    ActionRow(reportIcon, "Nahl\u00e1sit probl\u00e9m", "Dejte n\u00e1m v\u011bd\u011bt o probl\u00e9mu",
                            false, onReportProblem as () -> Unit, composer, 25008, 8)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, gap), composer)
                    // onHelp is passed directly as the row's click handler without being wrapped.
                    ActionRow(eb.i_2.C(), "N\u00e1pov\u011bda", "\u010cast\u00e9 dotazy a n\u00e1vody", false, onHelp, composer,
                            432, 8)
                }
            }
            // This case has no skip test, so FeedPostCard runs on every invoke. changedArg is cast
            // only to check its type and is otherwise ignored, and 0 is passed on in its place.
            6 -> {
                val post = first as FeedPost
                val feedViewModel = second as FeedViewModel
                val userViewModel = third as UserViewModel
                scope as q.r_2
                val composer = composerArg as r0.p_2
                changedArg as Int
                FeedPostCard(post, feedViewModel, userViewModel, null, composer, 0)
            }
            else -> {
                // Followed artists list
                val artists = first as List<*>
                val onArtistClick = second as Function2<Any?, Any?, Any?>
                val selectedArtist = third as r0.x0_2<*>
                scope as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as r0.p_2
                val changed = changedArg as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The column starts from modifier with 1.0f, combined through h9.c_2.I with
                    // h9.c_2.F(composer). It then adds 24f through a_2.m and 32f through the last
                    // slot of a_2.o; its children are spaced 10f apart.
                    val padded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.m(h9.c_2.I(androidx.compose.foundation.layout.c_2.f(modifier,
                            1.0f), h9.c_2.F(composer)), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32f, 7)
                    val columnPolicy = x.v_2.a(x.j_2.f(10f), columnAlignment, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = d1.a_2.c(padded, composer)
                    val nodeFactory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(columnPolicy, b2.k_2.f, composer)
                    r0.e_2.I(columnLocals, b2.k_2.e, composer)
                    val setKeyHash = b2.k_2.g
                    if (composer.O || composer.N() != columnHash) {
                        com.google.protobuf.d0_2.s(columnHash, composer, columnHash, setKeyHash)
                    }
                    r0.e_2.I(columnModifier, b2.k_2.d, composer)
                    val titleFont = AppFonts.heading
                    val titleWeight = p2.s_2.p
                    val titleSize = y0.c_2.e(20)
                    val titleColor = AppColors.textPrimary
                    // The title is given explicit font, weight, color and 20 as its size argument,
                    // and 4f in the last padding slot of a_2.o. It passes null for the style that
                    // the report texts pass.
                    n0.ia_2.b("Koho sleduji", androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, 4f, 7),
                            titleColor, titleSize, null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1772982, 0, 130960)
                    // This group wraps the whole loop and is closed by the composer.r(false) after
                    // it. The final composer.r(true) closes the column opened above.
                    composer.X(-139815607)
                    artists.forEachIndexed { index, element ->
                        val artist = element as FollowedArtist
                        // Each row is keyed through composer.V by the artist id. When the id has
                        // length zero, the key becomes "name:" plus the artist name, so an artist
                        // named Echo gets the key "name:Echo". Two such artists with the same name
                        // therefore share a key.
                        var key = artist.id
                        if (key.length == 0) {
                            key = "name:" + artist.name
                        }
                        // Each composer.V call is matched by the composer.r(false) at the end of
                        // the same loop pass.
                        composer.V(-880804599, key)
                        // The ClickLambda of kind 21 is rebuilt when onArtistClick or the artist
                        // reports a change, or on empty. It carries the artist, the outer callback
                        // and selectedArtist, so each row's click knows which artist it belongs
                        // to.
                        val invalid = composer.g(onArtistClick) or composer.g(artist)
                        var onClick = composer.N()
                        if (invalid || onClick === empty) {
                            val action = ClickLambda(21)
                            onClick = action
                            action.second = onArtistClick
                            action.first = artist
                            action.third = selectedArtist
                            composer.g0(onClick)
                        }
                        // The row also receives its index within the list.
                        FollowedArtistRow(artist, index, onClick as () -> Unit, composer, 0)
                        composer.r(false)
                    }
                    composer.r(false)
                    composer.r(true)
                }
            }
        }
        return Unit
    }

    // Holds one call forwarder and two fixed content lambdas. The lambdas capture nothing, so a
    // single instance of each is created with the companion and shared by every caller.
    companion object {
        /** ScreenContentLambda3 kind 0 (AuthSubmitButton's restart lambda) runs the button again under this name. */
        @JvmStatic
        fun showSubmitButton(mode: AuthMode, loading: Boolean, onClick: Function0<*>, composer: r0.p_2, changed: Int) =
            AuthSubmitButton(mode, loading, onClick as Function0<Unit>, composer, changed)

        /** The event description field's placeholder (ScreenContentLambda3 kind 1). */
        @JvmField
        val descriptionHint: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text("Popis koncertu", color = app.editorial.AppColors.textMuted)
        }

        /** The tappable description card's content while the editor is closed (ScreenContentLambda3 kind 1). */
        @JvmField
        val collapsedDescriptionContent: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text("P\u0159idat popis", androidx.compose.ui.Modifier.padding(16.dp), color = app.editorial.AppColors.textSecondary)
        }
    }
}
