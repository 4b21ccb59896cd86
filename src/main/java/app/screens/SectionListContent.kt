/*
 * Draws the tabs from NavigationTabs.tabs in one of three ways, picked by type. Types 0 and 1 each
 * emit their own layout with one TabItem per tab and differ in modifiers, measure policy and
 * arguments, while any other type hands all five fields to NavigationTabs.TabBar. The caller sets
 * padding, selectedSection, the two colours and onSelect before invoking, and each pass copies
 * them into locals first. For each tab, the selection flag, the colour and a cached click callback
 * are worked out from the tab and those copies.
 */
package app.screens

import r0.*
import b2.k_2
import com.google.protobuf.d0_2
import d1.b_2
import d1.n_2
import app.eventdetail.m_2
import androidx.compose.runtime.Composer
import x.m1_2
import x.o1_2

/**
 * type is fixed at construction, while the other fields are var and can change between passes.
 */
class SectionListContent(val type: Int) : Function2<Composer, Int, Unit> {
    var padding: Float = 0f
    var selectedSection: String? = null
    var feedColor: Int = 0
    var profileColor: Int = 0
    var onSelect: ((String) -> Unit)? = null

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        val padding = padding
        val selectedSection = selectedSection
        val onSelect = onSelect
        val feedColor = feedColor
        val profileColor = profileColor
        val type = type
        when(type){
            0 ->{
                // The body is skipped only when p2 and 3 equals 2 and p1.E() is true; p2 = 0 gives
                // 0, so the content is drawn whatever p1.E() returns.
                if ((p2 and 3) != 2 || !(p1).E()) {
                    val modifier = x.c_2.h(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.layout.c_2.f(n_2.a, 1f),
                                6f,
                                0f,
                                2
                            ), 0f, padding, 0f, 0f, 13
                        )
                    );
                    val measurePolicy = m1_2.b(x.j_2.f, b_2.k, p1, 54)
                    val compositeKeyHash = p1.P
                    val localMap = p1.n()
                    val materialized = d1.a_2.c(modifier, p1)
                    val factory = k_2.b
                    p1.b0()
                    if (p1.O) p1.m(factory) else p1.j0()
                    r0.e_2.I(measurePolicy, k_2.f, p1)
                    r0.e_2.I(localMap ,k_2.e, p1)
                    val hashSetter = k_2.g
                    if (p1.O || p1.N() != compositeKeyHash
                    ) d0_2.s(compositeKeyHash, p1, compositeKeyHash, hashSetter)
                    r0.e_2.I(materialized, k_2.d, p1)
                    p1.X(198256819)
                    for (tab in NavigationTabs.tabs) {
                        val isSelected = selectedSection == tab.route
                        val str = tab.route
                        // Only the routes "feed" and "profile" get a colour; a route such as
                        // "search" gets 0.
                        val color = if (str == "feed"
                        ) feedColor else if (str == "profile") profileColor else 0
                        val modifier2 = o1_2.a(1f)
                        // Both p1.g calls always run because or does not short-circuit; the
                        // callback is rebuilt when onSelect or the tab changes, or when the stored
                        // value is still m_2.a.
                        val changed = p1.g(onSelect) or p1.g(tab)
                        var callback = p1.N()
                        if ((changed).or(callback == m_2.a)) {
                            // The forwarder is given this tab as holder and onSelect as action,
                            // and the stored instance is reused on later passes until the check
                            // above triggers again.
                            callback = CallbackForwarder(1).also { it.holder = tab; it.action = onSelect }
                            p1.g0(callback)
                        }
                        NavigationTabs.TabItem(
                            modifier2,
                            tab,
                            isSelected,
                            color,
                            callback as Function0<Unit>,
                            p1,
                            0
                        )
                    }
                    // Both closing calls come after the loop, so every TabItem is emitted between
                    // the p1.X call and p1.r(false).
                    p1.r(false)
                    p1.r(true)
                    return
                }
                p1.R()
            }
            1-> {
                if ((p2 and 3) != 2 || !(p1.E())) {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        x.c_2.h(
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.c_2.c(n_2.a, 1f),
                                0f,
                                padding,
                                0f,
                                0f,
                                13
                            )
                        ), 6f, 12f
                    );
                    val arrangement = x.j_2.a
                    val flowArrangement = x.g(4, false, x.i_2(2, 1))
                    val measurePolicy = x.v_2.a(flowArrangement, b_2.n, p1, 54)
                    val compositeKeyHash = p1.P
                    val localMap = p1.n()
                    val materialized = d1.a_2.c(modifier, p1)
                    val factory = k_2.b
                    p1.b0()
                    if (p1.O) p1.m(factory) else p1.j0()
                    r0.e_2.I(measurePolicy, k_2.f, p1)
                    r0.e_2.I(localMap, k_2.e, p1)
                    val hashSetter = k_2.g
                    if (p1.O || p1.N() != compositeKeyHash
                    ) d0_2.s(compositeKeyHash, p1, compositeKeyHash, hashSetter)
                    r0.e_2.I(materialized, k_2.d, p1)
                    p1.X(-50928082)
                    // Unlike type 0, each tab here gets its modifier from c_2.f with 1f rather
                    // than o1_2.a(1f), and TabItem receives 6 rather than 0 as its last argument.
                    for (tab in NavigationTabs.tabs) {
                        val isSelected = selectedSection == tab.route
                        val str2 = tab.route
                        val color2 = if (str2 == "feed"
                        ) feedColor else if (str2 == "profile") profileColor else 0
                        val modifier3 = androidx.compose.foundation.layout.c_2.f(
                            n_2.a,
                            1f
                        )
                        val changed = p1.g(onSelect).or(p1.g(tab))
                        var callback = p1.N()
                        if ((changed).or(callback == m_2.a)) {
                            // This branch builds CallbackForwarder(0) where type 0 builds
                            // CallbackForwarder(1), so the two layouts pass different modes along
                            // with the same tab and onSelect.
                            callback = CallbackForwarder(0).also { it.holder = tab; it.action = onSelect }
                            p1.g0(callback)
                        }
                        NavigationTabs.TabItem(modifier3,tab,isSelected,color2,callback as Function0<Unit>,p1,6)
                    }
                    p1.r(false)
                    p1.r(true)
                    return
                }
                p1.R()
            }
            else ->{
                // feedColor and profileColor fill the two Int slots that ArticleDetailScreen fills
                // from uiState and maxWidth, and padding goes where that screen passes its top
                // padding.
                NavigationTabs.TabBar(selectedSection,onSelect,feedColor,profileColor,padding,p1,r0.e_2.N(1))
            }
        }
    }
}
