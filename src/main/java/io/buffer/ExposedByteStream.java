/*
 * Hands out the live internal array rather than a copy; only its first size() bytes hold written
 * data.
 */
package io.buffer;

import java.io.ByteArrayOutputStream;

public final class ExposedByteStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        final byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }

    public ExposedByteStream(final int size) {
        super(size);
    }
}
