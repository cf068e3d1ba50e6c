/*
 * Wraps a stream so that, once mark is called, reads and skips stop at the mark's read limit, and
 * reset removes the limit again. markLimit holds the bytes still allowed. clampToLimit shrinks
 * each request to that amount, and consumeLimit subtracts what was actually read or skipped.
 */
package app.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * After {@link #mark(int)}, lets no more bytes be read or skipped than the mark's read limit
 * until {@link #reset()} is called.
 */
public class LimitedInputStream extends FilterInputStream {

    /**
     * Integer.MIN_VALUE means no mark is active and nothing is limited.
     */
    private int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(final InputStream in) {
        super(in);
    }

    /**
     * Returns -1 once the limit is used up, and otherwise the request capped at the remaining
     * limit; for example, with 10 bytes left, a request for 16 becomes 10.
     */
    private long clampToLimit(final long byteCount) {
        if (markLimit == 0)
            return -1;
        if (markLimit != Integer.MIN_VALUE)
            if (byteCount > markLimit)
                return markLimit;
        return byteCount;
    }

    private void consumeLimit(final long byteCount) {
        // An end-of-stream result of -1 is not subtracted.
        if (markLimit != Integer.MIN_VALUE && byteCount != -1)
            markLimit -= byteCount;
    }

    @Override
    public int available() throws IOException {
        return markLimit == Integer.MIN_VALUE
                ? super.available()
                : Math.min(markLimit, super.available());
    }

    @Override
    public synchronized void mark(final int readLimit) {
        super.mark(readLimit);
        markLimit = readLimit;
    }

    @Override
    public int read(final byte[] buffer, final int byteOffset, final int byteCount) throws IOException {
        final int clamped = (int) clampToLimit(byteCount);
        if (clamped == -1)
            return -1;
        final int result = super.read(buffer, byteOffset, clamped);
        consumeLimit(result);
        return result;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == -1)
            return -1;
        final int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(final long byteCount) throws IOException {
        final long clamped = clampToLimit(byteCount);
        // When the limit is used up, this reports zero bytes skipped rather than -1.
        if (clamped == -1)
            return 0;
        final long result = super.skip(clamped);
        consumeLimit(result);
        return result;
    }
}
