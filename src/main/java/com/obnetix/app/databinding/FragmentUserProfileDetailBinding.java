/*
 * Binds a layout made of a single RecyclerView, which serves as both rootView and rvProfileDetail.
 * bind makes no child lookups; it checks for null and casts the view it receives.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;

public final class FragmentUserProfileDetailBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvProfileDetail;

  public FragmentUserProfileDetailBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvProfileDetail) {
    this.rootView = rootView;
    this.rvProfileDetail = rvProfileDetail;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the RecyclerView itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_user_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileDetailBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this check is what turns a null argument into
    // an error naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; both fields then hold
    // this same instance.
    RecyclerView rvProfileDetail = (RecyclerView) rootView;

    return new FragmentUserProfileDetailBinding((RecyclerView) rootView, rvProfileDetail);
  }
}
