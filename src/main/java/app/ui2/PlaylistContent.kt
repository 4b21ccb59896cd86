/*
 * Draws one of five Compose bodies, picked by screenIndex each time invoke runs. Indices 0 and 3
 * give a two-button row, 1 a track editor and 2 an image with two numbers; any other index gives a
 * three-field column. The three state fields are shared by every body, but the value type each
 * must hold depends on the index, so the creator has to fill them to match before the first call.
 * Each body reuses the handler p.N() returns unless that is r0.m_2.a itself; in that case it
 * builds one around the relevant state and passes it to p.g0.
 */
package app.ui2

import android.net.Uri
import r0.*
import app.editorial.AppColorValues as AppColors
import app.editorial.ComposeContentLambda
import theme.Dimens

// screenIndex selects which composable body invoke() draws; the states are set by the creator
class PlaylistContent(@JvmField val screenIndex: Int) : kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit> {
    /**
     * Holds a String for screen 1 and the fallback body and a Uri for screen 2. Screens 1, 2 and
     * the fallback dereference it with !!, so a null field throws NullPointerException there,
     * while screens 0 and 3 only hand it to the first click handler.
     */
    @JvmField
    var titleState: r0.x0_2<Any?>? = null

    /**
     * Holds a List in screen 1, a Number in screen 2 and a String in the fallback body, and feeds
     * both button contents in screens 0 and 3. The same !! rule applies in screens 1, 2 and the
     * fallback.
     */
    @JvmField
    var tracksState: r0.x0_2<Any?>? = null

    /**
     * Holds a String in screen 1 and the fallback body and a Number in screen 2, and is given to
     * the second click handler in screens 0 and 3.
     */
    @JvmField
    var subtitleState: r0.x0_2<Any?>? = null

