/*
 * Serves as the error callback when creating a top-level audio comment fails; the stateless shared
 * INSTANCE reports and logs the throwable.
 */
package com.obnetix.app.ui.voicechat.videofeed;

import com.obnetix.app.R;
import kotlin.jvm.internal.Lambda;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ErrorReporter;
import com.pelmebex.bidding.Logger2;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CreateCommentErrorHandler extends Lambda implements Function1 {
   public static final CreateCommentErrorHandler INSTANCE = new CreateCommentErrorHandler();

   @Override
   public Object invoke(Object p1) {
      this.invoke((Throwable)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable error) {
      // Unlike the reply path, which only shows a toast, failures here go through ErrorReporter
      // with the failure text and the value 403.
      ErrorReporter.handle(error, CommonUtils.getString(R.string.audio_comment_upload_fail), 403);
      Logger2.errorThrowable(error);
   }

   public CreateCommentErrorHandler() {
      super(1);
   }
}
