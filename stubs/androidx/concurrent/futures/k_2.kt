// Library names: CallbackToFutureAdapter.Completer under the R8 name
// androidx.concurrent.futures.k_2, with the fields that R8 inlined its set/setException/cancel
// into (a tag, b the future, c the cancellation future, d attempted); the future's delegate b is the
// real ResolvableFuture. Plain holders, as the merged lambda app/ui2/DispatchLambda (kind 18)
// completes them.
package androidx.concurrent.futures

class k_2 {
    @JvmField var a: Any? = null
    @JvmField var b: SafeFuture? = null
    @JvmField var c: Any? = null
    @JvmField var d: Boolean = false

    class SafeFuture(@JvmField val b: ResolvableFuture<Any?>)
}
