/*
 * Declares the data-binding holder for custom_score_challenge_contributor, exposing two
 * FrameLayout contributor slots and a quick-gift LinearLayout. It also holds three bindable
 * variables: a round sync, a user and a gift. Callers set the variables through abstract setters
 * that a concrete subclass supplies, and read them back through the getters. Every inflate and
 * bind factory ends in ViewDataBinding, with DataBindingUtil's default component unless one is
 * passed.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.db.Gift;

public abstract class CustomScoreChallengeContributorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstContributor;

  @NonNull
  public final FrameLayout topContributor;

  @NonNull
  public final LinearLayout quickGift;

  @Bindable
  public ScoreChallengeRoundSync mRoundSync;

  @Bindable
  public BaseUser mUser;

  @Bindable
  public Gift mGift;

  public CustomScoreChallengeContributorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFirstContributor, FrameLayout flTopContributor,
      LinearLayout llQuickGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContributor = flFirstContributor;
    this.topContributor = flTopContributor;
    this.quickGift = llQuickGift;
  }

  /**
   * This setter is left abstract so the concrete binding decides how a new round sync reaches the
   * views; null is allowed.
   */
  public abstract void setRoundSync(@Nullable ScoreChallengeRoundSync roundSync);

  @Nullable
  public ScoreChallengeRoundSync getRoundSync() {
    return mRoundSync;
  }

  public abstract void setUser(@Nullable BaseUser user);

  @Nullable
  public BaseUser getUser() {
    return mUser;
  }

  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return mGift;
  }

  @NonNull
  public static CustomScoreChallengeContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomScoreChallengeContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomScoreChallengeContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for this layout id.
    return ViewDataBinding.<CustomScoreChallengeContributorBinding>inflateInternal(inflater, R.layout.custom_score_challenge_contributor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomScoreChallengeContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomScoreChallengeContributorBinding>inflateInternal(inflater, R.layout.custom_score_challenge_contributor, null, false, component);
  }

  public static CustomScoreChallengeContributorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomScoreChallengeContributorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the binding is chosen by the
    // layout id passed here.
    return (CustomScoreChallengeContributorBinding)ViewDataBinding.bind(component, view, R.layout.custom_score_challenge_contributor);
  }
}
