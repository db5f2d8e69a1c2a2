/*
 * Holds typed references to an image and two text views of the include_contributor_value layout,
 * and creates instances either by inflating that layout or by binding a view that is already
 * inflated. Each inflate or bind overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin hands the layout id to ViewDataBinding's
 * inflateInternal or bind, and the concrete subclass fills the three fields through the
 * constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class IncludeContributorValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView topContributorImage;

  /**
   * Passes the component, root and count of observed local fields up to ViewDataBinding before
   * storing the views; the subclass passes zero for the count.
   */
  public IncludeContributorValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topContributorImage, TextView incomeText, TextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContributorImage = topContributorImage;
    this.incomeText = incomeText;
    this.indexText = indexText;
  }

  @NonNull
  public static IncludeContributorValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeContributorValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeContributorValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters to the inflated view, but the
    // view is not added to root.
    return ViewDataBinding.<IncludeContributorValueBinding>inflateInternal(inflater, R.layout.include_contributor_value, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeContributorValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeContributorValueBinding>inflateInternal(inflater, R.layout.include_contributor_value, null, false, component);
  }

  public static IncludeContributorValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContributorValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an include_contributor_value layout.
    return (IncludeContributorValueBinding)bind(component, view, R.layout.include_contributor_value);
  }
}
