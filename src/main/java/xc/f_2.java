/*
 * Source wrapper that counts the bytes read from delegate a in d. It throws IOException when the
 * stream ends short of the expected length b or delivers more than b. When c is set, each read is
 * capped at the bytes still expected.
 */
package xc;

import java.io.IOException;

import wc.j0;
import wc.p_2;

public final class f_2 extends p_2 {
    public long d;
    public final long b;
    public final boolean c;

    public f_2(j0 delegate, long b, boolean c) {
        this.a = delegate;
        this.b = b;
        this.c = c;
    }

    @Override
    public final long n(wc.h_2 sink, long byteCount) {
        try {
            sink.getClass();
            long bytesReceived = this.d;
            long expected = this.b;
            if (bytesReceived > expected) {
                byteCount = 0L;
            } else if (this.c) {
                long remaining = expected - bytesReceived;
                // Once d reaches b under the cap, end of stream is reported without calling the
                // delegate.
                if (remaining == 0L) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long result = a.n(sink, byteCount);
            if (result != -1L) {
                this.d += result;
            }
            long total = this.d;
            if ((total < expected && result == -1L) || total > expected) {
                // Example: with b = 100 and d = 90, a read of 20 brings total to 110, so keep is
                // sink.b - 10 before the exception is thrown.
                if (result > 0L && total > expected) {
                    // Keep only the bytes up to the expected size in the sink
                    long keep = sink.b - (total - expected);
                    wc.h_2 overflow = new wc.h_2();
                    overflow.x(sink);
                    sink.s(overflow, keep);
                    overflow.a();
                }
                throw new IOException(w6.a_2.r("expected ", " bytes but got ", expected) + this.d);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked, so an IOException leaves n without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
