/*
 * Connects a TopRankChangeView to the views it uses, so the view can read them and react to a tap.
 * The constructor finds each child by resource id inside the source view and stores it in the
 * matching target field. It also makes a tap on the content parent call target.onClick(). unbind()
 * reverses all of this and may run only once per binding. It uses the stored target and
 * contentParentView, because the target's own fields are already cleared by then.
 */
package com.obnetix.app.ui.custom.live.vipmessage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public class TopRankChangeView_ViewBinding implements Unbinder {
  public TopRankChangeView target;

  public View contentParentView;

  @UiThread
  public TopRankChangeView_ViewBinding(TopRankChangeView target) {
    // With one argument, the target is its own source, so all ids are looked up in the view's own
    // inflated tree.
    this(target, target);
  }

  @UiThread
  public TopRankChangeView_ViewBinding(final TopRankChangeView target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    // The lookup is done once and its message names both the field and the click method, so a
    // missing view reports both uses; castView then checks that the view is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.ll_content_parent, "field 'mContentParent' and method 'onClick'");
    target.mContentParent = Utils.castView(view, R.id.ll_content_parent, "field 'mContentParent'", LinearLayout.class);
    // This reference is kept so unbind() can remove the listener after target.mContentParent has
    // been set to null.
    contentParentView = view;
    // The anonymous listener captures the final target and forwards each onClicked call to
    // target.onClick().
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p) {
        target.onClick();
      }
    });
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.mIvThunder = Utils.findRequiredViewAsType(source, R.id.iv_thunder, "field 'mIvThunder'", ImageView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopRankChangeView target = this.target;
    // A second unbind() finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMessage = null;
    target.mContentParent = null;
    target.mFlParent = null;
    target.mIvThunder = null;
    target.mIvBg = null;
    target.mIvLevel = null;

    // The stored view is used because the target field pointing at the same view was just set to
    // null.
    contentParentView.setOnClickListener(null);
    contentParentView = null;
  }
}
