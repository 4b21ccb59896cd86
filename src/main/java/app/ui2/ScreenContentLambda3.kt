/*
 * invoke switches on private_arity. Variants 0, 2, 3 and 4, and every other value, pass the fields
 * p1, i and p3, the composer and r0.e_2.N(1) to a single composable. Variant 1 builds its UI
 * inline from two state holders. When i is true it shows a description text field with a hint;
 * when i is false it shows a clickable card that writes to the editing state. The fields must be
 * set before invoke, because they are only read there.
 */
package app.ui2

import app.concert.ui.CommentSectionKt
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import com.lanroria.promusica.models.FeedComment
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.UserRole
import java.lang.invoke.VarHandle
import lambdas.ClickLambda
import r0.*

/** Composable lambda shared by several screens; [private_arity] selects the variant. */
class ScreenContentLambda3(val private_arity: Int) : Function2<Any?, Any?, Any?> {
  // Passed to every variant. In variant 1 it picks the editor branch when true and the card branch
  // when false.
  var i: Boolean = false

  // Inside invoke the parameter p1 is the composer, so this field is always reached as this.p1 and
  // cast to the type each variant needs.
  var p1: Any? = null

  // A Function0 callback in most variants; in variant 1 it is the editing state given to the
  // card's ClickLambda.
  var p3: Any? = null

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.private_arity) {
      0 -> {
        ScreenContent.showSubmitButton(
          this.p1 as AuthMode,
          this.i,
          this.p3 as Function0<*>,
          p1 as r0.p_2,
          r0.e_2.N(1),
        )
      }
      1 -> {
        val descriptionState = this.p1 as r0.x0_2<Any?>
        val editingState = this.p3 as r0.x0_2<Any?>
        val composer = p1 as r0.p_2
        // When the low two bits of p2 equal 2 (for example p2 = 6, because 6 and 3 = 2) and
        // composer.E() returns true, only composer.R() is called and nothing is built.
        if (((p2 as Int) and 3) == 2 && composer.E()) {
          composer.R()
        } else {
          val modifier = d1.n_2.a
          val empty = r0.m_2.a
          if (this.i) {
            // Description editor with a hint below it
            composer.X(347305010)
            val measurePolicy = x.v_2.a(x.j_2.f(AppDimens.spacing), d1.b_2.m, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = d1.a_2.c(modifier, composer)
            val constructor = b2.k_2.b
            composer.b0()
            // composer.O picks between composer.m with the constructor and composer.j0().
            if (composer.O) {
              composer.m(constructor)
            } else {
              composer.j0()
            }
            r0.e_2.I(measurePolicy, b2.k_2.f, composer)
            r0.e_2.I(localMap, b2.k_2.e, composer)
            val setCompositeKeyHash = b2.k_2.g
            // The hash setter runs when composer.O is true or when the stored value differs from
            // compositeKeyHash.
            if (composer.O || composer.N() != compositeKeyHash) {
              com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            r0.e_2.I(materialized, b2.k_2.d, composer)
            val value = descriptionState.value as String
            val fieldModifier =
              androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.layout.c_2.f(modifier, 1.0f),
                100.0f,
                0.0f,
                2,
              )
            val colors = ComposeCommon.textFieldColors(composer)
            val shape = d0.f_2.b(12)
            // A new ValueChangeLambda(4) is made only when composer.g reports a change in
            // descriptionState or the slot holds r0.m_2.a; otherwise the stored lambda is reused.
            val changed = composer.g(descriptionState)
            var onValueChange = composer.N()
            if (changed || onValueChange === empty) {
              val lambda = ValueChangeLambda(4)
              onValueChange = lambda
              lambda.state = descriptionState
              // The fence orders the write of lambda.state before the lambda is handed to
              // composer.g0.
              VarHandle.storeStoreFence()
              composer.g0(onValueChange)
            }
            // The field shows descriptionState's current text and takes its shape and colors from
            // the values built above.
            n0.w6_2.a(
              value,
              onValueChange as Function1<*, *>,
              fieldModifier,
              false,
              false,
              null,
              ScreenContent.descriptionHint,
              null,
              null,
              null,
              null,
              null,
              false,
              5,
              0,
              shape,
              colors,
              composer,
              12583296,
              100663296,
              1834872,
            )
            val textSize = y0.c_2.e(10)
            val weight = androidx.compose.ui.text.font.FontWeight.Bold
            // The fixed hint line below the field uses size 10, bold weight and
            // AppColors.textSecondary.
            n0.ia_2.b(
              "Anotace, popis koncertu nebo dal\u0161\u00ed informace pro poslucha\u010de",
              null,
              AppColors.textSecondary,
              textSize,
              null,
              weight,
              null,
              y0.c_2.d(1.5),
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              12782982,
              0,
              130898,
            )
            // The editor branch calls composer.r twice, with true and then false; the card branch
            // calls it once, with false.
            composer.r(true)
            composer.r(false)
          } else {
            // Tappable card shown while the description is not being edited
            composer.X(348457745)
            val cardModifier = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
            var onClick = composer.N()
            // Unlike onValueChange, this cached lambda is not checked against editingState, so it
            // keeps the state captured when it was first stored.
            if (onClick === empty) {
              val lambda = ClickLambda(27)
              onClick = lambda
              lambda.state = editingState
              VarHandle.storeStoreFence()
              composer.g0(onClick)
            }
            // The card gets the clickable modifier built from cardModifier and onClick, a corner
            // shape of 12, a 1.0f AppColors.border stroke and
            // ScreenContent.collapsedDescriptionContent as its content.
            n0.l9_2.a(
              androidx.compose.foundation.d_2.c(cardModifier, false, null, onClick as Function0<*>, 7),
              d0.f_2.b(12),
              k1.u_2.c(0.5f, AppColors.surface),
              0L,
              0.0f,
              0.0f,
              e7.b_2.c(1.0f, AppColors.border),
              ScreenContent.collapsedDescriptionContent,
              composer,
              14156160,
              56,
            )
            composer.r(false)
          }
        }
      }
      2 -> {
        ComposeCommon.toggleOption(
          r0.e_2.N(1),
          this.p1 as d1.q_2,
          this.p3 as Function0<*>,
          p1 as r0.p_2,
          this.i,
        )
      }
      3 -> {
        ComposeCommon.reportTypeOption(
          this.p1 as ReportType,
          this.i,
          this.p3 as Function0<*>,
          p1 as r0.p_2,
          r0.e_2.N(1),
        )
      }
      4 -> {
        ComposeCommon.userRoleOption(
          this.p1 as UserRole,
          this.i,
          this.p3 as Function0<*>,
          p1 as r0.p_2,
          r0.e_2.N(1),
        )
      }
      else -> {
        // Reached for every private_arity outside 0 to 4, negative values included.
        CommentSectionKt.CommentItem(
          this.p1 as FeedComment,
          this.i,
          this.p3 as Function0<*>,
          p1 as r0.p_2,
          r0.e_2.N(1),
        )
      }
    }
    // Every variant returns Unit, whichever branch ran.
    return Unit
  }
}
