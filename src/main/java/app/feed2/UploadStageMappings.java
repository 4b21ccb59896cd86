/*
 * Maps each UploadState constant's ordinal to a fixed number, 1 for IDLE through 7 for DONE in
 * stage order. Switches that use it do not depend on the enum's declaration order.
 */
package app.feed2;

import app.firebase.UploadState;

public abstract class UploadStageMappings {
    public static final int[] $SwitchMap$upload$UploadStage;

    static {
        // Entries that are never assigned stay 0. A NoSuchFieldError for a constant missing at run
        // time is caught, so only that one entry stays 0.
        int[] is = new int[UploadState.values().length];
        try {
            is[UploadState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.VALIDATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.COMPRESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.UPLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.WAITING_FOR_SERVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.PROCESSING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadState.DONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$upload$UploadStage = is;
    }
}
