/*
 * Gives typed, null-checked access to the views of the dialog_album_feed_template layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind. bind looks up each required child by
 * id in a fixed order and throws as soon as one is missing, naming that view. The returned object
 * holds the root twice, as rootView for getRoot and as flParent, and none of its fields change
 * after construction.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogAlbumFeedTemplateBinding implements ViewBinding {
  /**
   * Same object as flParent; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNetworkError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final ViewPager2 vpAlbumCategories;

  public DialogAlbumFeedTemplateBinding(@NonNull FrameLayout rootView, @NonNull Button btnReload,
      @NonNull FrameLayout flParent, @NonNull MagicIndicator indicator, @NonNull ImageView ivOkay,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llNetworkError, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNetwork, @NonNull ViewPager2 vpAlbumCategories) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.flParent = flParent;
    this.indicator = indicator;
    this.ivOkay = ivOkay;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.llNetworkError = llNetworkError;
    this.progressBar = progressBar;
    this.tvNetwork = tvNetwork;
    this.vpAlbumCategories = vpAlbumCategories;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumFeedTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumFeedTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done below instead. With attachToParent true, the parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_album_feed_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumFeedTemplateBinding bind(@NonNull View rootView) {
    // id holds the view id currently looked up, so a missing view can be reported by name
    int id;
    // A failed lookup leaves the block with id still holding the missing view, so only the first
    // absent view is reported; when every lookup succeeds, the method returns from inside the
    // block.
    missingId: {
      id = R.id.btn_reload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // The root itself serves as flParent; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_okay;
      ImageView ivOkay = ViewBindings.findChildViewById(rootView, id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_network_error;
      LinearLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.vp_album_categories;
      ViewPager2 vpAlbumCategories = ViewBindings.findChildViewById(rootView, id);
      if (vpAlbumCategories == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same view as flParent.
      return new DialogAlbumFeedTemplateBinding((FrameLayout) rootView, btnReload, flParent,
          indicator, ivOkay, llContent, llLoading, llNetworkError, progressBar, tvNetwork,
          vpAlbumCategories);
    }
    // Example: if ll_loading is absent, id still holds R.id.ll_loading, and the message ends with
    // its full resource name in the form package:id/ll_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
