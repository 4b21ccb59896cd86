// Library names: the type of ComposeUiNode's constructor (b2.k_2.b, a () -> ComposeUiNode) under its R8
// name b2.j_2, for Kotlin callers; ComposeUiNode is internal to Kotlin, so the alias names its result Any?.
package b2

typealias j_2 = () -> Any?
