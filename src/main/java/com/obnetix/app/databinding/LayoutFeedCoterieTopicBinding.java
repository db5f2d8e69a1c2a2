/*
 * Declares the data binding for the layout_feed_coterie_topic layout and exposes two LinearLayouts
 * and two TextViews as public fields. The class is abstract, so inflate and bind return an
 * instance created by the data binding library for this layout id, cast to this type. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and then
 * delegates to an overload that takes the component.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class LayoutFeedCoterieTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coterieLayout;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView coterieNameText;

  @NonNull
  public final TextView topicText;

  /**
   * The parameter names differ from the field names, and the order maps them: llCoterie to
   * coterieLayout, llTopic to topicLayout, tvCoterieName to coterieNameText, tvTopic to topicText.
   * The first three arguments go straight to ViewDataBinding.
   */
  public LayoutFeedCoterieTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoterie, LinearLayout llTopic, TextView tvCoterieName, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coterieLayout = llCoterie;
    this.topicLayout = llTopic;
    this.coterieNameText = tvCoterieName;
    this.topicText = tvTopic;
  }

  @NonNull
  public static LayoutFeedCoterieTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedCoterieTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedCoterieTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and attach flags, so the root is neither given layout
    // params by a container nor attached to one.
    return ViewDataBinding.<LayoutFeedCoterieTopicBinding>inflateInternal(inflater, R.layout.layout_feed_coterie_topic, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedCoterieTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedCoterieTopicBinding>inflateInternal(inflater, R.layout.layout_feed_coterie_topic, root, attachToRoot, component);
  }

  public static LayoutFeedCoterieTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedCoterieTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to ViewDataBinding's static bind for this layout id, and its result is
    // cast to this type.
    return (LayoutFeedCoterieTopicBinding)bind(component, view, R.layout.layout_feed_coterie_topic);
  }
}
