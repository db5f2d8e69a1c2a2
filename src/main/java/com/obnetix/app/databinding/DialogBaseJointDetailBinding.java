/*
 * Holds direct references to the nine child views of the dialog_base_joint_detail layout and to
 * its FrameLayout root, so dialog code can reach them without repeated lookups. The inflate
 * overloads build the view tree and pass it to bind, and bind resolves each required child by id
 * before it calls the constructor. Callers may also call bind on a view inflated elsewhere. Every
 * field is final and set once, so a binding always reflects one particular view tree.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogBaseJointDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the passed view to
   * FrameLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardFake;

  @NonNull
  public final FrameLayout flDetailContainer;

  @NonNull
  public final ImageView ivCardFake;

  @NonNull
  public final ImageView ivLiveShowFake;

  @NonNull
  public final LinearLayout llBottomButton;

  @NonNull
  public final TextView tvJointButtonNegative;

  @NonNull
  public final TextView tvJointButtonPositive;

  @NonNull
  public final TextView tvTitle;

  public DialogBaseJointDetailBinding(@NonNull FrameLayout rootView, @NonNull CardView cardDetail,
      @NonNull CardView cardFake, @NonNull FrameLayout flDetailContainer,
      @NonNull ImageView ivCardFake, @NonNull ImageView ivLiveShowFake,
      @NonNull LinearLayout llBottomButton, @NonNull TextView tvJointButtonNegative,
      @NonNull TextView tvJointButtonPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardDetail = cardDetail;
    this.cardFake = cardFake;
    this.flDetailContainer = flDetailContainer;
    this.ivCardFake = ivCardFake;
    this.ivLiveShowFake = ivLiveShowFake;
    this.llBottomButton = llBottomButton;
    this.tvJointButtonNegative = tvJointButtonNegative;
    this.tvJointButtonPositive = tvJointButtonPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseJointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseJointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching,
    // when asked, happens through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_base_joint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseJointDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view. Lookups run in field order: if card_detail exists but
    // card_fake does not, the block exits at card_fake and the later ids are never checked.
    missingId: {
      id = R.id.card_detail;
      CardView cardDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
        break missingId;
      }

      id = R.id.card_fake;
      CardView cardFake = ViewBindings.findChildViewById(rootView, id);
      if (cardFake == null) {
        break missingId;
      }

      id = R.id.fl_detail_container;
      FrameLayout flDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDetailContainer == null) {
        break missingId;
      }

      id = R.id.iv_card_fake;
      ImageView ivCardFake = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFake == null) {
        break missingId;
      }

      id = R.id.iv_live_show_fake;
      ImageView ivLiveShowFake = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShowFake == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      LinearLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.tv_joint_button_negative;
      TextView tvJointButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvJointButtonNegative == null) {
        break missingId;
      }

      id = R.id.tv_joint_button_positive;
      TextView tvJointButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvJointButtonPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new DialogBaseJointDetailBinding((FrameLayout) rootView, cardDetail, cardFake,
          flDetailContainer, ivCardFake, ivLiveShowFake, llBottomButton, tvJointButtonNegative,
          tvJointButtonPositive, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
