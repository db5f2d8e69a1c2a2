package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ex.videosdk.R;

public final class EvsDialogVideoSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clHistoryBox;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivSearchCloseIcon;

  @NonNull
  public final SmartRefreshLayout refreshBase;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final RecyclerView rvSearchVideoList;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHistoryRecovery;

  @NonNull
  public final TextView tvSearchBtn;

  public EvsDialogVideoSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ConstraintLayout clHistoryBox, @NonNull EditText etSearchInput, @NonNull ImageView ivSearchCloseIcon, @NonNull SmartRefreshLayout refreshBase, @NonNull RecyclerView rvHistoryList, @NonNull RecyclerView rvSearchVideoList, @NonNull TextView tvHead, @NonNull TextView tvHistoryRecovery, @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.back = back;
    this.clHistoryBox = clHistoryBox;
    this.etSearchInput = etSearchInput;
    this.ivSearchCloseIcon = ivSearchCloseIcon;
    this.refreshBase = refreshBase;
    this.rvHistoryList = rvHistoryList;
    this.rvSearchVideoList = rvSearchVideoList;
    this.tvHead = tvHead;
    this.tvHistoryRecovery = tvHistoryRecovery;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsDialogVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsDialogVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evs_dialog_video_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsDialogVideoSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clHistoryBox;
      ConstraintLayout clHistoryBox = ViewBindings.findChildViewById(rootView, id);
      if (clHistoryBox == null) {
        break missingId;
      }

      id = R.id.etSearchInput;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.ivSearchCloseIcon;
      ImageView ivSearchCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCloseIcon == null) {
        break missingId;
      }

      id = R.id.refreshBase;
      SmartRefreshLayout refreshBase = ViewBindings.findChildViewById(rootView, id);
      if (refreshBase == null) {
        break missingId;
      }

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.rvSearchVideoList;
      RecyclerView rvSearchVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchVideoList == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHistoryRecovery;
      TextView tvHistoryRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecovery == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      return new EvsDialogVideoSearchBinding((LinearLayout) rootView, back, clHistoryBox, etSearchInput, ivSearchCloseIcon, refreshBase, rvHistoryList, rvSearchVideoList, tvHead, tvHistoryRecovery, tvSearchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
