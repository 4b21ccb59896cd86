// Library names: ui's SuspendingPointerInputModifierNode as viewmodel/SuspendTaskLambda2's kind 10 runs
// its pointer handler z (internal): a plain holder. Nothing in the tree creates that kind.
package v1

class f0_2 {
    lateinit var z: (f0_2) -> Any?
}
