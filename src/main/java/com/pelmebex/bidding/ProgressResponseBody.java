/*
 * Wraps an OkHttp ResponseBody so that reading it reports download progress to a listener on the
 * main thread. Length and content type come straight from the wrapped body. source() returns a
 * buffered source kept in a Lazy built from SourceInitializer, which wraps the original body's
 * source in a ProgressSource. ProgressSource reaches this body's listener and handler through the
 * static accessors below.
 */
package com.pelmebex.bidding;

import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressResponseBody extends ResponseBody {
   @NotNull
   public final ResponseBody body;
   @Nullable
   public final ProgressListener listener;
   @NotNull
   public final Handler handler;
   @NotNull
   public final Lazy lazySource;

   public ProgressResponseBody(@NotNull ResponseBody responseBody, @Nullable ProgressListener listener) {
      this.body = responseBody;
      this.listener = listener;
      // Bound to the main looper so that progress posts from ProgressSource reach the listener on
      // the UI thread, whatever thread reads the body.
      this.handler = new Handler(Looper.getMainLooper());
      this.lazySource = LazyFactory.create(new SourceInitializer());
   }

   public final BufferedSource getBufferedSource() {
      return (BufferedSource)this.lazySource.getValue();
   }

   public long contentLength() {
      return this.body.contentLength();
   }

   @Nullable
   public MediaType contentType() {
      return this.body.contentType();
   }

   @NotNull
   public BufferedSource source() {
      return this.getBufferedSource();
   }

   public final Source source(Source source) {
      return new ProgressSource(source, this);
   }

   /**
    * These static accessors are how ProgressSource reads this body's handler and listener.
    */
   public static final Source wrapSource(ProgressResponseBody $this, Source $completion) {
      return $this.source($completion);
   }

   public static final ResponseBody getBody(ProgressResponseBody $this) {
      return $this.body;
   }

   public static final ProgressListener getListener(ProgressResponseBody $this) {
      return $this.listener;
   }

   public static final Handler getHandler(ProgressResponseBody $this) {
      return $this.handler;
   }

   // Lazily wraps the original body's source so that reads report progress.
   final class SourceInitializer extends BaseLambda<BufferedSource> implements Function0<BufferedSource> {
      SourceInitializer() {
         super(0);
      }

      @Override
      @NotNull
      public final BufferedSource invoke() {
         // The raw source of the wrapped body is counted by ProgressSource first and only then
         // buffered, so every byte pulled through the buffer is counted.
         return Okio.buffer(ProgressResponseBody.this.source(ProgressResponseBody.this.body.source()));
      }
   }
}
