/*
 * Binds layout_user_profile_header, which places a MagicIndicator and a UserProfileLayout directly
 * into a parent the caller supplies. inflate attaches the views to that parent and binds the
 * parent itself. bind finds the indicator, then the profile layout, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.UserProfileLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutUserProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final UserProfileLayout userProfile;

  public LayoutUserProfileHeaderBinding(@NonNull View rootView,
      @NonNull MagicIndicator indicator, @NonNull UserProfileLayout userProfile) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because it both receives the inflated views and becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_profile_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserProfileHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.indicator;
      // Only the root's descendants are searched, so the indicator must sit below the view passed
      // to bind.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.user_profile;
      UserProfileLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      return new LayoutUserProfileHeaderBinding(rootView, indicator, userProfile);
    }
    // Trace: if the indicator is missing, id is R.id.indicator here and user_profile is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
