/*
 * Gives direct references to the dialog_makeup layout's FrameLayout root and its three child
 * views. The inflate overloads build the layout and pass its root to bind. bind finds indicator,
 * mask and viewpager in that order and throws NullPointerException naming the first one absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.viewpager.DumbViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogMakeupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View mask;

  @NonNull
  public final DumbViewPager viewpager;

  public DialogMakeupBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull View mask, @NonNull DumbViewPager viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.mask = mask;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately means bind receives the layout's root,
    // never parent, whichever flag is passed; a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.dialog_makeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakeupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DumbViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root of another ViewGroup class gets through the lookups and fails only at this cast,
      // with ClassCastException.
      return new DialogMakeupBinding((FrameLayout) rootView, indicator, mask, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
