/*
 * Keeps typed references to a level-up notice: a LinearLayout root with a check label and a
 * message label. inflate creates the root, optionally adds it to a parent, and hands it to bind.
 * bind resolves the labels in order and fails on the first absent one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutNobleLevelUpStickyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView nobleMsg;

  public LayoutNobleLevelUpStickyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCheck,
      @NonNull TextView tvNobleMsg) {
    this.rootView = rootView;
    this.check = tvCheck;
    this.nobleMsg = tvNobleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobleLevelUpStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller decides where it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobleLevelUpStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the flag below can decide it with a plain addView.
    View root = inflater.inflate(R.layout.layout_noble_level_up_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobleLevelUpStickyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_check;
      // A view under this id that is not a TextView makes the cast throw ClassCastException.
      TextView tvCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_noble_msg;
      TextView tvNobleMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNobleMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutNobleLevelUpStickyBinding((LinearLayout) rootView, tvCheck, tvNobleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
