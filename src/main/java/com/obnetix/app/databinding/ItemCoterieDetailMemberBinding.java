/*
 * Declares the binding type for a member row: seven final view fields and static factories that
 * inflate or bind the member layout resource. Every factory routes into ViewDataBinding, using
 * inflateInternal for new views or bind for an existing one, and a concrete subclass calls this
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component.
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
import com.obnetix.app.ui.custom.FollowButton;

public abstract class ItemCoterieDetailMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FollowButton followButton;

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView ownerTag;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final ImageView managerTag;

  /**
   * The base constructor receives the component, the root and the count of observed local fields.
   * The views are then stored as passed, so the argument order must match the subclass call.
   */
  public ItemCoterieDetailMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout parent, FollowButton followButton, ImageView avatar, ImageView managerTag, ImageView ownerTag,
      TextView nameText, TextView signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.followButton = followButton;
    this.avatar = avatar;
    this.managerTag = managerTag;
    this.ownerTag = ownerTag;
    this.nameText = nameText;
    this.signatureText = signatureText;
  }

  @NonNull
  public static ItemCoterieDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoterieDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like its component-taking sibling below; the non-deprecated three-argument overload
   * calls it with the default component.
   */
  @Deprecated
  @NonNull
  public static ItemCoterieDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoterieDetailMemberBinding>inflateInternal(inflater, R.layout.item_coterie_detail_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoterieDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCoterieDetailMemberBinding>inflateInternal(inflater, R.layout.item_coterie_detail_member, null, false, component);
  }

  public static ItemCoterieDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id; the one-argument overload
   * calls this with the default component.
   */
  @Deprecated
  public static ItemCoterieDetailMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoterieDetailMemberBinding)ViewDataBinding.bind(component, view, R.layout.item_coterie_detail_member);
  }
}
