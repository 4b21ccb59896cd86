// Library names: Coil 2's MemoryCache.Builder, which the decompiled app/screens/ImageLoaderFactory wrote
// under the image loader builder's name; R8 inlined its setters, so the code writes the fields
// (memoryCachePercent, diskCacheEnabled: the strong-references flag) and build() hands each to the real
// builder.
package imagecache;

import android.content.Context;
import coil.memory.MemoryCache;

public final class MemoryCacheBuilder {
    private final Context context;
    public double memoryCachePercent = -1;
    public boolean diskCacheEnabled = true;

    public MemoryCacheBuilder(Context context) { this.context = context; }

    public MemoryCache build() {
        MemoryCache.Builder builder = new MemoryCache.Builder(context).strongReferencesEnabled(diskCacheEnabled);
        if (memoryCachePercent >= 0) builder.maxSizePercent(memoryCachePercent);
        return builder.build();
    }
}
