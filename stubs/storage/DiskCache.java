// Library names: okio's Path.Companion.get(File) (File.toOkioPath()) under the name
// storage.DiskCache.create, as the decompiled image-cache factory calls it.
package storage;

import java.io.File;
import okio.Path;

public final class DiskCache {
    private DiskCache() {}

    public static Path create(File file) { return Path.Companion.get(file, false); }
}
