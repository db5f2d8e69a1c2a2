/*
 * Binds the views of the dialog_live_group_info layout to typed, final fields, so callers reach
 * nineteen child views and the root without doing their own lookups. A caller either inflates
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required id under the root in a fixed order and builds
 * the binding only when every lookup succeeds. The first id that is not found stops the search and
 * is named in a NullPointerException. The root must be a FrameLayout, because bind casts it to
 * one.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ReadMoreTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps referring to the
 * views found when it was built and never searches the hierarchy again.
 */
public final class DialogLiveGroupInfoBinding implements ViewBinding {
  /**
   * The inflated layout root itself, which getRoot returns; bind fills it by casting the view it
   * was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLiveGroup;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llNameParent;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvBottom;

  /**
   * Declared as a LinearLayout despite its prefix, so only LinearLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvCheckLevel;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final ReadMoreTextView tvLiveGroupDescription;

  @NonNull
  public final TextView tvLiveGroupName;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final ViewPager viewpager;

  public DialogLiveGroupInfoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flBottom,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLiveGroup, @NonNull ImageView ivType,
      @NonNull LinearLayout llNameParent, @NonNull CoordinatorLayout mainContent,
      @NonNull View mask, @NonNull TextView tvBottom, @NonNull LinearLayout tvCheckLevel,
      @NonNull TextView tvFollow, @NonNull ReadMoreTextView tvLiveGroupDescription,
      @NonNull TextView tvLiveGroupName, @NonNull TextView tvManage, @NonNull TextView tvReport,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.flBottom = flBottom;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivLiveGroup = ivLiveGroup;
    this.ivType = ivType;
    this.llNameParent = llNameParent;
    this.mainContent = mainContent;
    this.mask = mask;
    this.tvBottom = tvBottom;
    this.tvCheckLevel = tvCheckLevel;
    this.tvFollow = tvFollow;
    this.tvLiveGroupDescription = tvLiveGroupDescription;
    this.tvLiveGroupName = tvLiveGroupName;
    this.tvManage = tvManage;
    this.tvReport = tvReport;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same FrameLayout on every call; this is the view to add to a window or parent, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With a non-null parent
    // the root still takes that parent's layout params, and attaching is done only by the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_live_group_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // All lookups sit in one labeled block. A null result breaks out past the return and leaves id
    // set to the lookup that failed. For example, if appbar and collapsing_toolbar resolve but
    // fl_bottom does not, the break leaves id as R.id.fl_bottom and no later view is searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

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

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_live_group;
      ImageView ivLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGroup == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_name_parent;
      LinearLayout llNameParent = ViewBindings.findChildViewById(rootView, id);
      if (llNameParent == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_check_level;
      LinearLayout tvCheckLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLevel == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_live_group_description;
      ReadMoreTextView tvLiveGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_group_name;
      TextView tvLiveGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupName == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a FrameLayout, even though every child was already
      // found.
      return new DialogLiveGroupInfoBinding((FrameLayout) rootView, appbar, collapsingToolbar,
          flBottom, indicator, ivClose, ivLevel, ivLiveGroup, ivType, llNameParent, mainContent,
          mask, tvBottom, tvCheckLevel, tvFollow, tvLiveGroupDescription, tvLiveGroupName,
          tvManage, tvReport, viewpager);
    }
    // Reached only through a break. getResourceName yields the full form, e.g.
    // "com.obnetix.app:id/appbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
