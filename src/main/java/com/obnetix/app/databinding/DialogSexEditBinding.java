/*
 * Gives callers typed, non-null references to the views of the dialog_sex_edit layout. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each of the
 * eleven child views by id and passes them, with the root, to the constructor. Callers may also
 * call bind on a tree they inflated themselves. The resulting object only keeps the references,
 * and getRoot returns the same FrameLayout that bind received.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogSexEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to FrameLayout and stores that same
   * reference here.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFemale;

  @NonNull
  public final FrameLayout flMale;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llFemaleParent;

  @NonNull
  public final LinearLayout llMaleParent;

  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  public DialogSexEditBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFemale,
      @NonNull FrameLayout flMale, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull LinearLayout llFemaleParent, @NonNull LinearLayout llMaleParent, @NonNull View mask,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvFemale,
      @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.flFemale = flFemale;
    this.flMale = flMale;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemaleParent = llFemaleParent;
    this.llMaleParent = llMaleParent;
    this.mask = mask;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching happens separately below, so root stays the layout's own root rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_sex_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the construction and reaches the exception below,
    // with id holding the first view, in lookup order, that was not found. Example: if fl_female
    // and fl_male exist but iv_female does not, the third check breaks with id equal to
    // R.id.iv_female, and that name appears in the message.
    missingId: {
      id = R.id.fl_female;
      FrameLayout flFemale = ViewBindings.findChildViewById(rootView, id);
      if (flFemale == null) {
        break missingId;
      }

      id = R.id.fl_male;
      FrameLayout flMale = ViewBindings.findChildViewById(rootView, id);
      if (flMale == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ll_female_parent;
      LinearLayout llFemaleParent = ViewBindings.findChildViewById(rootView, id);
      if (llFemaleParent == null) {
        break missingId;
      }

      id = R.id.ll_male_parent;
      LinearLayout llMaleParent = ViewBindings.findChildViewById(rootView, id);
      if (llMaleParent == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the layout's root is not a FrameLayout.
      return new DialogSexEditBinding((FrameLayout) rootView, flFemale, flMale, ivFemale, ivMale,
          llFemaleParent, llMaleParent, mask, tvCancel, tvComplete, tvFemale, tvMale);
    }
    // Turns the numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
