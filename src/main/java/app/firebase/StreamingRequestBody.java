/*
 * Wraps another OkHttp request body and passes through its length and media type. During writeTo
 * it routes the bytes through a ProgressReportingSink, so upload progress is reported while they
 * are written.
 */
package app.firebase;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StreamingRequestBody extends RequestBody {
    public RequestBody delegate;
    public Object lock;

    @Override
    public final long contentLength() throws java.io.IOException {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        // The length is read once from the delegate and becomes the progress denominator.
        long contentLength = this.delegate.contentLength();
        ProgressReportingSink progressSink = new ProgressReportingSink();
        progressSink.a = sink;
        progressSink.contentLength = contentLength;
        okio.BufferedSink bufferedSink = wc.b_2.c(progressSink);
        this.delegate.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would reach neither the progress sink
        // nor the request.
        bufferedSink.flush();
    }
}
