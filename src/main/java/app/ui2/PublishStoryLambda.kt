/*
 * Works as a three-state coroutine. From label 0 it reads the slider value, runs
 * StoryImageRenderer.render through kc.o0_2.s with kc.z0_2.a, and expects a ByteArray back. At
 * label 1 it takes those bytes after a suspension. At label 2 it waits for
 * StoryManager.createPhotoStory to return a Boolean. True invokes $onPublished. False sets
 * $isPublishing back to false and writes a fixed message into $error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.StoryPhotoLayer
import com.lanroria.promusica.models.StoryTextLayer
import com.lanroria.promusica.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import viewmodel.StoryManager

/** Renders the story image off the main thread, then publishes it as a photo story. */
class PublishStoryLambda(
  val `$storyRepo`: StoryManager,
  val `$context`: Context,
  val `$text`: String?,
  val `$author`: User,
  val `$onPublished`: Function0<*>,
  val `$sliderValue$delegate`: r0.i2_2,
  val `$selectedLayer$delegate`: r0.x0_2<Any?>,
  val `$composedArtBmp$delegate`: r0.x0_2<Any?>,
  val `$isPublishing$delegate`: r0.x0_2<Any?>,
  val `$error$delegate`: r0.x0_2<Any?>,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * Keeps the slider reading across the render suspension, so the label 1 branch renders with the
   * same value that was read at label 0.
   */
  var sliderValue: Float = 0f

  var label: Int = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    PublishStoryLambda(
      `$storyRepo`,
      `$context`,
      `$text`,
      `$author`,
      `$onPublished`,
      `$sliderValue$delegate`,
      `$selectedLayer$delegate`,
      `$composedArtBmp$delegate`,
      `$isPublishing$delegate`,
      `$error$delegate`,
      completion as Continuation<Any?>,
    ) as Continuation<Unit>

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1 as kc.k0, p2 as Continuation<*>) as PublishStoryLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    var outcome: Any?
    if (label == 2) {
      outcome = result.getOrThrow()
    } else {
      var value: Float
      if (label == 0) {
        result.getOrThrow()
        // The slider is read only once, before rendering starts. A later change to the delegate
        // does not affect this publish.
        value = `$sliderValue$delegate`.floatValue
        sliderValue = value
        label = 1
        // The renderer receives $selectedLayer$delegate and $composedArtBmp$delegate cast to
        // MutableState of photo layers and text layers.
        outcome =
          kc.o0_2.s(
            kc.z0_2.a,
            { _: Any?, _: Any? -> StoryImageRenderer(`$context`, value, `$selectedLayer$delegate` as MutableState<List<StoryPhotoLayer>>, `$composedArtBmp$delegate` as MutableState<List<StoryTextLayer>>).render() },
            this,
          )
        if (outcome === COROUTINE_SUSPENDED) {
          return COROUTINE_SUSPENDED
        }
      } else if (label == 1) {
        // Resumed after rendering: the slider value comes from the field, and the result holds the
        // image bytes.
        value = sliderValue
        outcome = result.getOrThrow()
      } else {
        u4.f_2.n("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // Reached both when the render finished without suspending (label 0) and after it resumed
      // (label 1).
      val imgBytes = outcome as ByteArray
      sliderValue = value
      label = 2
      // label is set to 2 before the call so that a resume lands in the first branch and reads the
      // Boolean.
      outcome = (suspend { `$storyRepo`.createPhotoStory(`$context`, imgBytes, `$text`, `$author`) }).startCoroutineUninterceptedOrReturn(this as Continuation<Boolean>)
      if (outcome === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    }
    // The Boolean comes either straight from createPhotoStory or from the resume result at label
    // 2.
    if (outcome as Boolean) {
      `$onPublished`.invoke()
    } else {
      // Only the failure path clears the publishing flag; on success, $onPublished is the only
      // thing called.
      `$isPublishing$delegate`.value = false
      `$error$delegate`.value = "Nepodarilo se publikovat pribeh"
    }
    return Unit
  }
}
