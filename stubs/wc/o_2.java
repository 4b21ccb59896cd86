// Library names: okio's ForwardingSink under the R8 name wc.o_2, as the decompiled subclass uses it: the
// delegate is the field a, set after construction, and s(source, byteCount) is write, which subclasses
// override and call through super.s.
package wc;

import java.io.IOException;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public class o_2 implements Sink {
    /**
     * Unlike okio's ForwardingSink, the delegate starts null, so calls made before it is set
     * throw.
     */
    public Sink a;

    public void s(Buffer source, long byteCount) throws IOException { a.write(source, byteCount); }

    @Override public final void write(Buffer source, long byteCount) throws IOException { s(source, byteCount); }

    @Override public void flush() throws IOException { a.flush(); }

    @Override public Timeout timeout() { return a.timeout(); }

    @Override public void close() throws IOException { a.close(); }
}
