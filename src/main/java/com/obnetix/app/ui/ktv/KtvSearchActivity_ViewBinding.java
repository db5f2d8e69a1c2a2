/*
 * Looks up KtvSearchActivity's views by id, assigns them to its package-visible fields and routes
 * clicks on the clear, search and close views to target.onClick. unbind undoes both the fields and
 * the listeners.
 */
package com.obnetix.app.ui.ktv;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obnetix.app.R;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obnetix.app.common.EmptyRecyclerView;

public class KtvSearchActivity_ViewBinding implements Unbinder {
  private KtvSearchActivity target;

  private View clearView;

  private View searchView;

  private View closeView;

  @UiThread
  public KtvSearchActivity_ViewBinding(KtvSearchActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KtvSearchActivity_ViewBinding(final KtvSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message includes the quoted field or
    // method description.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_search_bar, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // Keeps the clicked views so that unbind can detach their listeners.
    clearView = view;
    // ButterKnife's DebouncingOnClickListener drops repeated clicks that come in quick succession
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", EmptyRecyclerView.class);
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mRvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KtvSearchActivity target = this.target;
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mIvClear = null;
    target.mViewStub = null;
    target.mRvSearch = null;
    target.mRvHistory = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // their anonymous listeners.
    clearView.setOnClickListener(null);
    clearView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
