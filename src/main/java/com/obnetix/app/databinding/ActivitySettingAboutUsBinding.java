/*
 * Gives typed access to the views of the activity_setting_about_us layout: an image and four
 * SettingItem rows under a LinearLayout root. inflate creates the view tree and bind resolves
 * every child by ID. The instance is built only when all five children are present; otherwise a
 * NullPointerException names the one that is missing. The fields are final, so they keep pointing
 * at the views bind found.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class ActivitySettingAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingItem appBeian;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SettingItem licenses;

  @NonNull
  public final SettingItem privacyPolicy;

  @NonNull
  public final SettingItem termOfService;

  public ActivitySettingAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem appBeian, @NonNull ImageView imageView, @NonNull SettingItem licenses,
      @NonNull SettingItem privacyPolicy, @NonNull SettingItem termOfService) {
    this.rootView = rootView;
    this.appBeian = appBeian;
    this.imageView = imageView;
    this.licenses = licenses;
    this.privacyPolicy = privacyPolicy;
    this.termOfService = termOfService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters for, so the root's
    // own layout attributes are not applied, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, whatever attachToParent says. addView below does the
    // attaching, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_setting_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if app_beian and imageView are found but licenses is not, id holds R.id.licenses
    // when the block is left. The message then names licenses, and privacy_policy and
    // term_of_service are never looked up.
    missingId: {
      id = R.id.app_beian;
      SettingItem appBeian = ViewBindings.findChildViewById(rootView, id);
      if (appBeian == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.licenses;
      SettingItem licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      SettingItem privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.term_of_service;
      SettingItem termOfService = ViewBindings.findChildViewById(rootView, id);
      if (termOfService == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all five lookups have succeeded.
      return new ActivitySettingAboutUsBinding((LinearLayout) rootView, appBeian, imageView,
          licenses, privacyPolicy, termOfService);
    }
    // getResourceName returns the full package:type/entry form of the ID, and that text follows
    // the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
