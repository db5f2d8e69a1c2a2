/*
 * Binds the one photo image of a stroke-photo layout. inflate attaches the layout's children to
 * the given parent and passes that parent to bind, which returns the binding or throws naming the
 * missing id.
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

public final class LayoutStrokePhotoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView photoView;

  public LayoutStrokePhotoBinding(@NonNull View rootView, @NonNull ImageView iv_photo) {
    this.rootView = rootView;
    this.photoView = iv_photo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStrokePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_stroke_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStrokePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView. A root that itself carries this id, or a
      // root that is not a ViewGroup, leads to the exception below.
      id = R.id.iv_photo;
      ImageView iv_photo = ViewBindings.findChildViewById(rootView, id);
      if (iv_photo == null) {
        break missingId;
      }

      return new LayoutStrokePhotoBinding(rootView, iv_photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
