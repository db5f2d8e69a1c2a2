/*
 * Binds the setting-button layout by inflating it into a caller-supplied parent, then finding its
 * image and text views inside that parent, which serves as the binding's root. Lookups run image
 * first, then text, and the first one missing ends `bind` with a `NullPointerException` that names
 * its ID.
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

public final class LayoutSettingButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvSetting;

  public LayoutSettingButtonBinding(@NonNull View rootView, @NonNull ImageView ivSetting,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; `bind` then searches parent, so the views must be
    // added before the lookups run.
    inflater.inflate(R.layout.layout_setting_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSettingButtonBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with `id` set to the view that was missing, for example
    // `R.id.tv_setting` when the image is found but the text view is absent.
    missingId: {
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new LayoutSettingButtonBinding(rootView, ivSetting, tvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
