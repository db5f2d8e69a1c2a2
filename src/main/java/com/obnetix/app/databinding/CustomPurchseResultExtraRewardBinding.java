/*
 * Wraps the custom_purchse_result_extra_reward layout in a typed holder: inflate builds the view
 * tree, bind finds the icon and item text by id, and the constructor stores them. Both inflate
 * overloads end in bind, so a tree that lacks either child fails the same way. The root
 * LinearLayout is held twice, as rootView and as extraReward.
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

public final class CustomPurchseResultExtraRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout extraReward;

  @NonNull
  public final TextView itemText;

  public CustomPurchseResultExtraRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llExtraReward, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.icon = ivIcon;
    this.extraReward = llExtraReward;
    this.itemText = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPurchseResultExtraRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the inflated root is returned rather than the parent. It
   * is added to the parent afterwards only on request, and parent must then be non-null.
   */
  @NonNull
  public static CustomPurchseResultExtraRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_purchse_result_extra_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPurchseResultExtraRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view, so the
    // throw below names the first missing view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is itself the extra-reward container, so it needs no lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llExtraReward = (LinearLayout) rootView;

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new CustomPurchseResultExtraRewardBinding((LinearLayout) rootView, ivIcon,
          llExtraReward, tvItem);
    }
    // This is reached only after a lookup returned null; getResourceName turns the numeric id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
