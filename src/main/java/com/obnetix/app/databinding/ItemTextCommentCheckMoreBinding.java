/*
 * Holds the views of item_text_comment_check_more: a LinearLayout root that also serves as
 * llCheckMore, an arrow ImageView and a TextView. inflate builds the tree and calls bind. bind
 * checks iv_arrow, then tv_check_more, and throws NullPointerException with the name of the first
 * id not found.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemTextCommentCheckMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCheckMore;

  @NonNull
  public final TextView tvCheckMore;

  public ItemTextCommentCheckMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llCheckMore,
      @NonNull TextView tvCheckMore) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llCheckMore = llCheckMore;
    this.tvCheckMore = tvCheckMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCommentCheckMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCommentCheckMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_comment_check_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCommentCheckMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup here: llCheckMore is the root cast to LinearLayout, so both fields point to the
      // same view, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llCheckMore = (LinearLayout) rootView;

      // id is reassigned before each lookup so that the failure path after the block reports the
      // view that was missing.
      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      return new ItemTextCommentCheckMoreBinding((LinearLayout) rootView, ivArrow, llCheckMore,
          tvCheckMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
