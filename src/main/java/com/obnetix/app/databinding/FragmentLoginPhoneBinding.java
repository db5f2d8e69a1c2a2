/*
 * Binds the fragment_login_phone layout: a FrameLayout root whose children are an EditText, an
 * ImageView, three LinearLayouts and eight TextViews. The inflate overloads inflate the layout and
 * hand its root to bind, which looks up all thirteen children by id in a fixed order and stores
 * them in final fields. Every field is set once in the constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  /**
   * The view the layout was inflated as; getRoot returns it, and bind fills it by casting rootView
   * rather than by a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final LinearLayout llCaptchasEtContainer;

  @NonNull
  public final LinearLayout llCaptchasGet;

  @NonNull
  public final LinearLayout llCaptchasInput;

  @NonNull
  public final TextView tvCaptchasError;

  @NonNull
  public final TextView tvCaptchasSubtitle;

  @NonNull
  public final TextView tvCaptchasTimer;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvLoginPhoneTitle;

  @NonNull
  public final TextView tvRetryGettingCaptchas;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleCaptchasInput;

  /**
   * Stores the views as given, without checks; going through bind is what ensures each one was
   * found in the same tree.
   */
  public FragmentLoginPhoneBinding(@NonNull FrameLayout root, @NonNull EditText etPhone,
      @NonNull ImageView ivClearPhone, @NonNull LinearLayout llCaptchasEtContainer,
      @NonNull LinearLayout llCaptchasGet, @NonNull LinearLayout llCaptchasInput,
      @NonNull TextView tvCaptchasError, @NonNull TextView tvCaptchasSubtitle,
      @NonNull TextView tvCaptchasTimer, @NonNull TextView tvGetCaptcha,
      @NonNull TextView tvLoginPhoneTitle, @NonNull TextView tvRetryGettingCaptchas,
      @NonNull TextView tvSkip, @NonNull TextView tvTitleCaptchasInput) {
    this.root = root;
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.llCaptchasEtContainer = llCaptchasEtContainer;
    this.llCaptchasGet = llCaptchasGet;
    this.llCaptchasInput = llCaptchasInput;
    this.tvCaptchasError = tvCaptchasError;
    this.tvCaptchasSubtitle = tvCaptchasSubtitle;
    this.tvCaptchasTimer = tvCaptchasTimer;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvLoginPhoneTitle = tvLoginPhoneTitle;
    this.tvRetryGettingCaptchas = tvRetryGettingCaptchas;
    this.tvSkip = tvSkip;
    this.tvTitleCaptchasInput = tvTitleCaptchasInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups stop at the first miss, so the error names only that first missing id even when
    // later ones are absent too.
    missingId: {
      id = R.id.et_phone;
      // findChildViewById returns null when no view under rootView carries the id; the result is
      // also cast to EditText, so a view of another type with this id throws ClassCastException
      // instead of taking the missingId path.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.ll_captchas_et_container;
      LinearLayout llCaptchasEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCaptchasEtContainer == null) {
        break missingId;
      }

      id = R.id.ll_captchas_get;
      LinearLayout llCaptchasGet = ViewBindings.findChildViewById(rootView, id);
      if (llCaptchasGet == null) {
        break missingId;
      }

      id = R.id.ll_captchas_input;
      LinearLayout llCaptchasInput = ViewBindings.findChildViewById(rootView, id);
      if (llCaptchasInput == null) {
        break missingId;
      }

      id = R.id.tv_captchas_error;
      TextView tvCaptchasError = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchasError == null) {
        break missingId;
      }

      id = R.id.tv_captchas_subtitle;
      TextView tvCaptchasSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchasSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_captchas_timer;
      TextView tvCaptchasTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchasTimer == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_title;
      TextView tvLoginPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry_getting_captchas;
      TextView tvRetryGettingCaptchas = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryGettingCaptchas == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title_captchas_input;
      TextView tvTitleCaptchasInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCaptchasInput == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a FrameLayout.
      return new FragmentLoginPhoneBinding((FrameLayout) rootView, etPhone, ivClearPhone,
          llCaptchasEtContainer, llCaptchasGet, llCaptchasInput, tvCaptchasError, tvCaptchasSubtitle,
          tvCaptchasTimer, tvGetCaptcha, tvLoginPhoneTitle, tvRetryGettingCaptchas, tvSkip,
          tvTitleCaptchasInput);
    }
    // id still holds the lookup that failed, since each step assigns id before searching;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
