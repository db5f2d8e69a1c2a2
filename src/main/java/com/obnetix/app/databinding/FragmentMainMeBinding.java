/*
 * Inflates or wraps the fragment_main_me layout, whose root is a LinearLayout with seven required
 * descendants: a container frame, a profile frame, a settings image, a settings item, a profile ad
 * view, a title text and a user profile layout. inflate turns the layout resource into a view tree
 * and hands it to bind. bind resolves the views by ID in the order the fields are declared. It
 * constructs the binding only when all seven are present and otherwise throws, naming the first
 * absent ID.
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

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;
import com.obnetix.app.ui.custom.UserProfileLayout;
import com.obnetix.app.ui.main.customui.ProfileAdView;

public final class FragmentMainMeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and it is the same object
   * as llParent for any binding built by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLaoyouAppCustomContainer;

  @NonNull
  public final FrameLayout flProfileParent;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SettingItem productQualifications;

  @NonNull
  public final ProfileAdView profileAd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserProfileLayout userProfile;

  /**
   * Assigns each reference unchanged; it neither looks views up nor checks that they share a tree,
   * which bind does before calling it.
   */
  public FragmentMainMeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLaoyouAppCustomContainer, @NonNull FrameLayout flProfileParent,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llParent,
      @NonNull SettingItem productQualifications, @NonNull ProfileAdView profileAd,
      @NonNull TextView tvTitle, @NonNull UserProfileLayout userProfile) {
    this.rootView = rootView;
    this.flLaoyouAppCustomContainer = flLaoyouAppCustomContainer;
    this.flProfileParent = flProfileParent;
    this.ivSetting = ivSetting;
    this.llParent = llParent;
    this.productQualifications = productQualifications;
    this.profileAd = profileAd;
    this.tvTitle = tvTitle;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attachment then
    // happens only through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_laoyou_app_custom_container;
      FrameLayout flLaoyouAppCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLaoyouAppCustomContainer == null) {
        break missingId;
      }

      id = R.id.fl_profile_parent;
      FrameLayout flProfileParent = ViewBindings.findChildViewById(rootView, id);
      if (flProfileParent == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; a root of another type throws
      // ClassCastException here, after the first three lookups have already succeeded.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.product_qualifications;
      SettingItem productQualifications = ViewBindings.findChildViewById(rootView, id);
      if (productQualifications == null) {
        break missingId;
      }

      id = R.id.profile_ad;
      ProfileAdView profileAd = ViewBindings.findChildViewById(rootView, id);
      if (profileAd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_profile;
      UserProfileLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast on rootView repeats the one
      // made for llParent, so it cannot fail at this point.
      return new FragmentMainMeBinding((LinearLayout) rootView, flLaoyouAppCustomContainer,
          flProfileParent, ivSetting, llParent, productQualifications, profileAd, tvTitle,
          userProfile);
    }
    // The resource name has the form package:type/entry. A missing settings icon gives "Missing
    // required view with ID: com.obnetix.app:id/iv_setting".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
