// Library names: the frame clock of a coroutine context as viewmodel/SuspendTaskLambda2's kind 9 awaits
// a frame with it (class not identified): a plain holder; c() would wait for the frame. Nothing in the
// tree creates that kind.
package r0

import kotlin.coroutines.CoroutineContext

class t0_2 {
    suspend fun c(onFrame: b1.o_2): Unit = throw UnsupportedOperationException("not identified")

    companion object {
        @JvmStatic fun a(context: CoroutineContext): t0_2 = throw UnsupportedOperationException("not identified")
    }
}
