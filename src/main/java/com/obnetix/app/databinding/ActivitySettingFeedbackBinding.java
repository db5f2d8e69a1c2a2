/*
 * Gives typed access to the activity_setting_feedback layout: a submit button, two EditTexts and
 * two TextViews under a ScrollView root. The root is exposed twice, as rootView and as scrollView.
 * inflate builds the tree and hands it to bind, which resolves the five children by ID. bind
 * returns the instance only if all five are found, and otherwise throws with the resource name of
 * the first one missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivitySettingFeedbackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContractInfo;

  /**
   * Same object as rootView, because bind takes it from the root and does not look it up by ID.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TextView tvNumStat;

  public ActivitySettingFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etContractInfo, @NonNull ScrollView scrollView,
      @NonNull TextView tvContractTitle, @NonNull TextView tvNumStat) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etContractInfo = etContractInfo;
    this.scrollView = scrollView;
    this.tvContractTitle = tvContractTitle;
    this.tvNumStat = tvNumStat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView below does it, and only when a non-null
    // parent is given.
    View root = inflater.inflate(R.layout.activity_setting_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookup order is btn_submit, et_content, et_contract_info, tv_contract_title,
    // tv_num_stat. The scrollView step sits between et_contract_info and tv_contract_title with no
    // lookup.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_contract_info;
      EditText etContractInfo = ViewBindings.findChildViewById(rootView, id);
      if (etContractInfo == null) {
        break missingId;
      }

      // No id is set for this step, so a failure here is a ClassCastException from the cast, not
      // the missing-view exception. It is reached only after the first three lookups succeed.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_contract_title;
      TextView tvContractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTitle == null) {
        break missingId;
      }

      id = R.id.tv_num_stat;
      TextView tvNumStat = ViewBindings.findChildViewById(rootView, id);
      if (tvNumStat == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are the same ScrollView, so binding.rootView ==
      // binding.scrollView.
      return new ActivitySettingFeedbackBinding((ScrollView) rootView, btnSubmit, etContent,
          etContractInfo, scrollView, tvContractTitle, tvNumStat);
    }
    // Example: if et_content is absent, id still holds R.id.et_content, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
