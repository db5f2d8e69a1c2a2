/*
 * Binds a layout holding one text view to a typed field. inflate adds the layout's views straight
 * into the given parent and then binds against that parent, failing fast if the text view is
 * absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class IncludeOperateImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvOperateImage;

  public IncludeOperateImageBinding(@NonNull View rootView, @NonNull TextView tvOperateImage) {
    this.rootView = rootView;
    this.tvOperateImage = tvOperateImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOperateImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind receives parent and
    // getRoot later returns it.
    inflater.inflate(R.layout.include_operate_image, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeOperateImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the absent view's id, and the
    // lines after the block turn that id into the exception text.
    missingId: {
      id = R.id.tv_operate_image;
      TextView tvOperateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateImage == null) {
        break missingId;
      }

      return new IncludeOperateImageBinding(rootView, tvOperateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
