/*
 * Binds the sex-and-age layout by inflating it into a caller-supplied parent and finding an icon
 * and an age text inside that parent, which remains the binding's root. The first view not found
 * makes `bind` throw with that ID's name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutSexAgeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView sexIcon;

  /**
   * Parameters come in the order `sexIcon` then `ageText`, the reverse of the field declarations,
   * and `bind` passes them in that order.
   */
  public LayoutSexAgeViewBinding(@NonNull View rootView, @NonNull ImageView sexIcon,
      @NonNull TextView ageText) {
    this.rootView = rootView;
    this.sexIcon = sexIcon;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSexAgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_sex_age_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSexAgeViewBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is looked up first, so if both views are missing the exception names `iv_sex`.
      id = R.id.iv_sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      return new LayoutSexAgeViewBinding(rootView, sexIcon, ageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
