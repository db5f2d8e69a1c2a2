/*
 * Binds an upgrade dialog layout whose root FrameLayout contains a features container and title
 * and version text views. inflate creates the tree and delegates to bind. bind takes the root as
 * flParent, resolves the three children by id and throws on the first missing one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogBuglyUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an id lookup, so
   * both fields always point to one FrameLayout.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llFeaturesContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  public DialogBuglyUpgradeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull LinearLayout llFeaturesContainer, @NonNull TextView tvTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.llFeaturesContainer = llFeaturesContainer;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuglyUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuglyUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params; with attachToParent true, the
    // explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bugly_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuglyUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here, so flParent can never be the reported missing view; a root that is not a
      // FrameLayout fails at this cast before any child is checked.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_features_container;
      LinearLayout llFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogBuglyUpgradeBinding((FrameLayout) rootView, flParent, llFeaturesContainer,
          tvTitle, tvVersion);
    }
    // id still holds the last id tried, which is the missing one: tv_version, for example, when
    // the title and features container were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
