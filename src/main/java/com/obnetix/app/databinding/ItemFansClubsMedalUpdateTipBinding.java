/*
 * Binds the item_fans_clubs_medal_update_tip layout, whose whole content is one TextView, so root
 * and tip point to the same view and bind does no child lookups.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class ItemFansClubsMedalUpdateTipBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tip;

  public ItemFansClubsMedalUpdateTipBinding(@NonNull TextView rootView,
      @NonNull TextView tvTip) {
    this.root = rootView;
    this.tip = tvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFansClubsMedalUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the TextView is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsMedalUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_clubs_medal_update_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsMedalUpdateTipBinding bind(@NonNull View rootView) {
    // This is the only failure check: a null rootView throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvTip = (TextView) rootView;

    return new ItemFansClubsMedalUpdateTipBinding((TextView) rootView, tvTip);
  }
}
