/*
 * Builds one of five UI bodies, chosen by the constructor's kind, each time it is called as a
 * two-argument function with a composer and a changed value. Callers fill the untyped fields
 * first. Each branch casts them to the types it needs, so one field carries different things per
 * kind: request is a CoCreatorRequest in kind 0 but a UserViewModel in kind 1, and a mismatch
 * throws ClassCastException at the cast. Kind 0 lays out a co-creator request with accept and
 * decline buttons, kind 1 wraps a co-creators screen in AppScaffold, kind 2 shows a photo action
 * button, and the rest delegate to comments and event detail UIs.
 */
package app.ui2

import app.actions.ButtonLabelContent
import app.actions.ConfirmAction
import ca.AppScaffold
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.EventPhoto
import viewmodel.CommentsViewModel
import viewmodel.EventViewModel
import viewmodel.UserViewModel
import java.util.Date
import kotlin.Unit
import pc.AppState
import app.firebase.CoCreatorService
import app.feed2.NavigationIconContent
import app.feed2.RequestAction
import app.concert.ui.CommentsUi
import app.passport.EventScreenUi
import r0.*
import libnames.toColor

/**
 * kind is fixed at construction; 0 to 3 each pick their own branch, and every other value,
 * negatives included, falls to the event detail branch.
 */
class CoCreatorDialogContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    var viewModel: Any? = null
    var item: Any? = null
    var onDismiss: Function0<*>? = null
    var expandedState: Any? = null
    var callback: Any? = null
    var action: Any? = null
    var request: Any? = null

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // emptyValue is compared by identity with what N() returns in branches 0 and 2; a match
        // forces a new action wrapper to be built and passed to g0, even when every change check
        // is false.
        val emptyValue = r0.m_2.a
        when (kind) {
            0 -> {
                val request2 = request as CoCreatorRequest
                val c = viewModel as AppState
                val c2 = item as CoCreatorService
                val callback2 = callback as n0.a9_2
                val onDismiss2 = onDismiss
                val action2 = action as EventViewModel
                // expandedState is read as a Boolean for both buttons, and the same state object
                // is handed to the accept wrapper, the decline wrapper and the decline label.
                val state = expandedState as r0.x0_2<Any?>
                val p_composer = composer as r0.p_2
                val p_changed = changed as Int

                // When this guard holds, only R() is called and nothing below is emitted for this
                // pass; otherwise the whole tree is built.
                if (p_changed and 0x3 == 0x2 && p_composer.E()) {
                    p_composer.R()
                } else {
                    val spacing = AppDimens.spacingMedium
                    val modifier = d1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
                    val verticalArrangement = x.j_2.f(spacing)
                    val alignment = d1.b_2.m
                    val columnMeasurePolicy = x.v_2.a(verticalArrangement, alignment, p_composer, 0x6)
                    val densityPosition = p_composer.P
                    val compositionLocals = p_composer.n()
                    val columnMaterializedModifier = d1.a_2.c(columnModifier, p_composer)
                    val layoutNodeApplier = b2.k_2.b
                    p_composer.b0()
                    if (p_composer.O) {
                        p_composer.m(layoutNodeApplier)
                    } else {
                        p_composer.j0()
                    }
                    r0.e_2.I(columnMeasurePolicy, b2.k_2.f, p_composer)
                    r0.e_2.I(compositionLocals, b2.k_2.e, p_composer)
                    val compositionLocalMap = b2.k_2.g
                    // The s call runs when O is set or when N() differs from the P value read
                    // before b0(), so the position has to be captured before the group is opened.
                    if (p_composer.O || p_composer.N() != densityPosition) {
                        com.google.protobuf.d0_2.s(densityPosition, p_composer, densityPosition, compositionLocalMap)
                    }
                    val materializer = b2.k_2.d
                    r0.e_2.I(columnMaterializedModifier, materializer, p_composer)
                    // The second container holds the icon, the spacer and the name column; it is
                    // built from the shared base modifier with factor 1.0.
                    val fillMaxWidthModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val nestedCenterAlignment = x.m1_2.b(x.j_2.a, d1.b_2.k, p_composer, 0x30)
                    val densityPosition2 = p_composer.P
                    val compositionLocals2 = p_composer.n()
                    val fillMaxWidthMaterialized = d1.a_2.c(fillMaxWidthModifier, p_composer)
                    p_composer.b0()
                    if (p_composer.O) {
                        p_composer.m(layoutNodeApplier)
                    } else {
                        p_composer.j0()
                    }
                    r0.e_2.I(nestedCenterAlignment, b2.k_2.f, p_composer)
                    r0.e_2.I(compositionLocals2, b2.k_2.e, p_composer)
                    if (p_composer.O || p_composer.N() != densityPosition2) {
                        com.google.protobuf.d0_2.s(densityPosition2, p_composer, densityPosition2, compositionLocalMap)
                    }
                    r0.e_2.I(fillMaxWidthMaterialized, materializer, p_composer)
                    val crownIcon = c9.f_2.w()
                    val crownTint = AppColors.accent
                    val crownSize = 24f
                    val crownModifier = androidx.compose.foundation.layout.c_2.o(modifier, crownSize)
                    // The icon uses the accent color; crownTint is reused below for the age label
                    // and for the decline button colors, so changing it recolors all three.
                    n0.f5_2.b(crownIcon, null, crownModifier, crownTint, p_composer, 3504, 0)
                    val titleSpaceModifier = androidx.compose.foundation.layout.c_2.s(modifier, AppDimens.spacingSmall)
                    x.c_2.b(titleSpaceModifier, p_composer)
                    // The third container is built from its own modifier with factor 1.0 rather
                    // than from the shared base modifier, and holds the requester's name and the
                    // fixed subtitle.
                    val rowModifier = x.o1_2.a(1.0f)
                    val verticalTopAlignment = x.v_2.a(x.j_2.c, alignment, p_composer, 0x0)
                    val densityPosition3 = p_composer.P
                    val compositionLocals3 = p_composer.n()
                    val rowMaterializedModifier = d1.a_2.c(rowModifier, p_composer)
                    p_composer.b0()
                    if (p_composer.O) {
                        p_composer.m(layoutNodeApplier)
                    } else {
                        p_composer.j0()
                    }
                    r0.e_2.I(verticalTopAlignment, b2.k_2.f, p_composer)
                    r0.e_2.I(compositionLocals3, b2.k_2.e, p_composer)
                    if (p_composer.O || p_composer.N() != densityPosition3) {
                        com.google.protobuf.d0_2.s(densityPosition3, p_composer, densityPosition3, compositionLocalMap)
                    }
                    r0.e_2.I(rowMaterializedModifier, materializer, p_composer)
                    val requestingUserName = request2.requestingUserName
                    val typographyLocal = n0.ob_2.a
                    // Typography is read through l(typographyLocal); the name uses titleMedium
                    // with bold weight, and the subtitle below uses bodySmall in the secondary
                    // color.
                    val typography = (p_composer.l(typographyLocal) as n0.nb_2).titleMedium
                    val bold = p2.s_2.q
                    n0.ia_2.b(requestingUserName, null, AppColors.textPrimary, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, typography, p_composer, 196992, 0, 65498)
                    val subtitleStyle = (p_composer.l(typographyLocal) as n0.nb_2).bodySmall
                    val secondaryColor = AppColors.textSecondary
                    n0.ia_2.b("Chce být spolutvůrcem", null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, p_composer, 390, 0, 65530)
                    // Closes the third container, so the age label below becomes a sibling of the
                    // name column inside the second container, not a line under the name.
                    p_composer.r(true)
                    // relative age of the request
                    val timestamp = request2.createdAt
                    // Buckets are tested from the smallest unit up, with integer division. For
                    // example, 5,400,000 ms gives minutes 90 and hours 1, so the label is před 1h,
                    // and 7,140,000 ms (119 minutes) still gives před 1h. 30,000 ms gives minutes
                    // 0 and Právě teď. A createdAt in the future makes elapsed negative, which
                    // also lands in the first case. Seven or more days fall through to formatDate.
                    val elapsed = Date().time - timestamp.time
                    val minutes = elapsed / 60_000
                    val hours = elapsed / 3_600_000
                    val days = elapsed / 86_400_000
                    val text = when {
                        minutes < 1 -> "Právě teď"
                        minutes < 60 -> "před ${minutes}m"
                        hours < 24 -> "před ${hours}h"
                        days < 7 -> "před ${days}d"
                        else -> formatDate(timestamp)
                    }
                    n0.ia_2.b(text, null, crownTint, y0.c_2.e(10), null, bold, null, y0.c_2.d(1.5), null, null, 0L, 0, false, 0, 0, null, p_composer, 12782976, 0, 130898)
                    // Closes the second container; the card and the button container that follow
                    // are children of the outer container.
                    p_composer.r(true)
                    val cornerRadius = 8f
                    val containerShape = d0.f_2.b(cornerRadius)
                    val containerColor = AppColors.cardBackground
                    val flowRowModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    // The card body is a RequestCardContent of kind 2 that receives only the
                    // request; it is wrapped by z0.b_2.c with a fixed key before being passed as
                    // the content argument.
                    val cardContent = RequestCardContent(0x2)
                    cardContent.request = request2
                    n0.l9_2.a(flowRowModifier, containerShape, containerColor, 0L, 0.0f, 0.0f, null, z0.b_2.c(2119987030, cardContent, p_composer), p_composer, 12583302, 120)
                    val buttonArrangement = x.j_2.f(spacing)
                    val fillColumnModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val columnCenterArrangement = x.m1_2.b(buttonArrangement, d1.b_2.j, p_composer, 0x6)
                    val columnCenterPosition = p_composer.P
                    val columnCenterLocals = p_composer.n()
                    val columnCenterMaterialized = d1.a_2.c(fillColumnModifier, p_composer)
                    p_composer.b0()
                    if (p_composer.O) {
                        p_composer.m(layoutNodeApplier)
                    } else {
                        p_composer.j0()
                    }
                    r0.e_2.I(columnCenterArrangement, b2.k_2.f, p_composer)
                    r0.e_2.I(columnCenterLocals, b2.k_2.e, p_composer)
                    if (p_composer.O || p_composer.N() != columnCenterPosition) {
                        com.google.protobuf.d0_2.s(columnCenterPosition, p_composer, columnCenterPosition, compositionLocalMap)
                    }
                    r0.e_2.I(columnCenterMaterialized, materializer, p_composer)
                    // Both buttons take the negation of expandedState as their third argument, so
                    // a true value there affects both together; the state is read separately for
                    // each button within the same pass.
                    val isCollapsed = (state.value as Boolean).not()
                    val acceptModifier = x.o1_2.a(1.0f)
                    val acceptShape = d0.f_2.b(cornerRadius)
                    val transparent = k1.u_2.k
                    // Accept colors start from n0.j0.d with the theme value read through
                    // l(n0.l1_2.a), then are copied with transparent and secondary colors
                    // converted by toColor.
                    val acceptColors = n0.j0.d(p_composer.l(n0.l1_2.a) as n0.j1_2).copy(transparent.toColor(), secondaryColor.toColor(), transparent.toColor(), transparent.toColor())
                    // Kotlin's Boolean or does not short-circuit, so every i and g call runs on
                    // each pass, even after one returns true. The event view model is not among
                    // these checks, so a change to it alone keeps the stored accept wrapper.
                    val acceptChanged = p_composer.i(c) or p_composer.i(c2) or p_composer.i(request2) or p_composer.g(callback2) or p_composer.g(onDismiss2)
                    var acceptAction = p_composer.N()
                    if (acceptChanged || acceptAction === emptyValue) {
                        // RequestAction of kind 3 receives the app state, the shared expanded
                        // state, the service, the request, the callback and onDismiss, and is
                        // stored with g0; on later passes the value from N() is reused while no
                        // check is true.
                        val wrapper = RequestAction(0x3)
                        acceptAction = wrapper
                        wrapper.viewModel = c
                        wrapper.expandedState = state
                        wrapper.item = c2
                        wrapper.request = request2
                        wrapper.callback = callback2
                        wrapper.onDismiss = onDismiss2
                        p_composer.g0(acceptAction)
                    }
                    n0.q5_2.h(
                        acceptAction as Function0<*>,
                        acceptModifier,
                        isCollapsed,
                        acceptShape,
                        acceptColors,
                        null,
                        null,
                        EventDetailUi.acceptButtonLabel,
                        p_composer,
                        805306368,
                        480
                    )
                    val isCollapsed2 = (state.value as Boolean).not()
                    val declineModifier = x.o1_2.a(1.0f)
                    val declineShape = d0.f_2.b(cornerRadius)
                    val declineColors = n0.j0.a(crownTint, 0L, 0L, p_composer, 14)
                    // Same pattern as accept, but the event view model is also checked and handed
                    // on, so the decline wrapper is rebuilt when it changes.
                    val declineChanged = p_composer.i(c) or p_composer.i(c2) or p_composer.i(request2) or p_composer.i(action2) or p_composer.g(callback2) or p_composer.g(onDismiss2)
                    var declineAction = p_composer.N()
                    if (declineChanged || declineAction === emptyValue) {
                        // ConfirmAction of kind 1 gets the same fields as the accept wrapper, plus
                        // action set to the event view model.
                        val wrapper2 = ConfirmAction(0x1)
                        declineAction = wrapper2
                        wrapper2.viewModel = c
                        wrapper2.expandedState = state
                        wrapper2.item = c2
                        wrapper2.request = request2
                        wrapper2.action = action2
                        wrapper2.callback = callback2
                        wrapper2.onDismiss = onDismiss2
                        p_composer.g0(declineAction)
                    }
                    // Unlike accept, which takes the fixed EventDetailUi.acceptButtonLabel,
                    // decline builds its label from a ButtonLabelContent of kind 5 holding the
                    // same expandedState.
                    n0.q5_2.b(
                        declineAction as Function0<*>,
                        declineModifier,
                        isCollapsed2,
                        declineShape,
                        declineColors,
                        null,
                        null,
                        null,
                        z0.b_2.c(-543092154, ButtonLabelContent(0x5).also { it.expandedState = state }, p_composer),
                        p_composer,
                        805306368,
                        480
                    )
                    // These two calls close the button container and then the outer container, so
                    // both must stay after the decline button.
                    p_composer.r(true)
                    p_composer.r(true)
                }
                return Unit
            }
            1 -> {
                // Kind 1 uses the fields differently: request carries the UserViewModel, and
                // callback and action carry the second and third state objects for the screen.
                val onDismiss2 = onDismiss
                val c = viewModel as AppState
                val userViewModel = request as UserViewModel
                val item2 = item as CoCreatorService
                val state = expandedState as r0.x0_2<Any?>
                val state2 = callback as r0.x0_2<Any?>
                val state3 = action as r0.x0_2<Any?>
                val p2_composer = composer as r0.p_2
                val p_changed = changed as Int

                if (p_changed and 0x3 == 0x2 && p2_composer.E()) {
                    p2_composer.R()
                } else {
                    // The navigation icon gets onDismiss as its onBack. The body is a
                    // CoCreatorsScreenContent of kind 4 carrying the app state, the user view
                    // model, the service and all three states. Both are wrapped by z0.b_2.c with
                    // fixed keys before going to AppScaffold.scaffold with the title Spolutvůrci.
                    val navigationIcon = NavigationIconContent(0x7).also { it.onBack = onDismiss2 }
                    val navigationIconContent = z0.b_2.c(1542420, navigationIcon, p2_composer)
                    val screenContent = CoCreatorsScreenContent(0x4).also {
                        it.viewModel = c
                        it.userViewModel = userViewModel
                        it.item = item2
                        it.expandedState = state
                        it.dialogState = state2
                        it.selectionState = state3
                    }
                    val bodyContent = z0.b_2.c(124446357, screenContent, p2_composer)
                    AppScaffold.scaffold(null, "Spolutvůrci", navigationIconContent, bodyContent, true, p2_composer, 224640, 3)
                }
                return Unit
            }
            2 -> {
                // Kind 2 maps the fields crosswise: request is cast to r1.a_2, viewModel to a
                // one-argument function, callback to a list and action to a counter. The wrapper
                // then stores them under yet other names; for example, the counter goes into its
                // onDismiss.
                val c = request as r1.a_2
                val c2 = viewModel as Function1<*, *>
                val item1 = item as EventPhoto
                val p = callback as List<*>
                val callback2 = onDismiss
                val state = expandedState as r0.x0_2<Any?>
                val counter = action as r0.k2_2
                val p_composer = composer as r0.p_2
                val p_changed = changed as Int

                if (p_changed and 0x3 == 0x2 && p_composer.E()) {
                    p_composer.R()
                } else {
                    // Only the first five values are checked; the expanded state and the counter
                    // are not, so a new state object alone does not replace a stored wrapper.
                    val modifierChanged = p_composer.i(c) or
                        p_composer.g(c2) or
                        p_composer.i(item1) or
                        p_composer.i(p) or
                        p_composer.g(callback2)
                    var updatedModifier = p_composer.N()
                    if (modifierChanged || updatedModifier === emptyValue) {
                        val wrapper = ConfirmAction(0x2)
                        updatedModifier = wrapper
                        wrapper.item = c
                        wrapper.viewModel = c2
                        wrapper.request = item1
                        wrapper.action = p
                        wrapper.callback = callback2
                        wrapper.expandedState = state
                        wrapper.onDismiss = counter
                        p_composer.g0(updatedModifier)
                    }
                    // The button's label comes from EventDetailUi.photoActionLabel, and most other
                    // arguments are null or literal values.
                    n0.q5_2.j(
                        updatedModifier as Function0<*>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        EventDetailUi.photoActionLabel,
                        p_composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }
            3 -> {
                // Kind 3 has no guard. It casts seven fields and passes them with r0.e_2.N(577)
                // straight to CommentsUi.commentsList; here expandedState holds a function rather
                // than a state.
                val p_list = request as List<*>
                val c = viewModel as CommentsViewModel
                val item1 = item as UserViewModel
                val p = callback as String
                val callback2 = onDismiss
                val c2 = action as Function1<*, *>
                val expandedDelete = expandedState as Function0<*>
                val p_composer = composer as r0.p_2
                CommentsUi.commentsList(p_list, c, item1, p, callback2, c2, expandedDelete, p_composer, r0.e_2.N(577))
                return Unit
            }
            else -> {
                // Every other kind reaches this branch, which also has no guard and hands seven
                // cast fields to EventScreenUi.eventDetailContent together with r0.e_2.N(25033);
                // action holds the EventViewModel and callback holds a two-argument content
                // function.
                val eventViewModel = action as EventViewModel
                val userViewModel = request as UserViewModel
                val callback2 = onDismiss
                val p = viewModel as Function0<*>
                val c2 = item as Function0<*>
                val content = callback as Function2<*, *, *>
                val onSelect = expandedState as Function1<*, *>
                val p2_composer = composer as r0.p_2
                EventScreenUi.eventDetailContent(eventViewModel, userViewModel, callback2, p, c2, content, onSelect, p2_composer, r0.e_2.N(25033))
                return Unit
            }
        }
    }
}
