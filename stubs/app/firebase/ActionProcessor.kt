// Library names: the processor and action of viewmodel/SuspendTaskLambda2's kind 12
// (ActionProcessor.process(PendingAction)), found nowhere else in the tree and not identified:
// plain holders. Nothing in the tree creates that kind.
package app.firebase

class PendingAction

object ActionProcessor {
    @JvmStatic fun process(action: PendingAction): Unit = throw UnsupportedOperationException("not identified")
}
