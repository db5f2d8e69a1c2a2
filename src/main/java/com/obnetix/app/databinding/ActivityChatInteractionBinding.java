/*
 * Abstract data-binding class for the chat interaction layout, holding its title FrameLayout,
 * MagicIndicator, close ImageView and ViewPager as public final fields. The static inflate
 * overloads build the view tree from R.layout.activity_chat_interaction through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do, so every path reaches the same library call. The subclass in
 * ActivityChatInteractionBindingImpl finds the views and hands them to the constructor.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChatInteractionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the four views are stored as given
   * with no null checks.
   */
  public ActivityChatInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, MagicIndicator indicator, ImageView ivClose, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.viewPager = viewPager;
  }

  @Deprecated
  @NonNull
  public static ActivityChatInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any parent.
    return ViewDataBinding.<ActivityChatInteractionBinding>inflateInternal(inflater, R.layout.activity_chat_interaction, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatInteractionBinding>inflateInternal(inflater, R.layout.activity_chat_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads run through the deprecated ones, so there is one
    // inflation path per argument shape.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's static bind is cast to this type, which matches because this
    // layout's id is passed.
    return (ActivityChatInteractionBinding)bind(component, view, R.layout.activity_chat_interaction);
  }

  public static ActivityChatInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
