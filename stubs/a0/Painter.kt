// Library names: Coil 2's AsyncImagePainter lambdas as viewmodel/SuspendTaskLambda2's kind 2 uses them:
// c_2 the painter's request read for snapshotFlow, i_2 the request's execution for mapLatest. Both
// read members private to Coil: plain holders; c_2 is a Function0 because snapshotFlow takes one.
// Nothing in the tree creates that kind.
package a0

import kotlin.coroutines.Continuation

class c_2(@JvmField val receiver: g7.q_2, @JvmField val kind: Int) : () -> Any? {
    /**
     * Throws here, where Coil's lambda returns the painter's current request.
     */
    override fun invoke(): Any? = throw UnsupportedOperationException("Coil's private painter request")
}

class i_2(@JvmField val receiver: g7.q_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int)
