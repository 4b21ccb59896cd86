/*
 * Process-wide media and upload state kept in static mutable state flows, each paired with an
 * nc.w_2 built over the same flow, plus one shared OkHttp client and a list of video extensions.
 * The static initializer gives every flow its starting value before any member is read. reset()
 * returns only loading and state to their starting values.
 */
package app.firebase;

import java.util.List;

import okhttp3.OkHttpClient;

public abstract class MediaSettings {

    public static final OkHttpClient httpClient;
    /**
     * Built over isLoadingFlow, so a write to that flow is the value this member is built on.
     */
    public static final nc.w_2 isLoading;
    public static final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isLoadingFlow;
    public static final nc.w_2 progress;
    public static final kotlinx.coroutines.flow.MutableStateFlow<Double> progressFlow;
    public static final List videoExtensions;
    public static final nc.w_2 state;
    public static final kotlinx.coroutines.flow.MutableStateFlow<UploadState> stateFlow;
    public static final nc.w_2 position;
    public static final kotlinx.coroutines.flow.MutableStateFlow<Long> positionFlow;
    public static final nc.w_2 duration;
    public static final kotlinx.coroutines.flow.MutableStateFlow<Long> durationFlow;
    public static final nc.w_2 volume;
    public static final kotlinx.coroutines.flow.MutableStateFlow<Double> volumeFlow;
    public static final nc.w_2 error;
    public static final kotlinx.coroutines.flow.MutableStateFlow<String> errorFlow;
    public static long lastUpdateTime;
    public static long lastCheckTime;

    static {
        kotlinx.coroutines.flow.MutableStateFlow _isLoading = nc.b0_2.b(Boolean.FALSE);
        isLoadingFlow = _isLoading;
        isLoading = new nc.w_2(_isLoading);
        kotlinx.coroutines.flow.MutableStateFlow _progress = nc.b0_2.b(0.0);
        progressFlow = _progress;
        progress = new nc.w_2(_progress);
        // this flow is created but never stored
        nc.b0_2.b(Boolean.FALSE);
        // Starts at null and is typed String, so null stands for no error message yet.
        kotlinx.coroutines.flow.MutableStateFlow _error = nc.b0_2.b(null);
        errorFlow = _error;
        error = new nc.w_2(_error);
        kotlinx.coroutines.flow.MutableStateFlow _position = nc.b0_2.b(0L);
        positionFlow = _position;
        position = new nc.w_2(_position);
        kotlinx.coroutines.flow.MutableStateFlow _duration = nc.b0_2.b(0L);
        durationFlow = _duration;
        duration = new nc.w_2(_duration);
        kotlinx.coroutines.flow.MutableStateFlow _volume = nc.b0_2.b(0.0);
        volumeFlow = _volume;
        volume = new nc.w_2(_volume);
        // Starts at IDLE, the same value reset() restores.
        kotlinx.coroutines.flow.MutableStateFlow _state = nc.b0_2.b(UploadState.IDLE);
        stateFlow = _state;
        state = new nc.w_2(_state);
        // Four entries, all lowercase and without a leading dot.
        videoExtensions = a9.a_2.E(new String[]{"mp4", "mov", "m4v", "3gp"});
        // timeouts in seconds
        long shortTimeoutSeconds = 60L;
        long longTimeoutSeconds = 300L;
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // 60 seconds to connect and 300 seconds to read and to write, so two of the three
        // timeouts are five times the first.
        builder.connectTimeout(shortTimeoutSeconds, java.util.concurrent.TimeUnit.SECONDS);
        builder.writeTimeout(longTimeoutSeconds, java.util.concurrent.TimeUnit.SECONDS);
        builder.readTimeout(longTimeoutSeconds, java.util.concurrent.TimeUnit.SECONDS);
        // The builder's three timeouts are set before this call, so the client is created once
        // with them and then shared by every user of this class.
        httpClient = new OkHttpClient(builder);
    }

    /**
     * Leaves progress, position, duration, volume and error at their current values.
     */
    public static void reset() {
        kotlinx.coroutines.flow.MutableStateFlow mi = isLoadingFlow;
        Boolean b = Boolean.FALSE;
        mi.setValue(b);
        stateFlow.setValue(UploadState.IDLE);
    }
}
