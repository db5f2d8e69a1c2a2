/*
 * Wraps the activity_teen_mode layout so that its required child views can be reached through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a tree that is already
 * inflated. bind resolves each child by resource ID and hands the included section to
 * IncludeTeenModeBinding.bind. It builds the instance only when every lookup succeeds and
 * otherwise throws.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SwitchItem;

public final class ActivityTeenModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IncludeTeenModeBinding includeTeenMode;

  @NonNull
  public final View switchMask;

  @NonNull
  public final SwitchItem switchTeenMode;

  public ActivityTeenModeBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTeenModeBinding includeTeenMode, @NonNull View switchMask,
      @NonNull SwitchItem switchTeenMode) {
    this.rootView = rootView;
    this.includeTeenMode = includeTeenMode;
    this.switchMask = switchMask;
    this.switchTeenMode = switchTeenMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout params for the new root.
    // Attaching is done by hand below, so when attachToRoot is true the root argument must not be
    // null.
    View root_ = inflater.inflate(R.layout.activity_teen_mode, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityTeenModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included subtree gets its own binding object, and the includeTeenMode field holds that
      // object rather than the raw view.
      IncludeTeenModeBinding binding_includeTeenMode = IncludeTeenModeBinding.bind(include);

      id = R.id.switch_mask;
      View switchMask = ViewBindings.findChildViewById(rootView, id);
      if (switchMask == null) {
        break missingId;
      }

      id = R.id.switch_teen_mode;
      SwitchItem switchTeenMode = ViewBindings.findChildViewById(rootView, id);
      if (switchTeenMode == null) {
        break missingId;
      }

      return new ActivityTeenModeBinding((FrameLayout) rootView, binding_includeTeenMode, switchMask,
          switchTeenMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
