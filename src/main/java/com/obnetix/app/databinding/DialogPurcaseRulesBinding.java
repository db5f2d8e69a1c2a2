/*
 * Binds the purchase-rules dialog layout, which has a confirm button, a container for feature
 * rows, a mask view and two text views, to typed fields. inflate builds the layout and passes its
 * root to bind, which resolves each child by id in a fixed order. bind throws on the first absent
 * child and otherwise returns a binding whose root is the layout's FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogPurcaseRulesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnKnown;

  @NonNull
  public final LinearLayout llFeaturesContainer;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public DialogPurcaseRulesBinding(@NonNull FrameLayout rootView, @NonNull Button btnKnown,
      @NonNull LinearLayout llFeaturesContainer, @NonNull View mask, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.llFeaturesContainer = llFeaturesContainer;
    this.mask = mask;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurcaseRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurcaseRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_purcase_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurcaseRulesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so breaking out of this block leaves the id of the first
    // view that could not be found.
    missingId: {
      id = R.id.btn_known;
      Button btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.ll_features_container;
      LinearLayout llFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesContainer == null) {
        break missingId;
      }

      // mask is typed as a plain View, so any view class carrying this id satisfies the lookup.
      // Only its presence is checked.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPurcaseRulesBinding((FrameLayout) rootView, btnKnown, llFeaturesContainer,
          mask, tvTips, tvTitle);
    }
    // Resolves the id to its resource name so the exception names the missing view. For example, a
    // layout without tv_tips reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
