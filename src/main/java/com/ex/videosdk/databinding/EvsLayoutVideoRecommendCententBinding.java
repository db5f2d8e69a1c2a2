/*
 * Binds a content panel with ten view references: three AppCompatButtons, a LinearLayout, an
 * ExpandableTextView, four TextViews and the root ConstraintLayout. inflate creates the layout and
 * passes the root to bind. bind looks up nine children by id in field order and treats layoutTop
 * as the root itself. Binding either returns a holder with every field set or throws
 * NullPointerException naming the first child not found.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;
import com.ex.videosdk.ext.view.ExpandableTextView;

public final class EvsLayoutVideoRecommendCententBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAuto;

  @NonNull
  public final AppCompatButton btnToPayment;

  @NonNull
  public final AppCompatButton btnVideoContentViewAll;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvTrySeeTip;

  @NonNull
  public final TextView tvVideoContentCollect;

  @NonNull
  public final ExpandableTextView tvVideoContentIntroduction;

  @NonNull
  public final TextView tvVideoContentLike;

  @NonNull
  public final TextView tvVideoContentTitle;

  private EvsLayoutVideoRecommendCententBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAuto, @NonNull AppCompatButton btnToPayment,
      @NonNull AppCompatButton btnVideoContentViewAll, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout llButtons, @NonNull TextView tvTrySeeTip,
      @NonNull TextView tvVideoContentCollect,
      @NonNull ExpandableTextView tvVideoContentIntroduction, @NonNull TextView tvVideoContentLike,
      @NonNull TextView tvVideoContentTitle) {
    this.rootView = rootView;
    this.btnAuto = btnAuto;
    this.btnToPayment = btnToPayment;
    this.btnVideoContentViewAll = btnVideoContentViewAll;
    this.layoutTop = layoutTop;
    this.llButtons = llButtons;
    this.tvTrySeeTip = tvTrySeeTip;
    this.tvVideoContentCollect = tvVideoContentCollect;
    this.tvVideoContentIntroduction = tvVideoContentIntroduction;
    this.tvVideoContentLike = tvVideoContentLike;
    this.tvVideoContentTitle = tvVideoContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters but the root is not attached to it yet.
    // Attaching only happens when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.evs_layout_video_recommend_centent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoRecommendCententBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching so that a break leaves the missing view's id behind.
    // For example, a layout without llButtons stops after the three buttons and skips the five
    // later lookups.
    missingId: {
      id = R.id.btnAuto;
      AppCompatButton btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnToPayment;
      AppCompatButton btnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnToPayment == null) {
        break missingId;
      }

      id = R.id.btnVideoContentViewAll;
      AppCompatButton btnVideoContentViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoContentViewAll == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot fail for a missing id; it only
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tvTrySeeTip;
      TextView tvTrySeeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySeeTip == null) {
        break missingId;
      }

      id = R.id.tvVideoContentCollect;
      TextView tvVideoContentCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentCollect == null) {
        break missingId;
      }

      id = R.id.tvVideoContentIntroduction;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment rather than with a NullPointerException.
      ExpandableTextView tvVideoContentIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentIntroduction == null) {
        break missingId;
      }

      id = R.id.tvVideoContentLike;
      TextView tvVideoContentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentLike == null) {
        break missingId;
      }

      id = R.id.tvVideoContentTitle;
      TextView tvVideoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContentTitle == null) {
        break missingId;
      }

      // layoutTop and the root argument are the same view, passed in two slots.
      return new EvsLayoutVideoRecommendCententBinding((ConstraintLayout) rootView, btnAuto,
          btnToPayment, btnVideoContentViewAll, layoutTop, llButtons, tvTrySeeTip,
          tvVideoContentCollect, tvVideoContentIntroduction, tvVideoContentLike,
          tvVideoContentTitle);
    }
    // The message carries the resource name of the first absent view only, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
