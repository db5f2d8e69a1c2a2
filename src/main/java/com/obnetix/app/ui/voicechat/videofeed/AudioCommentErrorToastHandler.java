/*
 * Shows the upload-failure toast and logs the throwable when creating an audio reply fails. The
 * presenter reuses the single shared INSTANCE as that error callback, since the handler keeps no
 * state.
 */
package com.obnetix.app.ui.voicechat.videofeed;

import com.obnetix.app.R;
import kotlin.jvm.internal.Lambda;
import com.pelmebex.bidding.Logger2;
import kotlin.Unit;
import com.pelmebex.bidding.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class AudioCommentErrorToastHandler extends Lambda implements Function1 {
   public static final AudioCommentErrorToastHandler INSTANCE = new AudioCommentErrorToastHandler();

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      ToastUtils.toast(R.string.audio_comment_upload_fail);
      Logger2.errorThrowable(error);
   }

   public AudioCommentErrorToastHandler() {
      // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
      // Function1.
      super(1);
   }
}
