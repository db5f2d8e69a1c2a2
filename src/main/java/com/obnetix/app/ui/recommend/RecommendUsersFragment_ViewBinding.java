/*
 * Wires the fragment's views. The constructor finds the two titles, the user list and the parent
 * layout inside the given source and stores them in the fragment's fields. It then routes
 * debounced clicks on the follow-all button to the fragment's no-argument onClick. unbind clears
 * those fields and the listener, and it can run only once.
 */
package com.obnetix.app.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obnetix.app.R;

public class RecommendUsersFragment_ViewBinding<T extends RecommendUsersFragment> implements Unbinder {
  protected T target;

  private View clickView;

  public RecommendUsersFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitleForHome = finder.findRequiredViewAsType(source, R.id.tv_title_for_home, "field 'mTvTitleForHome'", TextView.class);
    target.mFlTitleForFollowers = finder.findRequiredViewAsType(source, R.id.fl_title_for_followers, "field 'mFlTitleForFollowers'", FrameLayout.class);
    target.mRvUsers = finder.findRequiredViewAsType(source, R.id.rv_users, "field 'mRvUsers'", RecyclerView.class);
    target.mLlParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    // The follow-all button has no field in the fragment, so only clickView keeps it, letting
    // unbind detach its listener.
    view = finder.findRequiredView(source, R.id.tv_follow_all, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleForHome = null;
    target.mFlTitleForFollowers = null;
    target.mRvUsers = null;
    target.mLlParent = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
