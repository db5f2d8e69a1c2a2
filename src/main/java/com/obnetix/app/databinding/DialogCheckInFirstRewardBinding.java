/*
 * Gives typed access to four child views of dialog_check_in_first_reward and to the root, which is
 * also exposed as flParent. Both inflate overloads end in bind. bind resolves the children one by
 * one and throws on the first that is missing, so a returned binding never has a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogCheckInFirstRewardBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnFirstConfirm;

  @NonNull
  public final FrameLayout flFirstRewardParent;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivFirstRewardCoinBg;

  @NonNull
  public final TextView tvFirstNum;

  public DialogCheckInFirstRewardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFirstConfirm, @NonNull FrameLayout flFirstRewardParent,
      @NonNull FrameLayout flParent, @NonNull ImageView ivFirstRewardCoinBg,
      @NonNull TextView tvFirstNum) {
    this.rootView = rootView;
    this.btnFirstConfirm = btnFirstConfirm;
    this.flFirstRewardParent = flFirstRewardParent;
    this.flParent = flParent;
    this.ivFirstRewardCoinBg = ivFirstRewardCoinBg;
    this.tvFirstNum = tvFirstNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInFirstRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent, so it has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInFirstRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. A caller that asks for attaching
    // must pass a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_check_in_first_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInFirstRewardBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.btn_first_confirm;
      Button btnFirstConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstConfirm == null) {
        break missingId;
      }

      id = R.id.fl_first_reward_parent;
      FrameLayout flFirstRewardParent = ViewBindings.findChildViewById(rootView, id);
      if (flFirstRewardParent == null) {
        break missingId;
      }

      // The root is reused as flParent without a search; a root that is not a FrameLayout fails
      // this cast.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_first_reward_coin_bg;
      ImageView ivFirstRewardCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRewardCoinBg == null) {
        break missingId;
      }

      id = R.id.tv_first_num;
      TextView tvFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNum == null) {
        break missingId;
      }

      return new DialogCheckInFirstRewardBinding((FrameLayout) rootView, btnFirstConfirm,
          flFirstRewardParent, flParent, ivFirstRewardCoinBg, tvFirstNum);
    }
    // Reached only through a break, with id left at the lookup that failed; its resource name is
    // what the NullPointerException reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
