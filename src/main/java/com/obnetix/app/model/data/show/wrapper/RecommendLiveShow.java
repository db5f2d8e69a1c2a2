/*
 * Pairs a live show with a flag for a timed red envelope, so that two entries count as the same
 * only when both the show content and the flag match.
 */
package com.obnetix.app.model.data.show.wrapper;

import com.obnetix.app.model.data.liveshow.LiveShow;

public class RecommendLiveShow {
  public LiveShow liveShow;

  public boolean withTimingRedEnvelope;

  public RecommendLiveShow(LiveShow liveShow, boolean withTimingRedEnvelope) {
    this.liveShow = liveShow;
    this.withTimingRedEnvelope = withTimingRedEnvelope;
  }

  /**
   * Both liveShow fields must be non-null, because this side's is dereferenced directly and the
   * other's is passed to LiveShow.isContentSame.
   */
  public boolean isContentSame(RecommendLiveShow other) {
    return this.liveShow.isContentSame(other.liveShow)
      && this.withTimingRedEnvelope == other.withTimingRedEnvelope;
  }
}
