// Library names: foundation nodes as viewmodel/SuspendTaskLambda2's kinds 8 and 9 use them: e0_2 (not
// identified), w0_2 the Magnifier node (its fields M, the position invalidation, and H, the platform
// magnifier's holder, are internal), k_2.d the node's empty frame callback. Plain holders; nothing in
// the tree creates those kinds.
package s

class e0_2

class w0_2 {
    @JvmField var M: Invalidation? = null
    @JvmField var H: MagnifierHolder? = null

    class Invalidation {
        fun l(): Unit = throw UnsupportedOperationException("foundation's internal magnifier node")
    }

    class MagnifierHolder(@JvmField val b: Any?)
}

object k_2 {
    @JvmField val d: Any? = null
}
