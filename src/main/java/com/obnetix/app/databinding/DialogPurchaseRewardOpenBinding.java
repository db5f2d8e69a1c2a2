/*
 * Binds the purchase-reward "open" dialog layout to typed fields. inflate loads the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind looks up a confirm
 * button, two images and a description text by id. If any lookup fails, it throws a
 * NullPointerException that names the missing resource instead of returning a partial binding.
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

/**
 * Keeps the root FrameLayout plus four child views, each assigned once by the constructor.
 */
public final class DialogPurchaseRewardOpenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvRewardDescribe;

  public DialogPurchaseRewardOpenBinding(@NonNull FrameLayout root, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull ImageView ivReward,
      @NonNull TextView tvRewardDescribe) {
    this.root = root;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivReward = ivReward;
    this.tvRewardDescribe = tvRewardDescribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPurchaseRewardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseRewardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_purchase_reward_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseRewardOpenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks btn_confirm, iv_close, iv_reward, then tv_reward_describe; the first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_describe;
      TextView tvRewardDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDescribe == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout or the cast
      // fails.
      return new DialogPurchaseRewardOpenBinding((FrameLayout) rootView, btnConfirm, ivClose,
          ivReward, tvRewardDescribe);
    }
    // Converts the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
