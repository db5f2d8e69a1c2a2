/*
 * Wraps a Reader so subclasses can watch every read and intercept I/O failures. Each read variant
 * calls beforeRead with the requested char count, delegates to the wrapped reader, then calls
 * afterRead with the result. Every delegated call sends its IOException through handleIOException.
 * By default the hooks do nothing and the handler rethrows, so the wrapper then acts just like the
 * wrapped reader.
 */
package com.pelmebex.bidding;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;

public abstract class AbstractMonitoredReader extends FilterReader
{
  public AbstractMonitoredReader(Reader in) {
    super(in);
  }

  @Override
  public void close() throws IOException {
    try {
      in.close();
    } catch (IOException e) {
      handleIOException(e);
    }
  }
  
  @Override
  public synchronized void mark(int readAheadLimit) throws IOException {
    try {
      in.mark(readAheadLimit);
    } catch (IOException e) {
      handleIOException(e);
    }
  }
  
  @Override
  public boolean markSupported() {
    return in.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      beforeRead(1);
      int n = in.read();
      // Reports 1 for a char read and -1 at end of stream, because in.read() returns the char
      // value itself rather than a count.
      afterRead(n < 0 ? -1 : 1);

      return n;
    } catch (IOException e) {
      // Reached only when handleIOException does not rethrow; the caller then sees -1, which looks
      // like end of stream.
      handleIOException(e);
      return -1;
    }
  }
  
  @Override
  public boolean ready() throws IOException {
    try {
      return in.ready();
    } catch (IOException e) {
      handleIOException(e);
      return false;
    }
  }
  
  @Override
  public synchronized void reset() throws IOException {
    try {
      in.reset();
    } catch (IOException e) {
      handleIOException(e);
    }
  }
  
  @Override
  public long skip(long n) throws IOException {
    try {
      return in.skip(n);
    } catch (IOException e) {
      handleIOException(e);
      // Returned only when the handler swallows the exception, reporting that no chars were
      // skipped.
      return 0;
    }
  }

  @Override
  public int read(char[] cbuf) throws IOException {
    try {
      // A null buffer is reported to beforeRead as a request for 0 chars.
      beforeRead(cbuf == null ? 0 : cbuf.length);
      int n = in.read(cbuf);
      afterRead(n);

      return n;
    } catch (IOException e) {
      handleIOException(e);
      return -1;
    }
  }

  @Override
  public int read(char[] cbuf, int off, int len) throws IOException {
    try {
      beforeRead(len);
      int n = in.read(cbuf, off, len);
      afterRead(n);

      return n;
    } catch (IOException e) {
      handleIOException(e);
      return -1;
    }
  }
  
  @Override
  public int read(CharBuffer target) throws IOException {
    try {
      // CharBuffer.length() is the chars remaining in the buffer, which is the most this read can
      // fill.
      beforeRead(target == null ? 0 : target.length());
      int n = in.read(target);
      afterRead(n);

      return n;
    } catch (IOException e) {
      handleIOException(e);
      return -1;
    }
  }

  // Rethrows by default; subclasses may handle the exception instead.
  public void handleIOException(IOException e) throws IOException {
    throw e;
  }

  // Called with the requested number of chars before each read.
  public void beforeRead(int n) throws IOException {}

  // Called with the read result (count or -1) after each read.
  public void afterRead(int n) throws IOException {}
}
