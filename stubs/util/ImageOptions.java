// Library names: Coil 2's coil.util.ImageLoaderOptions (the image loader's option flags) under the name
// util.ImageOptions, as the decompiled code reads and rebuilds it: fields in the constructor's order,
// addLastModifiedToFileCacheKey (read as memoryEnabled), networkObserverEnabled (diskEnabled),
// respectCacheHeaders, bitmapFactoryMaxParallelism (maxSize), bitmapFactoryExifOrientationPolicy
// (resizeMode). The no-argument form takes Coil's own defaults.
package util;

import coil.decode.ExifOrientationPolicy;
import coil.util.ImageLoaderOptions;

public final class ImageOptions {
    public final boolean memoryEnabled;
    public final boolean diskEnabled;
    public final boolean respectCacheHeaders;
    public final int maxSize;
    public final ExifOrientationPolicy resizeMode;

    public ImageOptions(boolean memoryEnabled, boolean diskEnabled, boolean respectCacheHeaders, int maxSize, ExifOrientationPolicy resizeMode) {
        this.memoryEnabled = memoryEnabled;
        this.diskEnabled = diskEnabled;
        this.respectCacheHeaders = respectCacheHeaders;
        this.maxSize = maxSize;
        this.resizeMode = resizeMode;
    }

    public ImageOptions() { this(new ImageLoaderOptions()); }

    private ImageOptions(ImageLoaderOptions o) {
        this(o.getAddLastModifiedToFileCacheKey(), o.getNetworkObserverEnabled(), o.getRespectCacheHeaders(), o.getBitmapFactoryMaxParallelism(), o.getBitmapFactoryExifOrientationPolicy());
    }
}
