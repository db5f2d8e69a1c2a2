/*
 * Wraps the views of the coterie member-list layout so callers reach each widget through a final
 * field instead of repeated lookups. Each inflate overload inflates the layout and then hands its
 * root to bind. Callers can also call bind directly on a view that is already inflated. bind looks
 * up thirteen child views by id and passes them, with the root cast to CoordinatorLayout, to the
 * constructor. If any of them is absent, it throws rather than return a partial binding, and the
 * instance holds nothing beyond these references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCoterieDetailMemberBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RoundedImageView coterieImage;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final LinearLayout coterieDataLayout;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView coterieDetail;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView titleName;

  public ActivityCoterieDetailMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout flTitleBar, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivCoterie, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llCoterieData, @NonNull RecyclerView rvMember, @NonNull Toolbar toolbar,
      @NonNull TextView tvCoterieDetail, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.appBar = appbar;
    this.collapsingToolbar = collapsingToolbarLayout;
    this.titleBar = flTitleBar;
    this.backButton = ivBack;
    this.coterieImage = ivCoterie;
    this.settingButton = ivSetting;
    this.coterieDataLayout = llCoterieData;
    this.memberList = rvMember;
    this.toolbar = toolbar;
    this.coterieDetail = tvCoterieDetail;
    this.description = tvDescription;
    this.name = tvName;
    this.titleName = tvTitleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the layout's top view, which bind already required to be a CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCoterieDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoterieDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root itself rather than the
    // parent. The parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_coterie_detail_member, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoterieDetailMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still naming the
    // missing view. The lookups run in a fixed order, so if both appbar and tv_name are absent,
    // only appbar is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coterie;
      RoundedImageView ivCoterie = ViewBindings.findChildViewById(rootView, id);
      if (ivCoterie == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_coterie_data;
      LinearLayout llCoterieData = ViewBindings.findChildViewById(rootView, id);
      if (llCoterieData == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coterie_detail;
      TextView tvCoterieDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCoterieDetail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityCoterieDetailMemberBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbarLayout, flTitleBar, ivBack, ivCoterie, ivSetting, llCoterieData,
          rvMember, toolbar, tvCoterieDetail, tvDescription, tvName, tvTitleName);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_name produces a message
    // ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
