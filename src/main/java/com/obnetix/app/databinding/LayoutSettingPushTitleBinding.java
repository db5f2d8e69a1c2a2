/*
 * Binds a push-settings header whose root is a `FrameLayout` holding a master switch, a hint text
 * and a title text. Either `inflate` overload creates the layout detached, optionally adds it to a
 * parent, and then passes the new root to `bind`. `bind` finds the three children and throws a
 * `NullPointerException` naming the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutSettingPushTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchCompat masterSwitch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  public LayoutSettingPushTitleBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat masterSwitch, @NonNull TextView hintText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.masterSwitch = masterSwitch;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPushTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout
    // params, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPushTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params, while the `addView`
    // below decides attachment; `attachToParent` true with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.layout_setting_push_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingPushTitleBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switch_master;
      SwitchCompat masterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (masterSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires `rootView` to be a `FrameLayout`, so binding to a root of any other type
      // throws `ClassCastException` after all lookups have succeeded.
      return new LayoutSettingPushTitleBinding((FrameLayout) rootView, masterSwitch, hintText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
