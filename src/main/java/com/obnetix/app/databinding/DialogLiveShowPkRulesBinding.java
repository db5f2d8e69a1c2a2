/*
 * Binds the dialog_live_show_pk_rules layout: a LinearLayout root, exposed as both rootView and
 * llRulesParent, plus one ImageView child, ivBack. inflate creates the tree and passes it to bind.
 * bind requires iv_back to be present and otherwise throws a NullPointerException naming that ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLiveShowPkRulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRulesParent;

  public DialogLiveShowPkRulesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRulesParent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRulesParent = llRulesParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShowPkRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShowPkRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_live_show_pk_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShowPkRulesBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup sits inside the block. The root is cast only after iv_back is found, so a
    // missing back button is reported before any ClassCastException from a wrong root type.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      LinearLayout llRulesParent = (LinearLayout) rootView;

      return new DialogLiveShowPkRulesBinding((LinearLayout) rootView, ivBack, llRulesParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
