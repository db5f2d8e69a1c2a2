/*
 * Wraps the include_user_with_border_item layout: a FrameLayout root with a level image, a
 * RectSexAgeView, a SquareBorderIconView, and name and signature text. Inflating and binding are
 * separate steps that are always chained, so a view built elsewhere can also be bound directly.
 * bind checks the five children in declaration order and stops at the first absent one.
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
import com.obnetix.app.ui.profile.SquareBorderIconView;

public final class IncludeUserWithBorderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView level;

  @NonNull
  public final RectSexAgeView sexAgeView;

  @NonNull
  public final SquareBorderIconView borderIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView signature;

  public IncludeUserWithBorderItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView level, @NonNull RectSexAgeView sexAgeView,
      @NonNull SquareBorderIconView borderIcon, @NonNull TextView name,
      @NonNull TextView signature) {
    this.rootView = rootView;
    this.level = level;
    this.sexAgeView = sexAgeView;
    this.borderIcon = borderIcon;
    this.name = name;
    this.signature = signature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserWithBorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserWithBorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView.
    // attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.include_user_with_border_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserWithBorderItemBinding bind(@NonNull View rootView) {
    // On the first missing child, report the id that was being looked up.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below, so id always
    // holds the last id tried, which is the first missing view. If rect_sex_age_view is absent,
    // only iv_level has been found and the message names rect_sex_age_view.
    missingId: {
      id = R.id.iv_level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.rect_sex_age_view;
      RectSexAgeView sexAgeView = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeView == null) {
        break missingId;
      }

      id = R.id.square_border_icon_view;
      SquareBorderIconView borderIcon = ViewBindings.findChildViewById(rootView, id);
      if (borderIcon == null) {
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

      // Reached only when all five lookups return non-null views, which the @NonNull fields
      // require. The root must also be a FrameLayout for the cast to succeed.
      return new IncludeUserWithBorderItemBinding((FrameLayout) rootView, level, sexAgeView,
          borderIcon, name, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
