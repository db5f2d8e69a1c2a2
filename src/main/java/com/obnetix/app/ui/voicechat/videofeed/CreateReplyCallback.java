/*
 * Runs when the server confirms an audio reply. It builds a local comment for the current user
 * from the returned id and the captured file path and duration, and records whose comment it
 * answers. It then passes that comment to the presenter to add to the page and upload the audio.
 */
package com.obnetix.app.ui.voicechat.videofeed;

import com.obnetix.app.model.data.comment.audio.AudioComment;
import com.obnetix.app.model.data.comment.audio.AudioCommentCreateResult;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CreateReplyCallback extends Lambda implements Function1 {
   public final String filePath;
   public final int duration;
   public final AudioComment repliedComment;
   public final VideoFeedAudioCommentPresenter presenter;

   public final void onReplyCreated(AudioCommentCreateResult result) {
      AudioComment comment = AudioComment.buildMyselfAudioComment(result.id, this.filePath, this.duration);
      // repliedUser is copied from the comment being answered, so repliedComment must be non-null
      // here or this line throws NullPointerException.
      comment.repliedUser = this.repliedComment.user;
      VideoFeedAudioCommentPresenter owner = this.presenter;
      Intrinsics.checkNotNull(comment);
      String path = this.filePath;
      Intrinsics.checkNotNull(result);
      owner.handleCreateResult(comment, path, result);
   }

   @Override
   public Object invoke(Object p1) {
      this.onReplyCreated((AudioCommentCreateResult)p1);
      return Unit.INSTANCE;
   }

   public CreateReplyCallback(String filePath, int duration, AudioComment repliedComment, VideoFeedAudioCommentPresenter presenter) {
      super(1);
      this.filePath = filePath;
      this.duration = duration;
      this.repliedComment = repliedComment;
      this.presenter = presenter;
   }
}
