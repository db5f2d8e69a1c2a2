/*
 * Binds the activity_video_effect layout: a FrameLayout root holding a ShortVideoLayerViewGroup, a
 * top bar, a ShortVideoInputBarView with a plain View mask, back and cover images, a style
 * RecyclerView and a release text. inflate delegates to bind, which resolves the children by id
 * and throws NullPointerException naming the first one absent. flParent is the root itself, not a
 * looked-up child, so flParent and rootView hold the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoInputBarView;
import com.obnetix.app.ui.shortvideo.upload.views.ShortVideoLayerViewGroup;

public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShortVideoLayerViewGroup bubbleContainer;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ShortVideoInputBarView inputBar;

  /**
   * Typed as plain View, so any view class carrying the input_mask id satisfies the lookup.
   */
  @NonNull
  public final View inputMask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final TextView tvRelease;

  public ActivityVideoEffectBinding(@NonNull FrameLayout rootView,
      @NonNull ShortVideoLayerViewGroup bubbleContainer, @NonNull FrameLayout flParent,
      @NonNull FrameLayout flTopBar, @NonNull ShortVideoInputBarView inputBar,
      @NonNull View inputMask, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull RecyclerView rvStyles, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.bubbleContainer = bubbleContainer;
    this.flParent = flParent;
    this.flTopBar = flTopBar;
    this.inputBar = inputBar;
    this.inputMask = inputMask;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.rvStyles = rvStyles;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller is responsible for adding getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attachment never happens twice; addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters, with id updated before each
    // one, so the error always names the earliest missing view.
    missingId: {
      id = R.id.bubble_container;
      ShortVideoLayerViewGroup bubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainer == null) {
        break missingId;
      }

      // No lookup and no break here: the root is reused, so a root that is not a FrameLayout fails
      // with ClassCastException rather than with a missing-id message.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.input_bar;
      ShortVideoInputBarView inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_mask;
      // Because the target type is View, the generic lookup cannot fail on type here; only a
      // missing id breaks out.
      View inputMask = ViewBindings.findChildViewById(rootView, id);
      if (inputMask == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.rv_styles;
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // The root is cast once more, for the rootView field; the binding holds the same object in
      // rootView and flParent.
      return new ActivityVideoEffectBinding((FrameLayout) rootView, bubbleContainer, flParent,
          flTopBar, inputBar, inputMask, ivBack, ivCover, rvStyles, tvRelease);
    }
    // id is the one whose lookup returned null; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
