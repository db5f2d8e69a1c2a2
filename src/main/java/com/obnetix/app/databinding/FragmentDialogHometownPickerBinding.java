/*
 * Binds the hometown picker dialog layout: two WheelPicker children for city and province and two
 * text views for cancel and OK, inside a FrameLayout root. inflate produces the view tree and
 * defers to bind, which checks the four children in the order city wheel, province wheel, cancel,
 * OK and stops at the first one not found. The finished holder keeps direct references, so each
 * child is reachable as a field without further lookups.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;

public final class FragmentDialogHometownPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WheelPicker cityWheel;

  @NonNull
  public final WheelPicker provinceWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  public FragmentDialogHometownPickerBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPicker cityWheel, @NonNull WheelPicker provinceWheel,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cityWheel = cityWheel;
    this.provinceWheel = provinceWheel;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHometownPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHometownPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_hometown_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHometownPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If city_wheel and province_wheel resolve but tv_cancel does not, the break leaves id at
    // R.id.tv_cancel and tv_ok is never searched.
    missingId: {
      id = R.id.city_wheel;
      WheelPicker cityWheel = ViewBindings.findChildViewById(rootView, id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.province_wheel;
      WheelPicker provinceWheel = ViewBindings.findChildViewById(rootView, id);
      if (provinceWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new FragmentDialogHometownPickerBinding((FrameLayout) rootView, cityWheel,
          provinceWheel, tvCancel, tvOk);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
