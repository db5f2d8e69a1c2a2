/*
 * Gives typed access to the include_user_item layout: a FrameLayout root holding avatar, level and
 * metal images, a RectSexAgeView, and name and signature text. Both inflate overloads pass the
 * inflated root to bind. bind looks up the six children by id in a fixed order and either builds
 * the binding or throws for the first child it does not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectSexAgeView;

public final class IncludeUserItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView metal;

  @NonNull
  public final RectSexAgeView sexAgeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  public IncludeUserItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView level, @NonNull ImageView metal, @NonNull RectSexAgeView sexAgeView,
      @NonNull TextView name, @NonNull TextView signature) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.level = level;
    this.metal = metal;
    this.sexAgeView = sexAgeView;
    this.name = name;
    this.signature = signature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the explicit addView below does the
    // attaching. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserItemBinding bind(@NonNull View rootView) {
    // On the first missing child, report the id that was being looked up.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // absent view. For example, a layout lacking tv_name reaches the throw with id equal to
    // R.id.tv_name after the first four lookups succeed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.iv_metal;
      ImageView metal = ViewBindings.findChildViewById(rootView, id);
      if (metal == null) {
        break missingId;
      }

      id = R.id.rect_sex_age_view;
      RectSexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new IncludeUserItemBinding((FrameLayout) rootView, avatar, level, metal, sexAgeView,
          name, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
