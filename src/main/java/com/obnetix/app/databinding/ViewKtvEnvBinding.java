/*
 * Binds the view_ktv_env layout into an existing parent container. inflate adds the layout's views
 * to parent and then binds parent itself, so the binding's root is the container passed in, not a
 * newly created view. bind then requires iv_env and iv_mask inside that root.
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

public final class ViewKtvEnvBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView ivEnv;

  @NonNull
  public final ImageView ivMask;

  public ViewKtvEnvBinding(@NonNull View root, @NonNull ImageView ivEnv,
      @NonNull ImageView ivMask) {
    this.root = root;
    this.ivEnv = ivEnv;
    this.ivMask = ivMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewKtvEnvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind receives parent,
    // and why parent was checked for null first.
    inflater.inflate(R.layout.view_ktv_env, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewKtvEnvBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.iv_env;
      ImageView ivEnv = ViewBindings.findChildViewById(rootView, id);
      if (ivEnv == null) {
        break missingId;
      }

      // If both views are missing, iv_env is reported, since it is checked first.
      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      return new ViewKtvEnvBinding((View) rootView, ivEnv, ivMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
