/*
 * Exposes the views of the activity_live_show_channel layout under a LinearLayout root: an
 * ImageView, a FrameLayout, a RecyclerView, a TextView and a ViewPager. The inflate overloads
 * create the tree and hand it to bind. bind casts the root, then finds the five children one by
 * one and builds the instance only when all are present. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

public final class ActivityLiveShowChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Same LinearLayout as root, because bind passes the cast root view in both positions.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  /**
   * Built from the ll_tool_bar id but typed FrameLayout. The view at that id must be a FrameLayout
   * or subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final RecyclerView liveShowChannelList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager content;

  /**
   * Fields take different names from the parameters, e.g. llToolBar becomes toolBar and vpContent
   * becomes content.
   */
  public ActivityLiveShowChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flRoot, @NonNull ImageView ivBack, @NonNull FrameLayout llToolBar,
      @NonNull RecyclerView rvLiveShowChannel, @NonNull TextView tvTitle,
      @NonNull ViewPager vpContent) {
    this.root = rootView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.toolBar = llToolBar;
    this.liveShowChannelList = rvLiveShowChannel;
    this.title = tvTitle;
    this.content = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLiveShowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_live_show_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShowChannelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      FrameLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.rv_live_show_channel;
      RecyclerView rvLiveShowChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveShowChannel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all five children were
      // found.
      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityLiveShowChannelBinding((LinearLayout) rootView, flRoot, ivBack, llToolBar,
          rvLiveShowChannel, tvTitle, vpContent);
    }
    // id is always set here, since each break follows an assignment, so the message names the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
