/*
 * Draws one of two screens depending on subclassId. Variant 0 lays out a photo viewer inside one
 * box: the image, then a top row with a leading button, a page counter and an optional action
 * button. Below that come a bottom column with author and date and, when the list has more than
 * one entry, previous and next buttons that share the pageIndex holder. Any other id reads the
 * same fields as different types and forwards them to SelectionLists.selectionLists. Callers must
 * fill each field with the type its variant casts to before invoke runs, or a cast fails.
 */
package app.ui2

import com.lanroria.promusica.models.EventPhoto
import components.SelectionLists
import r0.*
import java.text.DateFormat
import java.text.SimpleDateFormat
import theme.Dimens

// Composable content: variant 0 draws a full-screen event photo with a top bar, an info panel
// and previous/next buttons; the other variant recomposes the selection lists.
class EventPhotoContent(@JvmField val subclassId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var items: List<*>? = null
    @JvmField var showAction: Boolean = false
    /**
     * These untyped fields change meaning by variant. In 0, photo is an EventPhoto, onPrimaryClick
     * a Function0, pageIndex an r0.k2_2, actionState an r0.x0_2 and dateFormat a SimpleDateFormat.
     * In the other variant, photo is a second list, onPrimaryClick and pageIndex are Int indexes,
     * and actionState and dateFormat are Function1 callbacks.
     */
    @JvmField var photo: Any? = null
    @JvmField var onPrimaryClick: Any? = null
    @JvmField var pageIndex: Any? = null
    @JvmField var actionState: Any? = null
    @JvmField var dateFormat: Any? = null

    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val subclassId = this.subclassId
        val done = Unit
        when (subclassId) {
            0 -> {
                val photo = this.photo as EventPhoto?
                val items = this.items
                val onPrimaryClick = this.onPrimaryClick as Function0<*>?
                val showAction = this.showAction
                val pageIndex = this.pageIndex as r0.k2_2?
                val actionState = this.actionState as r0.x0_2<Any?>?
                val dateFormat: DateFormat? = this.dateFormat as SimpleDateFormat?
                val composer = composerObject as r0.p_2
                // Drawing is skipped, and only composer.R() runs, when the low two bits of changed
                // equal 2 and composer.E() is true. For example, changed 2 or 6 pass the bit test,
                // while 3 or 0 do not.
                if (((changed as Int) and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val modifier = d1.n_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val black = k1.u_2.b
                    val shape = k1.o0_2.a
                    val background = androidx.compose.foundation.a_2.b(fillWidth, black, shape)
                    val boxPolicy = x.o_2.e(d1.b_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(background, composer)
                    val factory = b2.k_2.b
                    // This open sequence repeats for the top bar, info panel and navigation row.
                    // keyHash and localMap are read before composer.b0(), and composer.m(factory)
                    // runs only when composer.O is true, composer.j0() otherwise. Then policy,
                    // local map, hash and modifier are applied in that order through setters read
                    // from b2.k_2. Keep this order when adding another container.
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = b2.k_2.f
                    r0.e_2.I(boxPolicy, setMeasurePolicy, composer)
                    val setLocalMap = b2.k_2.e
                    r0.e_2.I(localMap, setLocalMap, composer)
                    val setHash = b2.k_2.g
                    // The hash setter runs only when composer.O is true or composer.N() differs
                    // from keyHash.
                    if (composer.O || composer.N() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setHash)
                    }
                    val setModifier = b2.k_2.d
                    r0.e_2.I(materialized, setModifier, composer)
                    // photo!! throws a NullPointerException when no photo was set. The author and
                    // date below are read from this same photo.
                    val imageURL = photo!!.imageURL
                    g7.s_2.a(
                        imageURL, "Fotka z koncertu", androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), null,
                        z1.j_2.c, composer, 1573296, 952
                    )

                    // Top bar
                    val topBar = x.c_2.i(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f))
                    val contentPadding = Dimens.contentPadding
                    val paddedTopBar = androidx.compose.foundation.layout.a_2.k(topBar, contentPadding)
                    val spaceBetween = x.j_2.g
                    val topBarPolicy = x.m1_2.b(spaceBetween, d1.b_2.k, composer, 54)
                    val topBarKeyHash = composer.P
                    val topBarLocalMap = composer.n()
                    val topBarMaterialized = d1.a_2.c(paddedTopBar, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(topBarPolicy, setMeasurePolicy, composer)
                    r0.e_2.I(topBarLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != topBarKeyHash) {
                        com.google.protobuf.d0_2.s(topBarKeyHash, composer, topBarKeyHash, setHash)
                    }
                    r0.e_2.I(topBarMaterialized, setModifier, composer)
                    n0.q5_2.f(onPrimaryClick!!, null, false, null, ComposableLambdas.leadingButtonContent, composer, 196608, 30)
                    // The counter is one-based: pageIndex.intValue 0 with 5 items gives "1 / 5".
                    // items!! throws when the list is null, and the navigation checks below rely
                    // on items being non-null after this.
                    val counter = "${pageIndex!!.intValue + 1} / ${items!!.size}"
                    val typography = n0.ob_2.a
                    val counterStyle = (composer.l(typography) as n0.nb_2).bodyMedium
                    val white = k1.u_2.e
                    n0.ia_2.b(
                        counter, null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, counterStyle, composer, 384,
                        0, 65530
                    )
                    val empty = r0.m_2.a
                    // Both branches open composer.X under their own key and close with
                    // composer.r(false), so opens and closes stay balanced whichever branch runs.
                    // Without the action, x.c_2.b with c_2.o(modifier, 48f) takes the button's
                    // place.
                    if (showAction) {
                        composer.X(-1829945225)
                        // A StateToggleLambda(29) bound to actionState is created, and passed to
                        // composer.g0, only when composer.N() returns r0.m_2.a. Whatever
                        // composer.N() returns is used as the click handler.
                        var action = composer.N()
                        if (action === empty) {
                            val lambda = StateToggleLambda(29)
                            action = lambda
                            lambda.state = actionState
                            composer.g0(action)
                        }
                        n0.q5_2.f(action as Function0<*>, null, false, null, ComposableLambdas.trailingButtonContent, composer, 196614, 30)
                        composer.r(false)
                    } else {
                        composer.X(-1829610084)
                        x.c_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 48f), composer)
                        composer.r(false)
                    }
                    // Closes the top bar. Each composer.b0() in this method is matched by one
                    // later composer.r(true), and the outer box is closed last.
                    composer.r(true)

                    // Info panel with author and date
                    val bottomStart = d1.b_2.h
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val infoPanel = x.c_2.h(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.f(boxScope.a(modifier, bottomStart), 1.0f),
                                k1.u_2.c(0.6f, black),
                                shape
                            ),
                            contentPadding
                        )
                    )
                    val columnPolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
                    val infoKeyHash = composer.P
                    val infoLocalMap = composer.n()
                    val infoMaterialized = d1.a_2.c(infoPanel, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
                    r0.e_2.I(infoLocalMap, setLocalMap, composer)
                    if (composer.O || composer.N() != infoKeyHash) {
                        com.google.protobuf.d0_2.s(infoKeyHash, composer, infoKeyHash, setHash)
                    }
                    r0.e_2.I(infoMaterialized, setModifier, composer)
                    // photo needs no !! here because photo!! above would already have thrown on
                    // null.
                    val userName = photo.userName
                    val userNameStyle = (composer.l(typography) as n0.nb_2).bodyMedium
                    n0.ia_2.b(
                        userName, null, white, 0L, null, p2.s_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, userNameStyle,
                        composer, 196992, 0, 65498
                    )
                    // dateFormat!! throws when no formatter was set. The text shown depends
                    // entirely on that formatter's pattern.
                    val createdAt = dateFormat!!.format(photo.createdAt)
                    val dateStyle = (composer.l(typography) as n0.nb_2).bodySmall
                    n0.ia_2.b(
                        createdAt, null, k1.u_2.c(0.7f, white), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, dateStyle, composer, 384, 0, 65530
                    )
                    composer.r(true)

                    // Previous / next buttons
                    if (items.size > 1) {
                        composer.X(-282798030)
                        val navigation = boxScope.a(androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), d1.b_2.e)
                        val navigationPolicy = x.m1_2.b(spaceBetween, d1.b_2.j, composer, 6)
                        val navigationKeyHash = composer.P
                        val navigationLocalMap = composer.n()
                        val navigationMaterialized = d1.a_2.c(navigation, composer)
                        composer.b0()
                        if (composer.O) {
                            composer.m(factory)
                        } else {
                            composer.j0()
                        }
                        r0.e_2.I(navigationPolicy, setMeasurePolicy, composer)
                        r0.e_2.I(navigationLocalMap, setLocalMap, composer)
                        if (composer.O || composer.N() != navigationKeyHash) {
                            com.google.protobuf.d0_2.s(navigationKeyHash, composer, navigationKeyHash, setHash)
                        }
                        r0.e_2.I(navigationMaterialized, setModifier, composer)
                        // Previous shows only after the first page and next only before the last.
                        // With 3 items, index 0 shows next only, index 1 shows both and index 2
                        // shows previous only. A missing button is replaced by the same x.c_2.b
                        // call used in the top bar.
                        if (pageIndex.intValue > 0) {
                            composer.X(-816782290)
                            // CounterStepLambda(0) for previous and CounterStepLambda(1) for next
                            // are both bound to the pageIndex holder. Each is created only when
                            // composer.N() returns r0.m_2.a, like the action button.
                            var previous = composer.N()
                            if (previous === empty) {
                                val step = CounterStepLambda(0)
                                previous = step
                                step.counter = pageIndex
                                composer.g0(previous)
                            }
                            n0.q5_2.f(
                                previous as Function0<*>,
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.a_2.k(modifier, Dimens.buttonPadding),
                                    k1.u_2.c(0.5f, black),
                                    d0.f_2.a
                                ),
                                false, null, ComposableLambdas.previousButtonContent, composer, 196614, 28
                            )
                            composer.r(false)
                        } else {
                            composer.X(-816166289)
                            x.c_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 48f), composer)
                            composer.r(false)
                        }
                        if (pageIndex.intValue < items.size - 1) {
                            composer.X(-815957783)
                            var next = composer.N()
                            if (next === empty) {
                                val step = CounterStepLambda(1)
                                next = step
                                step.counter = pageIndex
                                composer.g0(next)
                            }
                            n0.q5_2.f(
                                next as Function0<*>,
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.a_2.k(modifier, Dimens.buttonPadding),
                                    k1.u_2.c(0.5f, black),
                                    d0.f_2.a
                                ),
                                false, null, ComposableLambdas.nextButtonContent, composer, 196614, 28
                            )
                            composer.r(false)
                        } else {
                            composer.X(-815336977)
                            x.c_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 48f), composer)
                            composer.r(false)
                        }
                        composer.r(true)
                    } else {
                        composer.X(-454907705)
                    }
                    // Closes the group opened by composer.X in either navigation branch; the
                    // composer.r(true) after it closes the outer box.
                    composer.r(false)
                    composer.r(true)
                }
                return done
            }
            else -> {
                // This variant reads the same fields as their alternative types and passes them
                // straight on, without a skip check of its own.
                val items = this.items
                val otherItems = this.photo as List<*>?
                val firstIndex = this.onPrimaryClick as Int?
                val secondIndex = this.pageIndex as Int?
                val showAction = this.showAction
                val onFirstChange = this.actionState as Function1<*, *>?
                val onSecondChange = this.dateFormat as Function1<*, *>?
                val composer = composerObject as r0.p_2
                SelectionLists.selectionLists(
                    items, otherItems, firstIndex, secondIndex, showAction, onFirstChange, onSecondChange, composer,
                    r0.e_2.N(1572865)
                )
                return done
            }
        }
    }
}
