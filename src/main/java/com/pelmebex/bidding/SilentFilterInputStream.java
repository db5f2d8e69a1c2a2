/*
 * Passes every stream call to the wrapped stream and sends each IOException through
 * handleIOException, which rethrows by default. A subclass that overrides it to return instead
 * makes the call yield a fallback: 0 from available and skip, and -1 from the reads, which callers
 * see as end of stream. beforeRead and afterRead bracket each read with the requested count and
 * the count read.
 */
package com.pelmebex.bidding;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class SilentFilterInputStream extends FilterInputStream {
    public SilentFilterInputStream(InputStream delegate) {
        super(delegate);
    }

    /**
     * Override point for failures; returning normally suppresses the exception.
     */
    public void handleIOException(IOException e) throws IOException {
        throw e;
    }
    public void beforeRead(int numBytesToRead) throws IOException { }
    /**
     * Not called when the read throws, so beforeRead may run without a matching afterRead.
     */
    public void afterRead(int numBytesRead) throws IOException { }

    @Override
    public int available() throws IOException {
        try {
            return super.available();
        }
        catch (IOException e) {
            handleIOException(e);
            return 0;
        }
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        }
        catch (IOException e) {
            handleIOException(e);
        }
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return in.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            beforeRead(1);
            int c = in.read();
            // Reports a count, 1 or -1, not the byte value that was read.
            afterRead(c == -1 ? -1 : 1);
            return c;
        }
        catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        try {
            in.reset();
        }
        catch (IOException e) {
            handleIOException(e);
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        try {
            return in.skip(byteCount);
        }
        catch (IOException e) {
            handleIOException(e);
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            // A null buffer is announced as 0 requested bytes.
            beforeRead(buffer != null ? buffer.length : 0);
            int numBytesRead = in.read(buffer);
            afterRead(numBytesRead);
            return numBytesRead;
        }
        catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        try {
            beforeRead(count);
            // afterRead receives the wrapped stream's result, which can be fewer than count or -1.
            int numBytesRead = in.read(buffer, offset, count);
            afterRead(numBytesRead);
            return numBytesRead;
        }
        catch (IOException e) {
            handleIOException(e);
            return -1;
        }
    }
}
