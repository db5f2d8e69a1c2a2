/*
 * Binds the layout_fans_medal_update layout, rooted at a LinearLayout, to an EditText, a back
 * ImageView, a RecyclerView and two TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the five required children by id and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find. The
 * views are looked up once, and the binding keeps the references for the caller.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutFansMedalUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EditText, so the view under et_medal must be an EditText or its subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final EditText etMedal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMedalUpdateTips;

  @NonNull
  public final TextView tvMedalHint;

  @NonNull
  public final TextView tvSubmit;

  public LayoutFansMedalUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText etMedal,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvMedalUpdateTips,
      @NonNull TextView tvMedalHint, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etMedal = etMedal;
    this.ivBack = ivBack;
    this.rvMedalUpdateTips = rvMedalUpdateTips;
    this.tvMedalHint = tvMedalHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansMedalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansMedalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root is returned; with attachToParent true, it is
    // then added to parent before bind runs.
    View root = inflater.inflate(R.layout.layout_fans_medal_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansMedalUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups go in declaration order. For example, if tv_medal_hint is missing, the first three
    // lookups succeed, id is R.id.tv_medal_hint when the break runs, and tv_submit is never
    // searched.
    missingId: {
      id = R.id.et_medal;
      EditText etMedal = ViewBindings.findChildViewById(rootView, id);
      if (etMedal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_medal_update_tips;
      RecyclerView rvMedalUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalUpdateTips == null) {
        break missingId;
      }

      id = R.id.tv_medal_hint;
      TextView tvMedalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a tree rooted in any other type throws ClassCastException
      // here once all five children have been found.
      return new LayoutFansMedalUpdateBinding((LinearLayout) rootView, etMedal, ivBack,
          rvMedalUpdateTips, tvMedalHint, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
