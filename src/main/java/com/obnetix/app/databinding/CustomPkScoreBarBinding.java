/*
 * Holds direct references into the score bar layout: a FrameLayout root, a bar view, a pivot image
 * and left and right score texts. inflate builds the layout, optionally adds it to a container,
 * and passes the root to bind, which looks each child up by id and throws if any is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomPkScoreBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View leftBar;

  @NonNull
  public final ImageView pivotImage;

  @NonNull
  public final TextView leftScoreText;

  @NonNull
  public final TextView rightScoreText;

  /**
   * Parameters come in a different order from the field declarations: the pivot image first, then
   * the bar view, then the two score texts. bind passes its arguments in exactly this order.
   */
  public CustomPkScoreBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPkPivot,
      @NonNull View leftBar, @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.leftBar = leftBar;
    this.pivotImage = ivPkPivot;
    this.leftScoreText = tvLeftScore;
    this.rightScoreText = tvRightScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPkScoreBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pk_score_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPkScoreBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPkScoreBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run pivot, bar, left score, right score. When several views are absent, the
    // exception names the earliest one in this sequence; for example, a layout lacking both the
    // bar and the right score reports the bar's id.
    missingId: {
      id = R.id.iv_pk_pivot;
      ImageView ivPkPivot = ViewBindings.findChildViewById(rootView, id);
      if (ivPkPivot == null) {
        break missingId;
      }

      id = R.id.left_bar;
      View leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout fails here with a
      // ClassCastException after all four children were found.
      return new CustomPkScoreBarBinding((FrameLayout) rootView, ivPkPivot, leftBar, tvLeftScore,
          tvRightScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
