/*
 * Binds the anchor interaction layout, which is always inflated directly into a caller-supplied
 * parent. inflate adds the inflated content to that parent and binds against the parent itself, so
 * getRoot returns the caller's container. bind finds the interaction image and the ProgressRing by
 * id and stores rootView as passed, with no cast.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.ProgressRing;

public final class LayoutAnchorInteractionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivInteraction;

  @NonNull
  public final ProgressRing progressRing;

  public LayoutAnchorInteractionBinding(@NonNull View rootView,
      @NonNull ImageView ivInteraction, @NonNull ProgressRing progressRing) {
    this.rootView = rootView;
    this.ivInteraction = ivInteraction;
    this.progressRing = progressRing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnchorInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the layout is always attached to it. This class offers no
    // inflate that creates a detached view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. That is why bind searches parent
    // for the children.
    inflater.inflate(R.layout.layout_anchor_interaction, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAnchorInteractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_interaction;
      ImageView ivInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInteraction == null) {
        break missingId;
      }

      id = R.id.progress_ring;
      ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
      if (progressRing == null) {
        break missingId;
      }

      return new LayoutAnchorInteractionBinding(rootView, ivInteraction, progressRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
