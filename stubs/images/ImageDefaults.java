// Library names: okio's Path.DIRECTORY_SEPARATOR under the name images.ImageDefaults.separator (the
// decompiled image-cache factory reads it where R8 left Path's companion initialisation).
package images;

import okio.Path;

public final class ImageDefaults {
    private ImageDefaults() {}

    public static final String separator = Path.DIRECTORY_SEPARATOR;
}
