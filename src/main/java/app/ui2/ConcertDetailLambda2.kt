/*
 * Draws one of six Compose content blocks for the event editing screens, chosen by classId inside
 * invoke: a new-event image picker, an existing-event image picker, a status card, the status
 * section that card hosts, a positioned image preview and a submit button. Each instance reads up
 * to four state holders from its public fields, and most branches dereference them with !!, so the
 * fields have to be filled before invoke runs. invoke takes the composer as owner and a changed
 * bitmask, emits layout nodes through a repeated composer call sequence, and wires click handlers
 * (FlagSetterAction, StateResetAction, TwoStateHandlers, FormHandlers) to those same states. A
 * handler is built only when the composer slot returns the empty sentinel. The status card builds
 * a second instance with classId 4 and passes it the same four states.
 */
package app.ui2

import android.net.Uri
import com.lanroria.promusica.models.EventStatus
import kotlin.Unit
import r0.*

/**
 * Composable content blocks of the event screens; [classId] selects which block is drawn.
 * The states are handed over through the public fields before the instance is used.
 */
class ComponentRedirected(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {
   // Holds the picked image URI for classId 0, 1 and 3, the EventStatus for 2 and 4, and the first
   // text input for any other id; every branch needs it, directly or through the inner classId 4
   // instance.
   @JvmField
   var firstState: r0.x0_2<Any?>? = null

   // Holds the upload flag for 0, the stored image URL for 1 and 3, the state behind the
   // cancelled-status button for 2 and 4, and the second text input otherwise; for 0 it is read
   // only while an image is chosen.
   @JvmField
   var secondState: r0.x0_2<Any?>? = null

   // For 0 it becomes the second state of the clear handler, for 1 it drives both the placeholder
   // click and the badge click, for 2 and 4 it backs the status button, for 3 it holds the x
   // position, and otherwise it is the pending state of the submit handler.
   @JvmField
   var thirdState: r0.x0_2<Any?>? = null

   // For 0 it holds the placeholder click state, for 1 the upload flag, for 2 and 4 the icon
   // button state, for 3 the y position, and otherwise the result state of the submit handler.
   @JvmField
   var fourthState: r0.x0_2<Any?>? = null

   // owner must be the composer (r0.p_2) and changed an Int, or the casts in each branch fail; the
   // result is always Unit. The locals below are shared by several branches: boxScope aligns the
   // clear button and the badge, and emptySlot is the sentinel compared with composer.N() before
   // any handler is built.
   override fun invoke(owner: Any?, changed: Any?): Any? {
      val horizontalAlignment = d1.b_2.n
      val overlayAlignment = d1.b_2.e
      val boxScope = androidx.compose.foundation.layout.b_2.a
      val boxAlignment = d1.b_2.a
      val baseModifier = d1.n_2.a
      val backgroundShape = k1.o0_2.a
      val emptySlot = r0.m_2.a
      when (classId) {
         0 -> {
            // Image picker of a new event: chosen image with upload overlay, or a placeholder
            val imageUriState = firstState
            val uploadingState: r0.u2_2<Any?>? = secondState
            val overlayActionState = thirdState
            val placeholderActionState = fourthState
            val composer = owner as r0.p_2
            // The composer.R() path is taken only when the low two bits of changed equal 2 and
            // composer.E() returns true. For example, changed = 6 gives 6 and 3 = 2 and then
            // depends on E(), while changed = 7 gives 3 and always draws.
            if ((3 and (changed as Int)) == 2 && composer.E()) {
               composer.R()
            } else {
               // The card is full width (fraction 1.0) and 160 tall, clipped to a rounded shape of
               // radius 14 that the placeholder surface below reuses.
               val cardModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f), 160.0f)
               val cornerRadius = 14.0f
               val clippedModifier = i9.c_2.m(cardModifier, d0.f_2.b(cornerRadius))
               val boxPolicy = x.o_2.e(boxAlignment, false)
               // Node emission for the box: the key hash, local map and materialised modifier are
               // read before b0(). Then m(nodeFactory) runs when composer.O is true, and j0() runs
               // otherwise. After that the policy, local map, key hash and modifier are applied
               // through the b2.k_2 setters, in that order. The overlay, column and row nodes
               // below repeat this same sequence.
               val keyHash = composer.P
               val localMap = composer.n()
               val materializedModifier = d1.a_2.c(clippedModifier, composer)
               val nodeFactory = b2.k_2.b
               composer.b0()
               if (composer.O) {
                  composer.m(nodeFactory)
               } else {
                  composer.j0()
               }
               val setMeasurePolicy = b2.k_2.f
               r0.e_2.I(boxPolicy, setMeasurePolicy, composer)
               val setLocalMap = b2.k_2.e
               r0.e_2.I(localMap, setLocalMap, composer)
               val setKeyHash = b2.k_2.g
               // The key hash setter runs only when composer.O is true or composer.N() differs
               // from the hash read above.
               if (composer.O || composer.N() != keyHash) {
                  com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
               }
               val setModifier = b2.k_2.d
               r0.e_2.I(materializedModifier, setModifier, composer)
               // firstState must be set here. A null URI selects the placeholder branch; a
               // non-null URI selects the image, the optional overlay and the clear button.
               if (imageUriState!!.getValue() as Uri? != null) {
                  composer.X(888238612)
                  val imageUri = imageUriState.getValue() as Uri?
                  val imageModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                  g7.s_2.a(imageUri, "Vybraný obrázek", imageModifier, null, z1.j_2.b, composer, 1573296, 952)
                  // secondState is dereferenced only on this path, so it may be left null while no
                  // image is chosen.
                  if (uploadingState!!.getValue() as Boolean) {
                     composer.X(888667001)
                     val overlayModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier,
                        1.0f), k1.u_2.c(0.5f, k1.u_2.b), backgroundShape)
                     val overlayPolicy = x.o_2.e(overlayAlignment, false)
                     val overlayKeyHash = composer.P
                     val overlayLocalMap = composer.n()
                     val overlayMaterialized = d1.a_2.c(overlayModifier, composer)
                     composer.b0()
                     if (composer.O) {
                        composer.m(nodeFactory)
                     } else {
                        composer.j0()
                     }
                     r0.e_2.I(overlayPolicy, setMeasurePolicy, composer)
                     r0.e_2.I(overlayLocalMap, setLocalMap, composer)
                     if (composer.O || composer.N() != overlayKeyHash) {
                        com.google.protobuf.d0_2.s(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                     }
                     r0.e_2.I(overlayMaterialized, setModifier, composer)
                     val topArrangement = x.j_2.a
                     // The overlay column spaces its items by itemSpacing and aligns them with
                     // horizontalAlignment; the white k1.u_2.e colour is shared by the n0.i7_2
                     // element and the label.
                     val columnPolicy = x.v_2.a(x.j_2.f(app.editorial.AppDimenValues.itemSpacing), horizontalAlignment, composer, 54)
                     val columnKeyHash = composer.P
                     val columnLocalMap = composer.n()
                     val columnMaterialized = d1.a_2.c(baseModifier, composer)
                     composer.b0()
                     if (composer.O) {
                        composer.m(nodeFactory)
                     } else {
                        composer.j0()
                     }
                     r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
                     r0.e_2.I(columnLocalMap, setLocalMap, composer)
                     if (composer.O || composer.N() != columnKeyHash) {
                        com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                     }
                     r0.e_2.I(columnMaterialized, setModifier, composer)
                     val white = k1.u_2.e
                     n0.i7_2.a(null, white, 2.0f, 0L, 0, composer, 432, 25)
                     n0.ia_2.b("Nahrávám...", null, white, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, (composer.l(n0.ob_2.a) as n0.nb_2).labelSmall, composer, 390, 0, 65530)
                     q.j0.s(composer, true, true, false)
                  } else {
                     composer.X(872791467)
                     composer.r(false)
                  }
                  // The clear handler is built only when N() returns emptySlot. It is a
                  // StateResetAction(9) wired to the image URI state and to the overlay action
                  // state, the latter taken with !!, so thirdState must be set here. Any other
                  // value N() returns is used as is, so a stored handler keeps the states it was
                  // first wired to.
                  var clearAction = composer.N()
                  if (clearAction === emptySlot) {
                     val handlers = app.feed2.StateResetAction(9)
                     clearAction = handlers
                     handlers.firstState = imageUriState
                     handlers.secondState = overlayActionState!!
                     composer.g0(clearAction)
                  }
                  // The clear button sits in the box corner given by d1.b_2.c, inset by
                  // app.editorial.AppDimenValues.itemSpacing.
                  n0.q5_2.f(clearAction as Function0<Unit>,
                     androidx.compose.foundation.layout.a_2.k(boxScope.a(baseModifier, d1.b_2.c), app.editorial.AppDimenValues.itemSpacing), false, null,
                     ComposableContent.createImageButtonContent, composer, 196614, 28)
                  // Pairs with the X(888238612) that opened the chosen-image branch; on every path
                  // of this branch each X(key) has one matching r(false).
                  composer.r(false)
               } else {
                  composer.X(891171181)
                  val placeholderModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                  // Same lazy pattern: FlagSetterAction(29) gets placeholderActionState and
                  // becomes the onClick of the clickable modifier, so tapping the empty card acts
                  // on fourthState.
                  var placeholderClick = composer.N()
                  if (placeholderClick === emptySlot) {
                     val handlers = FlagSetterAction(29)
                     placeholderClick = handlers
                     handlers.state = placeholderActionState
                     composer.g0(placeholderClick)
                  }
                  val clickableModifier = androidx.compose.foundation.d_2.c(placeholderModifier, false, null, placeholderClick as Function0<Unit>, 7)
                  val surfaceColor = app.editorial.AppColorValues.surface
                  // The placeholder surface uses the same radius-14 shape as the card clip and
                  // AppColorValues.surface, with createImagePlaceholderContent as its content.
                  n0.l9_2.a(clickableModifier, d0.f_2.b(cornerRadius), surfaceColor, 0L, 0.0f, 0.0f, null, ComposableContent.createImagePlaceholderContent, composer, 12583296, 120)
                  composer.r(false)
               }
               // Follows the b0() of the card box; the chosen-image branch and the placeholder
               // branch both end here.
               composer.r(true)
            }
         }
         1 -> {
            // Image picker of an existing event: new image, stored image or a placeholder
            val imageUriState = firstState
            val imageUrlState = secondState
            val pickImageState = thirdState
            val uploadingState: r0.u2_2<Any?>? = fourthState
            val composer = owner as r0.p_2
            if ((3 and (changed as Int)) == 2 && composer.E()) {
               composer.R()
            } else {
               val cardModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0f), 160.0f)
               val cornerRadius = 14.0f
               val clippedModifier = i9.c_2.m(cardModifier, d0.f_2.b(cornerRadius))
               val boxPolicy = x.o_2.e(boxAlignment, false)
               val keyHash = composer.P
               val localMap = composer.n()
               val materializedModifier = d1.a_2.c(clippedModifier, composer)
               val nodeFactory = b2.k_2.b
               composer.b0()
               if (composer.O) {
                  composer.m(nodeFactory)
               } else {
                  composer.j0()
               }
               val setMeasurePolicy = b2.k_2.f
               r0.e_2.I(boxPolicy, setMeasurePolicy, composer)
               val setLocalMap = b2.k_2.e
               r0.e_2.I(localMap, setLocalMap, composer)
               val setKeyHash = b2.k_2.g
               if (composer.O || composer.N() != keyHash) {
                  com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setKeyHash)
               }
               val setModifier = b2.k_2.d
               r0.e_2.I(materializedModifier, setModifier, composer)
               // Branch order gives a newly chosen URI priority over the stored URL. With both a
               // URI and a URL set, the URI is drawn; with a null URI and a URL set, the URL is
               // drawn; with both null, the placeholder is drawn.
               val currentUri = imageUriState!!.getValue() as Uri?
               val crop = z1.j_2.b
               if (currentUri != null) {
                  composer.X(-1005260267)
                  val selectedUri = imageUriState.getValue() as Uri?
                  val imageModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                  g7.s_2.a(selectedUri, "Vybraný obrázek", imageModifier, null, crop, composer, 1573296, 952)
                  composer.r(false)
               } else if (imageUrlState!!.getValue() as String? != null) {
                  composer.X(-1004820811)
                  val imageUrl = imageUrlState.getValue() as String?
                  val imageModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                  g7.s_2.a(imageUrl, "Obrázek koncertu", imageModifier, null, crop, composer, 1573296, 952)
                  composer.r(false)
               } else {
                  composer.X(-1004330453)
                  val placeholderModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                  var placeholderClick = composer.N()
                  if (placeholderClick === emptySlot) {
                     // FlagSetterAction(7) is wired to pickImageState, the same state that the
                     // edit badge below uses through FlagSetterAction(8).
                     val handlers = FlagSetterAction(7)
                     placeholderClick = handlers
                     handlers.state = pickImageState
                     composer.g0(placeholderClick)
                  }
                  val clickableModifier = androidx.compose.foundation.d_2.c(placeholderModifier, false, null, placeholderClick as Function0<Unit>, 7)
                  val surfaceColor = app.editorial.AppColorValues.surface
                  n0.l9_2.a(clickableModifier, d0.f_2.b(cornerRadius), surfaceColor, 0L, 0.0f, 0.0f, null, ComposableContent.editImagePlaceholderContent, composer, 12583296, 120)
                  composer.r(false)
               }
               // The overlay, the clear button and the badge appear only when at least one image
               // source is non-null; with both null, only the X(-1019821928) and r(false) pair
               // runs.
               if (imageUriState.getValue() as Uri? == null && imageUrlState!!.getValue() as String? == null) {
                  composer.X(-1019821928)
                  composer.r(false)
               } else {
                  composer.X(-1001583791)
                  // fourthState is read only when an image source exists; when it is true, the
                  // dimming overlay with the uploading label is drawn over the image.
                  if (uploadingState!!.getValue() as Boolean) {
                     composer.X(-1001597338)
                     val overlayModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(baseModifier,
                        1.0f), k1.u_2.c(0.5f, k1.u_2.b), backgroundShape)
                     val overlayPolicy = x.o_2.e(overlayAlignment, false)
                     val overlayKeyHash = composer.P
                     val overlayLocalMap = composer.n()
                     val overlayMaterialized = d1.a_2.c(overlayModifier, composer)
                     composer.b0()
                     if (composer.O) {
                        composer.m(nodeFactory)
                     } else {
                        composer.j0()
                     }
                     r0.e_2.I(overlayPolicy, setMeasurePolicy, composer)
                     r0.e_2.I(overlayLocalMap, setLocalMap, composer)
                     if (composer.O || composer.N() != overlayKeyHash) {
                        com.google.protobuf.d0_2.s(overlayKeyHash, composer, overlayKeyHash, setKeyHash)
                     }
                     r0.e_2.I(overlayMaterialized, setModifier, composer)
                     val topArrangement = x.j_2.a
                     val columnPolicy = x.v_2.a(x.j_2.f(app.editorial.AppDimenValues.itemSpacing), horizontalAlignment, composer, 54)
                     val columnKeyHash = composer.P
                     val columnLocalMap = composer.n()
                     val columnMaterialized = d1.a_2.c(baseModifier, composer)
                     composer.b0()
                     if (composer.O) {
                        composer.m(nodeFactory)
                     } else {
                        composer.j0()
                     }
                     r0.e_2.I(columnPolicy, setMeasurePolicy, composer)
                     r0.e_2.I(columnLocalMap, setLocalMap, composer)
                     if (composer.O || composer.N() != columnKeyHash) {
                        com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
                     }
                     r0.e_2.I(columnMaterialized, setModifier, composer)
                     val white = k1.u_2.e
                     n0.i7_2.a(null, white, 2.0f, 0L, 0, composer, 432, 25)
                     n0.ia_2.b("Nahrávám...", null, white, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, (composer.l(n0.ob_2.a) as n0.nb_2).labelSmall, composer, 390, 0, 65530)
                     q.j0.s(composer, true, true, false)
                  } else {
                     composer.X(-1019821928)
                     composer.r(false)
                  }
                  var clearAction = composer.N()
                  if (clearAction === emptySlot) {
                     // StateResetAction(15) receives both the URI state and the URL state, unlike
                     // classId 0, whose clear handler gets the URI state and the overlay action
                     // state.
                     val handlers = app.feed2.StateResetAction(15)
                     clearAction = handlers
                     handlers.firstState = imageUriState
                     handlers.secondState = imageUrlState!!
                     composer.g0(clearAction)
                  }
                  val function = clearAction as Function0<Unit>
                  // The clear button is aligned to d1.b_2.c inside the box and inset by
                  // itemSpacing; spacing is reused for the badge inset.
                  val alignedModifier = boxScope.a(baseModifier, d1.b_2.c)
                  val spacing = app.editorial.AppDimenValues.itemSpacing
                  n0.q5_2.f(function, androidx.compose.foundation.layout.a_2.k(alignedModifier, spacing), false, null, ComposableContent.editImageButtonContent,
                     composer, 196614, 28)
                  // The badge is left out while uploadingState is true, so pickImageState cannot
                  // be reached from it during an upload. It sits at d1.b_2.i with a radius-8
                  // badgeBackground shape.
                  if (!(uploadingState.getValue() as Boolean)) {
                     composer.X(-999292612)
                     val badgeModifier = androidx.compose.foundation.layout.a_2.k(boxScope.a(baseModifier, d1.b_2.i), spacing)
                     var badgeClick = composer.N()
                     if (badgeClick === emptySlot) {
                        val handlers = FlagSetterAction(8)
                        badgeClick = handlers
                        handlers.state = pickImageState
                        composer.g0(badgeClick)
                     }
                     val clickableBadge = androidx.compose.foundation.d_2.c(badgeModifier, false, null, badgeClick as Function0<Unit>, 7)
                     val badgeColor = app.editorial.AppColorValues.badgeBackground
                     n0.l9_2.a(clickableBadge, d0.f_2.b(8.0f), badgeColor, 0L, 0.0f, 0.0f, null, ComposableContent.editImageBadgeContent, composer, 12583296, 120)
                  } else {
                     composer.X(-1019821928)
                  }
                  // The first r(false) follows whichever badge X call ran (-999292612 or
                  // -1019821928); the second pairs with X(-1001583791), which was opened before
                  // the upload check.
                  composer.r(false)
                  composer.r(false)
               }
               composer.r(true)
            }
         }
         2 -> {
            // Card that hosts the status section (classId 4)
            val statusState = firstState
            val cancelledActionState = secondState
            val statusActionState = thirdState
            val iconActionState = fourthState
            val composer = owner as r0.p_2
            if (((changed as Int) and 3) == 2 && composer.E()) {
               composer.R()
            } else {
               // The card uses a radius-12 shape and the surface colour. Its content is a fresh
               // ComponentRedirected(4) holding the same four states in the same fields, so the
               // status section reads exactly what this card received.
               val shape = d0.f_2.b(12.0f)
               val surfaceColor = app.editorial.AppColorValues.surface
               val content = ComponentRedirected(4)
               content.firstState = statusState
               content.secondState = cancelledActionState
               content.thirdState = statusActionState
               content.fourthState = iconActionState
               // z0.b_2.c wraps the inner instance with a fixed key before it becomes the surface
               // content; a new inner instance is created on each pass through this branch.
               n0.l9_2.a(null, shape, surfaceColor, 0L, 0.0f, 0.0f, null, z0.b_2.c(-739592958, content, composer), composer, 12583296, 121)
            }
         }
         3 -> {
            // Positioned image preview; the stored URL is only used without a newly chosen image
            val imageUriState: r0.u2_2<Any?>? = firstState
            val imageUrlState: r0.u2_2<Any?>? = secondState
            val positionXState = thirdState
            val positionYState = fourthState
            val composer = owner as r0.p_2
            if (((changed as Int) and 3) == 2 && composer.E()) {
               composer.R()
            } else {
               val imageUri = imageUriState!!.getValue() as Uri?
               val imageUrl = if (imageUriState.getValue() as Uri? == null) imageUrlState!!.getValue() as String? else null
               // The positions are cast to Number and converted with toFloat, so both integer and
               // floating state values work; a null value or a non-number fails the cast.
               val positionX = (positionXState!!.getValue() as Number).toFloat()
               val positionY = (positionYState!!.getValue() as Number).toFloat()
               var positionChange = composer.N()
               if (positionChange === emptySlot) {
                  // TwoStateHandlers(5) is wired to the x and y states and handed to
                  // PositionedImage as its Function2<Float, Float, Unit> callback; it is built
                  // once, in the same way as the other handlers.
                  val handlers = TwoStateHandlers(5)
                  positionChange = handlers
                  handlers.firstState = positionXState
                  handlers.secondState = positionYState
                  composer.g0(positionChange)
               }
               images.ImageViews.PositionedImage(imageUri, imageUrl, positionX, positionY, positionChange as Function2<Float, Float, Unit>, composer, 24576)
            }
         }
         4 -> {
            // Status section: current status, status actions and a hint text
            val statusState: r0.u2_2<Any?>? = firstState
            val cancelledActionState = secondState
            val statusActionState = thirdState
            val iconActionState = fourthState
            val composer = owner as r0.p_2
            if (((changed as Int) and 3) == 2 && composer.E()) {
               composer.R()
            } else {
               // Layout: a column padded by contentPadding holds a header row (spaceBetween,
               // centerVertically) that contains the status row. Below the header come a divider,
               // the action buttons and the hint.
               val contentPadding = app.editorial.AppDimenValues.contentPadding
               val companionModifier = d1.n_2.a
               val paddedModifier = androidx.compose.foundation.layout.a_2.k(companionModifier, contentPadding)
               val columnPolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
               val columnKeyHash = composer.P
               val columnLocalMap = composer.n()
               val columnMaterialized = d1.a_2.c(paddedModifier, composer)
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
               r0.e_2.I(columnLocalMap, setLocalMap, composer)
               val setKeyHash = b2.k_2.g
               if (composer.O || composer.N() != columnKeyHash) {
                  com.google.protobuf.d0_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
               }
               val setModifier = b2.k_2.d
               r0.e_2.I(columnMaterialized, setModifier, composer)
               val headerModifier = androidx.compose.foundation.layout.c_2.f(companionModifier, 1.0f)
               val spaceBetween = x.j_2.g
               val centerVertically = d1.b_2.k
               val headerPolicy = x.m1_2.b(spaceBetween, centerVertically, composer, 54)
               val headerKeyHash = composer.P
               val headerLocalMap = composer.n()
               val headerMaterialized = d1.a_2.c(headerModifier, composer)
               composer.b0()
               if (composer.O) {
                  composer.m(nodeFactory)
               } else {
                  composer.j0()
               }
               r0.e_2.I(headerPolicy, setMeasurePolicy, composer)
               r0.e_2.I(headerLocalMap, setLocalMap, composer)
               if (composer.O || composer.N() != headerKeyHash) {
                  com.google.protobuf.d0_2.s(headerKeyHash, composer, headerKeyHash, setKeyHash)
               }
               r0.e_2.I(headerMaterialized, setModifier, composer)
               val itemSpacing = app.editorial.AppDimenValues.itemSpacing
               val statusRowPolicy = x.m1_2.b(x.j_2.f(itemSpacing), centerVertically, composer, 54)
               val statusRowKeyHash = composer.P
               val statusRowLocalMap = composer.n()
               val statusRowMaterialized = d1.a_2.c(companionModifier, composer)
               composer.b0()
               if (composer.O) {
                  composer.m(nodeFactory)
               } else {
                  composer.j0()
               }
               r0.e_2.I(statusRowPolicy, setMeasurePolicy, composer)
               r0.e_2.I(statusRowLocalMap, setLocalMap, composer)
               if (composer.O || composer.N() != statusRowKeyHash) {
                  com.google.protobuf.d0_2.s(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash)
               }
               r0.e_2.I(statusRowMaterialized, setModifier, composer)
               val dotModifier = i9.c_2.m(androidx.compose.foundation.layout.c_2.o(companionModifier, 10.0f), d0.f_2.a)
               // The status is cast to a non-null EventStatus here, so a null status throws at
               // this line; the later reads cast to EventStatus? and compare with CANCELLED.
               val status = statusState!!.getValue() as EventStatus
               // Colour of the status dot
               val dotColor = when (status) {
                  EventStatus.CANCELLED -> app.editorial.AppColorValues.cancelled
                  EventStatus.SOLD_OUT -> app.editorial.AppColorValues.soldOut
                  else -> app.editorial.AppColorValues.active
               }
               x.o_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, backgroundShape), composer, 0)
               val displayName = (statusState.getValue() as EventStatus).displayName
               val typographyLocal = n0.ob_2.a
               val labelStyle = (composer.l(typographyLocal) as n0.nb_2).bodyMedium
               n0.ia_2.b(displayName, null, app.editorial.AppColorValues.textPrimary, 0L, null, p2.s_2.f, null, 0L, null, null, 0L, 0, false,
                  0, 0, labelStyle, composer, 196992, 0, 65498)
               // The two r(true) calls follow the status row's b0() and then the header row's
               // b0(), innermost first, before the divider goes into the outer column.
               composer.r(true)
               composer.r(true)
               val dividerColor = app.editorial.AppColorValues.divider
               n0.q5_2.e(androidx.compose.foundation.layout.a_2.m(companionModifier, 0.0f, contentPadding, 1), 0.0f, dividerColor, composer, 390, 2)
               val currentStatus = statusState.getValue() as EventStatus?
               val cancelled = EventStatus.CANCELLED
               // A cancelled event gets one full-width button: FlagSetterAction(10) on
               // cancelledActionState, tinted with active at alpha 0.1. Any other status gets a
               // row holding a weighted status button and a 48-size icon button.
               if (currentStatus == cancelled) {
                  composer.X(-647799215)
                  val buttonModifier = androidx.compose.foundation.layout.c_2.f(companionModifier, 1.0f)
                  val buttonPadding = n0.j0.a
                  val activeColor = app.editorial.AppColorValues.active
                  val buttonColors = n0.j0.a(k1.u_2.c(0.1f, activeColor), activeColor, 0L, composer, 12)
                  val buttonShape = d0.f_2.b(8.0f)
                  var buttonClick = composer.N()
                  if (buttonClick === emptySlot) {
                     val handlers = FlagSetterAction(10)
                     buttonClick = handlers
                     handlers.state = cancelledActionState
                     composer.g0(buttonClick)
                  }
                  n0.q5_2.b(buttonClick as Function0<Unit>, buttonModifier, false, buttonShape, buttonColors, null, null, null, ComposableContent.cancelledStatusButtonContent, composer, 805306422,
                     484)
                  composer.r(false)
               } else {
                  composer.X(-646542940)
                  val actionsModifier = androidx.compose.foundation.layout.c_2.f(companionModifier, 1.0f)
                  val actionsPolicy = x.m1_2.b(x.j_2.f(itemSpacing), d1.b_2.j, composer, 6)
                  val actionsKeyHash = composer.P
                  val actionsLocalMap = composer.n()
                  val actionsMaterialized = d1.a_2.c(actionsModifier, composer)
                  composer.b0()
                  if (composer.O) {
                     composer.m(nodeFactory)
                  } else {
                     composer.j0()
                  }
                  r0.e_2.I(actionsPolicy, setMeasurePolicy, composer)
                  r0.e_2.I(actionsLocalMap, setLocalMap, composer)
                  if (composer.O || composer.N() != actionsKeyHash) {
                     com.google.protobuf.d0_2.s(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                  }
                  r0.e_2.I(actionsMaterialized, setModifier, composer)
                  // weightModifier (1.0) gives the status button the row width left over beside
                  // the fixed 48-size icon button.
                  val weightModifier = x.o1_2.a(1.0f)
                  val buttonPadding = n0.j0.a
                  val soldOutColor = app.editorial.AppColorValues.soldOut
                  val buttonColors = n0.j0.a(k1.u_2.c(0.1f, soldOutColor), soldOutColor, 0L, composer, 12)
                  val cornerRadius = 8.0f
                  val buttonShape = d0.f_2.b(cornerRadius)
                  var buttonClick = composer.N()
                  if (buttonClick === emptySlot) {
                     // FlagSetterAction(11) on statusActionState and FlagSetterAction(12) on
                     // iconActionState are each built only when their slot returns emptySlot.
                     val handlers = FlagSetterAction(11)
                     buttonClick = handlers
                     handlers.state = statusActionState
                     composer.g0(buttonClick)
                  }
                  n0.q5_2.b(buttonClick as Function0<Unit>, weightModifier, false, buttonShape, buttonColors, null, null, null, ComposableContent.statusButtonContent, composer, 805306374,
                     484)
                  var iconClick = composer.N()
                  if (iconClick === emptySlot) {
                     val handlers = FlagSetterAction(12)
                     iconClick = handlers
                     handlers.state = iconActionState
                     composer.g0(iconClick)
                  }
                  n0.q5_2.f(iconClick as Function0<Unit>,
                     androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(companionModifier, 48.0f),
                        k1.u_2.c(0.1f, app.editorial.AppColorValues.textSecondary), d0.f_2.b(cornerRadius)), false, null, ComposableContent.statusIconButtonContent, composer, 196614, 28)
                  // r(true) follows the actions row's b0(), and r(false) pairs with X(-646542940).
                  composer.r(true)
                  composer.r(false)
               }
               // The hint uses the same CANCELLED comparison as the buttons, so the hint and the
               // buttons switch together when statusState changes.
               val hint = if (statusState.getValue() as EventStatus? == cancelled)
                  "Zrušený koncert je stále viditelný, ale označený jako zrušený"
               else
                  "Zrušení koncertu upozorní všechny zájemce"
               // bodySmall from the typography local, copied with fontStyle p2.o_2.a(1); it is
               // drawn in textSecondary below the buttons with an itemSpacing offset.
               val hintStyle = (composer.l(typographyLocal) as n0.nb_2).bodySmall.copy(fontStyle = p2.o_2.a(1))
               val hintColor = app.editorial.AppColorValues.textSecondary
               n0.ia_2.b(hint, androidx.compose.foundation.layout.a_2.o(companionModifier, 0.0f, itemSpacing, 0.0f, 0.0f, 13), hintColor, 0L,
                  null, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 432, 0, 65528)
               // Follows the outer column's b0() at the start of this branch.
               composer.r(true)
            }
         }
         else -> {
            // Submit button, enabled only when both texts are filled in
            val firstInputState: r0.u2_2<Any?>? = firstState
            val secondInputState: r0.u2_2<Any?>? = secondState
            val pendingState = thirdState
            val resultState = fourthState
            val composer = owner as r0.p_2
            if (((changed as Int) and 3) == 2 && composer.E()) {
               composer.R()
            } else {
               // enabled is true only when ic.m_2.m0 returns false for both texts; both states
               // must hold non-null Strings, because the casts are to String.
               val enabled = !ic.m_2.m0(firstInputState!!.getValue() as String) && !ic.m_2.m0(secondInputState!!.getValue() as String)
               var submitClick = composer.N()
               if (submitClick === emptySlot) {
                  // FormHandlers(3) gets pendingState as secondState, resultState as thirdState,
                  // the first input as fourthState and the second input as firstState. These slots
                  // differ from this class's own field order, so keep them matched to FormHandlers
                  // when changing either class.
                  val handlers = forms.FormHandlers(3)
                  submitClick = handlers
                  handlers.secondState = pendingState
                  handlers.thirdState = resultState
                  handlers.fourthState = firstInputState
                  handlers.firstState = secondInputState
                  composer.g0(submitClick)
               }
               // The button is always drawn; only its enabled flag follows the inputs, and it uses
               // the handler built once above.
               n0.q5_2.j(submitClick as Function0<Unit>, null, enabled, null, null, null, ComposableContent.submitButtonContent, composer, 805306374, 506)
            }
         }
      }
      // Every branch ends here with Unit; all drawing happens through calls on the composer.
      return Unit
   }
}
