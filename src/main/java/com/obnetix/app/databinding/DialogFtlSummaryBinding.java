/*
 * Binds the dialog_ftl_summary layout to typed fields. inflate creates the view tree under an
 * optional parent and hands its root to bind. bind resolves each required child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException with that id's
 * resource name. A returned binding therefore holds a non-null reference in every field. rootView
 * and parentLayout refer to the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogFtlSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button stayButton;

  @NonNull
  public final FrameLayout bottomButtonsLayout;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rankRecyclerView;

  public DialogFtlSummaryBinding(@NonNull FrameLayout rootView, @NonNull Button backButton,
      @NonNull Button stayButton, @NonNull FrameLayout bottomButtonsLayout,
      @NonNull FrameLayout dialogContent, @NonNull FrameLayout parentLayout,
      @NonNull ImageView closeImage, @NonNull View maskView,
      @NonNull RecyclerView rankRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.stayButton = stayButton;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.dialogContent = dialogContent;
    this.parentLayout = parentLayout;
    this.closeImage = closeImage;
    this.maskView = maskView;
    this.rankRecyclerView = rankRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtlSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFtlSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ftl_summary, parent, false);
    // Attaching happens here rather than inside inflater.inflate. A true flag with a null parent
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtlSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw. id then
    // still holds the lookup that failed, for example R.id.mask if only the mask is absent.
    missingId: {
      id = R.id.btn_back;
      Button backButton = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_stay;
      Button stayButton = ViewBindings.findChildViewById(rootView, R.id.btn_stay);
      if (stayButton == null) {
        break missingId;
      }

      id = R.id.fl_bottom_buttons;
      FrameLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, R.id.fl_bottom_buttons);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.fl_dialog_content;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, R.id.fl_dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps R.id.fl_dialog_content. A root that is not a FrameLayout
      // throws ClassCastException here rather than reaching the message below.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.mask;
      View maskView = ViewBindings.findChildViewById(rootView, R.id.mask);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rankRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_rank);
      if (rankRecyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and parentLayout receive the
      // same object.
      return new DialogFtlSummaryBinding((FrameLayout) rootView, backButton, stayButton,
          bottomButtonsLayout, dialogContent, parentLayout, closeImage, maskView, rankRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/rv_rank when the rank list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
