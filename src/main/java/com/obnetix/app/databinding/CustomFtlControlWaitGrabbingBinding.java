package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.ui.custom.ProgressRing;

import com.obnetix.app.R;

public final class CustomFtlControlWaitGrabbingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressRing counter;

  @NonNull
  public final FrameLayout flGrabButton;

  @NonNull
  public final LinearLayout llGrabContainer;

  @NonNull
  public final TextView tvGrabHint;

  public CustomFtlControlWaitGrabbingBinding(@NonNull FrameLayout rootView, @NonNull ProgressRing counter, @NonNull FrameLayout flGrabButton, @NonNull LinearLayout llGrabContainer, @NonNull TextView tvGrabHint) {
    this.rootView = rootView;
    this.counter = counter;
    this.flGrabButton = flGrabButton;
    this.llGrabContainer = llGrabContainer;
    this.tvGrabHint = tvGrabHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlControlWaitGrabbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlControlWaitGrabbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ftl_control_wait_grabbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlControlWaitGrabbingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter;
      ProgressRing counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.fl_grab_button;
      FrameLayout flGrabButton = ViewBindings.findChildViewById(rootView, id);
      if (flGrabButton == null) {
        break missingId;
      }

      id = R.id.ll_grab_container;
      LinearLayout llGrabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGrabContainer == null) {
        break missingId;
      }

      id = R.id.tv_grab_hint;
      TextView tvGrabHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabHint == null) {
        break missingId;
      }

      return new CustomFtlControlWaitGrabbingBinding((FrameLayout) rootView, counter, flGrabButton, llGrabContainer, tvGrabHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
