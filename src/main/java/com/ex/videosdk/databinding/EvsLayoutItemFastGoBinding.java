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

public final class EvsLayoutItemFastGoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvFastGo;

  public EvsLayoutItemFastGoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFastGo) {
    this.rootView = rootView;
    this.tvFastGo = tvFastGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutItemFastGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutItemFastGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_layout_item_fast_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutItemFastGoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFastGo;
      TextView tvFastGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFastGo == null) {
        break missingId;
      }

      return new EvsLayoutItemFastGoBinding((FrameLayout) rootView, tvFastGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
