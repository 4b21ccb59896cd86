/*
 * Removes one entity's images from the Coil image loader's caches. invalidateCache builds
 * candidate URLs by pairing each folder in entityFolders with each suffix in imageExtensions, and
 * removes those keys from memory. It then removes any memory key whose text contains the entity
 * id. Finally it removes the same candidate URLs from the disk cache. The loader is created
 * lazily, on first access of cacheLazy, and an Exception anywhere in the process is only logged.
 */
package app.firebase;

import android.content.Context;
import android.util.Log;

import coil.ImageLoader;
import coil.ImageLoaders;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import kotlin.LazyKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ImageCacheService {
    public static volatile ImageCacheService instance;
    public static final Object lock = new Object();
    /**
     * Five suffixes times two folders gives ten candidate URLs per entity. For id abc these run
     * from the events folder with abc, then abc.webp, through to the profiles folder with abc.png.
     */
    public static final List<String> imageExtensions = a9.a_2.E(new String[]{"", ".webp", ".jpg", ".jpeg", ".png"});
    public static final List<String> entityFolders = a9.a_2.E(new String[]{"events", "profiles"});
    public Context context;
    public kotlin.Lazy<ImageLoader> cacheLazy;

    /** The image loader is built on first use, from the application context. */
    public ImageCacheService(Context context) {
        this.context = context;
        this.cacheLazy = LazyKt.lazy(() -> ImageLoaders.create(this.context));
    }

    // Drops every cached image of the entity from the memory and disk caches
    public final void invalidateCache(String entityId) {
        try {
            int removed = 0;
            for (String folder : entityFolders) {
                for (String extension : imageExtensions) {
                    // This string must match the one built in the disk loop below, because both
                    // caches are looked up by the exact text.
                    String url = "https://cdn.media-host.example/" + folder + "/" + entityId + extension;
                    Boolean wasRemoved = null;
                    // A Coil memory key compares both the key string and its extras map. An empty
                    // extras map therefore reaches only entries stored without extras; the
                    // substring pass below covers the others.
                    MemoryCache.Key key = new MemoryCache.Key(url, kotlin.collections.MapsKt.emptyMap());
                    MemoryCache memoryCache = cacheLazy.getValue().getMemoryCache();
                    if (memoryCache != null) {
                        // remove() clears both the strong and the weak level.
                        wasRemoved = memoryCache.remove(key);
                    }
                    if (wasRemoved != null) {
                        removed++;
                    }
                }
            }
            MemoryCache memoryCache = cacheLazy.getValue().getMemoryCache();
            if (memoryCache != null) {
                Iterable keys = memoryCache.getKeys();
                // Matching keys are collected first and removed afterwards, so the cache is not
                // changed while its key set is being iterated.
                ArrayList<MemoryCache.Key> matching = new ArrayList<>();
                for (Object key : keys) {
                    // This is a case-sensitive substring test, so an id of 12 also matches a key
                    // containing 123.
                    if (StringsKt.contains(((MemoryCache.Key) key).getKey(), entityId, false)) {
                        matching.add((MemoryCache.Key) key);
                    }
                }
                int size = matching.size();
                for (int i = 0; i < size; i++) {
                    MemoryCache.Key key = matching.get(i);
                    MemoryCache cache = cacheLazy.getValue().getMemoryCache();
                    if (cache != null) {
                        cache.remove(key);
                    }
                    removed++;
                }
            }
            // The disk cache gets only the exact candidate URLs; there is no substring pass for
            // it.
            DiskCache diskCache = cacheLazy.getValue().getDiskCache();
            if (diskCache != null) {
                for (String folder : entityFolders) {
                    for (String extension : imageExtensions) {
                        diskCache.remove("https://cdn.media-host.example/" + folder + "/" + entityId + extension);
                    }
                }
            }
            Log.d("ImageCacheService",
                    "Cache invalidated for entity: " + entityId + " (removed " + removed + " memory entries)");
        } catch (Exception e) {
            support.Diagnostics.logError("Failed to invalidate cache: ", e.getMessage(), "ImageCacheService");
        }
    }
}
