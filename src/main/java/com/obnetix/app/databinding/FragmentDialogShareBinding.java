/*
 * Binds the fragment_dialog_share layout: a LinearLayout root holding a RecyclerView and two text
 * views, reached through typed final fields. inflate builds the tree and passes its root to bind,
 * which looks up the three children by ID and throws an exception naming the first one that is
 * missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentDialogShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under rv_share, just as subtitleText and titleText are found under tv_subtitle and
   * tv_title; the field names differ from the IDs.
   */
  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public FragmentDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shareList, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.shareList = shareList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.rv_share;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all three children were found.
      return new FragmentDialogShareBinding((LinearLayout) rootView, shareList, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
