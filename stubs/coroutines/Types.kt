// Library names: kotlinx.coroutines types under the names that Kotlin callers import from coroutines.*,
// scopes.*, tasks.* and flow(s).*. Java lines naming them are pointed at the real types.
package coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias DeferredJob = kotlinx.coroutines.Deferred<Any?>
