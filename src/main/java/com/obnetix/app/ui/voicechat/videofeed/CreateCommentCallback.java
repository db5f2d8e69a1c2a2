/*
 * Runs when the server confirms a new top-level audio comment. It turns the returned result into a
 * local comment and passes it to the presenter, which shows it on the page and then uploads the
 * recorded file.
 */
package com.obnetix.app.ui.voicechat.videofeed;

import com.obnetix.app.model.data.comment.audio.AudioComment;
import com.obnetix.app.model.data.comment.audio.AudioCommentCreateResult;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CreateCommentCallback extends Lambda implements Function1 {
   public final String filePath;
   public final int duration;
   public final VideoFeedAudioCommentPresenter presenter;

   public final void onCommentCreated(AudioCommentCreateResult result) {
      // Only the server-assigned id comes from the result; the file path and duration are the
      // values captured when the recording finished.
      AudioComment comment = AudioComment.buildMyselfAudioComment(result.id, this.filePath, this.duration);
      VideoFeedAudioCommentPresenter owner = this.presenter;
      Intrinsics.checkNotNull(comment);
      String path = this.filePath;
      Intrinsics.checkNotNull(result);
      owner.handleCreateResult(comment, path, result);
   }

   @Override
   public Object invoke(Object p1) {
      this.onCommentCreated((AudioCommentCreateResult)p1);
      return Unit.INSTANCE;
   }

   public CreateCommentCallback(String filePath, int duration, VideoFeedAudioCommentPresenter presenter) {
      super(1);
      this.filePath = filePath;
      this.duration = duration;
      this.presenter = presenter;
   }
}
