/*
 * Builds a lookup table from UploadState ordinals to case numbers 1 to 5; constants not listed
 * keep 0. Each store sits in its own try, so a NoSuchFieldError for one constant leaves the others
 * set.
 */
package viewmodel;

import app.firebase.UploadState;

public abstract class StatusMapping {
    public static final int[] $SwitchMap$upload$UploadStatus;

    static {
        int[] map = new int[UploadState.values().length];
        try {
            map[UploadState.VALIDATING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadState.UPLOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadState.WAITING_FOR_SERVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadState.PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UploadState.DONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$upload$UploadStatus = map;
    }
}
