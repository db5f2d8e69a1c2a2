package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLControlGroupView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLCoverView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLLyricView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLPlacardView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLRoundResultView;
import com.obnetix.app.ui.livegroup.multi.ftl.views.FTLSingingIdentifyingView;

import com.obnetix.app.R;

public final class CustomFtlParentViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FTLControlGroupView ftlControls;

  @NonNull
  public final FTLCoverView ftlCover;

  @NonNull
  public final FTLLyricView ftlLyric;

  @NonNull
  public final FTLPlacardView ftlPlacard;

  @NonNull
  public final FTLRoundResultView ftlRoundResult;

  @NonNull
  public final FTLSingingIdentifyingView ftlSingingIdentifying;

  public CustomFtlParentViewBinding(@NonNull FrameLayout rootView, @NonNull FTLControlGroupView ftlControls, @NonNull FTLCoverView ftlCover, @NonNull FTLLyricView ftlLyric, @NonNull FTLPlacardView ftlPlacard, @NonNull FTLRoundResultView ftlRoundResult, @NonNull FTLSingingIdentifyingView ftlSingingIdentifying) {
    this.rootView = rootView;
    this.ftlControls = ftlControls;
    this.ftlCover = ftlCover;
    this.ftlLyric = ftlLyric;
    this.ftlPlacard = ftlPlacard;
    this.ftlRoundResult = ftlRoundResult;
    this.ftlSingingIdentifying = ftlSingingIdentifying;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ftl_parent_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlParentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ftl_control_group_view;
      FTLControlGroupView ftlControls = ViewBindings.findChildViewById(rootView, id);
      if (ftlControls == null) {
        break missingId;
      }

      id = R.id.ftl_cover;
      FTLCoverView ftlCover = ViewBindings.findChildViewById(rootView, id);
      if (ftlCover == null) {
        break missingId;
      }

      id = R.id.ftl_lyric;
      FTLLyricView ftlLyric = ViewBindings.findChildViewById(rootView, id);
      if (ftlLyric == null) {
        break missingId;
      }

      id = R.id.ftl_placard;
      FTLPlacardView ftlPlacard = ViewBindings.findChildViewById(rootView, id);
      if (ftlPlacard == null) {
        break missingId;
      }

      id = R.id.ftl_round_result;
      FTLRoundResultView ftlRoundResult = ViewBindings.findChildViewById(rootView, id);
      if (ftlRoundResult == null) {
        break missingId;
      }

      id = R.id.ftl_singing_identifying;
      FTLSingingIdentifyingView ftlSingingIdentifying = ViewBindings.findChildViewById(rootView, id);
      if (ftlSingingIdentifying == null) {
        break missingId;
      }

      return new CustomFtlParentViewBinding((FrameLayout) rootView, ftlControls, ftlCover, ftlLyric, ftlPlacard, ftlRoundResult, ftlSingingIdentifying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
