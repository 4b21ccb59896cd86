// Library names: the pointer handler (z) of ui's SuspendingPointerInputModifierNode, which is the
// pointer input scope v1.f0_2, as viewmodel/SuspendTaskLambda2's kind 10 runs it. The field is
// internal to the library: the member throws. Nothing in the tree creates that kind.
package v1

val f0_2.z: (f0_2) -> Any?
    get() = throw UnsupportedOperationException("ui's internal pointer input node")
