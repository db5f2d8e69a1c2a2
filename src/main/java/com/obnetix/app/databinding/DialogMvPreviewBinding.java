/*
 * Binds the dialog_mv_preview layout, a RelativeLayout holding a close frame, a cover image inside
 * a LinearLayout, and a share RecyclerView. inflate delegates to bind. bind checks each required
 * child by id and throws if one is absent. The root is exposed twice, as rootView and as flParent,
 * both referring to the same RelativeLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogMvPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llCoverParent;

  @NonNull
  public final RecyclerView rvShare;

  public DialogMvPreviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flClose,
      @NonNull RelativeLayout flParent, @NonNull ImageView ivCover,
      @NonNull LinearLayout llCoverParent, @NonNull RecyclerView rvShare) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flParent = flParent;
    this.ivCover = ivCover;
    this.llCoverParent = llCoverParent;
    this.rvShare = rvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMvPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMvPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent affects only its layout parameters, and
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_mv_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMvPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Search order is fl_close, iv_cover, ll_cover_parent, rv_share, and the first absent view
    // decides the reported id.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // The root view itself is used rather than a lookup, so this step cannot fail on a missing
      // id, but it casts the root to RelativeLayout.
      RelativeLayout flParent = (RelativeLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_cover_parent;
      LinearLayout llCoverParent = ViewBindings.findChildViewById(rootView, id);
      if (llCoverParent == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // rootView and flParent are the same RelativeLayout, so changing one field's view changes
      // the other.
      return new DialogMvPreviewBinding((RelativeLayout) rootView, flClose, flParent, ivCover,
          llCoverParent, rvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
