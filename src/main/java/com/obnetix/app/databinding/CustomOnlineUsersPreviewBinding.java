/*
 * Binds the custom_online_users_preview layout, whose views are inflated straight into a
 * caller-supplied parent. inflate requires that parent and binds it, so rootView and getRoot
 * return the parent, and person1 to person3 are the three ImageViews found under it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomOnlineUsersPreviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView person1;

  @NonNull
  public final ImageView person2;

  @NonNull
  public final ImageView person3;

  public CustomOnlineUsersPreviewBinding(@NonNull View rootView, @NonNull ImageView person1,
      @NonNull ImageView person2, @NonNull ImageView person3) {
    this.rootView = rootView;
    this.person1 = person1;
    this.person2 = person2;
    this.person3 = person3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOnlineUsersPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null because the layout is inflated into it and then bound through it;
    // the check throws before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent rather than an inflated
    // root becomes rootView.
    inflater.inflate(R.layout.custom_online_users_preview, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomOnlineUsersPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are searched among the children of parent, which may include views added before this
    // call; the first null lookup exits with id naming that view.
    missingId: {
      id = R.id.iv_person_1;
      ImageView person1 = ViewBindings.findChildViewById(rootView, id);
      if (person1 == null) {
        break missingId;
      }

      id = R.id.iv_person_2;
      ImageView person2 = ViewBindings.findChildViewById(rootView, id);
      if (person2 == null) {
        break missingId;
      }

      id = R.id.iv_person_3;
      ImageView person3 = ViewBindings.findChildViewById(rootView, id);
      if (person3 == null) {
        break missingId;
      }

      return new CustomOnlineUsersPreviewBinding(rootView, person1, person2, person3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