    /**
     * Values 0 to 3 pick their own body, and every other value, such as 4, -1 or 99, falls through
     * to invokeScreen4. p1 must be an r0.p_2 and p2 a non-null Int; anything else fails the cast
     * before any drawing starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit = when (screenIndex) {
        0 -> invokeScreen0(p1 as r0.p_2, p2 as Int)
        1 -> invokeScreen1(p1 as r0.p_2, p2 as Int)
        2 -> invokeScreen2(p1 as r0.p_2, p2 as Int)
        3 -> invokeScreen3(p1 as r0.p_2, p2 as Int)
        else -> invokeScreen4(p1 as r0.p_2, p2 as Int)
    }

    // Row with two equally weighted buttons
    private fun invokeScreen0(p: r0.p_2, i: Int) {
        // The body runs unless the low two bits of i equal 2 and p.E() also returns true. For i =
        // 6, 6 and 3 = 2, so p.E() decides; i = 0 or i = 5 (5 and 3 = 1) always draws.
        if (i and 3 != 2 || !p.E()) {
            // The fields are copied to locals once, so both handlers and both contents below get
            // the state references seen at the start of this call.
            val title = titleState
            val tracks = tracksState
            val subtitle = subtitleState
            val rowModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            val rowPolicy = x.m1_2.b(x.j_2.f(Dimens.spacingMedium), d1.b_2.j, p, 6)
            // p.P is read before p.b0() and compared with p.N() after it, so the d0_2.s call below
            // runs only when p.O is true or the two values differ.
            val compositeKey = p.P
            val localMap = p.n()
            val materialized = d1.a_2.c(rowModifier, p)
            val nodeFactory = b2.k_2.b
            p.b0()
            // p.m gets the node factory only when p.O is true, and p.j0() is called otherwise. The
            // setter calls that follow run in both cases.
            if (p.O) p.m(nodeFactory) else p.j0()
            r0.e_2.I(rowPolicy, b2.k_2.f, p)
            r0.e_2.I(localMap, b2.k_2.e, p)
            val setCompositeKey = b2.k_2.g
            if (p.O || p.N() != compositeKey) {
                com.google.protobuf.d0_2.s(compositeKey, p, compositeKey, setCompositeKey)
            }
            r0.e_2.I(materialized, b2.k_2.d, p)
            val firstModifier = x.o1_2.a(1f)
            val cornerRadius = 12f
            val firstShape = d0.f_2.b(cornerRadius)
            val buttonColor = AppColors.surface
            // The click handler is built only when p.N() returns r0.m_2.a itself, and any other
            // result is reused as is. So a later reassignment of titleState does not reach an
            // already built handler through this path.
            var firstOnClick = p.N()
            if (firstOnClick === r0.m_2.a) {
                val action = FlagSetterLambda(2)
                action.state = title
                firstOnClick = action
                p.g0(firstOnClick)
            }
            val firstClick = firstOnClick as Function0<*>
            // Content lambdas are created fresh on every call, unlike the click handlers, and both
            // buttons get content built around tracks. Only the integers given to z0.b_2.c differ
            // between them.
            val firstContent = ComposeContentLambda(23)
            firstContent.state = tracks
            n0.l9_2.c(firstClick, firstModifier, false, firstShape, buttonColor, 0L, 0f, null, null, z0.b_2.c(1998598801, firstContent, p), p, 24582, 996)
            val secondModifier = x.o1_2.a(1f)
            val secondShape = d0.f_2.b(cornerRadius)
            var secondOnClick = p.N()
            if (secondOnClick === r0.m_2.a) {
                val action = FlagSetterLambda(3)
                action.state = subtitle
                secondOnClick = action
                p.g0(secondOnClick)
            }
            val secondClick = secondOnClick as Function0<*>
            val secondContent = ComposeContentLambda(24)
            secondContent.state = tracks
            n0.l9_2.c(secondClick, secondModifier, false, secondShape, buttonColor, 0L, 0f, null, null, z0.b_2.c(-1076007750, secondContent, p), p, 24582, 996)
            // One p.r(true) follows the single p.b0() block opened for the row.
            p.r(true)
        } else {
            p.R()
        }
    }

    // Track list with reorder hint, two text fields and an add button
    private fun invokeScreen1(p: r0.p_2, i: Int) {
        // Uses the same skip rule as invokeScreen0: drawing is skipped only when i and 3 == 2 and
        // p.E() returns true.
        if (i and 3 != 2 || !p.E()) {
            val title = titleState
            val tracks = tracksState
            val subtitle = subtitleState
            val spacing = Dimens.spacingMedium
            val columnPolicy = x.v_2.a(x.j_2.f(spacing), d1.b_2.m, p, 6)
            val compositeKey = p.P
            val localMap = p.n()
            val materialized = d1.a_2.c(d1.n_2.a, p)
            val nodeFactory = b2.k_2.b
            p.b0()
            if (p.O) p.m(nodeFactory) else p.j0()
            val setMeasurePolicy = b2.k_2.f
            r0.e_2.I(columnPolicy, setMeasurePolicy, p)
            val setLocalMap = b2.k_2.e
            r0.e_2.I(localMap, setLocalMap, p)
            val setCompositeKey = b2.k_2.g
            if (p.O || p.N() != compositeKey) {
                com.google.protobuf.d0_2.s(compositeKey, p, compositeKey, setCompositeKey)
            }
            val setModifier = b2.k_2.d
            r0.e_2.I(materialized, setModifier, p)
            // This is the first !! on tracks, so a null tracksState throws before any list content
            // is drawn. An empty list draws the message, a non-empty one draws nothing in this
            // slot, and both branches are followed by one shared p.r(false).
            if ((tracks!!.value as List<*>).isEmpty()) {
                p.X(477056726)
                Components.emptyMessage(48, "Klepněte na ＋ napravo a přidejte první skladbu", android.support.v4.media.session.g.i(), p)
            } else {
                // Both else branches in this body pass the same number, 443466614, to p.X.
                p.X(443466614)
            }
            p.r(false)
            // The list is read again from the state rather than from an earlier cast, so each read
            // takes the state's value at that moment.
            val list = tracks.value as List<*>
            // Both list callbacks wrap the tracks state and are built only when p.N() returns
            // r0.m_2.a. StateSetterLambda 5 and 6 go to Components.trackList as its second and
            // third arguments.
            var firstListCallback = p.N()
            if (firstListCallback === r0.m_2.a) {
                val handler = StateSetterLambda(5)
                handler.state = tracks
                firstListCallback = handler
                p.g0(firstListCallback)
            }
            val listCallback = firstListCallback as Function1<*, *>
            var secondListCallback = p.N()
            if (secondListCallback === r0.m_2.a) {
                val handler = StateSetterLambda(6)
                handler.state = tracks
                secondListCallback = handler
                p.g0(secondListCallback)
            }
            Components.trackList(list, listCallback, secondListCallback as Function1<*, *>, p, 432)
            val size = (tracks.value as List<*>).size
            val centerVertically = d1.b_2.k
            // The hint needs two or more tracks. Size 0 or 1 takes the else branch, and size 2
            // draws the icon and text row.
            if (size > 1) {
                p.X(477802059)
                val hintPolicy = x.m1_2.b(x.j_2.f(Dimens.spacingSmall), centerVertically, p, 54)
                val hintKey = p.P
                val hintLocalMap = p.n()
                val hintModifier = d1.a_2.c(d1.n_2.a, p)
                p.b0()
                if (p.O) p.m(nodeFactory) else p.j0()
                r0.e_2.I(hintPolicy, setMeasurePolicy, p)
                r0.e_2.I(hintLocalMap, setLocalMap, p)
                if (p.O || p.N() != hintKey) {
                    com.google.protobuf.d0_2.s(hintKey, p, hintKey, setCompositeKey)
                }
                r0.e_2.I(hintModifier, setModifier, p)
                val dragIcon = e7.b_2.t()
                val iconTint = AppColors.iconSecondary
                n0.f5_2.b(dragIcon, null, androidx.compose.foundation.layout.c_2.o(d1.n_2.a, 12f), iconTint, p, 3504, 0)
                val hintFontSize = y0.c_2.e(10)
                val hintFontWeight = p2.s_2.q
                // This is the reorder hint, drawn at font size 10 in AppColors.primary next to the
                // 12-unit drag icon.
                n0.ia_2.b("Podržte a přetáhněte pro změnu pořadí", null, AppColors.primary, hintFontSize, null, hintFontWeight, null, y0.c_2.d(1.5), null, null, 0L, 0, false, 0, 0, null, p, 12782982, 0, 130898)
                p.r(true)
            } else {
                p.X(443466614)
            }
            p.r(false)
            // title and subtitle are dereferenced with !! only from here on, after the list and
            // hint are drawn. A null title field therefore fails partway through the body.
            val titleText = title!!.value as String?
            val titleModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            val titleColors = Components.textFieldColors(p)
            val fieldRadius = 12f
            val titleShape = d0.f_2.b(fieldRadius)
            // Unlike the button handlers, this one is also rebuilt whenever p.g(title) returns
            // true, not only when p.N() returns r0.m_2.a.
            val titleChanged = p.g(title)
            var onTitleChange = p.N()
            if (titleChanged || onTitleChange === r0.m_2.a) {
                val handler = StateSetterLambda(7)
                handler.state = title
                onTitleChange = handler
                p.g0(onTitleChange)
            }
            n0.w6_2.a(titleText, onTitleChange as Function1<*, *>, titleModifier, false, false, null, FieldLabels.titleLabel, null, null, null, null, null, true, 0, 0, titleShape, titleColors, p, 12583296, 12582912, 1965944)
            val formRowModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            val formRowPolicy = x.m1_2.b(x.j_2.f(spacing), centerVertically, p, 54)
            val formKey = p.P
            val formLocalMap = p.n()
            val formModifier = d1.a_2.c(formRowModifier, p)
            p.b0()
            if (p.O) p.m(nodeFactory) else p.j0()
            r0.e_2.I(formRowPolicy, setMeasurePolicy, p)
            r0.e_2.I(formLocalMap, setLocalMap, p)
            if (p.O || p.N() != formKey) {
                com.google.protobuf.d0_2.s(formKey, p, formKey, setCompositeKey)
            }
            r0.e_2.I(formModifier, setModifier, p)
            // The subtitle field follows the same rules as title: !! on the state and a String?
            // cast that accepts a null value.
            val subtitleText = subtitle!!.value as String?
            val subtitleModifier = x.o1_2.a(1f)
            val subtitleColors = Components.textFieldColors(p)
            val subtitleShape = d0.f_2.b(fieldRadius)
            // The rebuild rule matches the title handler, keyed on p.g(subtitle).
            val subtitleChanged = p.g(subtitle)
            var onSubtitleChange = p.N()
            if (subtitleChanged || onSubtitleChange === r0.m_2.a) {
                val handler = StateSetterLambda(8)
                handler.state = subtitle
                onSubtitleChange = handler
                p.g0(onSubtitleChange)
            }
            n0.w6_2.a(subtitleText, onSubtitleChange as Function1<*, *>, subtitleModifier, false, false, null, FieldLabels.subtitleLabel, null, null, null, null, null, true, 0, 0, subtitleShape, subtitleColors, p, 12582912, 12582912, 1965944)
            // Adding is only possible when both fields are filled in
            val canAdd = !ic.m_2.m0(title.value as String?) && !ic.m_2.m0(subtitle.value as String?)
            val clippedModifier = i9.c_2.m(androidx.compose.foundation.layout.c_2.o(d1.n_2.a, 36f), d0.f_2.a)
            // The colour follows canAdd: true gives AppColors.primary, and false gives k1.u_2.c
            // applied to 0.4f and AppColors.gray.
            val buttonColor = if (canAdd) {
                AppColors.primary
            } else {
                k1.u_2.c(0.4f, AppColors.gray)
            }
            val backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, buttonColor, k1.o0_2.a)
            // or is Kotlin's non-short-circuit boolean operator, so p.h and both p.g calls run on
            // every pass even after one returns true. Switching to || would skip the later calls
            // once an earlier one returned true.
            val inputsChanged = p.h(canAdd) or p.g(title) or p.g(subtitle)
            var onAdd = p.N()
            if (inputsChanged || onAdd === r0.m_2.a) {
                // canAdd is stored in the action as a copied Boolean alongside the three states.
                // Only a rebuild triggered by the checks above gives the action a newer value.
                val action = ProgramItemLambda(0)
                action.shouldSubmit = canAdd
                action.itemsState = tracks
                action.titleState = title
                action.subtitleState = subtitle
                onAdd = action
                p.g0(onAdd)
            }
            // canAdd is also passed to the clickable modifier next to onAdd.
            val clickableModifier = androidx.compose.foundation.d_2.c(backgroundModifier, canAdd, null, onAdd as Function0<*>, 6)
            val boxPolicy = x.o_2.e(d1.b_2.e, false)
            val boxKey = p.P
            val boxLocalMap = p.n()
            val boxModifier = d1.a_2.c(clickableModifier, p)
            p.b0()
            if (p.O) p.m(nodeFactory) else p.j0()
            r0.e_2.I(boxPolicy, setMeasurePolicy, p)
            r0.e_2.I(boxLocalMap, setLocalMap, p)
            if (p.O || p.N() != boxKey) {
                com.google.protobuf.d0_2.s(boxKey, p, boxKey, setCompositeKey)
            }
            r0.e_2.I(boxModifier, setModifier, p)
            val addIcon = c9.f_2.o()
            val iconColor = k1.u_2.e
            n0.f5_2.b(addIcon, "Přidat", androidx.compose.foundation.layout.c_2.o(d1.n_2.a, 20f), iconColor, p, 3504, 0)
            // The column, form row and box blocks opened with p.b0() are still without a p.r(true)
            // at this point. The three trues here line up with those three blocks, while the hint
            // row already had its own p.r(true).
            q.j0.s(p, true, true, true)
        } else {
            p.R()
        }
    }

    /**
     * The body tests the skip condition the other way round and opens no p.b0() block. It passes
     * the Uri from titleState and two floats from tracksState and subtitleState to
     * images.ImageViews.PositionedImage.
     */
    private fun invokeScreen2(p: r0.p_2, i: Int) {
        if (i and 3 == 2 && p.E()) {
            p.R()
        } else {
            val image = titleState!!.value as Uri?
            val firstValue = (tracksState!!.value as Number).toFloat()
            val secondValue = (subtitleState!!.value as Number).toFloat()
            var onChange = p.N()
            if (onChange === r0.m_2.a) {
                // The handler takes tracksState and subtitleState straight from the fields at
                // build time and is built only when p.N() returns r0.m_2.a.
                val handler = TwoStateHandlers(3)
                handler.firstState = tracksState
                handler.secondState = subtitleState
                onChange = handler
                p.g0(onChange)
            }
            images.ImageViews.PositionedImage(image, null, firstValue, secondValue, onChange as Function2<Float, Float, Unit>, p, 24624)
        }
    }

