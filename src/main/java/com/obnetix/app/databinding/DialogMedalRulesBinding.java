/*
 * Gives references to the dialog_medal_rules layout: its FrameLayout root and the tv_known text
 * view. bind treats the root itself as flRoot and looks up only tv_known. If tv_known is absent,
 * it throws NullPointerException naming that ID.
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

public final class DialogMedalRulesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvKnown;

  public DialogMedalRulesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_medal_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalRulesBinding bind(@NonNull View rootView) {
    // The root view doubles as flRoot; only tvKnown has to be looked up.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so flRoot could not be found by its own ID
      // and is taken from the root. This cast runs before any lookup, so a root that is not a
      // FrameLayout fails with ClassCastException first.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_known;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      // rootView and flRoot receive the same object, so both fields refer to one view.
      return new DialogMedalRulesBinding(flRoot, flRoot, tvKnown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
