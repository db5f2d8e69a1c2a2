/*
 * Wraps the item_edit_view layout so callers get its root RelativeLayout, a progress indicator
 * view, a RangeSlider and a RecyclerView as typed fields. Both inflate overloads end in bind. bind
 * looks up each child by ID and builds the instance, and it can also be called directly on a view
 * inflated elsewhere. The fields are final and set once in the constructor, so a binding stays
 * tied to the views it was built from.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.shortvideo.upload.views.RangeSlider;

public final class ItemEditViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View progressIndicator;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemEditViewBinding(@NonNull RelativeLayout rootView, @NonNull View progressIndicator,
      @NonNull RangeSlider rangeSlider, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.progressIndicator = progressIndicator;
    this.rangeSlider = rangeSlider;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both progress_indicator and range_slider are absent, the
    // error names progress_indicator.
    missingId: {
      View progressIndicator = ViewBindings.findChildViewById(rootView, R.id.progress_indicator);
      if (progressIndicator == null) {
        id = R.id.progress_indicator;
        break missingId;
      }

      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, R.id.range_slider);
      if (rangeSlider == null) {
        id = R.id.range_slider;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemEditViewBinding((RelativeLayout) rootView, progressIndicator, rangeSlider,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
