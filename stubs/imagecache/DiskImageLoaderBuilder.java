// Library names: Coil 2's DiskCache.Builder under the name imagecache.DiskImageLoaderBuilder; R8 inlined
// its setters, so the decompiled code writes the fields (diskCache: the directory, sizePercent,
// maxSizeBytes) and build() hands them to the real builder (maxSizeBytes(n) is what set the percent to 0).
package imagecache;

import coil.disk.DiskCache;
import okio.Path;

public final class DiskImageLoaderBuilder {
    public Path diskCache;
    public double sizePercent = -1;
    public long maxSizeBytes;

    public DiskCache build() {
        DiskCache.Builder builder = new DiskCache.Builder();
        if (diskCache != null) builder.directory(diskCache);
        // A positive maxSizeBytes wins whatever the setter order.
        if (maxSizeBytes > 0) builder.maxSizeBytes(maxSizeBytes);
        else if (sizePercent >= 0) builder.maxSizePercent(sizePercent);
        return builder.build();
    }
}
