/*
 * Finds the dialog's eight views in an inflated layout and assigns them to its fields.
 * ButterKnife's Utils throws if a required view is missing or has the wrong type. It also routes
 * clicks on the close view to the dialog's onViewClicked. unbind reverses all of this and can run
 * only once.
 */
package com.obnetix.app.ui.mv;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class MusicVideoPreviewDialog_ViewBinding implements Unbinder {
  public MusicVideoPreviewDialog target;

  /**
   * Keeps a reference to the close view so unbind can remove its listener after the dialog's own
   * field has been cleared.
   */
  public View view7f0a034a;

  @UiThread
  public MusicVideoPreviewDialog_ViewBinding(final MusicVideoPreviewDialog target, View source) {
    this.target = target;

    View view;
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mRvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'mRvShare'", RecyclerView.class);
    target.mLlCoverParent = Utils.findRequiredViewAsType(source, R.id.ll_cover_parent, "field 'mLlCoverParent'", LinearLayout.class);
    // Looked up as a plain View first, because the same view both fills a field and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'mFlClose' and method 'onViewClicked'");
    target.mFlClose = Utils.castView(view, R.id.fl_close, "field 'mFlClose'", FrameLayout.class);
    view7f0a034a = view;
    // The anonymous listener holds the dialog through the captured target, and its onClicked
    // forwards to the dialog's close handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onViewClicked();
      }
    });
    target.mLlTopBarParent = Utils.findRequiredViewAsType(source, R.id.ll_top_bar_parent, "field 'mLlTopBarParent'", LinearLayout.class);
    target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtnShare'", Button.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mRlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicVideoPreviewDialog target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mRvShare = null;
    target.mLlCoverParent = null;
    target.mFlClose = null;
    target.mLlTopBarParent = null;
    target.mBtnShare = null;
    target.mTvHint = null;
    target.mRlParent = null;

    // Removing the listener drops the view's reference to the dialog held through the anonymous
    // class.
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
  }
}
