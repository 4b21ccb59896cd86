package app.firebase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Uploads picked photos to Firebase Storage as JPEGs no larger than [MAX_SIDE] pixels on the long
 * side, under "<kind>/<id>[/<userId>]/<random>.jpg", and returns their download URL.
 */
class ImageUploader(private val context: Context) {

    companion object {
        private const val MAX_SIDE = 1920
        private const val QUALITY = 85

        @Volatile var instance: ImageUploader? = null

        fun getInstance(context: Context): ImageUploader =
            instance ?: synchronized(this) {
                instance ?: ImageUploader(context.applicationContext).also { instance = it }
            }

        fun getUploadStore(context: Context): ImageUploader = getInstance(context)
    }

    private val storage = FirebaseStorage.getInstance()

    /** Throws [LoadFailed] when the picked file can't be read as an image. */
    suspend fun uploadPhoto(uri: Uri, kind: DeepLinkKind, id: String, userId: String? = null): String {
        val bytes = withContext(Dispatchers.IO) { compress(uri) }
        val path = listOfNotNull(kind.value, id, userId).joinToString("/") + "/${UUID.randomUUID()}.jpg"
        val ref = storage.reference.child(path)
        ref.putBytes(bytes).await()
        val url = ref.downloadUrl.await().toString()
        Log.d("ImageUploader", "Nahrano ${bytes.size} B do $path")
        return url
    }

    private fun compress(uri: Uri): ByteArray {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw LoadFailed.instance
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else bitmap
        return ByteArrayOutputStream().use { out ->
            scaled.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)
            out.toByteArray()
        }
    }
}
