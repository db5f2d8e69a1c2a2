/*
 * Binds the item_comment_title layout, whose whole tree is a single TextView, so root and tvTitle
 * refer to the same view. inflate builds that view and passes it to bind, which does no child
 * lookups.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemCommentTitleBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvTitle;

  public ItemCommentTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitleBinding bind(@NonNull View rootView) {
    // With no children to search, this explicit check is the only failure path besides the cast
    // below. The cast throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ItemCommentTitleBinding((TextView) rootView, tvTitle);
  }
}
