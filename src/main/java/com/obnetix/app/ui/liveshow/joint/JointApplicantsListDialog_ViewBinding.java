/*
 * Binds JointApplicantsListDialog's views: the constructor looks up each view by id in source,
 * assigns the dialog's fields, and gives btn_empty, tv_title and tv_cancel a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind undoes all of this and may be
 * called only once.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import com.obnetix.app.R;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class JointApplicantsListDialog_ViewBinding implements Unbinder {
  private JointApplicantsListDialog target;

  /**
   * Kept so unbind can detach the btn_empty listener; the next two fields do the same for tv_title
   * and tv_cancel.
   */
  private View view2131361921;

  private View view2131362441;

  private View view2131362763;

  @UiThread
  public JointApplicantsListDialog_ViewBinding(final JointApplicantsListDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // One lookup serves btn_empty both as the mBtnEmpty field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'mBtnEmpty' and method 'onViewClicked'");
    target.mBtnEmpty = Utils.castView(view, R.id.btn_empty, "field 'mBtnEmpty'", Button.class);
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    view2131362441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131362763 = view;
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
    JointApplicantsListDialog target = this.target;
    // Clearing target marks the bindings as released, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlEmpty = null;
    target.mBtnEmpty = null;

    // Removing the listeners drops their references to the dialog.
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131362441.setOnClickListener(null);
    view2131362441 = null;
    view2131362763.setOnClickListener(null);
    view2131362763 = null;
  }
}
