/*
 * Inflates a LinearLayout-rooted item and binds two image views and one text view by id. bind
 * checks each lookup in turn and jumps out of the labeled block on the first null. When all three
 * are found it builds the binding, and the constructor just stores the four views.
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

public final class ItemTaskCenterLuckyMoneyLiveShowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView creatorPhoto;

  @NonNull
  public final ImageView luckyMoney;

  @NonNull
  public final TextView creatorName;

  public ItemTaskCenterLuckyMoneyLiveShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveShowCreatorPhoto, @NonNull ImageView ivLuckyMoney,
      @NonNull TextView tvLiveShowCreatorName) {
    this.root = rootView;
    this.creatorPhoto = ivLiveShowCreatorPhoto;
    this.luckyMoney = ivLuckyMoney;
    this.creatorName = tvLiveShowCreatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskCenterLuckyMoneyLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterLuckyMoneyLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the view handed to bind is
    // always the inflated root.
    View root = inflater.inflate(R.layout.item_task_center_lucky_money_live_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterLuckyMoneyLiveShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run iv_live_show_creator_photo, iv_lucky_money, then tv_live_show_creator_name.
      // For example, a layout lacking only the last one passes two checks and then reports that
      // id.
      id = R.id.iv_live_show_creator_photo;
      ImageView ivLiveShowCreatorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveShowCreatorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_lucky_money;
      ImageView ivLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyMoney == null) {
        break missingId;
      }

      id = R.id.tv_live_show_creator_name;
      TextView tvLiveShowCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveShowCreatorName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ItemTaskCenterLuckyMoneyLiveShowBinding((LinearLayout) rootView,
          ivLiveShowCreatorPhoto, ivLuckyMoney, tvLiveShowCreatorName);
    }
    // This point is reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
