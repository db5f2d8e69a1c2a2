/*
 * Binds layout_user_level_progress, whose two views, current_exp and select_gift_exp, are attached
 * straight into a parent the caller supplies. inflate adds them to that parent and binds the
 * parent itself, so getRoot returns the parent. bind throws a NullPointerException naming
 * whichever of the two views it cannot find first.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutUserLevelProgressBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View currentExp;

  @NonNull
  public final View selectGiftExp;

  public LayoutUserLevelProgressBinding(@NonNull View rootView, @NonNull View currentExp,
      @NonNull View selectGiftExp) {
    this.rootView = rootView;
    this.currentExp = currentExp;
    this.selectGiftExp = selectGiftExp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because parent both receives the inflated views and is
    // the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_user_level_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUserLevelProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.current_exp;
      // Both children are typed as plain View, so a view of any type carrying the id is accepted.
      View currentExp = ViewBindings.findChildViewById(rootView, id);
      if (currentExp == null) {
        break missingId;
      }

      id = R.id.select_gift_exp;
      View selectGiftExp = ViewBindings.findChildViewById(rootView, id);
      if (selectGiftExp == null) {
        break missingId;
      }

      return new LayoutUserLevelProgressBinding(rootView, currentExp, selectGiftExp);
    }
    // Trace: if current_exp is missing, id is R.id.current_exp here and select_gift_exp is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
