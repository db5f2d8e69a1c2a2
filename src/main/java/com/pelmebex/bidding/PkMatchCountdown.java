/*
 * Runs the 60-second countdown shown on the anchor's interaction button while a PK match is
 * pending, and holds that match's apply id, photo URLs, user and request id for other code to
 * read. start() records the start time, shows the button and begins a one-second tick. Each tick
 * posts the time left on EventBus and updates the button's progress. When time runs out, the tick
 * calls reset(), which stops the timer and hides the button, then shows LiveShowPKDialog unless
 * the activity's summary is showing.
 */
package com.pelmebex.bidding;

import org.greenrobot.eventbus.EventBus;

import com.trello.rxlifecycle3.android.ActivityEvent;
import android.view.View;

import com.obnetix.app.events.live.LiveShowPKMatchTimerTickEvent;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.live.view.AnchorBottomInteractionButton;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PkMatchCountdown {
  public final static int PK_MATCH_DURATION_SECONDS = 60;

  public LivePublishActivity liveActivity;
  public AnchorBottomInteractionButton interactionButton;

  public long startTimeMillis;

  public Disposable timerDisposable;

  public boolean applied = false;
  public String pkApplyId;
  public int remainingSeconds;
  public String[] photoUrls;
  public BaseUser user;
  public String requestId;

  public PkMatchCountdown(LivePublishActivity liveActivity) {
    this.liveActivity = liveActivity;
    // The button is read once here, so the activity must already return it at construction, and a
    // button the activity swaps in later is never updated.
    this.interactionButton = liveActivity.getInteractionButton();
  }

  /**
   * The field keeps pointing at the disposed subscription; start() calls this before subscribing,
   * so a second start() replaces the running ticker rather than adding another.
   */
  public void cancelTimer() {
    if (timerDisposable != null) {
      timerDisposable.dispose();
    }
  }

  public void start() {
    startTimeMillis = System.currentTimeMillis();
    interactionButton.setVisibility(View.VISIBLE);
    interactionButton.restartAnimation();

    cancelTimer();

    Analytics.logEvent("StartLiveShowPKMatchTimer");

    // Emits at once and then every 1000 ms. bindUntilEvent ends the stream when the activity is
    // destroyed, and observeOn moves the handler to the main thread because it touches views.
    timerDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
        .compose(liveActivity.bindUntilEvent(ActivityEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(l -> {
          // Holds milliseconds left, despite the field's name.
          int remainingMillis = PK_MATCH_DURATION_SECONDS * 1000 - (int) (System.currentTimeMillis() - startTimeMillis);
          // Example: at 15,500 ms elapsed this stores 44,500, which getRemainingSeconds returns
          // unchanged.
          remainingSeconds = remainingMillis;
          EventBus.getDefault().post(new LiveShowPKMatchTimerTickEvent(remainingMillis));
          // Integer division truncates toward zero, so the last 999 ms count as zero. Any tick at
          // or past the end finishes the match, also one that comes late after a stall.
          int seconds = remainingMillis / 1000;
          if (seconds <= 0) {
            // reset() disposes this same subscription from inside its own handler, so no further
            // tick arrives, but the rest of this tick still runs.
            reset();
            if (!liveActivity.isSummaryShown()) {
              LiveShowPKDialog.Companion.showWhenIdle(liveActivity);
            }
          }
          if (remainingMillis > 0) {
            // Example: 45,000 ms left gives 0.75; the first tick gives about 1.0. The guard skips
            // this once time is used up, so no zero or negative fraction reaches the button.
            interactionButton.setProgress(remainingMillis / (PK_MATCH_DURATION_SECONDS * 1000f));
          }
        });
  }

  public void setPkApplyId(String pkApplyId) {
    this.pkApplyId = pkApplyId;
  }

  public void setPhotoUrls(String[] photoUrls) {
    this.photoUrls = photoUrls;
  }

  public void setUser(BaseUser user) {
    this.user = user;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setApplied(boolean applied) {
    this.applied = applied;
  }

  /**
   * Clears applied, the apply id and the user, but keeps photoUrls and requestId; pkApplyId
   * becomes an empty string, not null.
   */
  public void reset() {
    applied = false;
    pkApplyId = "";
    cancelTimer();
    user = null;
    interactionButton.stopAnimation();
    interactionButton.setVisibility(View.GONE);
  }

  public boolean isApplied() {
    return applied;
  }

  public int getRemainingSeconds() {
    return remainingSeconds;
  }

  public String getPkApplyId() {
    return pkApplyId;
  }

  public String[] getPhotoUrls() {
    return photoUrls;
  }

  public BaseUser getUser() {
    return user;
  }

  public String getRequestId() {
    return requestId;
  }

  public int getPublishState() {
    return liveActivity.getJointItemCount();
  }
}
