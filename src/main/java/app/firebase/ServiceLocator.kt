/*
 * Hands out one shared instance of each service. Three come from the services' own getInstance;
 * the other four are built here and stored in each class's instance field. Builders that take a
 * Context pass its application context. It also turns an image URL into a shareable content Uri by
 * loading it with Coil, writing a JPEG to the cache directory and exposing it through the app's
 * FileProvider.
 */
package app.firebase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.coroutineScope

object ServiceLocator {
    
    // Lazily created singleton instances (double-checked locking)
    fun getUserStore(): CoCreatorService {
        return CoCreatorService.getInstance()
    }
    
    fun getPlaylistStore(): AppRepository {
        return AppRepository.getInstance()
    }
    
    fun getMediaStore(context: Context): GeocodingService {
        return GeocodingService.getInstance(context)
    }
    
    fun getUploadStore(context: Context): ImageCacheService {
        // The unlocked read returns an existing instance quickly; the second read inside
        // synchronized keeps two threads that both saw null from each building one.
        return ImageCacheService.instance ?: synchronized(this) {
            ImageCacheService.instance
                ?: ImageCacheService(context.applicationContext).also { ImageCacheService.instance = it }
        }
    }
    
    fun getValidationState(context: Context): ImageUploader {
        return ImageUploader.instance ?: synchronized(this) {
            ImageUploader.instance
                ?: ImageUploader(context.applicationContext).also { ImageUploader.instance = it }
        }
    }
    
    fun getDatabase(context: Context): LocationReporter {
        return LocationReporter.instance ?: synchronized(this) {
            LocationReporter.instance
                ?: LocationReporter(context.applicationContext!!).also { LocationReporter.instance = it }
        }
    }
    
    fun getFirestoreStore(): ReportingService {
        return ReportingService.instance ?: synchronized(this) {
            ReportingService.instance ?: ReportingService().also { ReportingService.instance = it }
        }
    }
    
    // Prepare image for sharing (suspend function)
    suspend fun prepareShareImage(context: Context, imageUrl: String?, eventId: String): Uri? {
        if (imageUrl.isNullOrEmpty()) return null
        return try {
            val loader = ImageLoader.Builder(context).build()
            // allowHardware(false) yields a software bitmap, whose pixels compress can read.
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .build()

            val result = coroutineScope { loader.execute(request) }
            if (result is SuccessResult) {
                // A drawable that isn't a BitmapDrawable ends the call with null.
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return null
                // The file is named by eventId, so sharing the same event again overwrites it.
                val file = File(context.cacheDir, "share_${eventId}.jpg")
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                }

                // The authority must match a provider declared as packageName plus
                // ".fileprovider".
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            } else null
        } catch (e: Exception) {
            Log.e("ShareService", "Chyba p\u0159i stahov\u00e1n\u00ed obr\u00e1zku pro sd\u00edlen\u00ed: $eventId", e)
            // Any exception from loading, writing or FileProvider is logged and returned as null.
            null
        }
    }
}
