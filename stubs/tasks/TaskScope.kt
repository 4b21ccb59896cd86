// Library names: kotlinx.coroutines' CoroutineScope under the name tasks.TaskScope.
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
