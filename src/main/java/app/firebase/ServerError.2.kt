package app.firebase

import errors.ApiException

/**
 * Carries a server-supplied message as an ApiException.
 */
internal data class ServerError(override val message: kotlin.String) :
    ApiException()
