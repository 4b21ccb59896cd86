/*
 * Downloads a file over HTTP into the app cache directory and publishes its progress through
 * Compose state holders while it reads. download() opens the connection, records the expected
 * length, and copies the response body to the file in 8 KB chunks. After each chunk it updates the
 * byte count, the progress fraction when the length is known, and a throttled speed string. On
 * success it marks the state finished and runs BackgroundAction on the main dispatcher. Any
 * exception is logged and handed, together with the in-progress and error states, to
 * CoroutineActions on the main dispatcher.
 */
package app.ui2

import android.content.Context
import android.util.Log
import app.ui.screens.BackgroundAction
import app.ui.CoroutineActions
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class ApkDownloader(
    private val url: String,
    private val context: Context,
    private val totalBytes: MutableLongState,
    private val downloadedBytes: MutableLongState,
    private val progressFraction: MutableFloatState,
    private val speedState: MutableState<String?>,
    private val finishedState: MutableState<Boolean>,
    private val inProgressState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    suspend fun download() {
        try {
            val response = URL(url).openConnection() as HttpURLConnection
            // Both timeouts are in milliseconds. A connect taking over 15 s, or a read waiting
            // over 30 s, throws, and the catch block handles it.
            response.connectTimeout = 15_000
            response.readTimeout = 30_000
            response.connect()

            // contentLength is -1 when the server sends no length. The state then stores 0, and
            // total stays non-positive, so the progress fraction is not updated inside the loop.
            val total = response.contentLength.toLong()
            totalBytes.longValue = if (total > 0) total else 0L

            val apkFile = File(context.cacheDir, "promusica-update.apk")
            // Removes a file left by an earlier attempt before the new download is written.
            if (apkFile.exists()) apkFile.delete()

            val input = response.inputStream
            val output = FileOutputStream(apkFile)
            val buffer = ByteArray(8192)
            var bytesRead = 0L
            var startTime = System.currentTimeMillis()
            var lastLoggedBytes = 0L

            while (true) {
                // read blocks until at least one byte arrives and returns up to 8192 bytes. It
                // returns -1 only at end of stream, which is the loop's only normal exit.
                val count = input.read(buffer)
                if (count == -1) break

                bytesRead += count
                output.write(buffer, 0, count)
                downloadedBytes.longValue = bytesRead

                if (total > 0) {
                    // For example, 2_000_000 of 8_000_000 bytes gives 0.25.
                    progressFraction.floatValue = bytesRead.toFloat() / total
                }

                // Refresh the speed estimate at most every 0.3 s
                val now = System.currentTimeMillis()
                val elapsed = (now - startTime) / 1000f
                if (elapsed > 0.3f) {
                    // Bytes per second over the window since the last update. For example, 150_000
                    // bytes in 0.5 s gives 300_000. The window then restarts from now.
                    val rate = (bytesRead - lastLoggedBytes).toFloat() / elapsed
                    speedState.value = formatSpeed(rate)
                    lastLoggedBytes = bytesRead
                    startTime = now
                }
            }

            // The streams and connection are closed only on this success path, after the whole
            // body is copied.
            output.close()
            input.close()
            response.disconnect()

            finishedState.value = true
            inProgressState.value = false
            // Progress is forced to 1 so that downloads of unknown length also end full.
            progressFraction.floatValue = 1f

            withContext(Dispatchers.Main) {
                BackgroundAction(9, context).run()
            }

        } catch (e: Exception) {
            Log.e("ForceUpdateScreen", "Chyba stahování: ${e.message}", e)
            withContext(Dispatchers.Main) {
                CoroutineActions(8, e, inProgressState, errorState).invoke(this)
            }
        }
    }
}
