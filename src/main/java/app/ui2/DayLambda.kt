/*
 * Renders one of fifteen bodies plus a fallback, chosen by caseIndex inside invoke. Most bodies
 * take a composer and an Int of flags. Case 12 instead takes an index and a list and writes a Pair
 * into state. The one shared value is the state field: every body reads it, writes it, or passes
 * it to a child lambda it creates. Click and field handlers are built once and reused on later
 * runs, while cases 7, 8 and 13 lay out a row and show state's value in it.
 */
package app.ui2

import app.ui2.EventTypeChipsLambda as ContentLambda
import r0.*
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import concerts.ui.PastFilter
import app.concert.ui.ComposableLambdas

// Several composable bodies merged into one class; caseIndex selects the body.
class DayLambda(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Unit> {
  /**
   * This constructor always selects the same body as caseIndex 14, so a state-bearing instance
   * built this way runs the FlagSetterLambda(9) click body.
   */
  constructor(state: r0.x0_2<Any?>?) : this(14) { this.state = state }

  /**
   * Shared by every body; whichever case runs hands this same reference to the child lambda it
   * creates, so those children reach the value this class shows. Cases 3, 4, 6, 7, 8, 12 and 13
   * dereference it with !!, so it must be assigned before invoke runs or a NullPointerException is
   * thrown.
   */
  @JvmField
  var state: r0.x0_2<Any?>? = null

  /**
   * The meaning of both arguments depends on caseIndex. For every case except 12, arg1 must be the
   * composer and arg2 an Int of flags. Case 12 expects an Int index and a List. A mismatched
   * argument fails with ClassCastException at the first cast.
   */
  override fun invoke(arg1: Any?, arg2: Any?): Unit {
    // These four values are computed on every call whatever the case. startAlignment feeds the
    // columns of cases 7 and 8, and centerVertically their rows. modifier is the base for the
    // fields, the rows and the case 13 icon.
    val startAlignment = d1.b_2.m
    val centerVertically = d1.b_2.k
    val modifier = d1.n_2.a
    // empty is compared by identity (===) with what composer.N() returns. Only an exact match
    // makes a new handler get built, so any other object is reused as is, even one equal by value.
    val empty = r0.m_2.a
        when (caseIndex) {
          0 -> {
            val composer = arg1 as r0.p_2
            // Skip when the composer reports nothing changed.
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              // Worked example: arg2 = 6 gives 6 and 3 = 2, so composer.E() decides whether to
              // skip. arg2 = 7 gives 3, so the else branch always runs, whatever E() would return.
              composer.R()
            } else {
              // The handler is created only when composer.N() yields empty, and it gets state
              // before being passed to composer.g0. A reused handler therefore keeps the state
              // reference it got when first built, even if this.state is reassigned later.
              var onClick = composer.N()
              if (onClick === empty) {
                val action = StateResetLambda(9)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              // Takes the cached handler first and composableLambda132 as content. The trailing
              // integers are identical in cases 0, 1, 2, 9, 10, 11, 14 and the fallback.
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda132,
                      composer, 805306374, 510)
            }
          }
          // Same pattern as case 0, but the handler is a StateToggleLambda, the only toggle used
          // in this class, and the content is composableLambda114.
          1 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = StateToggleLambda(29)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda114,
                      composer, 805306374, 510)
            }
          }
          // Differs from case 0 only in the StateResetLambda selector (6) and the content lambda.
          2 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = StateResetLambda(6)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda116,
                      composer, 805306374, 510)
            }
          }
          3 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              // state must hold a String or null here. The field shows this value and is given a
              // cached ValueSetterLambda(0) that holds the same state.
              val value = state!!.getValue() as String?
              val fieldModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
              val colors = ComposeCommon.textFieldColors(composer)
              // The same 12f value is used for the shape in all three text-field cases (3, 4 and
              // 6).
              val shape = d0.f_2.b(12f)
              // Only case 3 passes keyboard options; cases 4 and 6 send null in that position.
              val keyboardOptions = e0.c1_2(5, 0, 123)
              var onValueChange = composer.N()
              if (onValueChange === empty) {
                val change = ValueSetterLambda(0)
                onValueChange = change
                change.state = state
                composer.g0(onValueChange)
              }
              // Case 3 fills two lambda slots (composableLambda107 and 108), where cases 4 and 6
              // fill one. After the keyboard options it passes true, 0, 0 as case 4 does, while
              // case 6 passes false, 5, 0 there.
              n0.w6_2.a(value, onValueChange as Function1<*, *>, fieldModifier, false, false, null,
                      ScreenComposables.composableLambda107, ScreenComposables.composableLambda108, null, null,
                      keyboardOptions, null, true, 0, 0, shape, colors, composer, 113246640, 12779520, 1932920)
            }
          }
          4 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              // Like case 3 but with ValueSetterLambda(1), a single content lambda, no keyboard
              // options and different trailing integers.
              val value = state!!.getValue() as String?
              val fieldModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
              val colors = ComposeCommon.textFieldColors(composer)
              val shape = d0.f_2.b(12f)
              var onValueChange = composer.N()
              if (onValueChange === empty) {
                val change = ValueSetterLambda(1)
                onValueChange = change
                change.state = state
                composer.g0(onValueChange)
              }
              n0.w6_2.a(value, onValueChange as Function1<*, *>, fieldModifier, false, false, null,
                      ScreenComposables.composableLambda100, null, null, null, null, null, true, 0, 0, shape, colors,
                      composer, 12583344, 12582912, 1965944)
            }
          }
          5 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              // One chipSpacing value feeds both the horizontal and the vertical arrangement, so
              // spacing is equal in both directions.
              val spacing = AppDimens.chipSpacing
              val horizontalArrangement = x.j_2.f(spacing)
              val verticalArrangement = x.j_2.f(spacing)
              // Unlike the handlers in other cases, this ContentLambda is not cached or compared
              // with empty. It is built anew on every run that is not skipped and always carries
              // the current state.
              val content = ContentLambda(13)
              content.state = state
              x.l0.a(null, horizontalArrangement, verticalArrangement, 0, 0, null,
                      z0.b_2.c(-1771958638, content, composer), composer, 1573296, 57)
            }
          }
          6 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              // Same field pattern as cases 3 and 4, with ValueSetterLambda(5). The full-width
              // modifier is further passed through c_2.j with 100f, 0.0f and 2.
              val value = state!!.getValue() as String?
              val fieldModifier = androidx.compose.foundation.layout.c_2.j(
                      androidx.compose.foundation.layout.c_2.f(modifier, 1.0f), 100f, 0.0f, 2)
              val colors = ComposeCommon.textFieldColors(composer)
              val shape = d0.f_2.b(12f)
              var onValueChange = composer.N()
              if (onValueChange === empty) {
                val change = ValueSetterLambda(5)
                onValueChange = change
                change.state = state
                composer.g0(onValueChange)
              }
              n0.w6_2.a(value, onValueChange as Function1<*, *>, fieldModifier, false, false, null,
                      ScreenComposables.composableLambda120, null, null, null, null, null, false, 5, 0, shape, colors,
                      composer, 12583344, 100663296, 1834872)
            }
          }
          7 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              // Case 7 builds a row around a column. The row pads modifier with cardPadding and
              // uses centerVertically. The column inside uses startAlignment and the bare
              // modifier.
              val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, AppDimens.cardPadding)
              val rowPolicy = x.m1_2.b(x.j_2.g, centerVertically, composer, 54)
              val rowKeyHash = composer.P
              val rowLocals = composer.n()
              val rowMaterialized = d1.a_2.c(rowModifier, composer)
              val nodeFactory = b2.k_2.b
              // composer.O decides between composer.m(nodeFactory) and composer.j0(). The column
              // below repeats the same choice with the same nodeFactory.
              composer.b0()
              if (composer.O) {
                composer.m(nodeFactory)
              } else {
                composer.j0()
              }
              // The four setters run in a fixed order for both row and column: measure policy,
              // locals, key hash, then modifier. The key-hash setter runs only when composer.O is
              // true or composer.N() differs from the hash read from composer.P beforehand.
              val setMeasurePolicy = b2.k_2.f
              r0.e_2.I(rowPolicy, setMeasurePolicy, composer)
              val setLocals = b2.k_2.e
              r0.e_2.I(rowLocals, setLocals, composer)
              val setKeyHash = b2.k_2.g
              if (composer.O || composer.N() != rowKeyHash) {
                com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
              }
              val setModifier = b2.k_2.d
              r0.e_2.I(rowMaterialized, setModifier, composer)
              val columnPolicy = x.v_2.a(x.j_2.c, startAlignment, composer, 0)
              val columnKeyHash = composer.P
              val columnLocals = composer.n()
              val columnMaterialized = d1.a_2.c(modifier, composer)
              composer.b0()
              if (composer.O) {
                composer.m(nodeFactory)
              } else {
                composer.j0()
              }
              r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
              r0.e_2.I(columnLocals, setLocals, composer)
              if (composer.O || composer.N() != columnKeyHash) {
                com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
              }
              r0.e_2.I(columnMaterialized, setModifier, composer)
              // The label comes first in the column and the formatted value follows below it. The
              // label sets its size, its weight and a 1.5 value explicitly, while the value text
              // uses the bodyLarge style read through composer.l.
              val labelSize = y0.c_2.e(10)
              val labelWeight = p2.s_2.q
              val labelColor = AppColors.labelColor
              n0.ia_2.b("Datum", null, labelColor, labelSize, null, labelWeight, null, y0.c_2.d(1.5), null, null, 0L,
                      0, false, 0, 0, null, composer, 12782982, 0, 130898)
              // state must hold a Date here, or a ClassCastException is thrown. A new
              // SimpleDateFormat with the cs-CZ locale is built on each run, so the month name
              // from MMMM follows that locale.
              val value = state!!.getValue() as Date
              val formatted = SimpleDateFormat("d. MMMM yyyy", Locale.forLanguageTag("cs-CZ")).format(value)
              val valueStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodyLarge
              n0.ia_2.b(formatted, null, AppColors.valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                      0, valueStyle, composer, 384, 0, 65530)
              // Each composer.b0() above is matched by one composer.r(true). This first one
              // follows the column's children, so the icon placed next sits beside the column
              // inside the row.
              composer.r(true)
              n0.f5_2.b(c9.f_2.p(), null, null, labelColor, composer, 3120, 4)
              // This second r(true) pairs with the row's b0(). The two calls match the row and the
              // column in reverse order of opening.
              composer.r(true)
            }
          }
          // Same layout and call sequence as case 7; only the label text, the icon source and the
          // format pattern differ.
          8 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, AppDimens.cardPadding)
              val rowPolicy = x.m1_2.b(x.j_2.g, centerVertically, composer, 54)
              val rowKeyHash = composer.P
              val rowLocals = composer.n()
              val rowMaterialized = d1.a_2.c(rowModifier, composer)
              val nodeFactory = b2.k_2.b
              composer.b0()
              if (composer.O) {
                composer.m(nodeFactory)
              } else {
                composer.j0()
              }
              val setMeasurePolicy = b2.k_2.f
              r0.e_2.I(rowPolicy, setMeasurePolicy, composer)
              val setLocals = b2.k_2.e
              r0.e_2.I(rowLocals, setLocals, composer)
              val setKeyHash = b2.k_2.g
              if (composer.O || composer.N() != rowKeyHash) {
                com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
              }
              val setModifier = b2.k_2.d
              r0.e_2.I(rowMaterialized, setModifier, composer)
              val columnPolicy = x.v_2.a(x.j_2.c, startAlignment, composer, 0)
              val columnKeyHash = composer.P
              val columnLocals = composer.n()
              val columnMaterialized = d1.a_2.c(modifier, composer)
              composer.b0()
              if (composer.O) {
                composer.m(nodeFactory)
              } else {
                composer.j0()
              }
              r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
              r0.e_2.I(columnLocals, setLocals, composer)
              if (composer.O || composer.N() != columnKeyHash) {
                com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
              }
              r0.e_2.I(columnMaterialized, setModifier, composer)
              val labelSize = y0.c_2.e(10)
              val labelWeight = p2.s_2.q
              val labelColor = AppColors.labelColor
              n0.ia_2.b("Čas", null, labelColor, labelSize, null, labelWeight, null, y0.c_2.d(1.5), null, null, 0L,
                      0, false, 0, 0, null, composer, 12782982, 0, 130898)
              val value = state!!.getValue() as Date
              // HH:mm gives a zero-padded 24-hour clock, so a quarter past nine in the evening
              // shows as 21:15, with no date part.
              val formatted = SimpleDateFormat("HH:mm", Locale.forLanguageTag("cs-CZ")).format(value)
              val valueStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodyLarge
              n0.ia_2.b(formatted, null, AppColors.valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                      0, valueStyle, composer, 384, 0, 65530)
              composer.r(true)
              n0.f5_2.b(android.support.v4.media.session.g.p(), null, null, labelColor, composer, 3120, 4)
              composer.r(true)
            }
          }
          // Cases 9, 10 and 11 repeat case 0 with StateResetLambda selectors 3, 1 and 28, each
          // with its own content lambda.
          9 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = StateResetLambda(3)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda103,
                      composer, 805306374, 510)
            }
          }
          10 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = StateResetLambda(1)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda119,
                      composer, 805306374, 510)
            }
          }
          11 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = StateResetLambda(28)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda172,
                      composer, 805306374, 510)
            }
          }
          // The only case that renders nothing; it replaces state's value. Example: index 1 with
          // list L stores Pair(PastFilter.TOMORROW, L), and index 0 stores TODAY. Every other
          // index, such as 2, 7 or -1, stores PAST. The list goes into the Pair as the same
          // reference that was passed in.
          12 -> {
            val index = arg1 as Int
            val list = arg2 as List<*>
            state!!.setValue(Pair(when (index) {
                0 -> PastFilter.TODAY
                1 -> PastFilter.TOMORROW
                else -> PastFilter.PAST
            }, list))
          }
          13 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              // Only one node is opened here: a row spaced by iconSpacing, with d1.b_2.j as its
              // second argument. It holds a 20f icon and the text and is ended by the single
              // r(true) below.
              val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, AppDimens.cardPadding)
              val rowPolicy = x.m1_2.b(x.j_2.f(AppDimens.iconSpacing), d1.b_2.j, composer, 0)
              val rowKeyHash = composer.P
              val rowLocals = composer.n()
              val rowMaterialized = d1.a_2.c(rowModifier, composer)
              val nodeFactory = b2.k_2.b
              composer.b0()
              if (composer.O) {
                composer.m(nodeFactory)
              } else {
                composer.j0()
              }
              r0.e_2.I(rowPolicy, b2.k_2.f, composer)
              r0.e_2.I(rowLocals, b2.k_2.e, composer)
              val setKeyHash = b2.k_2.g
              if (composer.O || composer.N() != rowKeyHash) {
                com.google.protobuf.d0_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
              }
              r0.e_2.I(rowMaterialized, b2.k_2.d, composer)
              val icon = e7.b_2.v()
              // The same color value is built for the icon tint and for the text, so both match;
              // changing one alone separates them.
              val tint = k1.o0_2.d(4294916912L)
              n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 20f), tint, composer, 3504, 0)
              // The cast is to String, not String?, so state must hold a non-null String or the
              // cast throws.
              val value = state!!.getValue() as String
              val textStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodySmall
              n0.ia_2.b(value, null, k1.o0_2.d(4294916912L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                      textStyle, composer, 384, 0, 65530)
              composer.r(true)
            }
          }
          // Caches a FlagSetterLambda with selector 9 and shows composableLambda165 as content.
          14 -> {
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = FlagSetterLambda(9)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ScreenComposables.composableLambda165,
                      composer, 805306374, 510)
            }
          }
          else -> {
            // Reached for every caseIndex outside 0 to 14, negatives included. It caches
            // FlagSetterLambda(16) and takes its content from ComposableLambdas.iconContent
            // instead of ScreenComposables.
            val composer = arg1 as r0.p_2
            if (((arg2 as Int) and 3) == 2 && composer.E()) {
              composer.R()
            } else {
              var onClick = composer.N()
              if (onClick === empty) {
                val action = FlagSetterLambda(16)
                onClick = action
                action.state = state
                composer.g0(onClick)
              }
              n0.q5_2.j(onClick as Function0<*>, null, false, null, null, null, ComposableLambdas.iconContent,
                      composer, 805306374, 510)
            }
          }
        }
  }
}
