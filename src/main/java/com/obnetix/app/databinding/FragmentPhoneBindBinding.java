/*
 * Holds typed references to the views of the phone-binding layout: a button, two text inputs, two
 * frames, a tip row and two text views. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind looks up every required child by id and throws
 * if one is absent, so a constructed instance never has a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentPhoneBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUploadPhone;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flCaptcha;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvTip;

  public FragmentPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull Button btnUploadPhone,
      @NonNull EditText etCaptcha, @NonNull EditText etPhone, @NonNull FrameLayout flCaptcha,
      @NonNull FrameLayout flPhone, @NonNull LinearLayout llTip, @NonNull TextView tvGetCaptcha,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnUploadPhone = btnUploadPhone;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.flCaptcha = flCaptcha;
    this.flPhone = flPhone;
    this.llTip = llTip;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attachment only happens just below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id; the check order below decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_upload_phone;
      Button btnUploadPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhone == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_captcha;
      FrameLayout flCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (flCaptcha == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentPhoneBindBinding((LinearLayout) rootView, btnUploadPhone, etCaptcha,
          etPhone, flCaptcha, flPhone, llTip, tvGetCaptcha, tvTip);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
