/*
 * Declares the data-binding holder for the item_ktv layout: a parent frame, a cover image and six
 * text views. Every inflate and bind overload ends in ViewDataBinding, which creates the concrete
 * binding for R.layout.item_ktv. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ItemKtvBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView haveSung;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView singer;

  /**
   * The super call receives the binding component, the root view and the local field count, while
   * the eight views are kept in public final fields.
   */
  public ItemKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flParent, ImageView ivCover, TextView tvDescribe, TextView tvHaveSung,
      TextView tvName, TextView tvPlay, TextView tvScore, TextView tvSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = flParent;
    this.cover = ivCover;
    this.describe = tvDescribe;
    this.haveSung = tvHaveSung;
    this.name = tvName;
    this.play = tvPlay;
    this.score = tvScore;
    this.singer = tvSinger;
  }

  @Deprecated
  @NonNull
  public static ItemKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the inflated tree gets no container layout params
    // and stays unattached.
    return ViewDataBinding.<ItemKtvBinding>inflateInternal(inflater, R.layout.item_ktv, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKtvBinding>inflateInternal(inflater, R.layout.item_ktv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKtvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated entry point forwards to the component overload with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for R.layout.item_ktv, hence the cast.
    return (ItemKtvBinding) ViewDataBinding.bind(component, view, R.layout.item_ktv);
  }

  public static ItemKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
