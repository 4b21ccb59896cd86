// Library names: Coil 2's AsyncImagePainter (g7.q_2) as viewmodel/SuspendTaskLambda2's kind 2 (the
// painter's onRemembered) uses it, and the collector of its image states (g7.l). The request flow
// and the state updates are private to Coil: plain holders. Nothing in the tree creates that kind.
package g7

class q_2

class l {
    @JvmField var a: q_2? = null
}
