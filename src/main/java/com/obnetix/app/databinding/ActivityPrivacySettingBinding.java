/*
 * Inflates or wraps the privacy setting layout, a LinearLayout root holding one SwitchItem, and
 * exposes both as final fields. inflate delegates to bind, which requires the allow_recommend
 * child and throws with its name if it is absent.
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

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SwitchItem;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchItem allowRecommend;

  public ActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchItem allowRecommend) {
    this.rootView = rootView;
    this.allowRecommend = allowRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching is wanted, then added by hand, so one
    // path serves both cases. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // With a single lookup, the labeled block has one exit to the error path: a null
    // allowRecommend breaks out with id still set to allow_recommend.
    missingId: {
      id = R.id.allow_recommend;
      SwitchItem allowRecommend = ViewBindings.findChildViewById(rootView, id);
      if (allowRecommend == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so any other root type throws
      // ClassCastException here.
      return new ActivityPrivacySettingBinding((LinearLayout) rootView, allowRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
