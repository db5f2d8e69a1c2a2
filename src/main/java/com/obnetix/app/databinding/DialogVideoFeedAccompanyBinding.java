/*
 * Wraps the dialog_video_feed_accompany layout so callers reach its nine views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves the seven child ids in a fixed order and calls the constructor only when
 * all of them are found. The root must be a FrameLayout, and it fills both rootView and flParent,
 * so those two fields refer to the same object. A missing child stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogVideoFeedAccompanyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogVideoFeedAccompanyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull FrameLayout flSearch, @NonNull FrameLayout flTitle,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llRoot, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.flSearch = flSearch;
    this.flTitle = flTitle;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llRoot = llRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedAccompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's own layout_ attributes get no parent-derived
    // layout params until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedAccompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is left to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_video_feed_accompany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedAccompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout root is not a
      // FrameLayout.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogVideoFeedAccompanyBinding((FrameLayout) rootView, flParent, flSearch, flTitle,
          indicator, ivBack, ivSearch, llRoot, viewPager);
    }
    // id still holds the lookup that came back null. Because the checks run in order, only the
    // first missing view is named: if both iv_back and view_pager were absent, the message would
    // name iv_back and view_pager would never be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
