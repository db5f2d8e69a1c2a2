/*
 * Binds the purchase dialog layout, whose only named children are two ViewStubs, so callers can
 * inflate either stub's content later on demand. inflate builds the layout and hands the root to
 * bind. bind requires both stubs and a FrameLayout root, and throws on the first stub it cannot
 * find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * These references stay pointed at the stubs. Once a stub is inflated, it is replaced in the
   * hierarchy, so the inflated content must be taken from the view its inflate call returns.
   */
  @NonNull
  public final ViewStub viewStubReward;

  @NonNull
  public final ViewStub viewStubRewardOpen;

  public DialogPurchaseBinding(@NonNull FrameLayout rootView, @NonNull ViewStub viewStubReward,
      @NonNull ViewStub viewStubRewardOpen) {
    this.rootView = rootView;
    this.viewStubReward = viewStubReward;
    this.viewStubRewardOpen = viewStubRewardOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The stubs are checked in field order, and id keeps the one being searched, so a break
    // reports the first missing stub.
    missingId: {
      id = R.id.view_stub_reward;
      ViewStub viewStubReward = ViewBindings.findChildViewById(rootView, id);
      if (viewStubReward == null) {
        break missingId;
      }

      id = R.id.view_stub_reward_open;
      ViewStub viewStubRewardOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewStubRewardOpen == null) {
        break missingId;
      }

      return new DialogPurchaseBinding((FrameLayout) rootView, viewStubReward, viewStubRewardOpen);
    }
    // Reached only by a break. Converts the stored id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
