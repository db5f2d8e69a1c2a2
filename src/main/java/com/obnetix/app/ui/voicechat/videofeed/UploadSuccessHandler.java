/*
 * Serves as the success callback for the audio file upload in the presenter. It accepts the
 * AudioCommentUploadResult and takes no action, so a finished upload changes no state.
 */
package com.obnetix.app.ui.voicechat.videofeed;

import com.obnetix.app.model.data.comment.audio.AudioCommentUploadResult;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UploadSuccessHandler extends Lambda implements Function1 {
   public static final UploadSuccessHandler INSTANCE = new UploadSuccessHandler();

   public final void handleUploadResult(AudioCommentUploadResult result) {
   }

   @Override
   public Object invoke(Object p1) {
      this.handleUploadResult((AudioCommentUploadResult)p1);
      return Unit.INSTANCE;
   }

   public UploadSuccessHandler() {
      super(1);
   }
}
