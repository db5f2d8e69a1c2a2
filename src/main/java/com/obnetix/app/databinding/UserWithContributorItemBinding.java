/*
 * Wraps the user_with_contributor_item layout, a FrameLayout root containing a bottom_divider view
 * and a fl_live_show_anim subtree. Inflation goes through bind, which checks the two children in
 * order and wraps the second in its own LayoutNormalRankLiveShowBinding before building the
 * binding. The root is exposed both as root and as flParent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class UserWithContributorItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View bottomDivider;

  /**
   * Holds the result of LayoutNormalRankLiveShowBinding.bind applied to the fl_live_show_anim
   * view, not the view itself.
   */
  @NonNull
  public final LayoutNormalRankLiveShowBinding flLiveShowAnim;

  @NonNull
  public final FrameLayout flParent;

  public UserWithContributorItemBinding(@NonNull FrameLayout root, @NonNull View bottomDivider,
      @NonNull LayoutNormalRankLiveShowBinding flLiveShowAnim, @NonNull FrameLayout flParent) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.flLiveShowAnim = flLiveShowAnim;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserWithContributorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserWithContributorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView by hand when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.user_with_contributor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserWithContributorItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // This is checked only after bottom_divider is found. If both views are missing, the error
      // names bottom_divider, because the first failed lookup breaks out of the block.
      id = R.id.fl_live_show_anim;
      View flLiveShowAnim = ViewBindings.findChildViewById(rootView, id);
      if (flLiveShowAnim == null) {
        break missingId;
      }
      // The nested bind runs only once the child exists, so a missing fl_live_show_anim is
      // reported by this method.
      LayoutNormalRankLiveShowBinding binding_flLiveShowAnim = LayoutNormalRankLiveShowBinding.bind(flLiveShowAnim);

      FrameLayout flParent = (FrameLayout) rootView;

      return new UserWithContributorItemBinding((FrameLayout) rootView, bottomDivider,
          binding_flLiveShowAnim, flParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
