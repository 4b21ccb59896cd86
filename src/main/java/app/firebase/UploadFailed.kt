package app.firebase

/**
 * Failure for an upload, carrying its message as an ApiException.
 */
data class UploadFailed(override val message: String) : ApiException()
