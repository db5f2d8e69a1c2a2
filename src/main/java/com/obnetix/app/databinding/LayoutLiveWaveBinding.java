/*
 * A SquareFrameLayout root with three child views, wave_0 to wave_2, is exposed through final
 * fields. The one-argument inflate delegates with no parent. The three-argument one inflates using
 * the parent for layout params and attaches only when asked. bind looks up the three children in
 * index order and builds the binding only if all are found, otherwise reporting the first missing
 * id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SquareFrameLayout;

public final class LayoutLiveWaveBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final View wave0;

  @NonNull
  public final View wave1;

  @NonNull
  public final View wave2;

  public LayoutLiveWaveBinding(@NonNull SquareFrameLayout rootView, @NonNull View wave0,
      @NonNull View wave1, @NonNull View wave2) {
    this.rootView = rootView;
    this.wave0 = wave0;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent
    // without adding it. The addView below adds it, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWaveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first failing lookup breaks out with id set to that view, so only one missing id is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.wave_0;
      View wave0 = ViewBindings.findChildViewById(rootView, id);
      if (wave0 == null) {
        break missingId;
      }

      id = R.id.wave_1;
      View wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave_2;
      View wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SquareFrameLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutLiveWaveBinding((SquareFrameLayout) rootView, wave0, wave1, wave2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
