// Library names: the static that viewmodel/SuspendTaskLambda2's kind 7 reads (and drops) on each tick
// of its counter (class not identified): a plain holder.
package app.feed2

object d4_2 {
    @JvmField val a: Any? = null
}
