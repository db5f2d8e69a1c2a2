/*
 * Forwarding source that keeps a running byte count and, after each read, posts the fraction read
 * so far to the owning body's listener.
 */
package com.pelmebex.bidding;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import org.jetbrains.annotations.NotNull;

public final class ProgressSource extends ForwardingSource {
   public long bytesRead;
   public final ProgressResponseBody progressBody;

   public ProgressSource(Source delegate, ProgressResponseBody progressBody) {
      super(delegate);
      this.progressBody = progressBody;
   }

   public final void setBytesRead(long bytesRead) {
      this.bytesRead = bytesRead;
   }

   public final long getBytesRead() {
      return this.bytesRead;
   }

   public long read(@NotNull Buffer sink, long byteCount) throws IOException {
      byteCount = super.read(sink, byteCount);
      // A read of -1 means end of stream and adds nothing to the total.
      this.bytesRead += byteCount != -1L ? byteCount : 0L;
      long total = this.progressBody.contentLength();
      // If the length is 2048 and 512 bytes have been read, progress is 0.25; an unknown length
      // (-1) or zero gives 0.
      float progress = total > 0L ? (float)this.bytesRead / (float)total : 0f;
      // A post is made on every read, including the end-of-stream read.
      ProgressResponseBody.getHandler(this.progressBody).post(() -> notifyProgress(this.progressBody, progress));
      return byteCount;
   }

   public static final void notifyProgress(ProgressResponseBody responseBody, float $progress) {
      ProgressListener listener = ProgressResponseBody.getListener(responseBody);
      if (listener != null) {
         listener.onProgress($progress);
      }
   }
}
