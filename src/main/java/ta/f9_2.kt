/*
 * Runs one of two repository lookups on the IO dispatcher, selected by kind.
 */
package ta

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryLookups(private val repository: viewmodel.LookupRepository, private val kind: Int) {
    suspend operator fun invoke(input: Any?): Any? {
        when (kind) {
            // Kind 0 expects a String input.
            0 -> return withContext(Dispatchers.IO, viewmodel.SingleLookupBlock(repository, input as String, null))
            else -> {
                val items = input as List<*>
                // An empty list returns an empty list without switching dispatchers.
                return if (items.isEmpty()) emptyList<Any?>() else {
                    withContext(Dispatchers.IO, viewmodel.ListLookupBlock(items, repository, null, 1))
                }
            }
        }
    }
}
