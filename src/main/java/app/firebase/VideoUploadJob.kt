package app.firebase

import android.content.Context
import android.net.Uri
import android.media.MediaMetadataRetriever
import android.provider.OpenableColumns
import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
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

            // isLoadingFlow is set back to false on success as well as on failure.
            MediaSettings.isLoadingFlow.value = false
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

    /**
     * Duration in whole seconds and size in bytes of the picked video; a video over
     * [MAX_DURATION_SECONDS] is refused with [VideoTooLongError]. An unreadable duration counts as 0.
     */
    private fun validateVideo(context: Context, uri: Uri): Pair<Long, Long> {
        val retriever = MediaMetadataRetriever()
        val durationMs = try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
        if (durationMs > MAX_DURATION_SECONDS * 1000L) {
            throw VideoTooLongError().apply {
                maxSeconds = MAX_DURATION_SECONDS
                message = "Video může mít maximálně $MAX_DURATION_SECONDS sekund."
            }
        }
        val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
        } ?: context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
        return Pair(durationMs / 1000, size)
    }

    /** Copies the picked video into the cache dir; a uri that gives no stream is [VideoLoadFailed]. */
    private fun copyUriToTempFile(context: Context, uri: Uri, videoId: String): File {
        val file = File(context.cacheDir, "upload_$videoId.mp4")
        val input = context.contentResolver.openInputStream(uri) ?: throw VideoLoadFailed.instance
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /** Stores the video as event_videos/<videoId>.mp4; the result holds its download URL, ready to play. */
    private suspend fun uploadVideoToStorage(videoFile: File, videoId: String): UploadResult {
        val ref = FirebaseStorage.getInstance().reference.child("event_videos/$videoId.mp4")
        ref.putBytes(videoFile.readBytes()).await()
        return UploadResult(url = ref.downloadUrl.await().toString(), status = "ready", jobId = videoId)
    }

    companion object {
        /** The longest video an event takes, as the help text says (max 90 s). */
        const val MAX_DURATION_SECONDS = 90
    }
}
