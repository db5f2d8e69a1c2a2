/*
 * Binds the PK top-contributors dialog layout. Its root FrameLayout is exposed both as root and as
 * flParent, alongside a RecyclerView. bind casts the root and then requires the RecyclerView
 * child. If that child is absent, it throws a NullPointerException carrying the child's resource
 * name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLivePkTopContributorsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RecyclerView rvPkTopContributors;

  public DialogLivePkTopContributorsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull RecyclerView rvPkTopContributors) {
    this.root = rootView;
    this.flParent = flParent;
    this.rvPkTopContributors = rvPkTopContributors;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLivePkTopContributorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePkTopContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent set to true requires a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.dialog_live_pk_top_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePkTopContributorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as flParent, so root and flParent are one object; a root that is
      // not a FrameLayout throws ClassCastException here, before the lookup.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_pk_top_contributors;
      // Only child looked up; a null result breaks to the error path with id still set to this ID.
      RecyclerView rvPkTopContributors = ViewBindings.findChildViewById(rootView, id);
      if (rvPkTopContributors == null) {
        break missingId;
      }

      return new DialogLivePkTopContributorsBinding((FrameLayout) rootView, flParent,
          rvPkTopContributors);
    }
    // Turns the ID of the missing RecyclerView into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
