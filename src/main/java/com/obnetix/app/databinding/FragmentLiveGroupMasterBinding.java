/*
 * Binds the fragment_live_group_master layout, rooted in a SquareCoordinatorLayout with an app
 * bar, collapsing toolbar, toolbar, back icon, title and button texts, a button list, an
 * indicator, a view pager and a MainButton. The two inflate methods create the tree and funnel
 * into bind. bind resolves twelve children by ID in a fixed order, takes the coordinator from the
 * root itself, and builds one holder of final fields. Callers use the holder to reach each view
 * directly; if any ID is absent, bind throws instead of returning a partly filled holder.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.obnetix.app.common.SquareAppBarLayout;
import com.obnetix.app.common.SquareCoordinatorLayout;
import com.obnetix.app.ui.main.customui.MainButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveGroupMasterBinding implements ViewBinding {
  @NonNull
  public final SquareCoordinatorLayout rootView;

  @NonNull
  public final SquareAppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView: bind fills both from the same root, so changes through either field
   * affect the one coordinator.
   */
  @NonNull
  public final SquareCoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flStoreAway;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MainButton mainQuickJoin;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes all fourteen views in the order bind passes them; when built by bind, the first and
   * fourth arguments are the same root view.
   */
  public FragmentLiveGroupMasterBinding(@NonNull SquareCoordinatorLayout rootView,
      @NonNull SquareAppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull SquareCoordinatorLayout coordinatorLayout, @NonNull FrameLayout flMore,
      @NonNull FrameLayout flStoreAway, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBack, @NonNull MainButton mainQuickJoin,
      @NonNull RecyclerView rvButtons, @NonNull Toolbar toolbar, @NonNull TextView tvButton,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.flMore = flMore;
    this.flStoreAway = flStoreAway;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.mainQuickJoin = mainQuickJoin;
    this.rvButtons = rvButtons;
    this.toolbar = toolbar;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SquareCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveGroupMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveGroupMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout parameters for that parent
    // without adding it; attachToParent true then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_group_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveGroupMasterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      SquareAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is cast rather than looked up by ID; a root that
      // is not a SquareCoordinatorLayout fails here with ClassCastException, before fl_more and
      // the later lookups run.
      SquareCoordinatorLayout coordinatorLayout = (SquareCoordinatorLayout) rootView;

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_store_away;
      FrameLayout flStoreAway = ViewBindings.findChildViewById(rootView, id);
      if (flStoreAway == null) {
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

      id = R.id.main_quick_join;
      MainButton mainQuickJoin = ViewBindings.findChildViewById(rootView, id);
      if (mainQuickJoin == null) {
        break missingId;
      }

      id = R.id.rv_buttons;
      RecyclerView rvButtons = ViewBindings.findChildViewById(rootView, id);
      if (rvButtons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the returned holder is
      // non-null.
      return new FragmentLiveGroupMasterBinding((SquareCoordinatorLayout) rootView, appbar,
          collapsingToolbar, coordinatorLayout, flMore, flStoreAway, indicator, ivBack,
          mainQuickJoin, rvButtons, toolbar, tvButton, tvTitle, viewPager);
    }
    // id is left at the first ID whose lookup returned null: with iv_back absent, the checks for
    // appbar through indicator pass, id equals R.id.iv_back, and the message ends with its
    // resource name in package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
