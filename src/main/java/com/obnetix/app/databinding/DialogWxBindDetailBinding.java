/*
 * Binds the dialog_wx_bind_detail layout's views to typed final fields: three ProfileData views,
 * one image and four text views. inflate creates the layout from resources and passes it to bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up all eight children by id
 * in a fixed order. The first child not found stops the lookups and throws a NullPointerException
 * carrying that id's resource name. No field other than root refers to the root view.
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
import com.obnetix.app.ui.custom.ProfileData;

public final class DialogWxBindDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ProfileData balanceDataBind;

  @NonNull
  public final ProfileData goldDataBind;

  @NonNull
  public final ProfileData incomeDataBind;

  @NonNull
  public final ImageView ivUserBind;

  @NonNull
  public final TextView tvUnbindWxNo;

  @NonNull
  public final TextView tvUnbindWxWarning;

  @NonNull
  public final TextView tvUnbindWxYes;

  @NonNull
  public final TextView tvUserNameSquareId;

  public DialogWxBindDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileData balanceDataBind, @NonNull ProfileData goldDataBind,
      @NonNull ProfileData incomeDataBind, @NonNull ImageView ivUserBind,
      @NonNull TextView tvUnbindWxNo, @NonNull TextView tvUnbindWxWarning,
      @NonNull TextView tvUnbindWxYes, @NonNull TextView tvUserNameSquareId) {
    this.root = rootView;
    this.balanceDataBind = balanceDataBind;
    this.goldDataBind = goldDataBind;
    this.incomeDataBind = incomeDataBind;
    this.ivUserBind = ivUserBind;
    this.tvUnbindWxNo = tvUnbindWxNo;
    this.tvUnbindWxWarning = tvUnbindWxWarning;
    this.tvUnbindWxYes = tvUnbindWxYes;
    this.tvUserNameSquareId = tvUserNameSquareId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWxBindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxBindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; when attachToParent is true it must be non-null, since
    // the view is added to it by hand.
    View root = inflater.inflate(R.layout.dialog_wx_bind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxBindDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.balance_data_bind;
      // findChildViewById returns the type of the variable it is assigned to. A view with this id
      // that is not a ProfileData therefore fails with ClassCastException rather than producing
      // null and a break.
      ProfileData balanceDataBind = ViewBindings.findChildViewById(rootView, id);
      if (balanceDataBind == null) {
        break missingId;
      }

      id = R.id.gold_data_bind;
      ProfileData goldDataBind = ViewBindings.findChildViewById(rootView, id);
      if (goldDataBind == null) {
        break missingId;
      }

      id = R.id.income_data_bind;
      ProfileData incomeDataBind = ViewBindings.findChildViewById(rootView, id);
      if (incomeDataBind == null) {
        break missingId;
      }

      id = R.id.iv_user_bind;
      ImageView ivUserBind = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBind == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wx_no;
      TextView tvUnbindWxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindWxNo == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wx_warning;
      TextView tvUnbindWxWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindWxWarning == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wx_yes;
      TextView tvUnbindWxYes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindWxYes == null) {
        break missingId;
      }

      id = R.id.tv_user_name_square_id;
      TextView tvUserNameSquareId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameSquareId == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all eight lookups, so a root of another
      // ViewGroup type passes every lookup and then throws ClassCastException.
      return new DialogWxBindDetailBinding((FrameLayout) rootView, balanceDataBind, goldDataBind,
          incomeDataBind, ivUserBind, tvUnbindWxNo, tvUnbindWxWarning, tvUnbindWxYes,
          tvUserNameSquareId);
    }
    // Example: if tv_unbind_wx_yes is absent, the first six lookups pass and id holds
    // R.id.tv_unbind_wx_yes. tv_user_name_square_id is never checked, and the name of
    // tv_unbind_wx_yes goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
