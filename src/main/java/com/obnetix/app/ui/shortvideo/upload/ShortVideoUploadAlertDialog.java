/*
 * Full-screen dialog fragment that shows upload progress on a ring with a percentage, or a failure
 * panel. The state field links the two paths. After showUploadFailed sets STATE_FAILED,
 * updateProgress ignores every call until the OK click resets the state and dismisses the dialog.
 * Views exist only between onCreateView and onDestroyView, so updates must come in that window.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ui.custom.ProgressRing;

public class ShortVideoUploadAlertDialog extends FullScreenDialogFragment {
  public static final int STATE_NORMAL = 0;
  public static final int STATE_FAILED = 1;

  @BindView(R.id.fl_parent) FrameLayout mFlParent;
  @BindView(R.id.fl_progress_parent) FrameLayout mFlProgressParent;
  @BindView(R.id.progress_ring) ProgressRing mProgressRing;
  @BindView(R.id.tv_progress) TextView mTvProgress;
  @BindView(R.id.tv_ok) TextView mTvOk;
  @BindView(R.id.fl_upload_fail) FrameLayout mFlUploadFail;

  public Unbinder unbinder;
  public int state = STATE_NORMAL;

  /**
   * Each call adds a new instance under a fixed tag and commits at once, even after state is
   * saved.
   */
  public static void show(FragmentManager fm) {
    ShortVideoUploadAlertDialog dialog = new ShortVideoUploadAlertDialog();
    fm.beginTransaction()
      .add(dialog, "ShortVideoUploadAlertDialog")
      .commitNowAllowingStateLoss();
  }

  /**
   * Maps a per-phase progress onto the whole ring: type 1 covers the second half and every other
   * type covers the first. For example, progress 0.6 gives 0.3 ("30%") with type 0 and 0.8 ("80%")
   * with type 1. Values are capped at 1 but not floored, and the percentage is truncated, so 0.999
   * shows "99%".
   */
  public void updateProgress(float progress, int type) {
    if (state == STATE_FAILED) {
      return;
    }

    state = STATE_NORMAL;
    mFlProgressParent.setVisibility(View.VISIBLE);
    mFlUploadFail.setVisibility(View.GONE);
    // Removes the dimmed background that showUploadFailed sets.
    mFlParent.setBackgroundDrawable(null);

    // Each type fills half of the ring; type 1 fills the second half.
    float realProgress = (type == 1 ? 0.5f : 0) + progress * 0.5f;
    if (realProgress > 1) {
      realProgress = 1;
    }
    mProgressRing.setProgress(realProgress);
    mTvProgress.setText(((int)(realProgress * 100)) + "%");
  }

  public void showUploadFailed() {
    mFlProgressParent.setVisibility(View.GONE);
    mFlUploadFail.setVisibility(View.VISIBLE);
    // 0x66000000 is ARGB black at partial opacity, which dims the area behind the failure panel.
    mFlParent.setBackgroundColor(0x66000000);
    state = STATE_FAILED;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_short_video_upload_progress, container, false);
    unbinder = ButterKnife.bind(this, view);
    setupParentLayout(mFlParent);
    // Starts the ring at 0% on the first half.
    updateProgress(0, 0);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references set by ButterKnife.bind, so updateProgress and showUploadFailed
    // must not run after this.
    unbinder.unbind();
  }

  @OnClick(R.id.tv_ok)
  public void onViewClicked() {
    dismissAllowingStateLoss();
    // Resetting the state lets this instance accept progress updates again if it is shown later.
    state = STATE_NORMAL;
  }
}
