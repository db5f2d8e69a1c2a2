package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsActivityTvDetailListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EvsLayoutBaseRecyclerviewBinding baseRecTvDetail;

  @NonNull
  public final Toolbar toolbarTvDetail;

  public EvsActivityTvDetailListBinding(@NonNull FrameLayout rootView, @NonNull EvsLayoutBaseRecyclerviewBinding baseRecTvDetail, @NonNull Toolbar toolbarTvDetail) {
    this.rootView = rootView;
    this.baseRecTvDetail = baseRecTvDetail;
    this.toolbarTvDetail = toolbarTvDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsActivityTvDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsActivityTvDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_activity_tv_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsActivityTvDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseRecTvDetail;
      View baseRecTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (baseRecTvDetail == null) {
        break missingId;
      }
      EvsLayoutBaseRecyclerviewBinding binding_baseRecTvDetail = EvsLayoutBaseRecyclerviewBinding.bind(baseRecTvDetail);

      id = R.id.toolbarTvDetail;
      Toolbar toolbarTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvDetail == null) {
        break missingId;
      }

      return new EvsActivityTvDetailListBinding((FrameLayout) rootView, binding_baseRecTvDetail, toolbarTvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
