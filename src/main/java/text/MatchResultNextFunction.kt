/*
 * Wraps MatchResult.next as a one-argument function object, so a caller can step from one regex
 * match to the next through the shared instance.
 */
package text

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.MatchResult

/** Function reference to [MatchResult.next]. */
class MatchResultNextFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * A non-MatchResult argument fails at the cast, and null comes back when there is no further
     * match.
     */
    override operator fun invoke(result: Any?): Any? {
        return (result as MatchResult).next()
    }

    companion object {
        @JvmField
        val instance = MatchResultNextFunction(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
    }
}
