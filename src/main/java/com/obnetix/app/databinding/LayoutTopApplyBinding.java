/*
 * Binds the seven views of layout_top_apply (a CircleSexView, an ImageView and five TextViews) to
 * final fields, so callers can reach them without doing their own id lookups. inflate adds the
 * layout's views straight into a parent the caller supplies, then passes that parent to bind. bind
 * finds each view under the parent and builds the binding, and any missing view ends in a
 * NullPointerException that names its resource. The fields never change once a binding is built.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CircleSexView;

public final class LayoutTopApplyBinding implements ViewBinding {
  /**
   * This is the view handed to bind; when the binding comes from inflate, it is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleSexView circleSex;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvAcceptJointCountDown;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleExtra;

  public LayoutTopApplyBinding(@NonNull View rootView, @NonNull CircleSexView circleSex,
      @NonNull ImageView ivUser, @NonNull TextView tvAcceptJointCountDown,
      @NonNull TextView tvDeny, @NonNull TextView tvName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitleExtra) {
    this.rootView = rootView;
    this.circleSex = circleSex;
    this.ivUser = ivUser;
    this.tvAcceptJointCountDown = tvAcceptJointCountDown;
    this.tvDeny = tvDeny;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleExtra = tvTitleExtra;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopApplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the name "parent", before inflation, because parent both
    // receives the inflated views and is the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is dropped
    // because bind works from parent.
    inflater.inflate(R.layout.layout_top_apply, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTopApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Trace: if tv_deny is absent, the break leaves id at R.id.tv_deny, so the message names that
    // view, and tv_name, tv_subtitle and tv_title_extra are never looked up.
    missingId: {
      id = R.id.circle_sex;
      // findChildViewById searches only below rootView, so rootView itself carrying this id would
      // not satisfy the lookup.
      CircleSexView circleSex = ViewBindings.findChildViewById(rootView, id);
      if (circleSex == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_accept_joint_count_down;
      TextView tvAcceptJointCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptJointCountDown == null) {
        break missingId;
      }

      id = R.id.tv_deny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_extra;
      TextView tvTitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExtra == null) {
        break missingId;
      }

      return new LayoutTopApplyBinding(rootView, circleSex, ivUser, tvAcceptJointCountDown, tvDeny,
          tvName, tvSubtitle, tvTitleExtra);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
