/*
 * Counts the bytes written through an upload sink and publishes progress into MediaSettings flows.
 * Each write in s is forwarded to the parent first; the sink then updates the running byte total
 * and its fraction of contentLength. At sampled intervals it also updates the speed in bytes per
 * second.
 */
package app.firebase;

public final class ProgressReportingSink extends wc.o_2 {
    public long contentLength;
    public long bytesWritten;

    public final void s(okio.Buffer source, long byteCount) throws java.io.IOException {
        super.s(source, byteCount);
        this.bytesWritten += byteCount;
        // When the length is unknown or zero, progress stays 0.0 instead of dividing by zero. For
        // example, 512 of 2048 bytes gives 0.25.
        double progress = this.contentLength > 0 ? this.bytesWritten / (double) this.contentLength : 0.0;
        kotlinx.coroutines.flow.MutableStateFlow progressFlow = MediaSettings.progressFlow;
        Double progressValue = progress;
        progressFlow.getClass();
        progressFlow.setValue(progressValue);
        // durationFlow receives the running byte total, not a time value.
        kotlinx.coroutines.flow.MutableStateFlow bytesFlow = MediaSettings.durationFlow;
        Long bytesValue = this.bytesWritten;
        bytesFlow.getClass();
        bytesFlow.setValue(bytesValue);
        long now = System.currentTimeMillis();
        long timeDiff = now - MediaSettings.lastUpdateTime;
        // Upload speed is recomputed at most every 200 ms
        if (timeDiff >= 200) {
            double timeSeconds = ((double) timeDiff) / 1000.0;
            // lastCheckTime holds the byte total stored at the previous sample. For example,
            // 100000 new bytes over 250 ms gives 400000 bytes per second.
            long bytesDiff = this.bytesWritten - MediaSettings.lastCheckTime;
            if (bytesDiff > 0 && timeSeconds > 0.0) {
                double speed = ((double) bytesDiff) / timeSeconds;
                kotlinx.coroutines.flow.MutableStateFlow speedFlow = MediaSettings.volumeFlow;
                Double speedValue = speed;
                speedFlow.getClass();
                speedFlow.setValue(speedValue);
            }
            // Both markers are shared statics, so every sink uses one sampling window.
            MediaSettings.lastUpdateTime = now;
            MediaSettings.lastCheckTime = this.bytesWritten;
        }
    }
}
