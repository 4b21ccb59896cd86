/*
 * Declares one suspending call taking a host and block, returning T.
 */
package app.feed

import action.ActionHost

interface SuspendCallable<T> {
    suspend fun call(host: ActionHost, block: Function0<*>): T
}
