package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsFragmentVideoAdvMaskBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutVideoAdvOutFailTip;

  public EvsFragmentVideoAdvMaskBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutVideoAdvOutFailTip) {
    this.rootView = rootView;
    this.layoutVideoAdvOutFailTip = layoutVideoAdvOutFailTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_fragment_video_adv_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsFragmentVideoAdvMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutVideoAdvOutFailTip;
      LinearLayout layoutVideoAdvOutFailTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoAdvOutFailTip == null) {
        break missingId;
      }

      return new EvsFragmentVideoAdvMaskBinding((FrameLayout) rootView, layoutVideoAdvOutFailTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
