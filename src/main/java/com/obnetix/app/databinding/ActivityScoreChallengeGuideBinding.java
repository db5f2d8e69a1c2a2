/*
 * Declares the data-binding base for the activity_score_challenge_guide layout, exposing its
 * buttons, setting rows and details text as final fields, plus two bindable variables: the current
 * score challenge and its configuration form. The variable setters are abstract; a concrete
 * subclass stores the value and schedules a rebind. The inflate and bind overloads either pass
 * DataBindingUtil's default component or take one explicitly, and all of them go through
 * ViewDataBinding's inflateInternal or bind with this layout's id. That id decides which concrete
 * binding class is created.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeConfigForm;
import com.obnetix.app.ui.custom.SettingItem;

public abstract class ActivityScoreChallengeGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeSc;

  @NonNull
  public final SettingItem settingItemAutoRepeat;

  @NonNull
  public final SettingItem settingItemCloseShowIfFail;

  @NonNull
  public final SettingItem settingItemDuration;

  @NonNull
  public final SettingItem settingItemTargetScore;

  @NonNull
  public final TextView tvDetails;

  /**
   * The getter below reads this field directly; setCurrentSc is expected to assign it and mark the
   * bindings dirty.
   */
  @Bindable
  public ScoreChallenge mCurrentSc;

  /**
   * Holds the configuration form whose default values are shown when no challenge is running.
   */
  @Bindable
  public ScoreChallengeConfigForm mConfigForm;

  public ActivityScoreChallengeGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangeSc, SettingItem settingItemAutoRepeat,
      SettingItem settingItemCloseShowIfFail, SettingItem settingItemDuration,
      SettingItem settingItemTargetScore, TextView tvDetails) {
    // _localFieldCount is the number of observable fields this binding watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSc = btnChangeSc;
    this.settingItemAutoRepeat = settingItemAutoRepeat;
    this.settingItemCloseShowIfFail = settingItemCloseShowIfFail;
    this.settingItemDuration = settingItemDuration;
    this.settingItemTargetScore = settingItemTargetScore;
    this.tvDetails = tvDetails;
  }

  /**
   * Subclasses assign mCurrentSc and request a rebind; a null value is allowed.
   */
  public abstract void setCurrentSc(@Nullable ScoreChallenge currentSc);

  @Nullable
  public ScoreChallenge getCurrentSc() {
    return mCurrentSc;
  }

  /**
   * Subclasses assign mConfigForm and request a rebind; null is accepted.
   */
  public abstract void setConfigForm(@Nullable ScoreChallengeConfigForm configForm);

  @Nullable
  public ScoreChallengeConfigForm getConfigForm() {
    return mConfigForm;
  }

  @NonNull
  public static ActivityScoreChallengeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScoreChallengeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreChallengeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the data-binding mapper
    // chooses for it.
    return ViewDataBinding.<ActivityScoreChallengeGuideBinding>inflateInternal(inflater, R.layout.activity_score_challenge_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScoreChallengeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the root.
    return ViewDataBinding.<ActivityScoreChallengeGuideBinding>inflateInternal(inflater, R.layout.activity_score_challenge_guide, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityScoreChallengeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreChallengeGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_score_challenge_guide.
    return (ActivityScoreChallengeGuideBinding)ViewDataBinding.bind(component, view, R.layout.activity_score_challenge_guide);
  }
}
