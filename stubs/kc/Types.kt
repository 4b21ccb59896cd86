// Library names: kotlinx.coroutines types under the R8 names that Kotlin callers use: kc.k0
// CoroutineScope, kc.t1_2 Job, kc.m_2 CancellableContinuation (the runtime object is the library's
// CancellableContinuationImpl). Java lines naming them are pointed at the real types.
package kc

typealias k0 = kotlinx.coroutines.CoroutineScope
typealias t1_2 = kotlinx.coroutines.Job
typealias m_2<T> = kotlinx.coroutines.CancellableContinuation<T>
