/*
 * Mutable holder whose three nullable fields all default to null, so any may be left unset.
 */
package app.firebase

/** Upload result */
data class UploadResult(
    var url: String? = null,
    var status: String? = null,
    var jobId: String? = null
) {
    /**
     * Nulls print as the text null.
     */
    override fun toString() = "UploadResult(url=$url, status=$status, jobId=$jobId)"
}
