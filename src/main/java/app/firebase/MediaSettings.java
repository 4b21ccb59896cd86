package app.firebase;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/**
 * Process-wide media state flows plus one shared HTTP client with long timeouts.
 */
public abstract class MediaSettings {

    public static final OkHttpClient httpClient;
    public static final nc.w_2 isLoading;
    public static final nc.l0 isLoadingFlow;
    public static final nc.w_2 progress;
    public static final nc.l0 progressFlow;
    public static final List videoExtensions;
    public static final nc.w_2 state;
    public static final nc.l0 stateFlow;
    public static final nc.w_2 position;
    public static final nc.l0 positionFlow;
    public static final nc.w_2 duration;
    public static final nc.l0 durationFlow;
    public static final nc.w_2 volume;
    public static final nc.l0 volumeFlow;
    public static final nc.w_2 error;
    public static final nc.l0 errorFlow;
    public static long lastUpdateTime;
    public static long lastCheckTime;

    static {
        nc.l0 _isLoading = nc.b0_2.b(Boolean.FALSE);
        isLoadingFlow = _isLoading;
        isLoading = new nc.w_2(_isLoading);
        nc.l0 _progress = nc.b0_2.b(0.0);
        progressFlow = _progress;
        progress = new nc.w_2(_progress);
        // this flow is created but never stored
        nc.b0_2.b(Boolean.FALSE);
        nc.l0 _error = nc.b0_2.b(null);
        errorFlow = _error;
        error = new nc.w_2(_error);
        nc.l0 _position = nc.b0_2.b(0L);
        positionFlow = _position;
        position = new nc.w_2(_position);
        nc.l0 _duration = nc.b0_2.b(0L);
        durationFlow = _duration;
        duration = new nc.w_2(_duration);
        nc.l0 _volume = nc.b0_2.b(0.0);
        volumeFlow = _volume;
        volume = new nc.w_2(_volume);
        nc.l0 _state = nc.b0_2.b(UploadState.IDLE);
        stateFlow = _state;
        state = new nc.w_2(_state);
        // Lowercase extension names without the leading dot.
        videoExtensions = a9.a_2.E(new String[]{"mp4", "mov", "m4v", "3gp"});
        // timeouts in seconds
        long shortTimeoutSeconds = 60L;
        long longTimeoutSeconds = 300L;
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 60 seconds goes to field r and 300 seconds to fields t and s, so two of the three
        // timeouts are five times the first.
        builder.r = Util.b(shortTimeoutSeconds);
        builder.t = Util.b(longTimeoutSeconds);
        builder.s = Util.b(longTimeoutSeconds);
        httpClient = new OkHttpClient(builder);
    }

    /**
     * Clears the loading flag and returns the state to IDLE; progress, position, duration, volume
     * and error keep their values.
     */
    public static void reset() {
        nc.l0 mi = isLoadingFlow;
        Boolean b = Boolean.FALSE;
        // Conditional set: the value becomes false only if it currently equals null.
        mi.g(null, b);
        stateFlow.f(UploadState.IDLE);
    }
}
