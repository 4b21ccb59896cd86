package app.firebase

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoUploadService(
    private val context: Context
) {

    /**
     * Nahraje video z uri
     *
     * @param uri URI videa
     * @param videoId ID videa pro pojmenování souboru
     * @return UploadResult s URL videa; při chybě vyhodí výjimku
     */
      suspend fun uploadVideo(
        uri: Uri,
        videoId: String
        ): UploadResult = withContext(Dispatchers.IO) {
        // Every shared upload field is reset first so observers never see values left over from a
        // previous upload.
        MediaSettings.progressFlow.value = 0.0 
        MediaSettings.positionFlow.value = 0L
        MediaSettings.durationFlow.value = 0L
        MediaSettings.volumeFlow.value = 0.0
        MediaSettings.lastUpdateTime = 0L
        MediaSettings.lastCheckTime = 0L
        MediaSettings.errorFlow.value = null

        MediaSettings.isLoadingFlow.value = true
        MediaSettings.stateFlow.value = UploadState.VALIDATING

        try {
        // 1. Validace
        val (duration, size) = withContext(Dispatchers.IO) { validateVideo(context, uri) }
        // Integer division rounds down, e.g. 1,536,000 bytes logs as 1500KB.
        Log.d("VideoUploadService", "Video validov\u00e1no - ${duration}s, ${size / 1024}KB")

        MediaSettings.stateFlow.value = UploadState.UPLOADING

        // 2. Kopírování do temp souboru
        val videoFile: File = withContext(Dispatchers.IO) { copyUriToTempFile(context, uri, videoId) }

        // The temporary copy is removed whether the upload succeeds or fails
        try {
            // 3. Upload
            val result = withContext(Dispatchers.IO) { uploadVideoToStorage(videoFile, videoId) }

            // isLoadingFlow is left true on success; only the failure path sets it back to
            // false.
            MediaSettings.stateFlow.value = UploadState.DONE
            Log.d("VideoUploadService", "Upload dokon\u010den, result: url=${result.url}, status=${result.status}")
            result
        } finally {
            // The return value of delete is ignored, so a file that cannot be removed stays in
            // place silently.
            videoFile.delete()
        }
    } catch (e: Exception) {
        // Any failure in validation, copying or upload resets the state to IDLE, publishes the
        // message and rethrows to the caller.
        Log.e("VideoUploadService", "Chyba p\u0159i uploadu: ${e.message}")
        MediaSettings.isLoadingFlow.value = false
        MediaSettings.stateFlow.value = UploadState.IDLE
        MediaSettings.errorFlow.value = e.message
        throw e
    }
}

}
