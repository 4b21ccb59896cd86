// Library names: the frame callback wrapper that viewmodel/SuspendTaskLambda2's kind 9 hands to the
// frame clock (class not identified): a plain holder. Nothing in the tree creates that kind.
package b1

class o_2(@JvmField val onFrame: Any?, @JvmField val kind: Int)
