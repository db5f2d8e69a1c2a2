/*
 * Declares the typed view fields of the expandable feature titles layout and the static factories
 * that produce them. The overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass R.layout.fragment_feed_feature_titles_expand to
 * inflateInternal, or to ViewDataBinding.bind for an existing view. Eight views are held: three
 * FrameLayouts, a plain View, a RecyclerView and three TextViews. They are assigned once in the
 * constructor and never change afterward.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;

public abstract class FragmentFeedFeatureTitlesExpandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final FrameLayout flFeaturesExpand;

  @NonNull
  public final FrameLayout flParent;

  /**
   * Typed as View, so any view class can sit at the mask id in the layout.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rvFeaturesTitleExpand;

  @NonNull
  public final TextView tvFeaturesExpandClose;

  @NonNull
  public final TextView tvFeaturesExpandEdit;

  @NonNull
  public final TextView tvFeaturesExpandTitleNote;

  /**
   * Stores each argument in the field of the same name. The three FrameLayouts and the three
   * TextViews share types, so the compiler cannot catch a swap within either group.
   */
  public FragmentFeedFeatureTitlesExpandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContentParent, FrameLayout flFeaturesExpand,
      FrameLayout flParent, View mask, RecyclerView rvFeaturesTitleExpand,
      TextView tvFeaturesExpandClose, TextView tvFeaturesExpandEdit,
      TextView tvFeaturesExpandTitleNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentParent = flContentParent;
    this.flFeaturesExpand = flFeaturesExpand;
    this.flParent = flParent;
    this.mask = mask;
    this.rvFeaturesTitleExpand = rvFeaturesTitleExpand;
    this.tvFeaturesExpandClose = tvFeaturesExpandClose;
    this.tvFeaturesExpandEdit = tvFeaturesExpandEdit;
    this.tvFeaturesExpandTitleNote = tvFeaturesExpandTitleNote;
  }

  @NonNull
  public static FragmentFeedFeatureTitlesExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is looked up at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedFeatureTitlesExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached from any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedFeatureTitlesExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id and returns the binding that ViewDataBinding creates for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentFeedFeatureTitlesExpandBinding>inflateInternal(inflater, R.layout.fragment_feed_feature_titles_expand, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedFeatureTitlesExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentFeedFeatureTitlesExpandBinding>inflateInternal(inflater, R.layout.fragment_feed_feature_titles_expand, null, false, bindingComponent);
  }

  public static FragmentFeedFeatureTitlesExpandBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedFeatureTitlesExpandBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding is built, so the view must come from the same layout for
    // the cast to match.
    return (FragmentFeedFeatureTitlesExpandBinding)bind(bindingComponent, view, R.layout.fragment_feed_feature_titles_expand);
  }
}
