package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Written from their one caller, ta.RepositoryLookups (ta/f9_2.kt), which runs these blocks on the
// IO dispatcher: a store answering a string key, and the two blocks that ask it for one key or a list.

/** A store that answers a value for a string key. */
interface LookupRepository {
    fun lookup(key: String): Any?
}

/** Looks up [key] in [repository]. */
class SingleLookupBlock(private val repository: LookupRepository, private val key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * The lookup runs directly on the caller's dispatcher, with no switch of its own.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.lookup(key)
}

/** Looks up each of [items] (string keys) in [repository], in order. */
class ListLookupBlock(private val items: List<*>, private val repository: LookupRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Any? {
    /**
     * Each item is cast to String, so a non-string item throws. The result keeps the order and
     * length of items.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = items.map { repository.lookup(it as String) }
}