    // Row with two equally weighted buttons
    private fun invokeScreen3(p: r0.p_2, i: Int) {
        // This body has the same layout and skip rule as invokeScreen0. The clicks use
        // FlagSetterAction 4 and 5 and the contents use DayLambda 7 and 8, each with its own
        // z0.b_2.c integer.
        if (i and 3 != 2 || !p.E()) {
            val title = titleState
            val tracks = tracksState
            val subtitle = subtitleState
            val rowModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            val rowPolicy = x.m1_2.b(x.j_2.f(Dimens.spacingMedium), d1.b_2.j, p, 6)
            val compositeKey = p.P
            val localMap = p.n()
            val materialized = d1.a_2.c(rowModifier, p)
            val nodeFactory = b2.k_2.b
            p.b0()
            if (p.O) p.m(nodeFactory) else p.j0()
            r0.e_2.I(rowPolicy, b2.k_2.f, p)
            r0.e_2.I(localMap, b2.k_2.e, p)
            val setCompositeKey = b2.k_2.g
            if (p.O || p.N() != compositeKey) {
                com.google.protobuf.d0_2.s(compositeKey, p, compositeKey, setCompositeKey)
            }
            r0.e_2.I(materialized, b2.k_2.d, p)
            val firstModifier = x.o1_2.a(1f)
            val cornerRadius = 12f
            val firstShape = d0.f_2.b(cornerRadius)
            val buttonColor = AppColors.surface
            var firstOnClick = p.N()
            if (firstOnClick === r0.m_2.a) {
                val action = FlagSetterAction(4)
                action.state = title
                firstOnClick = action
                p.g0(firstOnClick)
            }
            val firstClick = firstOnClick as Function0<*>
            val firstContent = DayLambda(7)
            firstContent.state = tracks
            n0.l9_2.c(firstClick, firstModifier, false, firstShape, buttonColor, 0L, 0f, null, null, z0.b_2.c(-807987033, firstContent, p), p, 24582, 996)
            val secondModifier = x.o1_2.a(1f)
            val secondShape = d0.f_2.b(cornerRadius)
            var secondOnClick = p.N()
            if (secondOnClick === r0.m_2.a) {
                val action = FlagSetterAction(5)
                action.state = subtitle
                secondOnClick = action
                p.g0(secondOnClick)
            }
            val secondClick = secondOnClick as Function0<*>
            val secondContent = DayLambda(8)
            secondContent.state = tracks
            n0.l9_2.c(secondClick, secondModifier, false, secondShape, buttonColor, 0L, 0f, null, null, z0.b_2.c(247637968, secondContent, p), p, 24582, 996)
            p.r(true)
        } else {
            p.R()
        }
    }

