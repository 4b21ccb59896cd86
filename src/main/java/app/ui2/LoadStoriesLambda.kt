/*
 * Runs as a coroutine state machine that calls AdminScreen.loadAdminData with the Firestore
 * instance and seven state holders, passing itself as the continuation. create copies every
 * captured value into a new instance tied to the given completion. invoke builds that instance and
 * starts it with a success Unit result. The label field tells invokeSuspend whether to start the
 * load or to take the result after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui2

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Loads the admin data from Firestore into the given states; every [`$index`] variant does the same. */
class LoadStoriesLambda(
  val `$db`: FirebaseFirestore,
  val `$users$delegate`: r0.x0_2<Any?>,
  val `$allEvents$delegate`: r0.x0_2<Any?>,
  val `$posts$delegate`: r0.x0_2<Any?>,
  val `$feedComments$delegate`: r0.x0_2<Any?>,
  val `$commentReports$delegate`: r0.x0_2<Any?>,
  val `$coCreatorRequests$delegate`: r0.x0_2<Any?>,
  val `$reports$delegate`: r0.x0_2<Any?>,
  continuation: Continuation<Any?>?,
  val `$index`: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * 0 means the load has not started and 1 means it is waiting on loadAdminData; any other value
   * is rejected in invokeSuspend.
   */
  var label: Int = 0

  /**
   * The value argument is ignored, and each new instance starts with label 0.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    LoadStoriesLambda(
      `$db`,
      `$users$delegate`,
      `$allEvents$delegate`,
      `$posts$delegate`,
      `$feedComments$delegate`,
      `$commentReports$delegate`,
      `$coCreatorRequests$delegate`,
      `$reports$delegate`,
      completion as Continuation<Any?>,
      `$index`,
    ) as Continuation<Unit>

  /**
   * p1 is only cast and then dropped by create; the run starts at once on the copied instance.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1 as kc.k0, p2 as Continuation<*>) as LoadStoriesLambda).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? {
    if (label != 0) {
      // A label other than 0 or 1 passes the message to u4.f_2.n, and invokeSuspend returns null
      // instead of Unit.
      if (label != 1) {
        u4.f_2.n("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // Rethrows a failure that loadAdminData delivered on resume.
      result.getOrThrow()
    } else {
      result.getOrThrow()
      // label is set before the call so that a later resume takes the label 1 branch.
      label = 1
      if (
        AdminScreen.loadAdminData(
          `$db`,
          `$users$delegate`,
          `$allEvents$delegate`,
          `$posts$delegate`,
          `$feedComments$delegate`,
          `$commentReports$delegate`,
          `$coCreatorRequests$delegate`,
          `$reports$delegate`,
          this,
        ) === COROUTINE_SUSPENDED
      ) {
        // The caller receives the marker, and the work completes when this object is resumed.
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
