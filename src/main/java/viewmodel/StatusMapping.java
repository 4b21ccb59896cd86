package viewmodel;

import upload.UploadStatus;

/**
 * Maps UploadStatus ordinals to stable switch indices 1 to 5, so switches keep working if enum
 * constants are reordered.
 */
public abstract class StatusMapping {
    public static final int[] $SwitchMap$upload$UploadStatus;

    static {
        // Entries left at 0 mean no case matched; each catch tolerates a constant missing at
        // runtime.
        int[] map = new int[UploadStatus.values().length];
        try {
            map[UploadStatus.VALIDATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadStatus.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadStatus.WAITING_FOR_SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadStatus.PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadStatus.DONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$upload$UploadStatus = map;
    }
}
