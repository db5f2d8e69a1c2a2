/*
 * Binds the gift empty layout, whose views are inflated straight into the given parent. bind then
 * finds an ImageView and a TextView by id under that parent. It checks iv_gift_empty before
 * tv_gift_empty and throws for the first one it cannot find, so a binding is only returned with
 * both fields set.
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

public final class LayoutGiftEmptyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView giftEmptyIcon;

  @NonNull
  public final TextView giftEmptyText;

  /**
   * Parameter names follow the layout ids while the fields have other names: ivGiftEmpty is stored
   * as giftEmptyIcon, and tvGiftEmpty as giftEmptyText.
   */
  public LayoutGiftEmptyBinding(@NonNull View rootView, @NonNull ImageView ivGiftEmpty,
      @NonNull TextView tvGiftEmpty) {
    this.rootView = rootView;
    this.giftEmptyIcon = ivGiftEmpty;
    this.giftEmptyText = tvGiftEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which then becomes the binding's root, so getRoot
    // returns the caller's container.
    inflater.inflate(R.layout.layout_gift_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGiftEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gift_empty;
      ImageView ivGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftEmpty == null) {
        break missingId;
      }

      // Reached only when the icon exists. If both views are absent, the error names
      // iv_gift_empty, because the first check breaks out before this one runs.
      id = R.id.tv_gift_empty;
      TextView tvGiftEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEmpty == null) {
        break missingId;
      }

      return new LayoutGiftEmptyBinding(rootView, ivGiftEmpty, tvGiftEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
