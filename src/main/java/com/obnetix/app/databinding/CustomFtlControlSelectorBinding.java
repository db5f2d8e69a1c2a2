package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomFtlControlSelectorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDontKnowThisSong;

  @NonNull
  public final TextView tvKnowThisSong;

  public CustomFtlControlSelectorBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCountdown, @NonNull TextView tvDontKnowThisSong, @NonNull TextView tvKnowThisSong) {
    this.rootView = rootView;
    this.tvCountdown = tvCountdown;
    this.tvDontKnowThisSong = tvDontKnowThisSong;
    this.tvKnowThisSong = tvKnowThisSong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlControlSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlControlSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ftl_control_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlControlSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_dont_know_this_song;
      TextView tvDontKnowThisSong = ViewBindings.findChildViewById(rootView, id);
      if (tvDontKnowThisSong == null) {
        break missingId;
      }

      id = R.id.tv_know_this_song;
      TextView tvKnowThisSong = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowThisSong == null) {
        break missingId;
      }

      return new CustomFtlControlSelectorBinding((FrameLayout) rootView, tvCountdown, tvDontKnowThisSong, tvKnowThisSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
