/*
 * An ApiException carrying a server error message; equal when the messages match.
 */
package app.firebase

import o3.ApiException

data class ServerError(override val message: String) : ApiException()
