package app.firebase;

import android.content.Context;
import android.util.Log;

import coil.memory.MemoryCache$Key;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that clears cached images for one entity id.
 */
public final class ImageCacheService {
    public static volatile ImageCacheService instance;
    public static final ServiceLocator lock = new ServiceLocator();
    /**
     * The empty extension also covers a URL that has no suffix.
     */
    public static final List<String> imageExtensions = a9.a_2.E(new String[]{"", ".webp", ".jpg", ".jpeg", ".png"});
    public static final List<String> entityFolders = a9.a_2.E(new String[]{"events", "profiles"});
    public Context context;
    public qb.b_2 cacheLazy;

    // Drops every cached image of the entity from the memory and disk caches
    public final void invalidateCache(String entityId) {
        try {
            int removed = 0;
            for (String folder : entityFolders) {
                for (String extension : imageExtensions) {
                    // Builds one URL for every folder and extension pair, 10 in total.
                    String url = "https://cdn.media-host.example/" + folder + "/" + entityId + extension;
                    Boolean wasRemoved = null;
                    MemoryCache$Key key = new MemoryCache$Key(url, null, 2, null);
                    o7.e_2 memoryCache = ((f7.k_2) cacheLazy.getValue()).b();
                    if (memoryCache != null) {
                        boolean strongRemoved = memoryCache.a.d(key);
                        boolean weakRemoved = memoryCache.b.d(key);
                        wasRemoved = strongRemoved || weakRemoved;
                    }
                    // Counts every pair where the memory cache exists, whether or not anything was
                    // actually removed.
                    if (wasRemoved != null) {
                        removed++;
                    }
                }
            }
            o7.e_2 memoryCache = ((f7.k_2) cacheLazy.getValue()).b();
            if (memoryCache != null) {
                // Second pass over both cache levels: removes any key whose text contains the
                // entity id, which catches URLs the fixed list misses.
                Iterable keys = rb.j_2.O(memoryCache.a.c(), (Iterable) memoryCache.b.c());
                ArrayList<MemoryCache$Key> matching = new ArrayList<>();
                for (Object key : keys) {
                    // A contains check, so an id that is a substring of another id also clears
                    // that other entity's entries.
                    if (ic.m_2.d0(((MemoryCache$Key) key).getKey(), entityId, false)) {
                        matching.add((MemoryCache$Key) key);
                    }
                }
                int size = matching.size();
                for (int i = 0; i < size; i++) {
                    MemoryCache$Key key = matching.get(i);
                    // The cache is fetched again for each key and may be null; removed is still
                    // incremented either way.
                    o7.e_2 cache = ((f7.k_2) cacheLazy.getValue()).b();
                    if (cache != null) {
                        cache.a.d(key);
                        cache.b.d(key);
                    }
                    removed++;
                }
            }
            // The disk cache only gets the fixed URL list, not the substring matches.
            i7.h_2 diskCache = (i7.h_2) ((f7.k_2) cacheLazy.getValue()).c.getValue();
            if (diskCache != null) {
                for (String folder : entityFolders) {
                    for (String extension : imageExtensions) {
                        diskCache.a("https://cdn.media-host.example/" + folder + "/" + entityId + extension);
                    }
                }
            }
            Log.d("ImageCacheService",
                    "Cache invalidated for entity: " + entityId + " (removed " + removed + " memory entries)");
        } catch (Exception e) {
            w6.a_2.t("Failed to invalidate cache: ", e.getMessage(), "ImageCacheService");
        }
    }
}
