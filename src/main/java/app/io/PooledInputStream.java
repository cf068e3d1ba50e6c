/*
 * Delegating InputStream handed out from a static pool. obtain reuses a pooled instance, or
 * creates one, and attaches the stream. Reads and skips pass through, recording any IOException
 * before rethrowing it. release detaches the stream and returns the instance to the pool. The pool
 * is shared across threads, so both poll and offer lock on the queue.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an InputStream, remembers the last IOException thrown while reading or skipping,
 * and returns itself to a shared pool on release.
 */
public final class PooledInputStream extends InputStream {

    private InputStream stream;
    /**
     * Holds the last IOException from read or skip and is cleared only by release; failures in
     * available, mark and reset are not recorded.
     */
    private IOException exception;
    private static final Queue pool = com.bumptech.glide.util.Util.createQueue(0);

    PooledInputStream() {
    }

    public static PooledInputStream obtain(final InputStream toWrap) {
        PooledInputStream result;
        synchronized (pool) {
            result = (PooledInputStream) pool.poll();
        }
        if (result == null)
            result = new PooledInputStream();
        result.setStream(toWrap);
        return result;
    }

    public IOException getException() {
        // Returns null if no read or skip has failed since the stream was obtained.
        return exception;
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        // Closes only the wrapped stream; the instance stays attached until release.
        stream.close();
    }

    public void release() {
        // After this the instance may be handed to another caller, and every delegating method
        // dereferences stream, so the previous holder must not use it again.
        exception = null;
        stream = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    void setStream(final InputStream argStream) {
        stream = argStream;
    }

    @Override
    public void mark(final int readLimit) {
        stream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        try {
            return stream.read(buffer);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(final byte[] buffer, final int byteOffset, final int byteCount) throws IOException {
        try {
            return stream.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        stream.reset();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return stream.skip(byteCount);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
