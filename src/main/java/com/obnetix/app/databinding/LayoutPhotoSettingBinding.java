/*
 * Keeps typed references to a photo settings overlay with delete and edit frames and a main-photo
 * label. inflate merges the layout into a required parent and binds that parent, so the caller's
 * container is kept as rootView. bind finds the three children in a fixed order and builds the
 * binding only when all are present.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutPhotoSettingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final TextView mainPhoto;

  public LayoutPhotoSettingBinding(@NonNull View rootView, @NonNull FrameLayout flDelete,
      @NonNull FrameLayout flEdit, @NonNull TextView tvMainPhoto) {
    this.rootView = rootView;
    this.delete = flDelete;
    this.edit = flEdit;
    this.mainPhoto = tvMainPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the merged views would have nowhere to go, so the call is rejected with the
    // argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_photo_setting, parent);
    // Searching the parent works because the inflated views were just added under it.
    return bind(parent);
  }

  @NonNull
  public static LayoutPhotoSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_delete;
      FrameLayout flDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      // Example: if fl_edit is missing, the break above skips this lookup and the message names
      // fl_edit, whatever the state of tv_main_photo.
      id = R.id.tv_main_photo;
      TextView tvMainPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhoto == null) {
        break missingId;
      }

      return new LayoutPhotoSettingBinding(rootView, flDelete, flEdit, tvMainPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
