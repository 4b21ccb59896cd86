/*
 * Both kinds read the application field, which must be set before invoke. Kind 0 passes it to
 * MemoryCacheBuilder and the other kinds take its cache directory, so a null field throws
 * NullPointerException. Each call constructs a fresh builder and returns the result of its
 * build().
 */
package app.screens;

import com.lanroria.promusica.ProMusicaApplication;

import java.io.File;

import imagecache.DiskImageLoaderBuilder;
import imagecache.MemoryCacheBuilder;
import images.ImageDefaults;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import storage.DiskCache;

/**
 * Builds the image loader's caches. Kind 0 gives the memory cache at 25% of the app's memory; any
 * other kind gives the disk cache.
 */
public final class ImageLoaderFactory implements Function0 {
    public final int kind;
    public ProMusicaApplication application;

    public ImageLoaderFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ProMusicaApplication proMusicaApplication = this.application;
        switch (i) {
            case 0: {
                ProMusicaApplication companion = ProMusicaApplication.instance;
                MemoryCacheBuilder imageLoaderBuilder = new MemoryCacheBuilder(proMusicaApplication);
                imageLoaderBuilder.memoryCachePercent = 0.25;
                imageLoaderBuilder.diskCacheEnabled = true;
                return imageLoaderBuilder.build();
            }
            default: {
                ProMusicaApplication companion = ProMusicaApplication.instance;
                DiskImageLoaderBuilder diskImageLoaderBuilder = new DiskImageLoaderBuilder();
                File cacheDir = proMusicaApplication.getCacheDir();
                File file = FilesKt.resolve(cacheDir, "promusica_image_cache");
                String str = ImageDefaults.separator;
                diskImageLoaderBuilder.diskCache = DiskCache.create(file);
                // sizePercent is set to 0.0 and the cap is given in bytes: 262144000 is 250 × 1024
                // × 1024, that is 250 MiB.
                diskImageLoaderBuilder.sizePercent = 0.0;
                diskImageLoaderBuilder.maxSizeBytes = 262144000L;
                return diskImageLoaderBuilder.build();
            }
        }
    }
}
