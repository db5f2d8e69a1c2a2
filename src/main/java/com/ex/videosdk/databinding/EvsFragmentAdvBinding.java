package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentAdvBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutAdv;

  @NonNull
  public final TextView tvAdvTip;

  public EvsFragmentAdvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutAdv, @NonNull TextView tvAdvTip) {
    this.rootView = rootView;
    this.layoutAdv = layoutAdv;
    this.tvAdvTip = tvAdvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentAdvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutAdv;
      FrameLayout layoutAdv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdv == null) {
        break missingId;
      }

      id = R.id.tvAdvTip;
      TextView tvAdvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTip == null) {
        break missingId;
      }

      return new EvsFragmentAdvBinding((FrameLayout) rootView, layoutAdv, tvAdvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
