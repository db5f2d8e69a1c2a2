/*
 * Holds typed references to the views of the KTV feedback layout: a ScrollView root with two text
 * views, two edit fields and a button. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if any is absent. bind can also wrap a view tree that was
 * inflated elsewhere.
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

public final class LayoutKtvFeedbackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccompany;

  @NonNull
  public final EditText etSinger;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAccompany;

  @NonNull
  public final TextView tvSinger;

  public LayoutKtvFeedbackBinding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccompany, @NonNull EditText etSinger, @NonNull ScrollView scrollView,
      @NonNull TextView tvAccompany, @NonNull TextView tvSinger) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccompany = etAccompany;
    this.etSinger = etSinger;
    this.scrollView = scrollView;
    this.tvAccompany = tvAccompany;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKtvFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a parent, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKtvFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // without attaching. The addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.layout_ktv_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKtvFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id naming the
    // first missing view. Only that first absence is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_accompany;
      EditText etAccompany = ViewBindings.findChildViewById(rootView, id);
      if (etAccompany == null) {
        break missingId;
      }

      id = R.id.et_singer;
      EditText etSinger = ViewBindings.findChildViewById(rootView, id);
      if (etSinger == null) {
        break missingId;
      }

      // scrollView is the root itself rather than a child, so rootView and scrollView are the same
      // object. A root that is not a ScrollView throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_accompany;
      TextView tvAccompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccompany == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      TextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      return new LayoutKtvFeedbackBinding((ScrollView) rootView, btnSubmit, etAccompany, etSinger,
          scrollView, tvAccompany, tvSinger);
    }
    // Reached only through a break. For example, a layout lacking et_singer fails after btn_submit
    // and et_accompany were found, with a message naming et_singer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
