// Library names: the receiver of viewmodel/SuspendTaskLambda2's kind 5 (class not identified): a plain
// holder; b() would do the library's work. Nothing in the tree creates that kind.
package p2

class c_2 {
    fun b(): Unit = throw UnsupportedOperationException("not identified")
}
