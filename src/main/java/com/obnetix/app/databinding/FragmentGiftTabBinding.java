/*
 * Wraps the gift tab layout in typed view fields without data binding. inflate always inflates
 * detached and attaches the view itself only on request, then hands the root to bind. bind looks
 * up the indicator and the pager, and throws a NullPointerException naming the first of them that
 * is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.PagerIndicator;

public final class FragmentGiftTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final PagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentGiftTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull PagerIndicator indicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view afterward, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftTabBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so a break leaves it naming the absent view.
    int id;
    missingId: {
      // The root is the FrameLayout itself. A root of another type makes this cast throw a
      // ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.indicator;
      // A null result from this search below rootView means the indicator id is absent, and
      // control breaks to the throw.
      PagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentGiftTabBinding((FrameLayout) rootView, flRoot, indicator, viewpager);
    }
    // For example, if the indicator is found but viewpager is not, id is R.id.viewpager here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
