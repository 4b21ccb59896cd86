package app.firebase;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.RequestBody$Companion$asRequestBody$1;

/**
 * Forwards length and type to the delegate and routes writes through a progress-reporting sink.
 */
public final class StreamingRequestBody extends RequestBody {
    public RequestBody$Companion$asRequestBody$1 delegate;
    public ServiceLocator lock;

    @Override
    public final long a() {
        return this.delegate.b.length();
    }

    @Override
    public final MediaType b() {
        return this.delegate.a;
    }

    @Override
    public final void c(wc.i_2 sink) {
        long contentLength = this.delegate.a();
        ProgressReportingSink progressSink = new ProgressReportingSink();
        progressSink.a = sink;
        progressSink.contentLength = contentLength;
        // Buffering wraps the progress sink, so progress is reported per flushed chunk, not per
        // write.
        wc.b0_2 bufferedSink = wc.b_2.c(progressSink);
        this.delegate.c(bufferedSink);
        // A flush is needed so the last buffered bytes reach the sink and are counted.
        bufferedSink.flush();
    }
}
