/*
 * Wires the activity's views. The constructor looks up the complete button and the fragment
 * container, stores them in the activity's fields and routes debounced clicks on the button to the
 * activity's onClick. unbind reverses this by clearing the fields and the listener, and it may run
 * only once.
 */
package com.obnetix.app.ui.recommend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class RecommendUsersActivity_ViewBinding<T extends RecommendUsersActivity> implements Unbinder {
  protected T target;

  private View clickView;

  public RecommendUsersActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onClick'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.mFragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvComplete = null;
    target.mFragmentContainer = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
