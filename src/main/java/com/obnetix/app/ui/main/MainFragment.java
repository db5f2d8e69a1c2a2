package com.obnetix.app.ui.main;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Handle fragment resume and pause correctly
 */
public abstract class MainFragment extends RxFragment {

  protected String TAG = getClass().getSimpleName();

  private boolean userVisible = false;

  // Counts of show and hide calls; when they drift apart by more than one,
  // the show/hide callbacks are skipped.
  private int showCount = 0;
  private int hideCount = 0;

  @Override
  public void onResume() {
    super.onResume();
    // Resume and pause only count while the page is the visible one.
    if (userVisible) {
      show();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (userVisible) {
      hide();
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Only a real change of visibility calls show or hide.
    if (isVisibleToUser != userVisible) {
      if (isVisibleToUser) {
        show();
      } else {
        hide();
      }
      userVisible = isVisibleToUser;
    }
  }

  private void show() {
    showCount++;
    // For example, two shows with no hide give counts of 2 and 0, so the second onShow is skipped.
    // A later hide makes them 2 and 1, which runs onHide and resets both to 0.
    if (!isCountMismatched()) {
      onShow();
      MobclickAgent.onPageStart(TAG);
    }
  }

  private void hide() {
    hideCount++;
    if (!isCountMismatched()) {
      onHide();
      MobclickAgent.onPageEnd(TAG);
      resetCounts();
    }
  }

  protected void onShow() {
    // no op
  }

  protected void onHide() {
    // no op
  }

  private boolean isCountMismatched() {
    return Math.abs(showCount - hideCount) > 1;
  }

  private void resetCounts() {
    showCount = 0;
    hideCount = 0;
  }
}
