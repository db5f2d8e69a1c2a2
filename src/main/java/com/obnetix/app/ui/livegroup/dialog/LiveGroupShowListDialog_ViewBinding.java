/*
 * Binds LiveGroupShowListDialog's show list, empty text, bottom text and invitation text to its
 * layout and sends clicks on four views to one onViewClicked handler. The constructor looks up
 * each view, fills the fields and stores every clickable view, and unbind() uses those stored
 * views to remove the listeners. unbind() clears the target, so it may run only once.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.annotation.UiThread;
import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class LiveGroupShowListDialog_ViewBinding implements Unbinder {
  private LiveGroupShowListDialog target;

  private View view2131363142;

  private View view2131363133;

  private View view2131362763;

  private View view2131362441;

  @UiThread
  public LiveGroupShowListDialog_ViewBinding(final LiveGroupShowListDialog target, View source) {
    this.target = target;

    View view;
    target.mRvShows = Utils.findRequiredViewAsType(source, R.id.rv_shows, "field 'mRvShows'", EmptyRecyclerView.class);
    // tv_bottom is both a field and a click target, so it is found once and the same view is cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'mTvBottom' and method 'onViewClicked'");
    target.mTvBottom = Utils.castView(view, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    view2131363142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_empty gets no listener, so it is bound only as a field.
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'mTvInvitation' and method 'onViewClicked'");
    target.mTvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'mTvInvitation'", TextView.class);
    view2131363133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon and cl_empty are click targets with no field; only the stored view reference
    // lets unbind() detach their listeners later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131362763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_empty, "method 'onViewClicked'");
    view2131362441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGroupShowListDialog target = this.target;
    // Throws on a repeated unbind(), since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvShows = null;
    target.mTvBottom = null;
    target.mTvEmpty = null;
    target.mTvInvitation = null;

    // Each listener captured the dialog as target, so removing them lets the views stop keeping
    // the dialog reachable.
    view2131363142.setOnClickListener(null);
    view2131363142 = null;
    view2131363133.setOnClickListener(null);
    view2131363133 = null;
    view2131362763.setOnClickListener(null);
    view2131362763 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
  }
}
