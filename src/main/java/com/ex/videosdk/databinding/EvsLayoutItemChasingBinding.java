package com.ex.videosdk.databinding;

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

import com.ex.videosdk.R;

public final class EvsLayoutItemChasingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCasingImg;

  @NonNull
  public final TextView tvItemCasingNum;

  @NonNull
  public final TextView tvItemCasingTitle;

  @NonNull
  public final TextView tvItemCasingViewedNum;

  public EvsLayoutItemChasingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemCasingImg, @NonNull TextView tvItemCasingNum, @NonNull TextView tvItemCasingTitle, @NonNull TextView tvItemCasingViewedNum) {
    this.rootView = rootView;
    this.ivItemCasingImg = ivItemCasingImg;
    this.tvItemCasingNum = tvItemCasingNum;
    this.tvItemCasingTitle = tvItemCasingTitle;
    this.tvItemCasingViewedNum = tvItemCasingViewedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemChasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemChasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_item_chasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemChasingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivItemCasingImg;
      ImageView ivItemCasingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCasingImg == null) {
        break missingId;
      }

      id = R.id.tvItemCasingNum;
      TextView tvItemCasingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasingNum == null) {
        break missingId;
      }

      id = R.id.tvItemCasingTitle;
      TextView tvItemCasingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasingTitle == null) {
        break missingId;
      }

      id = R.id.tvItemCasingViewedNum;
      TextView tvItemCasingViewedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCasingViewedNum == null) {
        break missingId;
      }

      return new EvsLayoutItemChasingBinding((LinearLayout) rootView, ivItemCasingImg, tvItemCasingNum, tvItemCasingTitle, tvItemCasingViewedNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