    // Column with three text fields
    private fun invokeScreen4(p: r0.p_2, i: Int) {
        // This body is reached for every screenIndex outside 0 to 3. All three fields must be
        // non-null states holding String values, and each one is dereferenced with !!.
        if (i and 3 != 2 || !p.E()) {
            val title = titleState
            val tracks = tracksState
            val subtitle = subtitleState
            val columnPolicy = x.v_2.a(x.j_2.f(Dimens.spacingMedium), d1.b_2.m, p, 6)
            val compositeKey = p.P
            val localMap = p.n()
            val materialized = d1.a_2.c(d1.n_2.a, p)
            val nodeFactory = b2.k_2.b
            p.b0()
            if (p.O) p.m(nodeFactory) else p.j0()
            r0.e_2.I(columnPolicy, b2.k_2.f, p)
            r0.e_2.I(localMap, b2.k_2.e, p)
            val setCompositeKey = b2.k_2.g
            if (p.O || p.N() != compositeKey) {
                com.google.protobuf.d0_2.s(compositeKey, p, compositeKey, setCompositeKey)
            }
            r0.e_2.I(materialized, b2.k_2.d, p)
            // The state objects must not be null, but their values may be, since the String? casts
            // accept null.
            val firstText = title!!.value as String?
            val firstModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            // The fields use Components.formTextFieldColors rather than the textFieldColors used
            // by invokeScreen1.
            val firstColors = Components.formTextFieldColors(p)
            val fieldRadius = 12f
            val firstShape = d0.f_2.b(fieldRadius)
            // ValueSetterLambda 2, 3 and 4 each wrap their own state and are built only when p.N()
            // returns r0.m_2.a. There is no p.g check here, unlike the text fields in
            // invokeScreen1.
            var onFirstChange = p.N()
            if (onFirstChange === r0.m_2.a) {
                val handler = ValueSetterLambda(2)
                handler.state = title
                onFirstChange = handler
                p.g0(onFirstChange)
            }
            n0.w6_2.a(firstText, onFirstChange as Function1<*, *>, firstModifier, false, false, null, FieldLabels.firstFieldLabel, null, null, null, null, null, true, 0, 0, firstShape, firstColors, p, 12583344, 12582912, 1965944)
            val secondText = tracks!!.value as String?
            val secondModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            val secondColors = Components.formTextFieldColors(p)
            val secondShape = d0.f_2.b(fieldRadius)
            var onSecondChange = p.N()
            if (onSecondChange === r0.m_2.a) {
                val handler = ValueSetterLambda(3)
                handler.state = tracks
                onSecondChange = handler
                p.g0(onSecondChange)
            }
            n0.w6_2.a(secondText, onSecondChange as Function1<*, *>, secondModifier, false, false, null, FieldLabels.secondFieldLabel, null, null, null, null, null, true, 0, 0, secondShape, secondColors, p, 12583344, 12582912, 1965944)
            val thirdText = subtitle!!.value as String?
            val thirdModifier = androidx.compose.foundation.layout.c_2.f(d1.n_2.a, 1f)
            val thirdColors = Components.formTextFieldColors(p)
            val thirdShape = d0.f_2.b(fieldRadius)
            var onThirdChange = p.N()
            if (onThirdChange === r0.m_2.a) {
                val handler = ValueSetterLambda(4)
                handler.state = subtitle
                onThirdChange = handler
                p.g0(onThirdChange)
            }
            n0.w6_2.a(thirdText, onThirdChange as Function1<*, *>, thirdModifier, false, false, null, FieldLabels.thirdFieldLabel, null, null, null, null, null, true, 0, 0, thirdShape, thirdColors, p, 12583344, 12582912, 1965944)
            // One p.r(true) follows the column's p.b0() block, and the three fields sit directly
            // inside it.
            p.r(true)
        } else {
            p.R()
        }
    }
}
