/*
 * Connects the three count views of a UserProfileLayout to its onClick method. The constructor
 * looks up each view by id, stores it and attaches a DebouncedClickListener whose onClicked
 * forwards the clicked view to target.onClick. unbind detaches these listeners and drops every
 * reference, and it may run only once.
 */
package com.obnetix.app.ui.custom;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obnetix.app.R;
import com.pelmebex.bidding.DebouncedClickListener;
import butterknife.internal.Utils;

public final class UserProfileLayout_ViewBinding implements Unbinder {
  public UserProfileLayout target;

  public View friendsNumView;

  public View followingNumView;

  public View followersNumView;

  @UiThread
  public UserProfileLayout_ViewBinding(UserProfileLayout target) {
    // Uses the layout itself as the root that is searched for the views.
    this(target, target);
  }

  @UiThread
  public UserProfileLayout_ViewBinding(final UserProfileLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the onClick method in its message.
    view = Utils.findRequiredView(source, R.id.friends_num, "method 'onClick'");
    friendsNumView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.following_num, "method 'onClick'");
    followingNumView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followers_num, "method 'onClick'");
    followersNumView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClicked(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here rather than dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    friendsNumView.setOnClickListener(null);
    friendsNumView = null;
    followingNumView.setOnClickListener(null);
    followingNumView = null;
    followersNumView.setOnClickListener(null);
    followersNumView = null;
  }
}
