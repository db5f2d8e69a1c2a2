/*
 * Connects LiveGroupViewBinder.ViewHolder to its inflated item view. The constructor finds six
 * child views by id and writes them into the holder's fields. unbind nulls those same fields so
 * the holder stops referencing the views, and it can run only once.
 */
package com.obnetix.app.ui.livegroup.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.Utils;
import com.obnetix.app.ui.custom.SquareImageView;

public class LiveGroupViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LiveGroupViewBinder.ViewHolder target;

  @UiThread
  public LiveGroupViewBinder$ViewHolder_ViewBinding(LiveGroupViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted field name is used in that error message.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", SquareImageView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    target.tvMicrophoneCount = Utils.findRequiredViewAsType(source, R.id.tv_microphone_count, "field 'tvMicrophoneCount'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupViewBinder.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.ivCover = null;
    target.tvUserCount = null;
    target.tvMicrophoneCount = null;
    target.tvLevel = null;
    target.tvName = null;
  }
}
