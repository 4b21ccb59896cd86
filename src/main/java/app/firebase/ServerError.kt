package app.firebase

import errors.ApiException

/**
 * Failure carrying the server's message; it is thrown as an ApiException.
 */
data class ServerError(override val message: String) : ApiException()
