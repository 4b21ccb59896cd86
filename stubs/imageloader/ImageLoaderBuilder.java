// Library names: Coil 2's ImageLoader.Builder under the name imageloader.ImageLoaderBuilder, in the form
// the decompiled code uses it: R8 inlined the builder's setters, so the code writes the builder's fields
// (memoryCacheFactory, diskCacheFactory, requestDefaults, options) and build() hands each to the real
// builder's setter. setMaxConcurrency(ms) is the builder's crossfade(ms), which R8 kept as a call
// (crossfade(true) inlines to crossfade(100)).
package imageloader;

import android.content.Context;
import coil.ImageLoader;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import coil.request.DefaultRequestOptions;
import kotlin.Lazy;
import util.ImageOptions;

public final class ImageLoaderBuilder {
    private final ImageLoader.Builder builder;
    public Lazy<? extends MemoryCache> memoryCacheFactory;
    public Lazy<? extends DiskCache> diskCacheFactory;
    public DefaultRequestOptions requestDefaults = new DefaultRequestOptions();
    public ImageOptions options = new ImageOptions();

    public ImageLoaderBuilder(Context context) { builder = new ImageLoader.Builder(context); }

    public void setMaxConcurrency(int crossfadeMillis) { builder.crossfade(crossfadeMillis); }

    public ImageLoader build() {
        Lazy<? extends MemoryCache> memoryCache = memoryCacheFactory;
        if (memoryCache != null) builder.memoryCache(memoryCache::getValue);
        Lazy<? extends DiskCache> diskCache = diskCacheFactory;
        if (diskCache != null) builder.diskCache(diskCache::getValue);
        // Only the three cache policies of requestDefaults reach the loader; its other options are
        // dropped.
        builder.memoryCachePolicy(requestDefaults.getMemoryCachePolicy())
                .diskCachePolicy(requestDefaults.getDiskCachePolicy())
                .networkCachePolicy(requestDefaults.getNetworkCachePolicy());
        builder.addLastModifiedToFileCacheKey(options.memoryEnabled)
                .networkObserverEnabled(options.diskEnabled)
                .respectCacheHeaders(options.respectCacheHeaders)
                .bitmapFactoryMaxParallelism(options.maxSize)
                .bitmapFactoryExifOrientationPolicy(options.resizeMode);
        return builder.build();
    }
}
