/*
 * Gathers many unrelated two-argument lambdas into one class; invoke picks the behaviour by kind
 * and casts the two captured values to whatever that kind expects. Most kinds are composable
 * bodies that take a composer and a changed mask. They skip through composer.R() when the masked
 * bits equal 2 and composer.E() is true, and otherwise emit content. Kinds 0, 4 and 8 build a
 * layout node inline, with the same call order in each. Kinds 1 and 18 are measure callbacks, and
 * kind 12 handles a pointer position.
 */
package app.lambdas

import androidx.compose.foundation.lazy.layout.e1_2
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import gb.x4_2
import app.feed.ui.hb_2
import app.feed.ui.i2_2
import app.feed.ui.ia_2
import app.feed.ui.j4_2
import app.feed.ui.jb_2
import app.feed.ui.m2_2
import app.feed.ui.na_2
import app.feed.ui.nb_2
import app.feed.ui.p3_2
import app.feed.ui.r3_2
import androidx.compose.runtime.MutableState
import x.f1_2
import x.m1_2
import x.n1_2
import x.p1_2
import z1.b1_2
import kotlin.jvm.internal.Lambda

/**
 * Each cast in invoke assumes the arguments match the kind, and a mismatch throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class UiLambda(val kind: Int, val arg1: Any?, val arg2: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind 11, the branch that expects a t.a_2 and a LambdaGroup.
     */
    constructor(arg1: t.a_2, arg2: LambdaGroup) : this(11, arg1, arg2)

    /**
     * The Int in second position is dropped, and only kind picks the branch.
     */
    constructor(arg1: Any?, ignored: Int, kind: Int, arg2: Any?) : this(kind, arg1, arg2)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = d1.n_2.a
        val second = arg2
        val first = arg1
        when (kind) {
            0 -> {
                val composer = p1 as r0.p_2
                val changed = (p2 as Number).toInt()
                val popupLayout = first as PopupLayout
                // Mask 3 keeps bits 0 and 1, so a value of 2 there together with E() true skips
                // the body.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val semantics = i2.m_2.b(baseModifier, false, CommonLambdas.popupSemantics)
                    val layoutChanged = composer.i(popupLayout)
                    var sizeCallback = composer.N()
                    // The callback is kept in the composer's slot and rebuilt only when
                    // popupLayout changed or the slot holds r0.m_2.a, so recompositions reuse the
                    // same instance.
                    if (layoutChanged || sizeCallback === r0.m_2.a) {
                        sizeCallback = PopupLambda(popupLayout, 1)
                        composer.g0(sizeCallback)
                    }
                    // x4_2.n gets 1.0f only after popupLayout reports it can calculate its
                    // position, and 0.0f before that.
                    val modifier = x4_2.n(
                        androidx.compose.ui.layout.a_2.e(semantics, sizeCallback as (Any?) -> Any?),
                        if (popupLayout.getCanCalculatePosition()) 1.0f else 0.0f
                    )
                    val state = second as MutableState
                    val content = z0.b_2.c(606497925, StateContentLambda(state, 2), composer)
                    val measurePolicy = MeasurePolicies.stacked
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(modifier, composer)
                    val factory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(measurePolicy, b2.k_2.f, composer)
                    r0.e_2.I(localMap, b2.k_2.e, composer)
                    val setKeyHash = b2.k_2.g
                    // The key hash is written when composer.O is set or when the stored N()
                    // differs from compositeKeyHash, so an unchanged hash is not written again.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    r0.e_2.I(materialized, b2.k_2.d, composer)
                    content.invoke(composer, 6)
                    composer.r(true)
                }
            }
            // Builds a new m0_2 on every measure call, holding the factory, the subcompose scope,
            // the factory's b() result and an empty HashMap. It then passes this and the rewrapped
            // constraints to the stored measure function.
            1 -> {
                val subcomposeScope = p1 as b1_2
                val constraints = (p2 as w2.a_2).a_3
                val itemContentFactory = first as androidx.compose.foundation.lazy.layout.e0_2
                val measureScope = m0_2()
                measureScope.a = itemContentFactory
                measureScope.b = subcomposeScope
                measureScope.c = itemContentFactory.b.invoke() as androidx.compose.foundation.lazy.layout.f0_2
                measureScope.d = HashMap()
                return (second as (Any?, Any?) -> Any?).invoke(measureScope, w2.a_2.a(constraints)) as z1.h0_2
            }
            2 -> {
                val composer = p1 as r0.p_2
                val changed = (p2 as Number).toInt()
                val itemScope = first as e1_2
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // itemScope.b is set before the content runs, so the content sees the value
                    // from this composition.
                    val currentValue = ca.d0_2.L(composer)
                    itemScope.b.setValue(currentValue)
                    (second as z0.a_2).invoke(itemScope, composer, 0)
                }
            }
            3 -> {
                val composer = p1 as r0.p_2
                (p2 as Number).toInt()
                // Kinds 3 and 9 pass r0.e_2.N(1), kind 10 N(385) and kind 14 N(65), each a fixed
                // mask run through N.
                AndroidCompositionLocals_androidKt.a(first as c2.w_2, second as (Any?, Any?) -> Any?, composer, r0.e_2.N(1))
            }
            4 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The modifier is built from baseModifier with n0.j0.c and n0.j0.d, then the
                    // f1_2 in first; the row uses arrangement x.j_2.e with d1.b_2.k and mask 54.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.a(baseModifier, n0.j0.c, n0.j0.d),
                        first as f1_2
                    )
                    val arrangement = x.j_2.e
                    val content = second as (Any?, Any?, Any?) -> Any?
                    val rowPolicy: n1_2 = m1_2.b(arrangement, d1.b_2.k, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(modifier, composer)
                    val factory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(rowPolicy, b2.k_2.f, composer)
                    r0.e_2.I(localMap, b2.k_2.e, composer)
                    val setKeyHash = b2.k_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    r0.e_2.I(materialized, b2.k_2.d, composer)
                    // The content gets p1_2.a as its first argument and a changed mask of 6.
                    content.invoke(p1_2.a, composer, 6)
                    composer.r(true)
                }
            }
            5 -> {
                val composer = p1 as r0.p_2
                val changed = (p2 as Number).toInt()
                val state = first as r3_2
                if ((changed and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Passes state.b(), field a of the j4_2 currently held in state.f, and the
                    // m2_2, with a modifier from p3_2.f and mask 27648.
                    i2_2.a.a(
                        state.b(), (state.f.getValue() as j4_2).a, second as m2_2,
                        androidx.compose.foundation.layout.a_2.j(baseModifier, p3_2.f), composer, 27648
                    )
                }
            }
            6 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Forwards field j of the nb_2 and the stored content to ia_2.a with a changed
                    // mask of 0.
                    ia_2.a((first as nb_2).j, second as z0.a_2, composer, 0)
                }
            }
            7 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    (first as (Any?, Any?, Any?) -> Any?).invoke(second as ArrayList<*>, composer, 0)
                }
            }
            8 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Emits a row node, built the same way as kind 4 but with x.j_2.a, d1.b_2.j
                    // and mask 0. Inside it are two hb_2.o fields with indexes 0 and 1, and an
                    // hb_2.n item between them.
                    val pickerState = first as jb_2
                    val pickerColors = second as na_2
                    val rowPolicy: n1_2 = m1_2.b(x.j_2.a, d1.b_2.j, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(baseModifier, composer)
                    val factory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(rowPolicy, b2.k_2.f, composer)
                    r0.e_2.I(localMap, b2.k_2.e, composer)
                    val setKeyHash = b2.k_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    r0.e_2.I(materialized, b2.k_2.d, composer)
                    // Both fields share fieldWidth and fieldHeight. For the first field with g()
                    // false, h() of 0 or 12 shows 12, h() of 15 with i() true shows 3, and h() of
                    // 9 with i() false shows 9. With g() true, h() of 15 shows 15.
                    val fieldWidth = q0.y_2.k
                    val fieldHeight = q0.y_2.j
                    // Hour shown in 24-hour form, or in 12-hour form with 0 shown as 12
                    hb_2.o(
                        androidx.compose.foundation.layout.c_2.p(baseModifier, fieldWidth, fieldHeight),
                        if (pickerState.g()) pickerState.h() % 24
                        else if (pickerState.h() % 12 == 0) 12
                        else if (pickerState.i()) pickerState.h() - 12
                        else pickerState.h(),
                        pickerState, 0, pickerColors, composer, 3078
                    )
                    hb_2.n(androidx.compose.foundation.layout.c_2.p(baseModifier, hb_2.e, q0.y_2.h), composer, 6)
                    hb_2.o(
                        androidx.compose.foundation.layout.c_2.p(baseModifier, fieldWidth, fieldHeight),
                        pickerState.d(), pickerState, 1, pickerColors, composer, 3078
                    )
                    composer.r(true)
                }
            }
            9 -> {
                val composer = p1 as r0.p_2
                (p2 as Number).toInt()
                (first as t.e_2).a(second as t.a_2, composer, r0.e_2.N(1))
            }
            10 -> {
                val composer = p1 as r0.p_2
                (p2 as Number).toInt()
                t.k_2.a(first as t.a_2, second as z0.a_2, composer, r0.e_2.N(385))
            }
            11 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val transition = first as t.a_2
                    val group = second as LambdaGroup
                    // Wraps a0.s_2 kind 6, holding the group and the transition, as content keyed
                    // 1156688164, then calls t.k_2.a, the same function kind 10 calls.
                    t.k_2.a(transition, z0.b_2.c(1156688164, a0.s_2(6, group, transition), composer), composer, 384)
                }
            }
            12 -> {
                // The pointer input goes to w1.c_2.a first. After that the position is sent only
                // when channel C is set, and with no channel it is dropped.
                val pointerInput = p1 as v1.u_2
                val position = (p2 as j1.c_2).a
                w1.c_2.a(first as w1.b_2, pointerInput)
                // C is read once into a local, so the null check and the send below use the same
                // channel.
                val channel = (second as u.i0_2).C
                if (channel != null) {
                    val event = u.q_2()
                    event.a = position
                    mc.j_2.a(channel.h(event))
                }
            }
            13 -> {
                val composer = p1 as r0.p_2
                // Kinds 13, 15 and 16 mask with 0xb rather than 3, so a set bit 3 also stops the
                // skip.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    (first as u6.k_2).s.invoke(second as t6.k_2, composer, 8)
                }
            }
            14 -> {
                val composer = p1 as r0.p_2
                (p2 as Number).toInt()
                h9.c_2.l(first as List<*>, second as Collection<*>, composer, r0.e_2.N(65))
            }
            15 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    i9.c_2.e(first as a1.c_2, second as z0.a_2, composer, 56)
                }
            }
            16 -> {
                val composer = p1 as r0.p_2
                val changed = (p2 as Number).toInt()
                val entry = first as t6.k_2
                if ((changed and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The entry's destination b must be a u6.h_2. Its r field is called with the
                    // q.i_2, the entry and mask 72.
                    val destination = entry.b
                    (destination as u6.h_2).r.d(second as q.i_2, entry, composer, 72)
                }
            }
            17 -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    (first as z0.a_2).invoke(second as x.u_2, composer, 0)
                }
            }
            18 -> {
                // Subcomposes the stored content through a kind 17 UiLambda that receives a new
                // x.u_2 holding this scope and the constraints. The resulting children are then
                // measured by the stored measure policy.
                val subcomposeScope = p1 as b1_2
                val constraints = (p2 as w2.a_2).a_3
                val boxScope = x.u_2()
                boxScope.a = subcomposeScope
                boxScope.b = constraints
                boxScope.c = androidx.compose.foundation.layout.b_2.a
                val content = second as z0.a_2
                val contentLambda = UiLambda(17, content, boxScope)
                val measurables = subcomposeScope.m(Unit, z0.a_2(-1945019079, contentLambda, true))
                return (first as z1.g0_2).g(subcomposeScope, measurables, constraints)
            }
            else -> {
                val composer = p1 as r0.p_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // active is read from f of the z1.u_2 on every run of this body.
                    val active = (first as z1.u_2).f.getValue() as Boolean
                    val content = second as (Any?, Any?) -> Any?
                    composer.a0(active)
                    // active is passed to a0 before the group keyed -869707859. The content runs
                    // only when active is true; otherwise o receives what h returned, and r(false)
                    // and w() follow in that order.
                    val activeChanged = composer.h(active)
                    composer.X(-869707859)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        composer.o(activeChanged)
                    }
                    composer.r(false)
                    composer.w()
                }
            }
        }
        return Unit
    }
}
