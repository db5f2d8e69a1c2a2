/*
 * Inflates or wraps the basic profile edit layout. It exposes the submit button, the limited
 * input, the input holder and two text views as final fields under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up the five children in a fixed order and throws with
 * the resource name of the first one missing. The binding holds no state beyond these view
 * references.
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
import com.obnetix.app.ui.custom.LimitInputTextLayout;

public final class ActivityProfileBasicEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LimitInputTextLayout etInput;

  @NonNull
  public final FrameLayout flInputHolder;

  @NonNull
  public final TextView numStat;

  @NonNull
  public final TextView tvExplanation;

  public ActivityProfileBasicEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LimitInputTextLayout etInput,
      @NonNull FrameLayout flInputHolder, @NonNull TextView numStat,
      @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.flInputHolder = flInputHolder;
    this.numStat = numStat;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBasicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBasicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does that only when requested, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_basic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBasicEditBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run btn_submit, et_input, fl_input_holder, num_stat, then tv_explanation. id is
    // reassigned before each, so after a break it names the view that failed; if only the last two
    // are absent, num_stat is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      // findChildViewById is generic, so its result is assigned straight to LimitInputTextLayout.
      // A child with this id but of another type fails with ClassCastException rather than the
      // missing-view message.
      LimitInputTextLayout etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_input_holder;
      FrameLayout flInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (flInputHolder == null) {
        break missingId;
      }

      id = R.id.num_stat;
      TextView numStat = ViewBindings.findChildViewById(rootView, id);
      if (numStat == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityProfileBasicEditBinding((LinearLayout) rootView, btnSubmit, etInput,
          flInputHolder, numStat, tvExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
