/*
 * Gives typed access to the dialog_live_ktv_book layout, which holds a MagicIndicator, a
 * ViewPager, two LinearLayouts, a FrameLayout, an ImageView, a plain View and three TextViews
 * under a FrameLayout root. Callers create it through inflate or bind an existing tree. bind
 * searches for ten child IDs in order and builds the object only if every one is found. The root
 * fills both rootView and parent, so those two fields point to the same view. Any missing child
 * makes bind throw with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLiveKtvBookBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flApply;

  /**
   * Not a child view: it holds the constructor's flParent argument, which bind fills with the root
   * itself.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager ktvViewPager;

  /**
   * A child found under the root by the ll_root ID, not the outer view held in rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  public DialogLiveKtvBookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flApply,
      @NonNull FrameLayout flParent, @NonNull MagicIndicator indicator, @NonNull ImageView ivClose,
      @NonNull ViewPager ktvViewPager, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSearchBar, @NonNull View mask, @NonNull TextView tvApply,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flApply = flApply;
    this.parent = flParent;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ktvViewPager = ktvViewPager;
    this.llRoot = llRoot;
    this.llSearchBar = llSearchBar;
    this.mask = mask;
    this.tvApply = tvApply;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveKtvBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveKtvBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, and attaching happens below. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_live_ktv_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveKtvBookBinding bind(@NonNull View rootView) {
    // Leaving this block early means a required view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.fl_apply;
      FrameLayout flApply = ViewBindings.findChildViewById(rootView, id);
      if (flApply == null) {
        break missingId;
      }

      // Cast before the other lookups, so a root that is not a FrameLayout throws
      // ClassCastException unless fl_apply is missing, which breaks out first.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ktv_view_pager;
      ViewPager ktvViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ktvViewPager == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups passed. The arguments follow the constructor's order, where parent sits
      // between flApply and indicator.
      return new DialogLiveKtvBookBinding((FrameLayout) rootView, flApply, parent, indicator,
          ivClose, ktvViewPager, llRoot, llSearchBar, mask, tvApply, tvSetting, tvTitle);
    }
    // id keeps the value from the lookup that failed. If, say, ll_search_bar is absent while all
    // earlier IDs resolved, the message names ll_search_bar and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
