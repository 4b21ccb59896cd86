/*
 * Carries the suspended state of a call to save. The L$ and D$ fields hold object and double
 * values kept across a suspension, result holds the value it resumes with, and label records where
 * it stopped. invokeSuspend stores the result, sets the sign bit of label and calls save again
 * with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveEventContinuation(
    prev: Continuation<Any?>?,
) : ContinuationImpl(prev) {
    var `L$0`: Any? = null
    var `L$1`: Any? = null

    var `L$2`: Any? = null
    var `L$3`: Any? = null
    var `D$0`: Double = 0.0
        var `L$4`: Any? = null
        var `D$1`: Double = 0.0
            var `L$5`: Any? = null
            var `L$6`: Any? = null
            var `L$7`: Any? = null
            var `L$8`: Any? = null
            var `L$9`: Any? = null
                var `L$10`: Any? = null
                var `L$11`: Any? = null
                var `L$12`: Any? = null
                var `L$13`: Any? = null
                var `L$14`: Any? = null
                var `L$15`: Any? = null
                var `L$16`: Any? = null
                var `L$17`: Any? = null
                var `L$18`: Any? = null
                var `L$19`: Any? = null
                var `L$20`: Any? = null
                var result: Any? = null
                var label: Int = 0
                override fun invokeSuspend(`$result`: Result<Any?>): Any? {
                    this.result = `$result`
                    // Setting the sign bit (Integer.MIN_VALUE) marks label while keeping its lower
                    // bits: 3 or MIN_VALUE gives a negative number whose low bits still read 3.
                    label = label or Integer.MIN_VALUE
                    // Every argument except the continuation is null or 0.0, so whatever save
                    // needs on resuming can come only from the fields of this object.
                    return save(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0,
                        0.0,
                        null,
                        null,
                        null,
                        null,

                        this
                    )
                }
            }
