/*
 * Reads all the content behind a Uri into memory, copying 8 KB chunks until read returns -1; a
 * null stream from the resolver, or any exception while opening or reading, yields null.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream

private suspend fun readUriBytes(context: Context, uri: Uri): ByteArray? {
    return try {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { stream ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) break
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    } catch (e: Exception) {
        null
    }
}
