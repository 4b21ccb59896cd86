// Library names: the receiver of viewmodel/SuspendTaskLambda2's kind 1 (a library coroutine body,
// class not identified): a plain holder. Nothing in the tree creates that kind.
package g0

class h_2
