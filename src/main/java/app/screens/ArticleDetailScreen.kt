/*
 * Lays out an optional NavigationTabs.TabBar followed by a call to a9.a_2.e that receives the
 * navigator and an AppNavGraph builder, all inside the padding given as p1. The caller sets the
 * public fields before invoking. invoke copies those fields into locals, works out whether p1
 * changed, and then either emits the content or calls p2.R() instead. The builder is made in mode
 * 0 from the six view-model and navigator fields and is kept across passes until one of them
 * changes.
 */
package app.screens

import r0.*
import b2.k_2
import com.google.protobuf.d0_2
import d1.b_2
import d1.n_2
import viewmodel.EventViewModel
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.StoryManager
import viewmodel.UserViewModel
import app.eventdetail.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import t6.h0_2
import x.f1_2
import x.o1_2

class ArticleDetailScreen : Function3<f1_2,  Composer, Int, Unit> {

    var showHeader: Boolean = false
    var showFooter: Boolean = false
    var title: String? = null
    var onClick: ((Any?) -> Unit)? = null
    var navigator: h0_2? = null
    var settings: EventViewModel? = null
    var userViewModel: UserViewModel? = null
    var feedViewModel: FeedViewModel? = null
    var storyManager: StoryManager? = null
    var notificationViewModel: NotificationViewModel? = null
    /**
     * uiState and maxWidth are dereferenced with !! only when both showHeader and showFooter are
     * true, so they may stay null otherwise; with both flags set, a null here makes invoke throw.
     */
    var uiState: MutableState<Int>? = null
    var maxWidth: MutableState<Int>? = null


    override fun invoke(p1: f1_2, p2: Composer, p3: Int) {
        // The fields are var and may be reassigned, so copying them first gives the whole pass one
        // consistent set of values.
        val title = title
        val onClick = onClick
        val settings = settings
        val navigator = navigator
        val userViewModel = userViewModel
        val feedViewModel = feedViewModel
        val storyManager = storyManager
        var uiState = uiState
        val notificationViewModel = notificationViewModel
        val maxWidth = maxWidth
        val showFooter = showFooter
        val showHeader = showHeader
        with(p1) {

            // Mark the padding argument as changed or unchanged when the caller left it open.
            var changed = p3
            // With p3 = 0 and p2.g(p1) false, changed becomes 2; with p3 = 4, (4 and 6) is not 0,
            // so the caller's bits are kept as they are.
            if ((p3 and 6) == 0) {
                changed = p3 or (if (p2.g(p1)) 4 else 2)
            }

            // The content is skipped only when changed and 19 equals 18 and p2.E() is true; for
            // example, changed = 2 gives 2, not 18, so the content is emitted.
            if ((changed and 19) != 18 || !(p2).E()) {
                val modifier = androidx.compose.foundation.layout.c_2.d(n_2.a, 1.0f)
                val measurePolicy = x.m1_2.b(x.j_2.a, b_2.j, p2, 0)
                val compositeKeyHash = p2.P
                val localMap = p2.n()
                val materialized = d1.a_2.c(modifier, p2)
                val factory = k_2.b
                p2.b0()
                if (p2.O) p2.m(factory) else p2.j0()
                r0.e_2.I(measurePolicy, k_2.f, p2)
                r0.e_2.I(localMap, k_2.e, p2)
                val hashSetter = k_2.g
                if (p2.O || p2.N() != compositeKeyHash) {
                    d0_2.s(compositeKeyHash, p2, compositeKeyHash, hashSetter)
                }
                r0.e_2.I(materialized, k_2.d, p2)
                if (showHeader && showFooter) {
                    p2.X(-1040343647)
                    NavigationTabs.TabBar(
                        title,
                        onClick,
                        uiState!!.value,
                        maxWidth!!.value,
                        p1.calculateTopPadding().value,
                        p2,
                        0
                    )
                } else {
                    p2.X(-1063068879)
                }
                p2.r(false)

                val modifier2 = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c(o1_2.a(1f), 1f),
                    0f,
                    p1.calculateTopPadding().value,
                    0f,
                    p1.calculateBottomPadding().value,
                    5
                )
                // All six p2.i calls run on every pass, because Boolean or does not short-circuit,
                // so the number and order of calls stays the same even after an early one reports
                // a change.
                val settingsChanged = (p2).i(settings)
                val userChanged = p2.i(userViewModel)
                val feedChanged = p2.i(feedViewModel)
                val navigatorChanged = p2.i(navigator)
                val storyChanged = p2.i(storyManager)
                val notificationChanged = p2.i(notificationViewModel)
                val anyChanged = settingsChanged.or(userChanged).or(feedChanged).or(navigatorChanged).or(storyChanged).or(notificationChanged)
                var graphBuilder = p2.N()
                // A stored value equal to m_2.a means nothing has been stored yet, so the graph is
                // built on that pass even if no dependency reports a change.
                if (anyChanged.or(graphBuilder == m_2.a)) {
                    graphBuilder = AppNavGraph(0, settings, userViewModel, feedViewModel, navigator, storyManager, notificationViewModel)

                    p2.g0(graphBuilder)
                }


                // The cached builder is cast to (Any?) -> Unit, so AppNavGraph must implement that
                // function type or the cast fails at run time.
                a9.a_2.e(navigator, modifier2, graphBuilder as (Any?) -> Unit, p2, 0)
                p2.r(true)

                return
            }else{
                (p2).R()
            }

        }
    }


}
