package app.feed2;

import upload.UploadStage;

/**
 * Maps each UploadStage ordinal to a fixed case number from 1 to 7 for switch statements.
 */
public abstract class UploadStageMappings {
    public static final int[] $SwitchMap$upload$UploadStage;

    static {
        // A stage missing at runtime leaves its slot at 0 and is handled by the default case. The
        // other stages are still filled in.
        int[] is = new int[UploadStage.values().length];
        try {
            is[UploadStage.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadStage.VALIDATING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadStage.COMPRESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadStage.UPLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadStage.WAITING_FOR_SERVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadStage.PROCESSING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[UploadStage.DONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$upload$UploadStage = is;
    }
}
