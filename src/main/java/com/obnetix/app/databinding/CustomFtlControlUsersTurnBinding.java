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

public final class CustomFtlControlUsersTurnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvTurnText;

  public CustomFtlControlUsersTurnBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTurnText) {
    this.rootView = rootView;
    this.tvTurnText = tvTurnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlControlUsersTurnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlControlUsersTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ftl_control_users_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlControlUsersTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_turn_text;
      TextView tvTurnText = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnText == null) {
        break missingId;
      }

      return new CustomFtlControlUsersTurnBinding((FrameLayout) rootView, tvTurnText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
