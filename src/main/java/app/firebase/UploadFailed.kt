/*
 * An ApiException for a failed upload, carrying its message; equal when the messages match.
 */
package app.firebase

import o3.ApiException

data class UploadFailed(override val message: String) : ApiException()
