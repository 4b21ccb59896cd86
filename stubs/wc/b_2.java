// Library names: okio's Okio.buffer under the R8-merged name wc.b_2: c(sink) is sink.buffer().
package wc;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class b_2 {
    private b_2() {}

    public static BufferedSink c(Sink sink) { return Okio.buffer(sink); }
}
