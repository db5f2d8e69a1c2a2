/*
 * Inflates or wraps the fragment_makeup_holder layout, a LinearLayout root holding an indicator
 * and a ViewPager2. Both children are required: bind looks them up in that order and throws,
 * naming the first ID not found, instead of returning a partial binding.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMakeupHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the three references as given; only bind checks that they exist.
   */
  public FragmentMakeupHolderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeupHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeupHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then calls addView when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_makeup_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeupHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups have succeeded.
      return new FragmentMakeupHolderBinding((LinearLayout) rootView, indicator, viewpager);
    }
    // If the indicator is missing, id still holds R.id.indicator, the pager is never looked up,
    // and only the indicator's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
