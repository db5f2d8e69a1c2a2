/*
 * Looks up the summary screen's cover image and share list under a root view and stores them in
 * the activity's fields. Clicks on the close and check-mine views both go to the activity's
 * onViewClicked, which tells them apart by view id. unbind detaches both listeners and clears
 * every reference, and works once.
 */
package com.obnetix.app.ui.shortvideo.upload;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class ShortVideoSummaryActivity_ViewBinding implements Unbinder {
  public ShortVideoSummaryActivity target;

  public View closeView;
  public View checkMineView;

  @UiThread
  public ShortVideoSummaryActivity_ViewBinding(ShortVideoSummaryActivity target) {
    // Searches from the window's decor view, so setContentView must have run first; the activity
    // binds right after it in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoSummaryActivity_ViewBinding(final ShortVideoSummaryActivity target,
      View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mRvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'mRvShare'", RecyclerView.class);
    // The clicked view p0 is passed through so the activity's switch can match R.id.iv_close or
    // R.id.btn_check_mine.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
    checkMineView = Utils.findRequiredView(source, R.id.btn_check_mine, "method 'onViewClicked'");
    checkMineView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoSummaryActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here before it touches the
    // already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mRvShare = null;

    closeView.setOnClickListener(null);
    closeView = null;
    checkMineView.setOnClickListener(null);
    checkMineView = null;
  }
}
